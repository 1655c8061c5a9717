/*
 * Wraps a list of daily health entries and turns them into reading objects for a chosen health
 * type. For blood pressure, each day with both values positive becomes a MyDataBloodPressure that
 * keeps the day's id, start time, note and manual flag.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.feature_v2.manager.HealthType
import java.io.Serializable

class MyDataDetailResponse : Serializable {
    private var data: List<MyDataDetailHealth>? = null

    fun filterByType(healthType: HealthType): List<MyDataBase> {
        val listReturn: MutableList<MyDataBase> = ArrayList()
        // A null list yields an empty result.
        data?.let {
            for (dailyHealth in it) {
                when (healthType) {
                    HealthType.STEPS -> {
                    }
                    HealthType.SLEEP -> {
                    }
                    HealthType.ACTIVE_MINUTES -> {
                    }
                    HealthType.MINDFULLNESS -> {
                    }
                    // Uses the string constructor, so the base stamps this device's Android ID,
                    // platform and Google Fit source on each item and normalizes its time.
                    HealthType.BLOOD_PRESSURE -> if (dailyHealth.systolic > 0 && dailyHealth.diastolic > 0) {
                        listReturn.add(
                            MyDataBloodPressure(
                                dailyHealth.id,
                                dailyHealth.startedAt,
                                dailyHealth.systolic,
                                dailyHealth.diastolic,
                                dailyHealth.journalDesc,
                                dailyHealth.isManual
                            )
                        )
                    }
                    HealthType.BLOOD_GLUCOSE -> {
                    }
                    HealthType.WEIGHT -> {
                    }
                }
            }
        }
        return listReturn
    }
}
