/*
 * Pairs each HealthGoal value with a string resource for display and converts between a schema
 * value and its UI entry in both directions. Both converters pass null straight through.
 */
package com.drarirel.amp.feature_v2.menu.setting.myfood

import androidx.annotation.StringRes
import com.drarirel.amp.R
import com.drarirel.amp.schema.myfood.HealthGoal

enum class HealthGoalUI(val key: HealthGoal, @StringRes val stringResId: Int) {
    OPTIMIZE_PERFORMANCE(
        HealthGoal.OPTIMIZE_PERFORMANCE,
        R.string.my_food_setting_primary_health_goal_optimize_performance_title
    ),
    IMPROVE_HEALTH(
        HealthGoal.IMPROVE_HEALTH,
        R.string.my_food_setting_primary_health_goal_improve_health_title
    ),
    MANAGE_CONDITION(
        HealthGoal.MANAGE_CONDITION,
        R.string.my_food_setting_primary_health_goal_manage_condition_title
    );

    companion object {
        fun fromKey(goal: HealthGoal?): HealthGoalUI? {
            // Scans the three entries in order. A null goal, or a goal that no entry maps to,
            // gives null.
            return values().find { it.key == goal }
        }

        fun toKey(ui: HealthGoalUI?): HealthGoal? {
            return ui?.key
        }
    }
}
