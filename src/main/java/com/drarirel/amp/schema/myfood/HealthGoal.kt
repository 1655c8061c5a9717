/*
 * Lists three health goals. Each SerializedName and value string repeats the constant's own name,
 * so Gson's text matches the Kotlin name.
 */
package com.drarirel.amp.schema.myfood

import com.google.gson.annotations.SerializedName

enum class HealthGoal(val value: String) {
    @SerializedName("IMPROVE_HEALTH")
    IMPROVE_HEALTH("IMPROVE_HEALTH"),
    @SerializedName("MANAGE_CONDITION")
    MANAGE_CONDITION("MANAGE_CONDITION"),
    @SerializedName("OPTIMIZE_PERFORMANCE")
    OPTIMIZE_PERFORMANCE("OPTIMIZE_PERFORMANCE")
}
