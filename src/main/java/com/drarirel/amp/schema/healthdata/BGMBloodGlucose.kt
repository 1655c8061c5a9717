/*
 * Holds deserialized glucose readings plus their target result and aggregate, with helpers to
 * order, split, format and classify values. The readings come from the JSON key data, and
 * customizeReadings must run before callers rely on dates being normalized or on newest-first
 * order. The companion holds the formatting and target-classification logic that screens call with
 * a BGMTargetRange.
 */
package com.drarirel.amp.schema.healthdata

import android.graphics.Color

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.DecimalFormat

class BGMBloodGlucose : Serializable {
    /**
     * Each tag carries a fixed number from 1 to 5, exposed again through tagNumber.
     */
    enum class MealTag(val value: Int?) {
        BEFORE_MEAL(1),
        AFTER_MEAL(2),
        FASTING(3),
        GENERAL(4),
        NOT_SET(5);

        val tagNumber: Int?
            get() = value
    }

    /**
     * Each color is parsed once, when the enum is first loaded; EMPTY is never returned by
     * getPercentState.
     */
    enum class PercentState(val color: Int) {
        EMPTY(Color.parseColor("#E6E6E6")),
        IN_TARGET(Color.parseColor("#44A768")),
        ABOVE_TARGET(Color.parseColor("#FAAA28")),
        BELOW_TARGET(Color.parseColor("#DE2814"));
    }

    @SerializedName("data")
    var readings: List<VitalReading>? = null
        private set

    var targetResult: BGMTargetResult? = null
        private set

    var aggregated: BGMAggregate? = null
        private set

    /**
     * Builds a new list sorted newest first by start time, after normalizing each reading's
     * dates. Does nothing when readings is null.
     */
    fun customizeReadings() {
        readings?.let { currentReadings ->
            val sortedReadings = currentReadings.mapTo(ArrayList<VitalReading>()) { reading ->
                reading.normalizeDates()
                reading
            }
            sortedReadings.sortByDescending {
                it.getStartedCalendar()
            }
            readings = sortedReadings
        }
    }

    // Separate readings flagged "manual" from all the rest
    fun getUnflaggedReadings(): List<VitalReading>? {
        // This and getFlaggedReadings split on the same flag, so each reading lands in exactly one
        // of the two lists; both return null when readings is null.
        return readings?.filter { !it.isManual }
    }

    fun getFlaggedReadings(): List<VitalReading>? {
        return readings?.filter { it.isManual }
    }

    companion object {
        @JvmStatic
        fun formatValue(value: Float?): String {
            // Prints at most two decimals and drops trailing zeros: 120f gives "120", 5.5f gives
            // "5.5", 7.456f gives "7.46", and null gives "0".
            return DecimalFormat("0.##").format(value ?: 0f)
        }

        @JvmStatic
        fun getPercentState(
            bloodGlucoseValue: Float,
            targetRange: BGMTargetRange
        ): PercentState {
            // Both bounds count as in target: with range 70 to 180, 69.9 is BELOW_TARGET, 70 and
            // 180 are IN_TARGET, and 180.5 is ABOVE_TARGET.
            return when {
                bloodGlucoseValue < targetRange.bgMin -> PercentState.BELOW_TARGET
                bloodGlucoseValue > targetRange.bgMax -> PercentState.ABOVE_TARGET
                else -> PercentState.IN_TARGET
            }
        }

        /**
         * JvmStatic makes this a static getter for Java; the property below lacks it, so Java code
         * reaches that one through Companion.
         */
        @JvmStatic
        val unlockedDailyAverageNumber: Int
            get() = 2

        val unlockedTargetRangeNumber: Int
            get() = 4
    }
}
