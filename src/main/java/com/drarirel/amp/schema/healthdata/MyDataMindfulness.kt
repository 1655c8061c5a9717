/*
 * Mindfulness minutes read from the "mindfulnessTime" key; the record is empty at zero and prints
 * the minute count through NumberUtils.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.utils.NumberUtils
import com.google.gson.annotations.SerializedName

class MyDataMindfulness : MyDataBase() {
    @SerializedName("mindfulnessTime")
    private var mindfulnessMinute = 0

    override val isEmpty: Boolean
        get() = mindfulnessMinute == 0

    override fun toString(): String {
        return NumberUtils.convertToStringWithDecimalSeperators(mindfulnessMinute)
    }
}
