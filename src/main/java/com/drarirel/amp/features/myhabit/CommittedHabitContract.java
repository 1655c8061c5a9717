/*
 * Two-way contract: the presenter loads committed habits and the view displays them.
 */
package com.drarirel.amp.features.myhabit;

import com.drarirel.amp.base.BaseView;

import java.util.List;

public class CommittedHabitContract {

    public interface Presenter {
        void loadHabits();
    }

    public interface View extends BaseView {
        void showHabits(List habits);
    }
}
