/*
 * Loads daily health values for one HealthType and turns them into the rows of the history screen.
 * The first request covers the last 180 days and rebuilds items as a header, a chart of the latest
 * seven entries, and one section per calendar week that has data. Each later page requests the 180
 * days before the previous start and appends only week sections. calTemp and fetchIndex carry the
 * paging position between requests, while isFetchingData blocks overlapping page requests. Input
 * lists are treated as ascending by date, latest last.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.HealthData;
import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HealthService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.healthdata.Health;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepsGraphPresenter implements StepsGraphContract.Presenter {

    /**
     * Start of the oldest range requested so far; the next page ends on the day before it.
     */
    private Calendar calTemp;
    /**
     * Counts successful responses, starting at 1; a page starts fetchIndex * 180 days before now.
     */
    private int fetchIndex = 1;
    /**
     * True only between showProgress and finishLoading of a page request; the initial fetch leaves
     * it false.
     */
    private boolean isFetchingData = false;
    private HealthService healthService;
    /**
     * Created by populateItems when the first response arrives; pages append to it afterwards.
     */
    private List<StepsGraphItem> items;
    private StepsGraphContract.View view;
    private final HealthType itemType;
    private String dataSourceIdentifier;

    public StepsGraphPresenter(StepsGraphContract.View view, HealthType itemType) {
        this.view = view;
        this.itemType = itemType;
        this.healthService = APIManager.getInstance().getHealthService();
    }

    /**
     * Returns exactly two rows: a HEADER titled by itemType and a STEP_GRAPH holding maxValue and
     * the chart's day list. A HealthType other than the three cases leaves the header title null.
     */
    private List buildGraphItems(int maxValue, List<HealthManager.HealthValueData> healthDataList) {
        List stepsGraphItems = new ArrayList<>();

        StepsGraphItem headerItem = new StepsGraphItem(StepsGraphItem.Type.HEADER);

        switch (itemType) {
            case STEPS:
                headerItem.setTitle(ResourceUtils.getString(R.string.steps_graph_title));
                break;
            case ACTIVE_MINUTES:
                headerItem.setTitle(ResourceUtils.getString(R.string.active_minute_graph_title));
                break;
            case SLEEP:
                headerItem.setTitle(ResourceUtils.getString(R.string.sleep_graph_title));
                break;
        }

        stepsGraphItems.add(headerItem);

        // The chart list is built in two steps. buildSectionItems with isGraph true keeps zero
        // days, so every day gets a bar, and buildInformationItems then reorders the days oldest
        // first.
        StepsGraphItem stepsGraphItem = new StepsGraphItem(StepsGraphItem.Type.STEP_GRAPH);
        stepsGraphItem.setMaxValueInChart(maxValue);

        // Build graph's information list
        stepsGraphItem.setGraphInfoList(buildInformationItems(buildSectionItems(healthDataList, true)));
        stepsGraphItems.add(stepsGraphItem);

        return stepsGraphItems;
    }

    /**
     * Expects a SECTION_TITLE followed by INFO rows newest first, and returns at most seven days
     * oldest first. bestDayIndex counts the rows added up to the best day, so its final position is
     * the row count minus that number.
     */
    private List buildInformationItems(List sectionItems) {
        List graphItems = new ArrayList<>();
        int bestDayIndex = -1;
        // Only INFO rows decrement this, so the leading SECTION_TITLE is skipped without using up
        // one of the seven days.
        int dayCount = 7;
        int bestMinute = 0;

        // Unwrap data from items of section and suppose that items is descending order by date
        for (int i = 0; i < sectionItems.size(); i++) {
            StepsGraphItem item = (StepsGraphItem) sectionItems.get(i);

            if (item.getType() == StepsGraphItem.Type.INFO) {
                // Add to first index so the graph is in ascending date order.
                graphItems.add(0, new InformationItem(item.getInfo().getStep(), item.getInfo().getDate(), itemType));
                dayCount--;

                // Only positive values count, and <= lets a later row win a tie; since rows run
                // newest first, the oldest of equal days wins. Example: values 5, 9, 3 newest
                // first give graphItems [3, 9, 5]; 9 was recorded at size 2, so 3 - 2 = index 1
                // holds it.
                if (item.getInfo().getStep() > 0 && bestMinute <= item.getInfo().getStep()) {
                    bestMinute = item.getInfo().getStep();
                    bestDayIndex = graphItems.size();
                }
            }

            if (dayCount <= 0) {
                // The graph shows at most 7 days.
                break;
            }
        }

        // These are new InformationItem objects, so best-day flags set by buildSectionItems do not
        // carry over and the best day is marked again here.
        if (bestDayIndex >= 0) {
            // Update the best day for first graph.
            ((InformationItem) graphItems.get(graphItems.size() - bestDayIndex)).setBestDay(true);
        }

        return graphItems;
    }

    /**
     * Builds one section: a SECTION_TITLE, then INFO rows read from the list's end, so newest
     * first. With isGraph false only positive values become rows; with true zeros are kept as
     * well, and negative values never are. The largest positive value is marked as the best day,
     * with ties going to the older day. The title uses the first and last entries' dates whatever
     * their values, and an empty list leaves both times at 0.
     */
    private List buildSectionItems(List<HealthManager.HealthValueData> healthDataList, boolean isGraph) {
        List sectionItems = new ArrayList<>();
        int bestValueIndex = -1;
        int bestStep = 0;

        long startTimeInMillis = 0;
        long endTimeInMillis = 0;

        for (int i = healthDataList.size() - 1; i >= 0; i--) {

            HealthManager.HealthValueData healthData = healthDataList.get(i);
            int steps = healthData.value;
            Calendar activityCal = DateUtil.tryParseCalendar(healthData.date, "yyyy-MM-dd");

            if (steps > 0 || (isGraph && steps == 0)) {
                StepsGraphItem item = new StepsGraphItem(StepsGraphItem.Type.INFO);
                InformationItem informationItem = new InformationItem(0, activityCal, itemType);
                informationItem.setStep(steps);
                item.setInfo(informationItem);
                sectionItems.add(item);

                // Calculate the position of the best day of that week.
                if (steps > 0 && bestStep <= steps) {
                    bestValueIndex = sectionItems.size() - 1;
                    bestStep = steps;
                }
            }

            // Calculate start and end.
            if (i == healthDataList.size() - 1) {
                // The loop starts at the last index, so the end time is the newest date, and the
                // start is set on the final pass from the oldest date.
                endTimeInMillis = activityCal.getTimeInMillis();
            }

            if (i == 0) {
                startTimeInMillis = activityCal.getTimeInMillis();
            }
        }

        if (bestValueIndex >= 0) {
            StepsGraphItem item = (StepsGraphItem) sectionItems.get(bestValueIndex);
            StepsGraphItem.IStepInformation information = item.getInfo();
            ((InformationItem) information).setBestDay(true);
        }

        // Add head of section.
        StepsGraphItem item = new StepsGraphItem(StepsGraphItem.Type.SECTION_TITLE);
        String sectionTitle = formatSectionTitle(startTimeInMillis, endTimeInMillis);
        item.setSectionTitle(sectionTitle);
        // The title goes in after bestValueIndex has been used; inserting it first would shift
        // every row by one.
        sectionItems.add(0, item);

        return sectionItems;
    }

    /**
     * Concatenates one section per week from groupByWeek, newest week first. Each section is a
     * title followed by that week's positive-value days, newest first.
     */
    private List buildWeeklyItems(List<HealthManager.HealthValueData> healthDataList) {
        List sectionItems = new ArrayList<>();
        List<List<HealthManager.HealthValueData>> weeksData = groupByWeek(healthDataList);

        for (List<HealthManager.HealthValueData> weekData : weeksData) {
            List items = buildSectionItems(weekData, false);

            if (!items.isEmpty()) {
                sectionItems.addAll(items);
            }
        }

        return sectionItems;
    }

    /**
     * Checks the localized this-week label first, then the last-week label; any other range
     * becomes two MM/dd/yyyy dates joined by " - ", start first.
     */
    private String formatSectionTitle(long startTimeInMillis, long endTimeInMillis) {

        if (DateUtil.isInCurrentWeekRange(startTimeInMillis, endTimeInMillis)) {
            return ResourceUtils.getString(R.string.steps_graph_this_week);
        }

        if (DateUtil.isInLastWeekRange(startTimeInMillis, endTimeInMillis)) {
            return ResourceUtils.getString(R.string.steps_graph_last_week);
        }

        String startTime = DateUtil.formatMillisWithPattern(startTimeInMillis, "MM/dd/yyyy");
        String endTime = DateUtil.formatMillisWithPattern(endTimeInMillis, "MM/dd/yyyy");
        return startTime + " - " + endTime;
    }

    /**
     * Replaces items with a new list and is called only for the initial response; pages are
     * appended by loadMoreData instead.
     */
    private void populateItems(List<HealthManager.HealthValueData> healthData) {
        items = new ArrayList<>();

        // The last 7 days feed the chart.
        List<HealthManager.HealthValueData> weeklyData;

        // With 10 entries the chart uses indices 3 to 9, the seven latest; with fewer than seven
        // it uses all of them.
        if (healthData.size() >= 7) {
            weeklyData = healthData.subList(healthData.size() - 7, healthData.size());
        } else {
            weeklyData = healthData;
        }

        List<Integer> valueCollections = new ArrayList<>();

        for (HealthData stepsData : weeklyData) {
            valueCollections.add(stepsData.getValue());
        }

        // The chart's scale comes only from the charted days, not from the whole 180-day range.
        int maxValue = findMaxValue(valueCollections);
        items.addAll(buildGraphItems(maxValue, weeklyData));

        // Week sections use the full list, so the latest days appear both in the chart and in the
        // sections.
        List weekItems = buildWeeklyItems(healthData);

        if (!weekItems.isEmpty()) {
            items.addAll(weekItems);
        }
    }

    /**
     * Collections.max throws NoSuchElementException on an empty list, so an empty range gives 0
     * instead.
     */
    private int findMaxValue(List<Integer> data) {
        if (data.isEmpty()) {
            return 0;
        }

        return Collections.max(data);
    }

    /**
     * Splits an ascending list into calendar weeks, newest week first, with each week's entries
     * ascending through add(0, ...). A cursor starts at the current week's start. An older entry
     * moves the cursor back one week, keeps the finished week only if it has a positive value, and
     * checks that entry again. Example: an entry two weeks before the current week moves the
     * cursor back twice, and the empty week between is dropped because hasData stays false.
     */
    private List<List<HealthManager.HealthValueData>> groupByWeek(List<HealthManager.HealthValueData> healthDataList) {
        // Group follow week. Supposed that the latest result of API is latest date.
        List<List<HealthManager.HealthValueData>> weeklyItems = new ArrayList<>();

        int weekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        long startTimeInMillis = DateUtil.getWeekStartMillis(weekOfYear);
        List<HealthManager.HealthValueData> sectionData = new ArrayList<>();

        // Weeks without any positive value are skipped.
        boolean hasData = false;

        // Walk from the latest date backwards.
        for (int i = healthDataList.size() - 1; i >= 0; i--) {
            HealthManager.HealthValueData healthValueData = healthDataList.get(i);
            long currentTime = DateUtil.tryParseCalendar(healthValueData.date, "yyyy-MM-dd").getTimeInMillis();

            if (currentTime >= startTimeInMillis) {
                sectionData.add(0, healthValueData);

                if (healthValueData.value > 0) {
                    hasData = true;
                }
            } else {
                weekOfYear--;
                startTimeInMillis = DateUtil.getWeekStartMillis(weekOfYear);

                if (hasData) {
                    // Create new item.
                    weeklyItems.add(sectionData);
                }

                // A new list is needed because weeklyItems may now hold the previous one.
                sectionData = new ArrayList<>();
                // Check this entry again against the previous week.
                i++;
                hasData = false;
            }
        }

        // Keeps the oldest week, which no older entry closed inside the loop.
        if (hasData) {
            weeklyItems.add(sectionData);
        }

        return weeklyItems;
    }

    /**
     * Runs when a page request is subscribed. It sets the flag, appends a PROGRESS row and tells
     * the view only that the last position was inserted.
     */
    private void showProgress() {
        isFetchingData = true;
        items.add(new StepsGraphItem(StepsGraphItem.Type.PROGRESS));
        view.showLoadingItems(items);
    }

    /**
     * Runs when a page request completes or fails. Clearing the flag lets the next scroll fetch
     * again, and the list is shown without a trailing PROGRESS row.
     */
    private void finishLoading() {
        isFetchingData = false;
        removeProgressItem();
        view.showItems(items);
    }

    /**
     * Used only around the initial request; pages show the PROGRESS row instead.
     */
    private void onRequestStart() {
        view.showActivityIndicatorOnUiThread();
    }

    private void onRequestEnd() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Requests "DAY" values between the two dates, formatted yyyy-MM-dd, under the server name for
     * itemType. The call runs on the io scheduler and the response is handled on the main thread.
     * Each response rebuilds items through populateItems.
     */
    private void fetchHealthData(Calendar calFrom, Calendar calTo) {
        final String fromDate = DateUtil.formatCalendar(calFrom, "yyyy-MM-dd");
        final String toDate = DateUtil.formatCalendar(calTo, "yyyy-MM-dd");
        final Activity.SecondaryType type = itemType.convertToActivityType();
        final String serverType = HealthManager.getInstance().secondaryTypeToApiName(type);

        healthService.getHealthData(serverType, dataSourceIdentifier, fromDate, toDate, "DAY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onRequestStart)
                .doOnTerminate(this::onRequestEnd)
                .subscribe(new NetworkObserver<List<Health>>() {

                    @Override
                    public void onNext(List<Health> healthList) {
                        List<HealthManager.HealthValueData> data = new ArrayList<>();

                        for (Health health : healthList) {
                            HealthManager.HealthValueData healthValueData = new HealthManager.HealthValueData();
                            healthValueData.populateFrom(health, type);
                            data.add(healthValueData);
                        }

                        populateItems(data);
                        view.showItems(items);
                        // After the first response this is 2, so the first page reaches back 2 *
                        // 180 days.
                        fetchIndex++;
                    }
                });
    }

    /**
     * Expects items to be non-empty and removes only a trailing PROGRESS row. Calling it twice, as
     * a page's onNext and then finishLoading do, therefore removes just one row.
     */
    private void removeProgressItem() {
        int lastIndex = items.size() - 1;
        StepsGraphItem lastItem = items.get(lastIndex);

        if (lastItem.getType() == StepsGraphItem.Type.PROGRESS) {
            items.remove(lastIndex);
        }
    }

    @Override
    public void loadInitialData(String dataSourceIdentifier) {
        this.dataSourceIdentifier = dataSourceIdentifier;
        Calendar calTo = Calendar.getInstance();
        DateUtil.setEndOfDay(calTo);

        Calendar calFrom = Calendar.getInstance();
        calFrom.add(Calendar.DAY_OF_MONTH, -180);
        DateUtil.clearTimeOfDay(calFrom);
        // calTemp shares this Calendar object, and loadMoreData clones it before shifting it back.
        calTemp = calFrom;
        fetchHealthData(calFrom, calTo);
    }

    @Override
    public void loadMoreData() {
        // Example: after the first load, calTemp is 180 days ago and fetchIndex is 2, so the first
        // page runs from 360 days ago to the end of the day 181 days ago. On success calTemp moves
        // to that start and fetchIndex becomes 3, so the next page covers 540 to 361 days back.
        if (!isFetchingData) {
            // calTo is a copy of calTemp and is moved to the end of the day before the
            // previous start.
            Calendar calTo = (Calendar) calTemp.clone();
            calTo.add(Calendar.DAY_OF_MONTH, -1);
            DateUtil.setEndOfDay(calTo);
            Calendar calFrom = Calendar.getInstance();
            calFrom.add(Calendar.DAY_OF_MONTH, -(fetchIndex * 180));
            DateUtil.clearTimeOfDay(calFrom);

            final String fromDate = DateUtil.formatCalendar(calFrom, "yyyy-MM-dd");
            final String toDate = DateUtil.formatCalendar(calTo, "yyyy-MM-dd");
            final Activity.SecondaryType type = itemType.convertToActivityType();
            final String serverType = HealthManager.getInstance().secondaryTypeToApiName(type);

            healthService.getHealthData(serverType, dataSourceIdentifier, fromDate, toDate, "DAY")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showProgress)
                    .doOnTerminate(this::finishLoading)
                    .subscribe(new NetworkObserver<List<Health>>() {

                        @Override
                        public void onNext(List<Health> healthList) {
                            List<HealthManager.HealthValueData> data = new ArrayList<>();

                            for (Health health : healthList) {
                                HealthManager.HealthValueData healthValueData = new HealthManager.HealthValueData();
                                healthValueData.populateFrom(health, type);
                                data.add(healthValueData);
                            }

                            // The PROGRESS row is removed before the new weeks are appended, so it
                            // never sits between old and new sections.
                            removeProgressItem();
                            // Pages add only week sections, with no header or chart.
                            items.addAll(buildWeeklyItems(data));
                            view.showItems(items);
                            // calTemp and fetchIndex move only when a response arrives, so after a
                            // failed page the next request asks for the same range.
                            calTemp = calFrom;
                            fetchIndex++;
                        }
                    });
        }
    }

    /**
     * Mutable IStepInformation for one day; the builders set its value and best-day flag after
     * construction.
     */
    private class InformationItem implements StepsGraphItem.IStepInformation {

        private int step;
        private Calendar date;
        private boolean isBestDay;
        private HealthType itemType;

        public InformationItem(int step, Calendar date, HealthType itemType) {
            this(step, date, false, itemType);
        }

        public InformationItem(int step, Calendar date, boolean isBestDay, HealthType itemType) {
            this.step = step;
            this.date = date;
            this.isBestDay = isBestDay;
            this.itemType = itemType;
        }

        @Override
        public Calendar getDate() {
            return date;
        }

        @Override
        public HealthType getItemType() {
            return itemType;
        }

        @Override
        public boolean isBestDay() {
            return isBestDay;
        }

        @Override
        public int getStep() {
            return step;
        }

        public void setBestDay(boolean bestDay) {
            isBestDay = bestDay;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }
}
