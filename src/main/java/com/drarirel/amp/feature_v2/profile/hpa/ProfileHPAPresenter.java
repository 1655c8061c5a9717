/*
 * Loads a user's HPA score, flourishing index, recommended activities and recommended paths from
 * network services, and turns them into an ordered list of HPAItem rows for the profile view.
 * loadWellbeingData zips the requests into one HPAData, stores it together with the wellmetrics
 * flag, then calls buildContentItems and hands the result to view.showItems. selectOption later
 * fetches one past HPA or flourishing result by uuid, patches it into the stored score response
 * and rebuilds the whole list. Scores from the physical health category are colored, given chart
 * data and grouped by type before being added. profileHPAData must be loaded before items are
 * built or an option is selected.
 */
package com.drarirel.amp.feature_v2.profile.hpa;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.V2WellmetricsManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.SurveyService;
import com.drarirel.amp.network.service.TargetingService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.hpa.Category;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;
import com.drarirel.amp.schema.hpa.History;
import com.drarirel.amp.schema.hpa.Hpa;
import com.drarirel.amp.schema.hpa.PhysicalHealthStatus;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class ProfileHPAPresenter implements ProfileHPAContract.Presenter {
    private ProfileHPAContract.View view;
    /**
     * Null until the first loadWellbeingData request succeeds. After that, it is replaced as a
     * whole by each later load, while loadHpaScore and loadFlourishingIndex only overwrite parts
     * of its scoreResponse in place.
     */
    private HPAData profileHPAData;
    private SurveyService surveyService;
    private TargetingService targetingService;
    private ActivityService activityService;
    /**
     * Copied from the loadWellbeingData argument only when the response arrives. It picks the
     * physical health header text and decides whether a BUTTON item ends the list.
     */
    private boolean isHaveWellmetricsData = false;

    /**
     * buildChartScores compares getScoreType() against these two values, and a score of any other
     * type is never charted.
     */
    private static String SCORE_TYPE_CALCULATED = "CALCULATED";
    private static String SCORE_TYPE_DISPLAY = "DISPLAY";


    public ProfileHPAPresenter(ProfileHPAContract.View view) {
        this.view = view;
        surveyService = APIManager.getInstance().getSurveyService();
        targetingService = APIManager.getInstance().getTargetingService();
        activityService = APIManager.getInstance().getActivityService();
    }


    /**
     * Keeps the input order. It calls equals on each score's group type, so every group type must
     * be non-null. Scores that come from buildChartScores meet this, because that method skips
     * null group types.
     */
    private List filterBodyMassScores(List<Score> scores) {
        List bodyMassScores = new ArrayList<>();
        for (Score score : scores) {
            if (score.getPhysicalHealthGroupType()
                    .equals(Score.PhysicalHealthGroupType.BODY_MASS)) {
                bodyMassScores.add(score);
            }
        }
        return bodyMassScores;
    }


    private List filterGlucoseScores(List<Score> scores) {
        List glucoseScores = new ArrayList<>();
        for (Score score : scores) {
            if (score.getPhysicalHealthGroupType()
                    .equals(Score.PhysicalHealthGroupType.GLUCOSE)) {
                glucoseScores.add(score);
            }
        }
        return glucoseScores;
    }


    private List filterBloodPressureScores(List<Score> scores) {
        List bloodPressureScores = new ArrayList<>();
        for (Score score : scores) {
            if (score.getPhysicalHealthGroupType()
                    .equals(Score.PhysicalHealthGroupType.BLOOD_PRESSURE)) {
                bloodPressureScores.add(score);
            }
        }
        return bloodPressureScores;
    }

    private List filterCholesterolScores(List<Score> scores) {
        List cholesterolScores = new ArrayList<>();
        for (Score score : scores) {
            if (score.getPhysicalHealthGroupType()
                    .equals(Score.PhysicalHealthGroupType.CHOLESTEROL)) {
                cholesterolScores.add(score);
            }
        }
        return cholesterolScores;
    }

    /**
     * Maps each history entry to its formatted completion date, keeping list order, and returns an
     * empty list for null or empty input. selectOption relies on this order: the option index the
     * view sends back is used as an index into the same sorted history list.
     */
    private ArrayList getHistoryValues(List<History> values) {
        ArrayList list = new ArrayList();
        if (values != null && !values.isEmpty()) {
            for (History data : values) {
                list.add(data.getCompletedAtFormatted());
            }
        }
        return list;
    }


    /**
     * Mutates the given Score objects in place by setting color and chart data, and returns only
     * those accepted for charting. Scores are skipped when the group type is null or the score
     * type is neither CALCULATED nor DISPLAY. Cholesterol, glucose and body mass scores are also
     * skipped when the title is empty. getScoreType() must be non-null for every score with a group
     * type.
     */
    private List buildChartScores(Hpa.ScoreCategory scoreCategory) {
        List returnScores = new ArrayList<>();
        List<Score> scores = scoreCategory.getScores();
        for (Score score : scores) {
            // A switch on a null enum throws NullPointerException, so scores without a group type
            // are skipped first.
            if(score.getPhysicalHealthGroupType() == null) continue;

            if(score.getScoreType().equals(SCORE_TYPE_CALCULATED) || score.getScoreType().equals(SCORE_TYPE_DISPLAY)) {
                switch (score.getPhysicalHealthGroupType()) {
                    case BLOOD_PRESSURE:
                        // The description holds both readings, e.g. "120/80" gives systolic "120"
                        // and diastolic "80". The BP color is always DEFAULT_COLOR, and only the
                        // status reflects the reading.
                        String systolicStr = getSystolicValue(score.getDescription());
                        String diastolicStr = getDiastolicValue(score.getDescription());
                        float systolic = PhysicalHealthStatus.parseScore(systolicStr);
                        float diastolic = PhysicalHealthStatus.parseScore(diastolicStr);
                        score.setColor(PhysicalHealthStatus.DEFAULT_COLOR);
                        score.setChartData(Score.ScoreMetricsChartData.builder()
                                .setWellMetricsType(WellMetricsType.BLOOD_PRESSURE)
                                .setSystolic(systolic)
                                .setDiastolic(diastolic)
                                .setChartType(WellMetrics.ChartType.RECTANGLE)
                                .setUnit("systolic/diastolic")
                                .setWellmetricStatus(WellMetricsManager.bloodPressureStatus(systolic,diastolic))
                                .build());
                        returnScores.add(score);
                        break;
                    case CHOLESTEROL:
                        // The title picks the biometric, and any non-empty title other than LDL,
                        // TC/HDL or LDL/HDL is treated as total cholesterol. Color comes from
                        // userScore while status comes from the parsed description, so the two can
                        // disagree if those fields differ.
                        if(StringUtil.isNotEmpty(score.getTitle())){
                            if (score.getTitle().equals(WellMetricsManager.WellmetricBiometricName.LDL.getName())) {
                                score.setColor(PhysicalHealthStatus.getLdlColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.CHOLESTEROL)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setUnit("mg/dl")
                                        .setWellmetricStatus(WellMetricsManager.ldlStatus(PhysicalHealthStatus.parseScore(score.getDescription())))
                                        .build());
                            } else if (score.getTitle().equals(WellMetricsManager.WellmetricBiometricName.TC_HDL.getName())) {
                                score.setColor(PhysicalHealthStatus.getCholesterolRatioColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.CHOLESTEROL)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setWellmetricStatus(WellMetricsManager.cholesterolRatioStatus(PhysicalHealthStatus.parseScore(score.getDescription()), false))
                                        .build());
                            } else if (score.getTitle().equals(WellMetricsManager.WellmetricBiometricName.LDL_HDL.getName())) {
                                score.setColor(PhysicalHealthStatus.getCholesterolRatioColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.CHOLESTEROL)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setWellmetricStatus(WellMetricsManager.ldlHdlRatioStatus(PhysicalHealthStatus.parseScore(score.getDescription()), false))
                                        .build());
                            } else {
                                score.setColor(PhysicalHealthStatus.getTotalCholesterolColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.CHOLESTEROL)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setUnit("mg/dl")
                                        .setWellmetricStatus(WellMetricsManager.totalCholesterolStatus(PhysicalHealthStatus.parseScore(score.getDescription())))
                                        .build());
                            }
                            returnScores.add(score);
                        }
                        break;
                    case GLUCOSE:
                        if(StringUtils.isNotEmpty(score.getTitle())) {
                            // The match is case-insensitive, so "a1c" and "A1C" also select A1c.
                            // Every other title is charted as blood glucose.
                            if(score.getTitle().equalsIgnoreCase("A1c")) {
                                score.setColor(PhysicalHealthStatus.getA1cColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.A1C)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setUnit("%")
                                        .setWellmetricStatus(V2WellmetricsManager.a1cStatus(PhysicalHealthStatus.parseScore(score.getDescription())))
                                        .build());
                            } else {
                                score.setColor(PhysicalHealthStatus.getFastingGlucoseColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.BLOOD_GLUCOSE)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setUnit("mg/dl")
                                        .setWellmetricStatus(V2WellmetricsManager.glucoseStatus(PhysicalHealthStatus.parseScore(score.getDescription()), false))
                                        .build());
                            }
                            returnScores.add(score);
                        }
                        break;
                    // Unlike the other titled groups, a waist score is charted without any title
                    // check. Its color comes from the waist-to-hip ratio color of userScore, while
                    // its status comes from the circumference parsed out of the description.
                    case WAIST:
                        score.setColor(PhysicalHealthStatus.getWaistToHipRatioColor(score.getUserScore()));
                        score.setChartData(Score.ScoreMetricsChartData.builder()
                                .setWellMetricsType(WellMetricsType.WAIST_CIRCUMFERENCE)
                                .setChartType(WellMetrics.ChartType.BAR)
                                .setUnit("inches")
                                .setWellmetricStatus(WellMetricsManager.waistCircumferenceStatus(PhysicalHealthStatus.parseScore(score.getDescription()), false))
                                .build());
                        returnScores.add(score);
                        break;
                    // BMI gets a color and status. Height and weight keep DEFAULT_COLOR and
                    // ChartType NONE with no status, so they show a value and unit but no chart.
                    case BODY_MASS:
                        if(StringUtil.isNotEmpty(score.getTitle())){
                            if(score.getTitle().equals(WellMetricsManager.WellmetricBiometricName.BMI.getName())) {
                                score.setColor(PhysicalHealthStatus.getBmiColor(score.getUserScore()));
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.BODY_MASS_INDEX)
                                        .setChartType(WellMetrics.ChartType.BAR)
                                        .setWellmetricStatus(WellMetricsManager.bmiStatus(PhysicalHealthStatus.parseScore(score.getDescription())))
                                        .build());
                            } else if(score.getTitle().equals(WellMetricsManager.WellmetricBiometricName.HEIGHT.getName())) {
                                score.setColor(PhysicalHealthStatus.DEFAULT_COLOR);
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.BODY_MASS_INDEX)
                                        .setChartType(WellMetrics.ChartType.NONE)
                                        .setUnit("inches")
                                        .build());
                            } else if(score.getTitle().equals(WellMetricsManager.WellmetricBiometricName.WEIGHT.getName())) {
                                score.setColor(PhysicalHealthStatus.DEFAULT_COLOR);
                                score.setChartData(Score.ScoreMetricsChartData.builder()
                                        .setWellMetricsType(WellMetricsType.BODY_MASS_INDEX)
                                        .setChartType(WellMetrics.ChartType.NONE)
                                        .setUnit("lbs")
                                        .build());
                            }
                            // A non-empty title other than BMI, HEIGHT or WEIGHT still reaches
                            // this line, so that score is returned without a color or chart data
                            // being set here.
                            returnScores.add(score);
                        }
                        break;
                }
            }
        }

        // Only scores with a recognized group type and score type get through, in their original
        // order, and the same objects are returned after being mutated.
        return returnScores;
    }

    /**
     * Builds one PHYSICAL_HEALTH_DATA item per non-empty group, always in the order blood
     * pressure, cholesterol, glucose, waist, body mass. Each filter runs twice, once to test for
     * emptiness and once to fill the item. E.g. scores of types GLUCOSE and BODY_MASS give two
     * items, glucose first.
     */
    private List buildPhysicalHealthItems(List<Score> physicalScores) {
        List items = new ArrayList<HPAItem>();

        if (!filterBloodPressureScores(physicalScores).isEmpty()) {
            HPAItem physicalGroup = new HPAItem(HPAItem.Type.PHYSICAL_HEALTH_DATA);
            physicalGroup.setPhysicalGroupType(Score.PhysicalHealthGroupType.BLOOD_PRESSURE);
            physicalGroup.setScores(filterBloodPressureScores(physicalScores));
            items.add(physicalGroup);
        }
        if (!filterCholesterolScores(physicalScores).isEmpty()) {
            HPAItem physicalGroup = new HPAItem(HPAItem.Type.PHYSICAL_HEALTH_DATA);
            physicalGroup.setPhysicalGroupType(Score.PhysicalHealthGroupType.CHOLESTEROL);
            physicalGroup.setScores(filterCholesterolScores(physicalScores));
            items.add(physicalGroup);
        }
        if (!filterGlucoseScores(physicalScores).isEmpty()) {
            HPAItem physicalGroup = new HPAItem(HPAItem.Type.PHYSICAL_HEALTH_DATA);
            physicalGroup.setPhysicalGroupType(Score.PhysicalHealthGroupType.GLUCOSE);
            physicalGroup.setScores(filterGlucoseScores(physicalScores));
            items.add(physicalGroup);
        }
        if (!filterWaistScores(physicalScores).isEmpty()) {
            HPAItem physicalGroup = new HPAItem(HPAItem.Type.PHYSICAL_HEALTH_DATA);
            physicalGroup.setPhysicalGroupType(Score.PhysicalHealthGroupType.WAIST);
            physicalGroup.setScores(filterWaistScores(physicalScores));
            items.add(physicalGroup);
        }
        if (!filterBodyMassScores(physicalScores).isEmpty()) {
            HPAItem physicalGroup = new HPAItem(HPAItem.Type.PHYSICAL_HEALTH_DATA);
            physicalGroup.setPhysicalGroupType(Score.PhysicalHealthGroupType.BODY_MASS);
            physicalGroup.setScores(filterBodyMassScores(physicalScores));
            items.add(physicalGroup);
        }

        return items;
    }

    /**
     * Keeps WAIST scores. It has the same non-null group type precondition as the other filters.
     */
    private List filterWaistScores(List<Score> scores) {
        List waistScores = new ArrayList<>();
        for (Score score : scores) {
            if (score.getPhysicalHealthGroupType()
                    .equals(Score.PhysicalHealthGroupType.WAIST)) {
                waistScores.add(score);
            }
        }
        return waistScores;
    }


    // Returns the part after '/' of a "systolic/diastolic" reading
    private String getDiastolicValue(String description) {
        // Only the presence of '/' is checked, so "/80" gives "80" and "120/" gives "". A
        // description without '/' yields "", and description must be non-null.
        int separatorIndex = description.indexOf('/');
        if (separatorIndex > -1 && description.length() > 1) {
            return description.substring(separatorIndex + 1);
        }

        return "";
    }

    // Returns the part before '/' of a "systolic/diastolic" reading
    private String getSystolicValue(String description) {
        // Requires '/' after the first character, so "120/80" gives "120" while "/80" gives "".
        int separatorIndex = description.indexOf('/');
        if (separatorIndex > 0 && description.length() > 1) {
            return description.substring(0, separatorIndex);
        }

        return "";
    }

    /**
     * Fetches one flourishing index by history uuid. The indicator is shown on subscribe and
     * hidden on unsubscribe. onNext dereferences profileHPAData, so this must only run after
     * loadWellbeingData has succeeded.
     */
    private void loadFlourishingIndex(final String uuid) {
        surveyService.getFlourishingIndex(uuid)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showFlourishingIndexLoading())
                .doOnUnsubscribe(() -> hideFlourishingIndexLoading())
                .subscribe(new NetworkObserver<HPAScoreResponse>
                        (view.getCurrentActivity()) {
                    @Override
                    public void onNext(HPAScoreResponse _flourishingIndex) {
                        // Only the flourishing index is replaced, and the HPA part and
                        // recommendations are kept. The whole item list is then rebuilt so that
                        // every row reflects the new selection.
                        profileHPAData.scoreResponse.setFlourishingIndex(_flourishingIndex.getFlourishingIndex());
                        view.showItems(buildContentItems());
                    }
                });
    }

    /**
     * Mirrors loadFlourishingIndex for the HPA score. It replaces only the Hpa object inside the
     * stored response and then rebuilds all items.
     */
    private void loadHpaScore(final String uuid) {
        surveyService.getHpaScore(uuid)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showHpaScoreLoading())
                .doOnUnsubscribe(() -> hideHpaScoreLoading())
                .subscribe(new NetworkObserver<HPAScoreResponse>
                        (view.getCurrentActivity()) {
                    @Override
                    public void onNext(HPAScoreResponse hpaScoreResponse) {

                        profileHPAData.scoreResponse.setHpa(hpaScoreResponse.getHpa());
                        view.showItems(buildContentItems());
                    }
                });
    }

    /**
     * All four show/hide pairs call the same view indicator methods and differ only in which
     * request they are bound to.
     */
    private void showFlourishingIndexLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideFlourishingIndexLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showHpaScoreLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideHpaScoreLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showHpaDataLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideHpaDataLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showDataLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideDataLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Builds the list in a fixed order. This starts with the flourishing rows, then the HPA title,
     * top strengths, top opportunities, recommended activities and paths, then the all-scores
     * title and one item per non-physical category. It ends with the physical health header, the
     * physical group items and an optional button. profileHPAData must be non-null.
     */
    public List buildContentItems() {
        List items = new ArrayList();

        List physicalScores = new ArrayList();
        List flourishingItems;

        // Once a score response exists, its flourishing index and Hpa are dereferenced without
        // null checks, so both must be present.
        if (profileHPAData.getScoreResponse() != null) {
            flourishingItems = profileHPAData.getScoreResponse().getFlourishingIndex().getScoreModels();
            if (flourishingItems != null && !flourishingItems.isEmpty()) {

                // Title, chart and item rows are added together, and only when there is at least
                // one score model.
                HPAItem flourishingTitle = new HPAItem(HPAItem.Type.TITLE);
                flourishingTitle.setTitleContent(new HPAItem.TitleContent
                        (profileHPAData.getScoreResponse().getFlourishingIndex().getCompletedAtFormatted(),
                                HPAItem.HPAType.FLOURISING_INDEX, getHistoryValues
                                (profileHPAData.getScoreResponse().getFlourishingIndex().getSortedHistories())));

                items.add(flourishingTitle);


                HPAItem chartGroup = new HPAItem(HPAItem.Type.FLOURISHING_CHART);
                chartGroup.setFlourishingItems(flourishingItems);
                items.add(chartGroup);

                HPAItem flourishingGroup = new HPAItem(HPAItem.Type.FLOURISHING_ITEMS);
                flourishingGroup.setFlourishingItems(flourishingItems);
                items.add(flourishingGroup);
            }

            List topStrengths = profileHPAData.getScoreResponse().getHpa().getSortedTopStrengths();
            List topOpportunities = profileHPAData.getScoreResponse().getHpa().getSortedTopOpportunities();
            // The HPA title is added whenever a score response exists, even when there are no top
            // strengths, opportunities or categories.
            HPAItem hpaTitle = new HPAItem(HPAItem.Type.TITLE);
            hpaTitle.setTitleContent(new HPAItem.TitleContent
                    (profileHPAData.getScoreResponse().getHpa().getCompletedAtFormatted(),
                            HPAItem.HPAType.HPA,
                            getHistoryValues(profileHPAData.getScoreResponse().getHpa().getSortedHistories())));
            items.add(hpaTitle);
            if (topStrengths != null && !topStrengths.isEmpty()) {


                HPAItem topScoresHeader = new HPAItem(HPAItem.Type.SECTION_HEADER);
                topScoresHeader.setSectionHeader(ResourceUtils.getString(R.string.top_strengths_title));
                items.add(topScoresHeader);

                HPAItem topScoresGroup = new HPAItem(HPAItem.Type.TOP_SCORES);
                topScoresGroup.setTopScores(topStrengths);
                items.add(topScoresGroup);
            }

            if (topOpportunities != null && !topOpportunities.isEmpty()) {

                HPAItem topScoresHeader = new HPAItem(HPAItem.Type.SECTION_HEADER);
                topScoresHeader.setSectionHeader(ResourceUtils.getString(R.string.top_opportunities_title));
                items.add(topScoresHeader);

                HPAItem topScoresGroup = new HPAItem(HPAItem.Type.TOP_SCORES);
                topScoresGroup.setTopScores(topOpportunities);
                items.add(topScoresGroup);
            }

        }

        // Activities are null when loadWellbeingData took the branch for users without activities
        // enabled, so this group is left out then.
        if (profileHPAData.getActivities() != null && !profileHPAData.getActivities().isEmpty()) {
            HPAItem activitiesGroup = new HPAItem(HPAItem.Type.RECOMMENDED_ACTIVITIES);
            activitiesGroup.setItemHeader(
                    ResourceUtils.getString(R.string.home_activities_for_you));
            activitiesGroup.setActivities(profileHPAData.getActivities());
            items.add(activitiesGroup);
        }

        if (profileHPAData.getPaths() != null && !profileHPAData.getPaths().isEmpty()) {
            HPAItem pathsGroup = new HPAItem(HPAItem.Type.RECOMMENDED_PATHS);
            pathsGroup.setItemHeader(
                    ResourceUtils.getString(R.string.home_paths_for_you));
            pathsGroup.setPaths(profileHPAData.getPaths());
            items.add(pathsGroup);
        }

        if (profileHPAData.scoreResponse != null && profileHPAData.scoreResponse.getHpa().getSortedCategories() != null && !profileHPAData.scoreResponse.getHpa().getSortedCategories().isEmpty()) {
            HPAItem allScoreTitleItem = new HPAItem(HPAItem.Type.TITLE);
            allScoreTitleItem.setTitleContent(new HPAItem.TitleContent(HPAItem.HPAType.ALL_SCORE));
            items.add(allScoreTitleItem);
            for (Hpa.ScoreCategory scoreCategory : profileHPAData.getScoreResponse().getHpa().getSortedCategories()) {
                if (scoreCategory != null) {
                    // The physical health category is found by comparing its title with a
                    // localized string resource. It is charted rather than listed, and if several
                    // categories match, the last one wins.
                    if (scoreCategory.getTitle()
                            .equals(ResourceUtils.getString(R.string.physical_health_title))) {
                        physicalScores = buildChartScores(scoreCategory);
                    } else {


                        Category category = new Category(scoreCategory.getTitle(), scoreCategory.getDescription());
                        HPAItem categoryItem = new HPAItem(HPAItem.Type.ALL_SCORES);
                        categoryItem.setCategory(category);
                        categoryItem.setItemHeader(scoreCategory.getTitle());
                        categoryItem.setScores(scoreCategory.getScores());
                        items.add(categoryItem);
                    }
                }
            }
        }

        // Header text depends on whether self-reported and/or wellmetrics data exists
        String content = "";
        if (!physicalScores.isEmpty() && !isHaveWellmetricsData) {
            content = ResourceUtils.getString(R.string.physical_health_self_reported_content);
        }
        if (physicalScores.isEmpty() && isHaveWellmetricsData) {
            content = ResourceUtils.getString(R.string.physical_health_wellmetrics_data_content);
        }
        if (!physicalScores.isEmpty() && isHaveWellmetricsData) {
            content = ResourceUtils.getString(R.string.physical_health_self_reported_and_wellmetrics_content);
        }
        if (physicalScores.isEmpty() && !isHaveWellmetricsData) {
            content = ResourceUtils.getString(R.string.physical_health_no_data_content);
        }

        // The physical health header is always added, even without a score response, so the list
        // is never empty.
        HPAItem headerGroup = new HPAItem(HPAItem.Type.PHYSICAL_HEALTH_HEADER);
        headerGroup.setTvPhysicalContent(content);

        // The completion date is reparsed from the "MMMM dd, yyyy" pattern into the shorter
        // "M/d/yy" pattern. It is only set when a score response exists and its date string is
        // non-empty.
        if(this.profileHPAData.getScoreResponse() != null && StringUtil.isNotEmpty(this.profileHPAData.getScoreResponse().getHpa().getCompletedAtFormatted()))
            headerGroup.setHpaDateDetail(DateUtil.reformatDate(this.profileHPAData.getScoreResponse().getHpa().getCompletedAtFormatted(), "MMMM dd, yyyy","M/d/yy"));
        items.add(headerGroup);

        if (!physicalScores.isEmpty()) {
            items.addAll(buildPhysicalHealthItems(physicalScores));
        }
        // The button row appears only when the flag stored by loadWellbeingData is true, whether
        // or not any physical scores exist.
        if (isHaveWellmetricsData) {
            HPAItem buttonGroup = new HPAItem(HPAItem.Type.BUTTON);
            items.add(buttonGroup);
        }
        return items;
    }

    @Override
    public void selectOption(String style, int optionIndex, HPAItem.HPAType type) {
        if (type == HPAItem.HPAType.HPA) {
            loadHpaScore(profileHPAData.getScoreResponse().getHpa().getSortedHistories().get(optionIndex).getUuid());
        } else if (type == HPAItem.HPAType.FLOURISING_INDEX) {
            loadFlourishingIndex(profileHPAData.getScoreResponse().getFlourishingIndex().getSortedHistories().get(optionIndex).getUuid());
        }
    }

    /**
     * Holds one combined load result. The presenter reads and writes the package-private fields
     * directly, and activities is null when the user does not have activities enabled.
     */
    public static class HPAData {
        HPAScoreResponse scoreResponse;
        List<Activity> activities;
        List<Path> paths;

        public HPAData(HPAScoreResponse hpaScoreResponse, List activities, List paths) {
            this.scoreResponse = hpaScoreResponse;
            this.activities = activities;
            this.paths = paths;
        }

        public List getActivities() {
            return activities;
        }

        public List getPaths() {
            return paths;
        }

        public HPAScoreResponse getScoreResponse() {
            return scoreResponse;
        }
    }


    @Override
    public void loadWellbeingData(boolean isHaveWellmetricsData) {
        User user = SharedDataManager.getInstance().getUser().getValue();
        if(user != null && user.isActivitiesEnabled()) {
            // zip emits only after every request has produced a value, so the screen is built once
            // from a complete HPAData. An error in any request means onNext is never called and
            // the stored data is left as it was.
            Observable.zip(
                    surveyService.getHpaScore(),
                    activityService.getActivities(50, 0),
                    targetingService.getDiscovery(),
                    (hsaScore, activityResponses, targetingResponse) ->
                            new HPAData(hsaScore, activityResponses, targetingResponse.getPaths()))
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(() -> showHpaDataLoading())
                    .doOnUnsubscribe(() -> hideHpaDataLoading())
                    .subscribe(new NetworkObserver<HPAData>
                            (view.getCurrentActivity()) {
                        @Override
                        public void onNext(HPAData _profileHPAData) {
                            profileHPAData = _profileHPAData;
                            // The flag is stored only with a successful response, before the items
                            // are built, so the header text and button always match the data just
                            // loaded.
                            ProfileHPAPresenter.this.isHaveWellmetricsData = isHaveWellmetricsData;
                            view.showItems(buildContentItems());
                            // Recommendations are pushed to the view only in this branch. The
                            // other branch has no activities to send.
                            view.setRecommendations(_profileHPAData.activities, _profileHPAData.paths);
                        }
                    });
        } else {
            // Without activities enabled, HPAData gets null activities, which buildContentItems
            // treats as no activities group.
            Observable.zip(
                    surveyService.getHpaScore(),
                    targetingService.getDiscovery(),
                    (hsaScore, targetingResponse) ->
                            new HPAData(hsaScore, null, targetingResponse.getPaths()))
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(() -> showDataLoading())
                    .doOnUnsubscribe(() -> hideDataLoading())
                    .subscribe(new NetworkObserver<HPAData>
                            (view.getCurrentActivity()) {
                        @Override
                        public void onNext(HPAData _profileHPAData) {
                            profileHPAData = _profileHPAData;
                            ProfileHPAPresenter.this.isHaveWellmetricsData = isHaveWellmetricsData;
                            view.showItems(buildContentItems());
                        }
                    });
        }
    }
}
