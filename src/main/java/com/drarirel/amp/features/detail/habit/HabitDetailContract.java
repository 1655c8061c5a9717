/*
 * Defines the two sides of the habit detail screen: the presenter starts loads, updates,
 * activation and rating requests, and the view receives their results through its callbacks.
 */
package com.drarirel.amp.features.detail.habit;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.InActiveHabit;
import com.drarirel.amp.schema.Recurrence;

public class HabitDetailContract {
    public interface View extends BaseView {
        void onHabitUpdated(Habit habit);
        void onHabitLoaded(Habit habit);
        void onHabitActivated(Habit habit);
        void onInactiveHabitLoaded(InActiveHabit habit);
        /**
         * On failure, success is false; rating is 0 after a failed load and the requested value
         * after a failed rateHabit.
         */
        void onRatingResult(boolean success, int rating);
    }

    public interface Presenter extends BasePresenter {
        void updateHabit(HabitRequest habitRequest);
        void loadActiveHabit(int habitId);
        /**
         * The practice and path ids are boxed and may be null.
         */
        void activateHabit(int habitId, Integer practiceId,Integer pathId,Recurrence recurrence);
        /**
         * The argument order here is path then practice, the reverse of activateHabit.
         */
        void loadInactiveHabit(int habitId, Integer pathId,Integer practiceId);
        void rateHabit(int habitId, int rating);
        void loadRating(int habitId);
    }
}
