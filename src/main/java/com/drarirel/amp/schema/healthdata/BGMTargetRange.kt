/*
 * Describes a glucose target range by lower bound, upper bound and goal, and supplies defaults and
 * validation for user-entered settings. Instances compare by their three values through
 * matchesRange and differsFrom, while the companion checks proposed settings before they are
 * applied.
 */
package com.drarirel.amp.schema.healthdata

import java.io.Serializable

class BGMTargetRange(val bgMin: Int, val bgMax: Int, val rangeGoal: Int) : Serializable {
    private var updatedAt: String? = null

    /**
     * updatedAt has no setter in this class, so it is non-null only when deserialization supplied
     * it.
     */
    fun isUpdatedAtUnset() : Boolean{
        return updatedAt == null
    }

    fun matchesRange(range: BGMTargetRange) : Boolean {
        return range.bgMin == bgMin && range.bgMax == bgMax && range.rangeGoal == rangeGoal
    }

    /**
     * The negation of matchesRange, taking raw values instead of another instance.
     */
    fun differsFrom(bgMin: Int, bgMax: Int, rangeGoal: Int) : Boolean {
        return this.bgMin != bgMin || this.bgMax != bgMax || this.rangeGoal != rangeGoal
    }
    companion object {

        /**
         * Defaults are 70 to 180 with goal 70, which pass isValidRangeSettings: both bounds lie in
         * 50 to 300, 70 is below 180, and 70 lies in 1 to 100.
         */
        private val defaultBloodGlucoseMax: Int
            get() = 180

        private val defaultGoal: Int
            get() = 70

        private val defaultBloodGlucoseMin: Int
            get() = 70

        @JvmStatic
        fun isValidBloodGlucoseValue(value: Float): Boolean {
            // Both ends are inclusive, so 50 and 300 are valid while 49.9 and 300.1 are not.
            return value in 50f..300f
        }

        @JvmStatic
        fun fetchDefaultBloodGlucoseMax(): Int {
            return defaultBloodGlucoseMax
        }

        @JvmStatic
        fun fetchDefaultBloodGlucoseMin(): Int {
            return defaultBloodGlucoseMin
        }

        @JvmStatic
        fun fetchDefaultGoal(): Int {
            return defaultGoal
        }

        @JvmStatic
        fun isValidRangeGoalValue(value: Int): Boolean {
            return value in 1..100
        }

        @JvmStatic
        fun isValidRangeSettings(lower: Int, upper: Int, goal: Int): Boolean {
            // The lower bound must be strictly below the upper: (100, 100, 50) fails, (40, 180,
            // 70) fails on the lower bound, and (80, 160, 0) fails on the goal.
            return isValidBloodGlucoseValue(lower.toFloat()) &&
                    isValidBloodGlucoseValue(upper.toFloat()) &&
                    lower < upper &&
                    isValidRangeGoalValue(goal)
        }
    }
}
