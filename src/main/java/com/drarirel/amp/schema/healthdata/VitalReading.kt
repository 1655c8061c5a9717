/*
 * Vital reading holding blood glucose, with carbs and a meal tag, or blood pressure. The Health
 * Connect record constructors set values and time, mark the reading automatic and leave device and
 * source null; the manual constructor stamps time, Android ID, platform and the Google Fit source
 * as the base constructors do. Emptiness, text and unit follow the glucose value.
 */
package com.drarirel.amp.schema.healthdata

import android.graphics.Color
import android.provider.Settings
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import com.drarirel.amp.R
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import java.util.Calendar

class VitalReading : MyDataBase {
    private var diastolic = 0
    private var systolic = 0
    var bloodGlucose = 0f
    private var bloodGlucoseTags: Int? = null
    var bloodGlucoseCarb = 0f

    /**
     * The no-argument base constructor runs first and sets isManual to true, so this constructor
     * resets it to false; the date is used as given, without normalizing.
     */
    constructor(date: String, bloodPressureRecord: BloodPressureRecord?) {
        startedAt = date
        endedAt = startedAt

        bloodPressureRecord?.let {
            // Millimetres of mercury are truncated to whole numbers, so 79.9 becomes 79.
            diastolic = it.diastolic.inMillimetersOfMercury.toInt()
            systolic = it.systolic.inMillimetersOfMercury.toInt()
        }

        isManual = false
    }

    constructor(date: String, bloodGlucoseRecord: BloodGlucoseRecord?) {
        startedAt = date
        endedAt = startedAt

        bloodGlucoseRecord?.let {
            // The level is taken in mg/dL, and the meal relation code is mapped through toMealTag
            // and stored as that tag's number.
            bloodGlucose = it.level.inMilligramsPerDeciliter.toFloat()
            bloodGlucoseTags = toMealTag(it.relationToMeal).tagNumber
        }

        isManual = false
    }

    constructor(
        calendar: Calendar?,
        bloodGlucose: Float,
        bloodGlucoseCarb: Float,
        tag: BGMBloodGlucose.MealTag?,
        journalDesc: String?
    ) {
        this.bloodGlucose = bloodGlucose
        this.bloodGlucoseCarb = bloodGlucoseCarb
        bloodGlucoseTags = tag?.tagNumber
        this.journalDesc = journalDesc

        isManual = true

        startedAt = DateUtil.formatIsoUtc(calendar)
        endedAt = startedAt
        deviceId = Settings.Secure.getString(
            AMPApplication.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        platform = "ANDROID"
        dataSourceIdentifier = HealthValue.DataSourceIdentifier.GOOGLE_FIT.value
    }

    /**
     * Maps Health Connect relation-to-meal codes 1 to 4; any other code, such as 0 for unknown,
     * becomes NOT_SET.
     */
    private fun toMealTag(tagNumber: Int): BGMBloodGlucose.MealTag {
        return when (tagNumber) {
            1 -> BGMBloodGlucose.MealTag.GENERAL
            2 -> BGMBloodGlucose.MealTag.FASTING
            3 -> BGMBloodGlucose.MealTag.BEFORE_MEAL
            4 -> BGMBloodGlucose.MealTag.AFTER_MEAL
            else -> BGMBloodGlucose.MealTag.NOT_SET
        }
    }

    val accentColor: Int
        get() = Color.parseColor("#875AD2")

    /**
     * Decodes the stored tag number; a null tag or a number outside 1 to 5 gives null.
     */
    val mealTag: BGMBloodGlucose.MealTag?
        get() = when (bloodGlucoseTags) {
            1 -> BGMBloodGlucose.MealTag.BEFORE_MEAL
            2 -> BGMBloodGlucose.MealTag.AFTER_MEAL
            3 -> BGMBloodGlucose.MealTag.FASTING
            4 -> BGMBloodGlucose.MealTag.GENERAL
            5 -> BGMBloodGlucose.MealTag.NOT_SET
            else -> null
        }

    /**
     * Marks the reading manual and resets its time without normalizing; the note is overwritten
     * even with null.
     */
    fun updateReading(
        calendar: Calendar?,
        bloodGlucose: Float,
        bloodGlucoseCarb: Float,
        tag: BGMBloodGlucose.MealTag?,
        journalDesc: String?
    ) {
        this.bloodGlucose = bloodGlucose
        this.bloodGlucoseCarb = bloodGlucoseCarb
        bloodGlucoseTags = tag?.tagNumber
        journalDesc.let { this.journalDesc = it }
        isManual = true
        startedAt = DateUtil.formatIsoUtc(calendar)
        endedAt = startedAt
    }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Only the glucose value decides emptiness, so a reading that holds only blood pressure counts
     * as empty.
     */
    override val isEmpty: Boolean
        get() = bloodGlucose == 0f

    override fun toString(): String {
        return BGMBloodGlucose.formatValue(bloodGlucose)
    }

    override val unit: String
        get() = ResourceUtils.getString(R.string.blood_glucose_unit)

    /**
     * Performs the same rewrite as normalizeDates; the end time follows only when the conversion
     * succeeds.
     */
    fun getNormalizedTimestamp() {
        val formatted = DateUtil.convertDateFormat(
            startedAt,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
        if (formatted != null) {
            startedAt = formatted
            endedAt = startedAt
        }
    }
}
