/*
 * Pairs the view and presenter roles of the profile mood history screen: the presenter loads,
 * pages and refreshes moods and builds chart data, while the view shows the list, toggles the
 * load-more row and handles retry.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.mood.Mood;
import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class ProfileMoodContract {

    public interface View extends BaseView {
        void showMoods(List moods);

        void setLoadMoreVisible(boolean visible);

        void onRetry();


    }

    public static class MoodChartData {
        private String labelDay;
        private LineData lineData;

        public MoodChartData(LineData lineData) {
            this.lineData = lineData;
        }

        public LineData getLineData() {
            return lineData;
        }
    }

    public interface Presenter extends BasePresenter {
        void loadMoods();

        void loadMore();

        void refreshMoods();

        MoodChartData buildChartData(List<Mood> headerData);
    }
}
