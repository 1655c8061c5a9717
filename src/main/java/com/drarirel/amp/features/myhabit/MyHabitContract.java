/*
 * Defines the two halves of the my-habit screen. The presenter loads habits, missed habits and a
 * total, and submits completions. It reports each result back through the matching show method on
 * the view.
 */
package com.drarirel.amp.features.myhabit;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.HabitGroupedByDate;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.Total;

import java.util.List;

public class MyHabitContract {

    public interface View extends BaseView {
        void showHabits(List<HabitGroupedByDate> habitGroupByDay);

        void showCompleteResult(boolean result);

        void showTotal(Total total);

        void showMissedHabits(List<HabitGroupedByDate> habitGroupByDay);
    }

    public interface Presenter extends BasePresenter {
        void loadMissedHabits();

        void loadTotal();

        void fetchHabits();

        /**
         * The outcome of the request comes back through showCompleteResult as true on success and
         * false on error.
         */
        void completeHabits(List<HabitRequest> habits);

    }
}
