/*
 * Enumerates delete error codes, which Gson reads from identically named strings.
 */
package com.drarirel.amp.schema.myfood.deletefood

import com.google.gson.annotations.SerializedName

enum class DeleteFoodErrorCodeResponse {
    @SerializedName("INVALID_ID")
    INVALID_ID,

    @SerializedName("RECORD_TOO_OLD")
    RECORD_TOO_OLD
}
