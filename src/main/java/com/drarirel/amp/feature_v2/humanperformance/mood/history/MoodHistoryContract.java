/*
 * Defines how the mood-history screen and its presenter talk to each other. The presenter fetches
 * moods and returns list rows through showMoods, and switches the paging progress row through
 * setLoading. It also turns a mood list into chart data.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.Mood;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class MoodHistoryContract {
    public interface View extends BaseView {
        void showMoods(List<MoodHistoryListItem> list);
        void setLoading(boolean loading);
    }

    public interface Presenter extends BasePresenter {
        void loadMoods();
        void loadMoreMoods();
        MoodChartData buildChartData(List<Mood> moods);
    }

    /**
     * Holder returned by buildChartData. It pairs the day labels of the oldest and newest plotted
     * moods with the line data to draw, and has no setters, so its values are fixed when it is
     * built.
     */
    public static class MoodChartData {
        private String fromDate, toDate;
        private LineData lineData;

        public MoodChartData(String fromDate, String toDate, LineData lineData) {
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.lineData = lineData;
        }

        public String getFromDate() {
            return fromDate;
        }

        public LineData getLineData() {
            return lineData;
        }

        public String getToDate() {
            return toDate;
        }
    }
}
