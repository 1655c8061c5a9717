/*
 * Daily health totals mapped from JSON, with annotations renaming the keys; only systolic and
 * diastolic can be read outside the class, and nothing here writes any field after construction.
 */
package com.drarirel.amp.schema.healthdata

import com.google.gson.annotations.SerializedName

class MyDataDetailHealth : MyDataBase() {
    @SerializedName("stepCount")
    private var numberOfSteps = 0

    @SerializedName("sleepTime")
    private var sleepMinute = 0
    private var activeMinute = 0

    @SerializedName("weight")
    private var weightKg = 0f
    var systolic = 0
        private set
    var diastolic = 0
        private set
    private var bloodGlucose = 0f
    private var bloodGlucoseTags: Int? = null
    private var bloodGlucoseCarb = 0f

    @SerializedName("mindfulnessTime")
    private var mindfulnessMinute = 0
}
