/*
 * Step count read from the "stepCount" key; the record is empty at zero and prints the count
 * through NumberUtils.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.utils.NumberUtils
import com.google.gson.annotations.SerializedName

class MyDataStep : MyDataBase() {
    @SerializedName("stepCount")
    private var numberOfSteps = 0

    override val isEmpty: Boolean
        get() = numberOfSteps == 0

    override fun toString(): String {
        return NumberUtils.convertToStringWithDecimalSeperators(numberOfSteps)
    }
}
