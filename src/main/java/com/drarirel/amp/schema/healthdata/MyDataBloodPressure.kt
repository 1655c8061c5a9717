/*
 * Blood-pressure reading with whole-number systolic and diastolic values; its range, and from that
 * its color, come from the companion classify thresholds. Both data constructors delegate to the
 * base, which stamps time and device, and then set the two values.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.feature_v2.manager.HealthType
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar

class MyDataBloodPressure : MyDataBase {
    var diastolic = 0
    var systolic = 0

    fun getBloodPressureRange(): MyDataAppearance.BloodPressureRange {
        return classify(systolic, diastolic)
    }

    override val color: Int
        get() = getBloodPressureRange().color()

    /**
     * Empty when either value is zero; negative values are neither empty nor valid.
     */
    override val isEmpty: Boolean
        get() = diastolic == 0 || systolic == 0

    override fun toString(): String {
        return systolic.toString() + "/" + diastolic
    }

    override val unit: String?
        get() = HealthType.BLOOD_PRESSURE.getMyDataAppearance().unit

    val isValidHealthData: Boolean
        get() = systolic > 0 && diastolic > 0

    /**
     * Sets the values and timestamp without normalizing; the note is overwritten with the argument
     * even when it is null.
     */
    fun updateReading(calendar: Calendar?, systolic: Int, diastolic: Int, journalDesc: String?) {
        this.diastolic = diastolic
        this.systolic = systolic
        journalDesc.let { super.journalDesc = it }
        startedAt = DateUtil.formatIsoUtc(calendar)
        endedAt = startedAt
    }

    constructor(
        id: Int?,
        calendar: Calendar?,
        systolic: Int,
        diastolic: Int,
        journalDesc: String?,
        isManual: Boolean
    ) : super(id, calendar, journalDesc, isManual) {
        this.diastolic = diastolic
        this.systolic = systolic
    }

    constructor(
        id: Int?,
        startedAt: String?,
        systolic: Int,
        diastolic: Int,
        journalDesc: String?,
        isManual: Boolean
    ) : super(id, startedAt, journalDesc, isManual) {
        this.diastolic = diastolic
        this.systolic = systolic
    }

    companion object {
        /**
         * Tiers are checked in order and the first match wins: 118/76 is NORMAL, 125/78 is
         * ELEVATED, 125/85 is STAGE_1 because its diastolic fails the first two checks, and 120/95
         * is STAGE_2.
         */
        fun classify(systolic: Int, diastolic: Int): MyDataAppearance.BloodPressureRange {
            if (systolic < 120 && diastolic < 80) {
                return MyDataAppearance.BloodPressureRange.NORMAL
            } else if (systolic < 130 && diastolic < 80) {
                return MyDataAppearance.BloodPressureRange.ELEVATED
            } else if (systolic < 140 && diastolic < 90) {
                return MyDataAppearance.BloodPressureRange.STAGE_1_HYPERTENSION
            } else {
                return MyDataAppearance.BloodPressureRange.STAGE_2_HYPERTENSION
            }
        }
    }
}
