/*
 * Lists the five error codes an update-log error response can carry. Each SerializedName equals
 * its constant's name, so Gson's mapping is one-to-one.
 */
package com.drarirel.amp.schema.myfood.updatemyfoodlog

import com.google.gson.annotations.SerializedName

enum class MyFoodLogUpdateErrorCodeResponse {
    @SerializedName("INVALID_ID")
    INVALID_ID,
    @SerializedName("RECORD_TOO_OLD")
    RECORD_TOO_OLD,
    @SerializedName("DATE_TIME_TOO_OLD")
    DATE_TIME_TOO_OLD,
    @SerializedName("DATE_TIME_TOO_NEW")
    DATE_TIME_TOO_NEW,
    @SerializedName("INVALID_COMPONENT_INPUT")
    INVALID_COMPONENT_INPUT
}
