/*
 * Holds one reading per health type, with annotations naming the JSON keys, and hands out a copy
 * of the requested reading with its time normalized.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.feature_v2.manager.HealthType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MyDataResponse : Serializable {
    private var steps: MyDataStep? = null

    @SerializedName("sleepAnalysis")
    private var sleep: MyDataSleep? = null

    @SerializedName("activeMinutes")
    private var active: MyDataActive? = null
    private var weight: MyDataWeight? = null
    private var bloodPressure: MyDataBloodPressure? = null
    private var bloodGlucose: VitalReading? = null

    @SerializedName("mindfulnessMinutes")
    private var mindfulness: MyDataMindfulness? = null

    fun getByType(type: HealthType): MyDataBase {
        val myData = when (type) {
            HealthType.STEPS -> steps
            HealthType.SLEEP -> sleep
            HealthType.ACTIVE_MINUTES -> active
            HealthType.MINDFULLNESS -> mindfulness
            HealthType.BLOOD_PRESSURE -> bloodPressure
            HealthType.WEIGHT -> weight
            HealthType.BLOOD_GLUCOSE -> bloodGlucose
        }

        // Because of the non-null cast, the requested entry must be present, and a null field
        // makes this throw. Cloning lets the caller change the result without touching this
        // response.
        val myDataBase = myData?.clone() as MyDataBase

        myDataBase.normalizeDates()

        return myDataBase
    }
}
