/*
 * Sex values for the update request; Gson writes each one under the same uppercase string as its
 * value.
 */
package com.drarirel.amp.schema.myfood

import com.google.gson.annotations.SerializedName

enum class Sex(val value: String) {
    @SerializedName("MALE")
    MALE("MALE"),

    @SerializedName("FEMALE")
    FEMALE("FEMALE");
}
