/*
 * Presents a user's health screening metrics and tobacco results as a list of typed items for a
 * profile screen. loadWellMetrics fetches the metrics, the program info and the tobacco
 * attestation activities in parallel, zips them into a ProfileWellmetricsData, and hands that to
 * loadProfileData. loadProfileData derives the program flags, the enabled healthy ranges and a
 * date-key to label filter map, then builds the visible list for the first date. The view later
 * calls back with a chosen label (saveTobacco), a metric type (getWellMetrics) or a tobacco date
 * and index (getTobaccoData), and these read the state loadProfileData stored. That state is only
 * filled after the first successful load, so the callbacks depend on it having run.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesStatus;
import com.drarirel.amp.helper.ActivityHelper;
import com.drarirel.amp.helper.SurveyHelper;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.V2WellmetricsManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.schema.wellmetrics.ProgramSubCategoryConfigurationDTO;
import com.drarirel.amp.schema.wellmetrics.Tobacco;
import com.drarirel.amp.schema.wellmetrics.TobaccoData;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ObjectUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class V2ProfileWellmetricsPresenter implements V2ProfileWellmetricsContract.Presenter {

    public static final int ALTERNATIVE_OPTIONS_TYPE = 2;
    public static final int ONSITE_TYPE = 1;
    /**
     * Page size passed with offset 0 to the assessment activity request, so at most this many
     * tobacco activities are asked for.
     */
    private static final int LIMIT_ASSESSMENT = 5;
    private static final String WELLMETRIC_TOBACCO_ATTESTATION = "WELLMETRIC_TOBACCO_ATTESTATION";
    /**
     * Date key used to filter the sample list loaded from assets when the user has no real
     * metrics.
     */
    private static final String WELLMETRIC_FAKE_DATA_DATE = "7/12/19";
    private V2ProfileWellmetricsContract.View view;
    private WellMetricsResponse wellMetricsData;
    /**
     * Ordered map from a date key to the label shown in the date filter; insertion order decides
     * which date is shown first and the order of getScreeningOptions.
     */
    private LinkedHashMap<String, String> dateFilterWellmetricsData;
    /**
     * Every grouped metric item for all dates; per-date views and getWellMetrics are taken from
     * this list.
     */
    private List<WellMetricListItem> wellMetricGroupListItem;
    /**
     * The list last built for the view, replaced on each load and each date change.
     */
    private List<WellMetricListItem> data;
    private boolean isWellmetricsEmptyState;
    /**
     * Only the healthy ranges whose isEnabled() is true, as returned by loadHealthyRanges.
     */
    private List<HealthyRange> healthyRanges;
    private HealthyRange tchdlHealthyRange;
    private ProgramSubCategoryConfigurationDTO programSubCategoryConfigurationDTO;
    private boolean isOutcomes;
    private ProfileWellmetricsData profileWellmetricsData;
    /**
     * Tobacco results from the response, sorted by sortTobaccoByDate so that index 0 is the latest
     * readable completion date.
     */
    private List<Tobacco> tobaccoData;
    /**
     * Non-empty completion dates of tobaccoData, in the same order, offered as tobacco filter
     * options.
     */
    private ArrayList<String> dateFilterTobaccoData;
    private boolean isTobaccoSurchargeManagement;
    private ConnectWellService connectWellService;
    private ProgramService programService;
    private ActivityService activityService;

    public V2ProfileWellmetricsPresenter(V2ProfileWellmetricsContract.View view) {
        this.view = view;
        connectWellService = APIManager.getInstance().getConnectWellService();
        programService = APIManager.getInstance().getProgramService();
        activityService = APIManager.getInstance().getActivityService();
    }

    /**
     * Collects completion dates in tobaccoData order, skipping entries whose date is empty;
     * returns an empty list when there is no tobacco data.
     */
    private ArrayList getTobaccoNames() {
        ArrayList<String> tobaccoNames = new ArrayList<>();

        if (tobaccoData != null && !tobaccoData.isEmpty()) {

            for (Tobacco tobacco : tobaccoData) {
                if (!StringUtil.isEmpty(tobacco.getCompletedDate()))
                    tobaccoNames.add(tobacco.getCompletedDate());
            }
        }
        return tobaccoNames;
    }

    @Override
    public TobaccoData getTobaccoData(String date, int position) {
        TobaccoData tobaccoData = new TobaccoData();

        if (this.tobaccoData != null && !this.tobaccoData.isEmpty()) {
            for (int i = 0; i < this.tobaccoData.size(); i++) {

                if (date.equals(this.tobaccoData.get(i).getCompletedDate())
                        && position == i) {

                    tobaccoData.setTobaccoResult(this.tobaccoData.get(i));
                }
            }
        }

        if (date.equals(ResourceUtils.getString(R.string.wm_no_results_available)) && position == 0) {
            tobaccoData.setEmptyState(true);

            if (profileWellmetricsData.tobaccoActivities != null && !profileWellmetricsData.tobaccoActivities.isEmpty())
                tobaccoData.setTobaccoActivity(profileWellmetricsData.tobaccoActivities.get(0));
        }

        return tobaccoData;
    }

    /**
     * Legend item listing the metric keys, titled with the first label of the current metrics
     * response.
     */
    private WellMetricListItem createKeyListItem() {
        return WellMetricListItem.builder()
                .viewType(WellMetricListItem.ViewType.KEY)
                .wellmetricKeys(V2WellmetricsManager.getWellmetricKeys())
                .wellmetricOrderType(getWellMetricsTitle())
                .build();
    }

    /**
     * Wraps the TCHDL healthy range, found by loadHealthyRanges, in a metrics object named after
     * the range; returns null when no enabled TCHDL range was seen.
     */
    private WellMetrics createTchdlMetrics() {
        WellMetrics wellMetrics = null;

        if (tchdlHealthyRange != null) {
            wellMetrics = new WellMetrics();
            wellMetrics.setHealthyRangeTCHDL(tchdlHealthyRange);
            wellMetrics.setBiometricName(tchdlHealthyRange.getDisplayName());
        }

        return wellMetrics;
    }

    /**
     * Tobacco card for the main list: it carries the first tobacco activity when there is one, and
     * the first stored tobacco result, or the empty state when there are no results.
     */
    private WellMetricListItem createTobaccoListItem() {
        WellMetricListItem tobaccoSurcharge = new WellMetricListItem();
        TobaccoData tobaccoData = new TobaccoData();

        if (profileWellmetricsData.tobaccoActivities != null && !profileWellmetricsData.tobaccoActivities.isEmpty())
            tobaccoData.setTobaccoActivity(profileWellmetricsData.tobaccoActivities.get(0));

        if (this.tobaccoData != null && !this.tobaccoData.isEmpty())
            tobaccoData.setTobaccoResult(this.tobaccoData.get(0));
        else
            tobaccoData.setEmptyState(true);

        tobaccoSurcharge.setViewType(WellMetricListItem.ViewType.TOBACCO);
        tobaccoSurcharge.setTobaccoData(tobaccoData);

        return tobaccoSurcharge;
    }

    /**
     * Holds the three results that loadWellMetrics zips together; the presenter reads its fields
     * directly.
     */
    public static class ProfileWellmetricsData {
        WellMetricsResponse wellMetricsResponse;
        ProgramInfo programInfo;
        List<Activity> tobaccoActivities;

        public ProfileWellmetricsData(WellMetricsResponse wellMetricsResponse, ProgramInfo programInfo, List tobaccoActivities) {
            this.wellMetricsResponse = wellMetricsResponse;
            this.programInfo = programInfo;
            this.tobaccoActivities = tobaccoActivities;
        }

        public List getTobaccoActivities() {
            return tobaccoActivities;
        }
    }

    /**
     * Assembles the screen list in a fixed order: the button row, the healthy ranges header
     * (outcomes programs only), the date filter row, the metric items, the tobacco card (when
     * tobacco surcharge management is on), the key item (non-empty state only) and finally the
     * support link. In the empty state the metric items are sample data from assets, and
     * showSupportLink stays false, so no support link is added there.
     */
    private List buildListItems(String date) {
        List headerData = new ArrayList();

        int totalPoints = 0;
        boolean showSupportLink = false;

        // A missing response or missing total leaves the header at 0 points.
        if (wellMetricsData != null && wellMetricsData.getTotalAwardedPoints() != null)
            totalPoints = wellMetricsData.getTotalAwardedPoints();

        headerData.add(WellMetricListItem.builder()
                .viewType(WellMetricListItem.ViewType.BUTTON)
                .isWellmetricsEmptyState(isWellmetricsEmptyState)
                .isScreeningOptionsAvailable(ProgramManager.getInstance().isProgramUpcoming()).build());

        if (isOutcomes)
            headerData.add(WellMetricListItem.builder()
                    .viewType(WellMetricListItem.ViewType.HEALTHY_RANGES)
                    .programPeriod(formatProgramDates())
                    .healthyRanges(healthyRanges)
                    .totalPoints(totalPoints)
                    .build());

        headerData.add(WellMetricListItem.builder()
                .viewType(WellMetricListItem.ViewType.METRIC_FILTER_DATE)
                .dateSelected(getFilterLabel(date))
                .isWellmetricsEmptyState(isWellmetricsEmptyState).build());

        if (isWellmetricsEmptyState) {

            // Loads the bundled sample metrics, groups them and keeps only the group for the
            // sample date, so the empty state still shows metric cards.
            List<WellMetricListItem> emptyStateData = V2WellmetricsManager.filterListByDate(V2WellmetricsManager.buildListItems(V2WellmetricsManager.loadWellMetricsFromAssets(view.getCurrentActivity())), WELLMETRIC_FAKE_DATA_DATE);

            for (WellMetricListItem listItem : emptyStateData) {
                listItem.setHealthyRanges(healthyRanges);
                listItem.setEmptyState(isWellmetricsEmptyState);
                headerData.add(listItem);
            }

            if (isTobaccoSurchargeManagement)
                headerData.add(createTobaccoListItem());

        } else {
            // Items for the chosen date key; each one is marked with the healthy ranges and with
            // whether its first metric's date falls inside the program period, which controls the
            // point label.
            for (WellMetricListItem listItem : (List<WellMetricListItem>) getListItemsByDate(date)) {
                if (isOutcomes)
                    listItem.setHealthyRanges(healthyRanges);

                if (listItem.getWellMetrics() != null && !listItem.getWellMetrics().isEmpty()) {
                    listItem.setShowPointLabel(isDateWithinProgram(listItem.getWellMetrics().get(0).getDate()));

                    // Once one empty value has been found, the remaining items skip the scan.
                    if (!showSupportLink) {

                        // a metric without a value shows the support link
                        for (int i = 0; i < listItem.getWellMetrics().size(); i++) {
                            // A value equal to the empty-string resource counts as not measured.
                            if (listItem.getWellMetrics().get(i).getValue().equals(ResourceUtils.getString(R.string.empty))) {
                                showSupportLink = true;
                                break;
                            }
                        }
                    }
                }

                headerData.add(listItem);
            }

            if (isTobaccoSurchargeManagement)
                headerData.add(createTobaccoListItem());

            headerData.add(createKeyListItem());
        }

        if (showSupportLink)
            headerData.add(WellMetricListItem.builder()
                    .viewType(WellMetricListItem.ViewType.SUPPORT_LINK)
                    .build());

        return headerData;
    }

    /**
     * Returns the key of the first entry in iteration order; the map must not be empty, or next()
     * throws.
     */
    private String getFirstKey(HashMap hashMap) {
        return (String) ((Map.Entry) hashMap.entrySet().iterator().next()).getKey();
    }

    /**
     * Keeps enabled ranges and, as a side effect, fills programSubCategoryConfigurationDTO and
     * tchdlHealthyRange from them. When several ranges set the same flag, the last one processed
     * wins; if the response or its ranges are null, the DTO is not recreated and an empty list is
     * returned.
     */
    private List loadHealthyRanges() {
        List filteredHealthyRanges = new ArrayList<>();

        if (profileWellmetricsData.wellMetricsResponse != null && profileWellmetricsData.wellMetricsResponse.getHealthyRanges() != null) {
            programSubCategoryConfigurationDTO = new ProgramSubCategoryConfigurationDTO();

            for (HealthyRange healthyRange : profileWellmetricsData.wellMetricsResponse.getHealthyRanges()) {
                if (healthyRange.isEnabled()) {

                    filteredHealthyRanges.add(healthyRange);

                    if (MetricRangesStatus.BiometricName.SYSTOLIC.getName().equals(healthyRange.getBiometricCode())
                            || MetricRangesStatus.BiometricName.DIASTOLIC.getName().equals(healthyRange.getBiometricCode())) {
                        // Systolic or diastolic ranges set the individual blood pressure test
                        // flag; a missing configuration counts as false.
                        programSubCategoryConfigurationDTO.setBloodPressureIndividualTest(healthyRange.getProgramSubCategoryConfiguration() != null && healthyRange.getProgramSubCategoryConfiguration().isBloodPressureIndividualTest());

                    }

                    // A glucose range with subcategories takes the glucose-in-range flag from its
                    // first subcategory's configuration; the plain glucose and non-fasting codes
                    // use the range's own configuration instead.
                    if (MetricRangesStatus.BiometricName.WELLMETRIC_GLUCOSE.getName().equals(healthyRange.getBiometricCode())
                            && healthyRange.getSubCategories() != null && !healthyRange.getSubCategories().isEmpty()
                            && healthyRange.getSubCategories().get(0).getProgramSubCategoryConfiguration() != null) {
                        programSubCategoryConfigurationDTO.setGlucoseAwardedInRange(healthyRange.getSubCategories().get(0).getProgramSubCategoryConfiguration().isGlucoseAwardedInRange());

                    } else if (MetricRangesStatus.BiometricName.NON_FASTING.getName().equals(healthyRange.getBiometricCode())
                            || MetricRangesStatus.BiometricName.GLUCOSE.getName().equals(healthyRange.getBiometricCode())) {
                        programSubCategoryConfigurationDTO.setGlucoseAwardedInRange(healthyRange.getProgramSubCategoryConfiguration() != null && healthyRange.getProgramSubCategoryConfiguration().isGlucoseAwardedInRange());
                    }

                    if (MetricRangesStatus.BiometricName.TCHDL.getName().equals(healthyRange.getBiometricCode()))
                        tchdlHealthyRange = healthyRange;
                }
            }
        }
        return filteredHealthyRanges;
    }

    /**
     * Looks up the display label for a date key; a null date or a key not in the map gives an
     * empty string.
     */
    private String getFilterLabel(String date) {

        for (Map.Entry<String, String> entry : dateFilterWellmetricsData.entrySet()) {
            if (date == null)
                break;

            if (date.equals(entry.getKey()))
                return entry.getValue();
        }

        return "";
    }

    /**
     * Converts the program's start and end timestamps from ISO form to long month-name dates and
     * inserts them into the program-time string resource.
     */
    private String formatProgramDates() {
        Object[] objectArray = {
                DateUtil.convertFormat(profileWellmetricsData.programInfo.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM dd, yyyy"),
                DateUtil.convertFormat(profileWellmetricsData.programInfo.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM dd, yyyy")
        };

        return String.format(ResourceUtils.getString(R.string.healthy_range_program_time), objectArray);
    }

    /**
     * Returns the survey id of the first non-null resource with a non-zero survey id, or 0 when
     * the activity has none.
     */
    private int getSurveyResourceId(Activity rewardActivity) {
        for (Resource resource : rewardActivity.getResources()) {
            if (resource != null && resource.getSurveyId() != 0) {
                return resource.getSurveyId();
            }
        }
        return 0;
    }

    private List sortTobaccoByDate(List list) {
        // newest first
        Collections.sort((List<Tobacco>) list, (first, second) -> {
            // A new format per comparison keeps each call independent, since SimpleDateFormat
            // instances are not thread-safe to share.
            DateFormat format = new SimpleDateFormat("MMM d, yyyy");
            Date date1 = parseCompletedDate(format, second.getCompletedDate());
            Date date2 = parseCompletedDate(format, first.getCompletedDate());

            // entries whose date cannot be read go last
            if (date1 == null || date2 == null)
                return date1 == date2 ? 0 : (date1 == null ? -1 : 1);

            return date1.compareTo(date2);
        });

        return list;
    }

    /**
     * Parses with the given format and logs and returns null on a parse failure, which the sort
     * then treats as unreadable.
     */
    private Date parseCompletedDate(DateFormat format, String date) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            AppLogger.log(e);
            return null;
        }
    }

    /**
     * True only when the record date, given as yyyy-MM-dd, lies between the program start and end
     * inclusive; a record on the end day itself still passes because compare returns 0. A program
     * date that cannot be parsed or is missing, or an empty or unparseable record date, gives
     * false.
     */
    private boolean isDateWithinProgram(String date) {
        Calendar startDate;
        Calendar endDate;

        try {
            startDate = DateUtil.parseCalendar(profileWellmetricsData.programInfo.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            endDate = DateUtil.parseCalendar(profileWellmetricsData.programInfo.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'");

        } catch (ParseException | NullPointerException e) {
            AppLogger.log(e);
            return false;
        }

        if (StringUtil.isNotEmpty(date)) {
            Calendar recordDate = DateUtil.toCalendar(date, "yyyy-MM-dd");

            if (recordDate != null && DateUtil.compare(recordDate, startDate) >= 0 &&
                    DateUtil.compare(recordDate, endDate) <= 0) {

                return true;
            }
        }

        return false;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Replaces all derived state from one fetch. The order matters: healthy ranges must be loaded
     * before the DTO and TCHDL metrics are attached to the response, and those must be attached
     * before the response is grouped into list items.
     */
    public void loadProfileData(ProfileWellmetricsData profileWellmetricsData) {
        dateFilterWellmetricsData = new LinkedHashMap<>();
        this.profileWellmetricsData = profileWellmetricsData;
        wellMetricsData = this.profileWellmetricsData.wellMetricsResponse;
        // Only the full and lite outcomes program types show healthy ranges and their points.
        isOutcomes = profileWellmetricsData.programInfo.getProgramType() == ProgramInfo.ProgramType.FULL_OUTCOMES
                || profileWellmetricsData.programInfo.getProgramType() == ProgramInfo.ProgramType.OUTCOMES_LITE;
        isTobaccoSurchargeManagement = profileWellmetricsData.programInfo.isTobaccoSurchargeManagement();
        healthyRanges = loadHealthyRanges();

        if (wellMetricsData != null) {
            wellMetricsData.setProgramSubCategoryConfigurationDTO(programSubCategoryConfigurationDTO);
            wellMetricsData.setTCHDL(createTchdlMetrics());
        }

        wellMetricGroupListItem = V2WellmetricsManager.buildListItems(wellMetricsData);

        if (!wellMetricGroupListItem.isEmpty()) {
            dateFilterWellmetricsData = V2WellmetricsManager.getMetricsByDate(wellMetricsData);
            isWellmetricsEmptyState = false;

        } else {
            isWellmetricsEmptyState = true;
            LinkedHashMap<String, String> temp = (LinkedHashMap<String, String>) dateFilterWellmetricsData.clone();
            dateFilterWellmetricsData.clear();
            dateFilterWellmetricsData.put(ResourceUtils.getString(R.string.wm_no_results_available), ResourceUtils.getString(R.string.wm_no_results_available));
            dateFilterWellmetricsData.putAll(temp);
        }

        // Builds the initial list for the first date key, which is the first entry of the map
        // built above.
        data = buildListItems(getFirstKey(dateFilterWellmetricsData));

        // With no response the tobacco list is set to null, which makes the tobacco card show its
        // empty state.
        tobaccoData = wellMetricsData != null ? sortTobaccoByDate(wellMetricsData.getTobacco()) : null;
        dateFilterTobaccoData = getTobaccoNames();
    }

    @Override
    public ArrayList getTobaccoOptions() {
        return dateFilterTobaccoData;
    }

    @Override
    public void saveTobacco(String item) {
        String date = "";

        for (Map.Entry<String, String> entry : dateFilterWellmetricsData.entrySet()) {
            if (item.equals(entry.getValue()))
                date = entry.getKey();
        }

        data = buildListItems(date);
        view.showWellMetrics(data);
    }

    @Override
    public void loadWellMetrics() {

        // Zip waits until all three requests have emitted, each subscribed on its own new thread,
        // before building one ProfileWellmetricsData. The loading indicator is shown on subscribe
        // and hidden on unsubscribe.
        Observable.zip(connectWellService.getWellMetrics()
                        .subscribeOn(Schedulers.newThread()),
                CurrentProgramManager.getInstance().fetchProgramInfo()
                        .subscribeOn(Schedulers.newThread()),
                activityService.getAssessmentActivities(LIMIT_ASSESSMENT, 0, WELLMETRIC_TOBACCO_ATTESTATION)
                        .subscribeOn(Schedulers.newThread()),
                (response, info, list) -> new ProfileWellmetricsData(response, info, list))
                .compose(APIManager.applySchedulers())
                .doOnSubscribe(() -> showLoading())
                .doOnUnsubscribe(() -> hideLoading())

                .subscribe(new NetworkObserver<V2ProfileWellmetricsPresenter.ProfileWellmetricsData>(view.getCurrentActivity()) {

                    @Override
                    public void onNext(ProfileWellmetricsData data) {
                        // The state must be loaded before the view is handed the list, because
                        // loadProfileData builds the presenter's data field that is shown next.
                        loadProfileData(data);
                        view.showWellMetrics(V2ProfileWellmetricsPresenter.this.data);
                    }
                });
    }

    @Override
    public WellMetrics getWellMetrics(int metricViewType) {
        if (wellMetricGroupListItem == null)
            return null;

        for (WellMetricListItem wellMetricListItem : wellMetricGroupListItem) {
            List<WellMetrics> items = wellMetricListItem.getWellMetrics();

            if (items != null) {
                for (WellMetrics wellMetrics : items) {
                    if (wellMetrics.getItemName() == metricViewType) {
                        WellMetrics newMetrics = (WellMetrics) ObjectUtil.deepCopy(wellMetrics);
                        List measured = V2WellmetricsManager.filterMeasured(wellMetrics.getHistorical());
                        newMetrics.getHistorical().clear();
                        newMetrics.getHistorical().addAll(measured);
                        return newMetrics;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Picks from the grouped items those belonging to the given date key.
     */
    public List getListItemsByDate(String date) {
        return V2WellmetricsManager.filterListByKey(wellMetricGroupListItem, date);
    }

    public String getWellMetricsTitle() {
        return V2WellmetricsManager.getFirstLabel(wellMetricsData);
    }

    @Override
    public void openActivityDetail() {
        if (profileWellmetricsData.getTobaccoActivities() != null && !profileWellmetricsData.getTobaccoActivities().isEmpty()) {
            Activity activity = (Activity) profileWellmetricsData.getTobaccoActivities().get(0);

            if (activity != null) {
                view.showActivityIndicatorOnUiThread();

                if (!activity.hasJoined())
                    ActivityHelper.getInstance().joinActivity(activity.getId(), null);

                    SurveyHelper.fetchSurveyLink(view.getCurrentActivity(), getSurveyResourceId(activity), new SurveyHelper.OnGetSurveyLinkCallback() {
                        @Override
                        public void onSurveyLinkLoaded(SurveyLink surveyLink) {
                            view.openSurvey(surveyLink, activity.getId());
                            view.hideActivityIndicatorOnUiThread();
                        }

                        @Override
                        public void onError() {
                            view.hideActivityIndicatorOnUiThread();
                        }
                    });
            }
        }
    }

    @Override
    public ArrayList getScreeningOptions() {
        ArrayList dateList = new ArrayList();

        for (Map.Entry<String, String> entry : dateFilterWellmetricsData.entrySet()
                ) {
            dateList.add(entry.getValue());
        }

        return dateList;
    }
}
