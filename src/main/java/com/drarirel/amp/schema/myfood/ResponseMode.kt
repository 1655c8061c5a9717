/*
 * Lists the response modes. Each constant's text equals its Gson serialized name.
 */
package com.drarirel.amp.schema.myfood

import com.google.gson.annotations.SerializedName

enum class ResponseMode(val text: String) {
    /**
     * SerializedName fixes the string that Gson reads and writes, so renaming the constant leaves
     * the wire form unchanged.
     */
    @SerializedName("PORTION_SIZE")
    PORTION_SIZE("PORTION_SIZE"),

    @SerializedName("MACRONUTRIENTS")
    MACRONUTRIENTS("MACRONUTRIENTS"),

    @SerializedName("UNSPECIFIED")
    UNSPECIFIED("UNSPECIFIED"),

    @SerializedName("CUSTOM")
    CUSTOM("CUSTOM");
}
