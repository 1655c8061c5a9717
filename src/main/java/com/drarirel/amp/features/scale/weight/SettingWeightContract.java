/*
 * Pairs the weight-goal screen's view, which shows a fetched or a just-saved goal, with its
 * presenter, which loads and saves the goal and works out the allowed goal range from it.
 */
package com.drarirel.amp.features.scale.weight;

import com.drarirel.amp.apptype.WeightGoalType;
import com.drarirel.amp.schema.UserWeightGoal;

public class SettingWeightContract {
    public interface View {
        void showUserWeightGoal(UserWeightGoal userWeightGoal);
        void showUpdateUserWeightGoal(UserWeightGoal userWeightGoal);
    }

    public interface Presenter {
        void getUserWeightGoal();
        void updateUserWeightGoal(float newValue, WeightGoalType weightGoalType);
        int getMinValue(UserWeightGoal userWeightGoal);
        int getMaxValue(UserWeightGoal userWeightGoal);
    }
}
