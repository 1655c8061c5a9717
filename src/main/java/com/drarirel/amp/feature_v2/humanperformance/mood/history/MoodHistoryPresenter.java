/*
 * Loads moods in pages of 100 from HumanPerformanceService and turns them into list rows and chart
 * data for the history view. loadMoods fetches offset 0, replaces moodList and rebuilds dataUI.
 * loadMoreMoods adds a progress row, fetches from offset moodList.size() and appends the result.
 * The shared flags isFetchingMoods and hasFetchedAllMoods keep paging to one request at a time and
 * stop it after a short page.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.feature_v2.humanperformance.mood.chart.MoodDataSet;
import com.drarirel.amp.feature_v2.humanperformance.mood.chart.MoodEntry;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.DateUtil;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoodHistoryPresenter implements MoodHistoryContract.Presenter {
    /**
     * This is the page size for every request; a page shorter than this ends paging.
     */
    private static final int LIMIT_NUMBER_OF_MOOD = 100;
    private MoodHistoryContract.View view;
    private List<MoodHistoryListItem> dataUI;
    /**
     * Only loadMoreMoods checks this flag; loadMoods runs regardless and can overlap a paging
     * request.
     */
    private boolean isFetchingMoods = false;
    private boolean hasFetchedAllMoods = false;
    /**
     * One shared progress row that paging adds to dataUI and removes again by identity.
     */
    private MoodHistoryListItem loadMoreItem;
    private HumanPerformanceService humanPerformanceService;
    private List<Mood> moodList;

    public MoodHistoryPresenter(MoodHistoryContract.View view) {
        this.view = view;
        moodList = new ArrayList<>();
        loadMoreItem = new MoodHistoryListItem(MoodHistoryListItem.ViewType.PROGRESS_BAR);
        humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
    }

    /**
     * For one mood, returns a ONE_MOOD header and then a MOOD_ITEM row; for two or more, a
     * MORE_MOOD header and then a MOOD_ITEM row. An empty list gives a single NO_MOOD row, and a
     * null list gives no rows.
     */
    public List<MoodHistoryListItem> buildListItems(List<Mood> moods) {
        List<MoodHistoryListItem> items = new ArrayList<>();
        if(moods!=null) {
            if (moods.size() > 0) {
                if (moods.size() == 1) {
                    MoodHistoryListItem noEnoughMoodItem = new MoodHistoryListItem(MoodHistoryListItem.ViewType.ONE_MOOD);
                    noEnoughMoodItem.setMoodList(moods);
                    items.add(noEnoughMoodItem);
                } else if(moods.size() >= 2) {
                    MoodHistoryListItem enoughMoodItem = new MoodHistoryListItem(MoodHistoryListItem.ViewType.MORE_MOOD);
                    enoughMoodItem.setMoodList(moods);
                    items.add(enoughMoodItem);
                }
                MoodHistoryListItem moodItem = new MoodHistoryListItem(MoodHistoryListItem.ViewType.MOOD_ITEM);
                moodItem.setMoodList(moods);
                items.add(moodItem);
            } else {
                MoodHistoryListItem mode = new MoodHistoryListItem(MoodHistoryListItem.ViewType.NO_MOOD);
                mode.setMoodList(moods);
                items.add(mode);
            }
        }
        return items;
    }

    @Override
    public MoodHistoryContract.MoodChartData buildChartData(List<Mood> moods) {
        // Fewer than two moods cannot form a line, so null is returned; null is also returned when
        // a needed date is missing.
        if(moods!=null && moods.size()>=2) {
            List<MoodEntry> moodEntries = new ArrayList<>();
            Mood recentMood = moods.get(0);
            Calendar recentCalendarDate = recentMood.getTrackingDateCalendar();
            if(recentCalendarDate == null) return null;

            // findGapIndex returns -1 for a null date, 0 when every mood is within six days of the
            // first, or else the first index outside that window.
            int gapIndex = findGapIndex(moods, recentCalendarDate);
            if(gapIndex < 0) return null;
            String fromDate = "";
            String toDate = "";
            // The second mood is more than a week older: chart only the two latest moods
            if(gapIndex == 1) {
                // Example: moods dated the 10th and the 2nd are 8 days apart, so gapIndex is 1,
                // the 2nd is plotted at x 0 and the 10th at x 1.
                Mood moodPre = moods.get(gapIndex);
                fromDate = DateUtil.formatDayLabel(moodPre.getTrackingDate(), false);
                toDate = DateUtil.formatDayLabel(recentMood.getTrackingDate(),false);

                MoodEntry moodStart = new MoodEntry(0f, moodPre.getMoodStatus().getChartPosition(),moodPre.getMoodStatus());
                moodEntries.add(moodStart);
                MoodEntry moodEnd = new MoodEntry(1f, recentMood.getMoodStatus().getChartPosition(),recentMood.getMoodStatus());
                moodEntries.add(moodEnd);
            } else {
                // Calculate the recent last week
                int startIndex = gapIndex < 1 ? moods.size()-1 : gapIndex - 1;
                int endIndex = 0;
                Mood preMood = null;
                // The loop walks from the oldest mood in the window down to index 0, so x grows
                // with time. Example: dates 10th, 8th, 5th and 1st give gapIndex 3 and startIndex
                // 2, so the 5th, 8th and 10th are plotted. With no gap, every mood is plotted.
                for(int i=startIndex;i>=endIndex;i--) {
                    Mood mood = moods.get(i);
                    if(i == 0) {
                        toDate = DateUtil.formatDayLabel(mood.getTrackingDate(), false);
                    } else if(i == startIndex) {
                        fromDate = DateUtil.formatDayLabel(mood.getTrackingDate(), false);
                    }
                    // x is the running entry count, not a day offset; because fillers are added,
                    // consecutive days still sit one x apart.
                    int addIndex = moodEntries.size();
                    if(preMood!=null) {
                        // Fill the days without a mood between two points with interpolated entries
                        long absDayBetween = DateUtil.absDaysBetween(preMood.getTrackingDateCalendar(),mood.getTrackingDateCalendar())-1;
                        // absDaysBetween minus one counts the empty days; moods on the same or the
                        // next day give zero or less and add no filler.
                        if(absDayBetween >=1) {
                            for(int j=1;j<=absDayBetween;j++) {
                                float moodChartPosition;
                                // Fillers move in equal steps from the older position toward the
                                // newer one. Example: positions 1 and 4 three days apart leave 2
                                // empty days with a step of 3/3 = 1, giving 2 and 3.
                                if(preMood.getMoodStatus() == mood.getMoodStatus()) {
                                    moodChartPosition = preMood.getMoodStatus().getChartPosition();
                                } else {
                                    moodChartPosition = preMood.getMoodStatus().getChartPosition() > mood.getMoodStatus().getChartPosition() ?
                                            preMood.getMoodStatus().getChartPosition()-(Math.abs(preMood.getMoodStatus().getChartPosition() -  mood.getMoodStatus().getChartPosition())/(absDayBetween+1f))*j :
                                            preMood.getMoodStatus().getChartPosition()+(Math.abs(preMood.getMoodStatus().getChartPosition() -  mood.getMoodStatus().getChartPosition())/(absDayBetween+1f))*j;
                                }
                                MoodEntry entry = new MoodEntry(addIndex,moodChartPosition,MoodStatus.EMPTY);
                                moodEntries.add(entry);
                                addIndex++;
                            }
                        }
                    }
                    MoodEntry entry = new MoodEntry(addIndex,mood.getMoodStatus().getChartPosition(),mood.getMoodStatus());
                    moodEntries.add(entry);
                    preMood = mood;
                }
            }

            MoodDataSet dataSet = new MoodDataSet(moodEntries, "");
            LineData lineData = new LineData(dataSet);
            return new MoodHistoryContract.MoodChartData(fromDate,toDate,lineData);
        }
        return null;
    }

    /**
     * Compares each later mood with the reference date and stops at the first one more than six
     * days away; a null date found first aborts with -1.
     */
    private int findGapIndex(List<Mood> moods, Calendar recentMoodCalendarDate) {
        int gapIndex = 0;

        for(int i=1;i<moods.size();i++) {
           Mood mood = moods.get(i);
           Calendar calendarDate = mood.getTrackingDateCalendar();
           if (calendarDate == null) return -1;
           if(isGapOverWeek(recentMoodCalendarDate,calendarDate)) {
               gapIndex = i;
               break;
           }
        }
        return gapIndex;
    }

    @Override
    public void loadMoreMoods() {
        // Skipped while a page is in flight or once a short page has been seen.
        if(!isFetchingMoods && !hasFetchedAllMoods) {
            isFetchingMoods = true;
            // The next page starts after the moods already held, e.g. offset 200 after two full
            // pages.
            int offset = moodList.size();
            if(dataUI == null) dataUI = new ArrayList<>();
            // dataUI is created here if paging starts before loadMoods has delivered, so the
            // progress row has a list to join.
            dataUI.add(loadMoreItem);
            view.setLoading(true);
            fetchMoodPage(LIMIT_NUMBER_OF_MOOD, offset, new NetworkObserver<List<Mood>>(view.getCurrentActivity()){
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isFetchingMoods = false;
                    dataUI.remove(loadMoreItem);
                    view.showMoods(dataUI);
                }

                @Override
                public void onCompleted() {
                    // Repeats the cleanup, which also clears the flag after onNext has dropped a
                    // stale page.
                    super.onCompleted();
                    isFetchingMoods = false;
                    dataUI.remove(loadMoreItem);
                    view.showMoods(dataUI);
                }

                @Override
                public void onNext(List<Mood> moods) {
                    // A reload that completed meanwhile holds another count, so this page is
                    // outdated.
                    if (offset != moodList.size()) {
                        return;
                    }
                    // A page shorter than 100 ends paging; a full page allows another request.
                    hasFetchedAllMoods = moods.size() < LIMIT_NUMBER_OF_MOOD;
                    moodList.addAll(moods);
                    isFetchingMoods = false;
                    dataUI.remove(loadMoreItem);
                    view.showMoods(dataUI);
                }
            });
        }
    }

    @Override
    public void loadMoods() {
        // Always fetches offset 0, even while a paging request is still running.
        view.showActivityIndicatorOnUiThread();
        fetchMoodPage(LIMIT_NUMBER_OF_MOOD, 0, new NetworkObserver<List<Mood>>(view.getCurrentActivity()){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the indicator is hidden; the previous rows and moodList stay as
                // they were.
                view.hideActivityIndicatorOnUiThread();
            }

            @Override
            public void onNext(List<Mood> moods) {
                moodList.clear();
                moodList.addAll(moods);
                // The end flag is recomputed from this first page, so paging can resume after a
                // reload.
                hasFetchedAllMoods = moods.size() < LIMIT_NUMBER_OF_MOOD;
                dataUI = buildListItems(moodList);
                view.showMoods(dataUI);
                view.hideActivityIndicatorOnUiThread();
            }
        });
    }

    private void fetchMoodPage(int limit, int offset, NetworkObserver<List<Mood>> observer) {
        humanPerformanceService.listMoods(limit,offset)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(observer);
    }

    /**
     * Dates 7 days apart count as a gap; dates 6 days apart stay inside the chart window.
     */
    private boolean isGapOverWeek(Calendar calendar1, Calendar calendar2) {
        return DateUtil.absDaysBetween(calendar1,calendar2) > 6;
    }
}
