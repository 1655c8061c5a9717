package com.drarirel.amp.feature_v2.manager

/**
 * Contains health data which includes a date and the value of that date.
 */
interface HealthData {
    /**
     * Date as text. HealthConnectData fills it in the yyyy-MM-dd form unless one is given.
     */
    val date: String
    val value: Int
}
