/*
 * Drives the profile mood screen. loadMoods reads the oldest tracking date from the service, then
 * either shows a no-mood item or calls view.onRetry. refreshMoods fetches the default window and
 * rebuilds the list as a graph item plus up to three weekly sections, while loadMore pages
 * backwards three weeks at a time. Each buildSections call both produces sections and moves
 * calFetchFromDate and calFetchToDate to the next older page, so each page's onNext prepares the
 * following one. calStartWeekOfOldest bounds every range and ends paging once a page starts at it.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.feature_v2.humanperformance.mood.chart.MoodDataSet;
import com.drarirel.amp.feature_v2.humanperformance.mood.chart.MoodEntry;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.mood.MoodDataRange;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class ProfileMoodPresenter implements ProfileMoodContract.Presenter {

    /**
     * Set while a page request is in flight, so loadMore ignores further calls until onNext,
     * onError or onCompleted clears it.
     */
    private boolean                         isFetchingMoods;
    /**
     * Set by loadMore when the page it starts begins at the oldest tracking week, so no later page
     * is requested; onError and refreshMoods clear it.
     */
    private boolean                         isHasFetchedAllMoods;
    private String                          oldestTrackingDate;
    private ProfileMoodContract.View        view;
    private HumanPerformanceService         humanPerformanceService;
    /**
     * Captured once at construction and used as now, both for the first set of sections and for
     * the this-week and last-week labels.
     */
    private Calendar                        current;
    /**
     * Start of the week holding the oldest tracking date; it holds the current time until
     * loadMoods finds a date, and it bounds the paging range.
     */
    private Calendar                        calStartWeekOfOldest ;
    /**
     * Together with calFetchFromDate this is the inclusive date range of the next older page,
     * written by every buildSections call and read by loadMore, which relies on an earlier
     * buildSections having set them.
     */
    private Calendar                        calFetchToDate;
    private Calendar                        calFetchFromDate;
    /**
     * A single shared instance, so the spinner row can be appended and later removed from dataUI
     * by identity.
     */
    private ProfileMoodItem                 loadMoreItem;
    private List<ProfileMoodItem>           itemsAddMore;
    /**
     * The list currently shown; refreshMoods replaces it with a new list, which loadMore uses to
     * detect stale page responses.
     */
    private List<ProfileMoodItem>           dataUI;

    public ProfileMoodPresenter(ProfileMoodContract.View view) {
        this.isFetchingMoods = false;
        this.isHasFetchedAllMoods = false;
        this.oldestTrackingDate  = "";
        calStartWeekOfOldest = Calendar.getInstance();
        this.view = view;
        current = Calendar.getInstance();
        loadMoreItem = new ProfileMoodItem(ProfileMoodItem.ViewType.LOADMORE);
        this.humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
    }

    @Override
    public ProfileMoodContract.MoodChartData buildChartData(List<Mood> moodList) {
        return buildMoodChartData(moodList);
    }

    @Override
    public void loadMoods() {
        view.showActivityIndicatorOnUiThread();
        // Only the date range is fetched here. When an oldest date exists, the activity indicator
        // stays up and view.onRetry is called; otherwise a list with just the no-mood item is
        // shown and the indicator is hidden.
        humanPerformanceService.getMoodDataRange()
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<MoodDataRange>() {
                    @Override
                    public void onNext(MoodDataRange moodDataRange) {
                        if (StringUtil.isNotEmpty(moodDataRange.getOldestTrackingDate())) {
                            oldestTrackingDate = moodDataRange.getOldestTrackingDate();
                            // The parsed date is snapped to its week start, so week comparisons
                            // line up with the week starts of the sections.
                            calStartWeekOfOldest = MoodHelper.getWeekStartCalendar(DateUtil.parseCalendarOrNow(oldestTrackingDate, "yyyy-MM-dd"));
                            view.onRetry();
                        } else {
                            dataUI = buildMoodItems(new ArrayList<Mood>());
                            view.showMoods(dataUI);
                            view.hideActivityIndicatorOnUiThread();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    /**
     * With an oldest date known, the list is the graph item followed by sections for the week of
     * current and the two weeks before it; this also resets the paging range through
     * buildSections. Without one, the list is a single no-mood item, whatever moods are passed.
     */
    public List<ProfileMoodItem> buildMoodItems(List<Mood> moods){
        List<ProfileMoodItem> dataUI = new ArrayList<ProfileMoodItem>();
        if (!StringUtil.isEmpty(oldestTrackingDate)) {
            ProfileMoodItem moodGraphItem = new ProfileMoodItem(ProfileMoodItem.ViewType.GRAPH_MOOD);
            moodGraphItem.setMoodList(moods);
            dataUI.add(moodGraphItem);
            dataUI.addAll(buildSections(moods, current));
        } else {
            dataUI.add(new ProfileMoodItem(ProfileMoodItem.ViewType.NO_MOOD));
        }

        return dataUI;
    }

    /**
     * Returns null for a null list. Moods are sorted newest first and, after filtering, reversed,
     * so entries are added in ascending date order. The Observable uses no scheduler, so the
     * subscribe block runs before the data set is built; an empty result yields a data set with no
     * entries.
     */
    public ProfileMoodContract.MoodChartData buildMoodChartData(List<Mood> moodList) {
        if (moodList != null) {
            final List<Entry> entries = new ArrayList<>();
            MoodHelper.sortByDateDesc(moodList);
            Observable.from(moodList)
                    .filter(mood -> DateUtil.isWithinLastSevenDays(mood.getTrackingDateCalendar()))
                    .toList()
                    .subscribe(moods -> {
                        if (moods.isEmpty()) return;

                        Collections.reverse(moods);
                        Calendar calendar = Calendar.getInstance();
                        // X positions run from 1 to 7, with tomorrow's weekday at 1, so today
                        // lands at 7. Example: if tomorrow is Thursday (5), a Wednesday mood (4)
                        // is below 5, becomes 11 and gets x = 11 - 5 + 1 = 7, while a Friday mood
                        // (6) gets x = 2.
                        calendar.add(Calendar.DATE, 1);
                        final int beginDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

                        Mood preMood = null;
                        for (Mood mood : moods) {
                            int dayOfWeek = mood.getTrackingDateCalendar().get(Calendar.DAY_OF_WEEK);
                            dayOfWeek = dayOfWeek < beginDayOfWeek
                                    ? dayOfWeek + 7 : dayOfWeek;
                            int curEntryX = dayOfWeek - beginDayOfWeek + 1;

                            if (preMood != null) {
                                int lastEntryX = (int) entries.get(entries.size() - 1).getX();
                                long numEmptyCount = DateUtil.absDaysBetween(preMood.getTrackingDateCalendar(), mood.getTrackingDateCalendar())-1; // number of empty days before current day

                                // Days with no mood between two tracked days get EMPTY entries
                                // placed right after the last entry's x. Their values are
                                // interpolated linearly between the two chart positions, or kept
                                // flat when both statuses match.
                                if (numEmptyCount >= 1) {

                                    for (int i = 1; i <= numEmptyCount; i++) {
                                        float emptyChartValue;
                                        if (preMood.getMoodStatus() == mood.getMoodStatus()) // mood status of previous and current day are same
                                            emptyChartValue = preMood.getMoodStatus().getChartPosition();
                                        else {
                                            // Example: positions 4 then 1 with a gap of two days
                                            // give a step of |4 - 1| / 3 = 1, so i = 1 gives 3 and
                                            // i = 2 gives 2, moving downwards because the earlier
                                            // position is higher.
                                            emptyChartValue = Math.abs(preMood.getMoodStatus().getChartPosition() - mood.getMoodStatus().getChartPosition()) / (numEmptyCount + 1.0F) * i;
                                            emptyChartValue = preMood.getMoodStatus().getChartPosition() > mood.getMoodStatus().getChartPosition()
                                                    ? preMood.getMoodStatus().getChartPosition() - emptyChartValue
                                                    : preMood.getMoodStatus().getChartPosition() + emptyChartValue;
                                        }
                                        entries.add(new MoodEntry(lastEntryX + i, emptyChartValue, MoodStatus.EMPTY));
                                    }
                                }
                            }

                            entries.add(new MoodEntry(curEntryX
                                    , mood.getMoodStatus().getChartPosition()
                                    , mood.getMoodStatus()));

                            preMood = mood;
                        }

                    });


            MoodDataSet dataSet = new MoodDataSet(entries, "");
            LineData data = new LineData(dataSet);
            return new ProfileMoodContract.MoodChartData(data);
        }
        return null;
    }

    /**
     * Adds sections for the week of cal and the two weeks before it, skipping weeks that start
     * before the oldest tracking week. If the default start date already reaches that week, all
     * three are added.
     */
    private List<ProfileMoodItem> buildSections(final List<Mood> moodList,final Calendar cal) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(cal.getTimeInMillis());
        cal1.add(Calendar.WEEK_OF_YEAR, -1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(cal1.getTimeInMillis());
        cal2.add(Calendar.WEEK_OF_YEAR, -1);

        final List<ProfileMoodItem> items = new ArrayList<>();

        if(isOldestWeekReached()){
            items.add(createSection(moodList, cal,cal));
            items.add(createSection(moodList, cal1,cal));
            items.add(createSection(moodList, cal2,cal));
        }else{
            if(isWeekAfterOldest(cal))
                items.add( createSection(moodList, cal,cal) );
            if(isWeekAfterOldest(cal1))
                items.add( createSection(moodList, cal1,cal) );
            if(isWeekAfterOldest(cal2))
                items.add( createSection(moodList, cal2,cal) );
        }

        // The next page ends the day before cal2's week starts. Its start comes from
        // MoodHelper.getStartDateString and is clamped to the oldest week start, so the next
        // loadMore sees them equal and treats that page as the last.
        calFetchToDate = MoodHelper.getWeekStartCalendar(cal2);
        calFetchToDate.add(Calendar.DATE, -1);

        calFetchFromDate = DateUtil.parseCalendarOrNow(MoodHelper.getStartDateString(calFetchToDate), "yyyy-MM-dd");

        if(isOnOrBeforeOldest(calFetchFromDate)){
            calFetchFromDate = calStartWeekOfOldest;
        }

        return items;
    }

    /**
     * Labels a week with its start and end dates in MM/dd/yy through the mood_period_time format,
     * and fills its moods via MoodHelper.fillWeekMoods.
     */
    private ProfileMoodItem createSection(final List<Mood> moodList,final Calendar cal,final Calendar curentCal) {
        ProfileMoodItem moodWeek = new ProfileMoodItem(ProfileMoodItem.ViewType.MOOD_SECTION_ITEM);
        String period = String.format(ResourceUtils.getString(R.string.mood_period_time), DateUtil.formatCalendar(MoodHelper.getWeekStartCalendar(cal), "MM/dd/yy"), DateUtil.formatCalendar(MoodHelper.getWeekEndCalendar(cal), "MM/dd/yy"));
        // Labels are relative to current: the same week reads as this week, and the previous week
        // number reads as last week. Across a year boundary, only week 52 of the prior year
        // against week 1 counts as last week.
        if (cal.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            if (cal.get(Calendar.WEEK_OF_YEAR) == current.get(Calendar.WEEK_OF_YEAR)) {
                period = ResourceUtils.getString(R.string.steps_graph_this_week);
            } else if (cal.get(Calendar.WEEK_OF_YEAR) == current.get(Calendar.WEEK_OF_YEAR) - 1) {
                period = ResourceUtils.getString(R.string.steps_graph_last_week);
            }
        } else {
            if (cal.get(Calendar.WEEK_OF_YEAR) == 52 && current.get(Calendar.WEEK_OF_YEAR) == 1 && current.get(Calendar.YEAR) == cal.get(Calendar.YEAR) + 1) {
                period = ResourceUtils.getString(R.string.steps_graph_last_week);
            }
        }
        moodWeek.setPeriodStr(period);
        moodWeek.setMoodList(MoodHelper.fillWeekMoods(moodList, cal));
        return moodWeek;
    }


    @Override
    public void loadMore() {
        // Paging runs only when an oldest date is known, the default window has not already
        // reached it, no page is in flight and the final page has not yet been requested.
        if(!StringUtil.isEmpty(oldestTrackingDate) && !isOldestWeekReached() && !isFetchingMoods && !isHasFetchedAllMoods){
            isFetchingMoods = true;

            if(dataUI == null){
                dataUI =  new ArrayList<>();
            }
            // Keeps the list reference from request time; if refreshMoods replaces dataUI before
            // the response arrives, onNext adds nothing.
            final List<ProfileMoodItem> pageDataUI = dataUI;

            // Decided before the request: this is the last page when it starts at the oldest week
            // start.
            isHasFetchedAllMoods = DateUtil.compareDates(calFetchFromDate, calStartWeekOfOldest) == 0;

            dataUI.add(loadMoreItem);
            view.setLoadMoreVisible(true);

            fetchMoods(DateUtil.formatCalendar(calFetchFromDate, "yyyy-MM-dd")
                    , DateUtil.formatCalendar(calFetchToDate, "yyyy-MM-dd")
                    , new NetworkObserver<List<Mood>>(view.getCurrentActivity()){


                @Override
                public void onNext(List<Mood> moodList) {

                    // buildSections anchored on calFetchToDate both creates this page's three
                    // weeks and advances the range for the next page.
                    itemsAddMore = pageDataUI == dataUI ? buildSections(moodList, calFetchToDate) : new ArrayList<ProfileMoodItem>();
                    dataUI.addAll(itemsAddMore);
                    isFetchingMoods = false;
                    // The spinner row is removed in onNext, onError and onCompleted; removing an
                    // absent item from the list does nothing, so the repeat is harmless.
                    dataUI.remove(loadMoreItem);
                    view.showMoods(dataUI);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isFetchingMoods = false;
                    // Clearing the flag lets the same page be requested again, since the fetch
                    // range was not advanced.
                    isHasFetchedAllMoods = false;
                    dataUI.remove(loadMoreItem);
                    view.showMoods(dataUI);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    isFetchingMoods = false;
                    dataUI.remove(loadMoreItem);
                    view.showMoods(dataUI);
                }
            });
        }
    }

    @Override
    public void refreshMoods() {
        // Reopens paging. The response rebuilds dataUI as a new list, which also resets the paging
        // range to just before the sections it shows.
        isHasFetchedAllMoods = false;
        fetchMoods(MoodHelper.getDefaultStartDate(), MoodHelper.getTodayDateString(), new NetworkObserver<List<Mood>>(view.getCurrentActivity()){
            @Override
            public void onNext(List<Mood> moodList) {
                dataUI = buildMoodItems(moodList);
                view.showMoods(dataUI);
                view.hideActivityIndicatorOnUiThread();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideActivityIndicatorOnUiThread();
            }

        });
    }

    /**
     * fetch moods from server
     */
    private void fetchMoods(String fromDate
                 ,String toDate
                 ,NetworkObserver observe
                 ) {
        // Applies the app's scheduler transformer and hands every callback to the caller's
        // observer.
        humanPerformanceService.getMoods(fromDate,toDate)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(observe);
    }

    /**
     * True when the week containing the given day starts on or after the oldest tracking week.
     */
    private boolean isWeekAfterOldest(final Calendar week){
        Calendar calWeekStart = MoodHelper.getWeekStartCalendar(week);
        return DateUtil.compareDates(calWeekStart, calStartWeekOfOldest) >= 0;
    }

    /**
     * True when the default start date is on or before the oldest week start, meaning the default
     * fetch already covers all tracked weeks and loadMore stays idle.
     */
    private boolean isOldestWeekReached(){
        Calendar calWeekStart = DateUtil.parseCalendarOrNow(MoodHelper.getDefaultStartDate(), "yyyy-MM-dd");
        return DateUtil.compareDates(calWeekStart, calStartWeekOfOldest) <= 0;
    }

    /**
     * Compares the exact day, not its week start, against the oldest week start.
     */
    private boolean isOnOrBeforeOldest(final Calendar day){
        return DateUtil.compareDates(day, calStartWeekOfOldest) <= 0;
    }
}
