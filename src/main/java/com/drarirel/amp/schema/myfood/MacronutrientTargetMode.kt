/*
 * Two target modes. Gson names match the constant names and value strings.
 */
package com.drarirel.amp.schema.myfood

import com.google.gson.annotations.SerializedName

enum class MacronutrientTargetMode(val value: String) {
    @SerializedName("CUSTOM")
    CUSTOM("CUSTOM"),

    @SerializedName("GUIDED")
    GUIDED("GUIDED")
}
