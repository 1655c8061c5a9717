/*
 * Weight stored in kilograms from the "weight" key but shown in pounds with the lbs unit label.
 */
package com.drarirel.amp.schema.healthdata

import com.drarirel.amp.R
import com.drarirel.amp.utils.ResourceUtils
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

class MyDataWeight : MyDataBase() {
    @SerializedName("weight")
    private var weightKg = 0f

    override val isEmpty: Boolean
        get() = weightKg == 0f

    override fun toString(): String {
        // Prints up to two decimals with no trailing zeros: 70 kg gives 154.3234, printed as
        // "154.32".
        val dcf = DecimalFormat("0.##")

        // Convert to lb
        return dcf.format(weightKg * 2.20462)
    }

    override val unit: String
        get() = ResourceUtils.getString(R.string.weight_lbs)
}
