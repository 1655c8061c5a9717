/*
 * Resolves the resource ids passed to the constructor into a display title, optional unit, icon
 * and color, all fetched once through ResourceUtils at construction. The nested BloodPressureRange
 * enum gives each blood pressure category its color, title, range labels and result text. The
 * constructor is internal, so only code in the same module can create instances.
 */
package com.drarirel.amp.schema.healthdata

import android.graphics.Color
import android.graphics.drawable.Drawable

import com.drarirel.amp.R
import com.drarirel.amp.utils.ResourceUtils

class MyDataAppearance internal constructor(titleId: Int, unitTextId: Int, iconId: Int, colorId: Int) {
    var title: String? = null
        private set
    var unit: String? = null
        private set
    var icon: Drawable? = null
        private set
    private var primaryColor: Int? = null

    enum class BloodPressureRange(val colorString: String) {
        NORMAL("#0FAA55"),
        ELEVATED("#FAAA28"),
        STAGE_1_HYPERTENSION("#EE7733"),
        STAGE_2_HYPERTENSION("#DE2814");

        /**
         * Parses the hex string on every call instead of caching it.
         */
        fun color(): Int {
            return Color.parseColor(colorString)
        }

        /**
         * The two stage categories show the same strings here as in result(), while NORMAL and
         * ELEVATED use different strings in the two functions.
         */
        fun title(): String {
            return when (this) {
                NORMAL -> ResourceUtils.getString(R.string.systolic_status_normal)
                ELEVATED -> ResourceUtils.getString(R.string.systolic_status_elevated)
                STAGE_1_HYPERTENSION -> ResourceUtils.getString(
                    R.string.systolic_status_state_1_pre_hypertension
                )
                STAGE_2_HYPERTENSION -> ResourceUtils.getString(
                    R.string.systolic_status_state_2_pre_hypertension
                )
            }
        }

        fun systolicRange(): String {
            // These are fixed labels only; no numeric reading is classified in this type.
            return when (this) {
                NORMAL -> "< 120"
                ELEVATED -> "120-129"
                STAGE_1_HYPERTENSION -> "130-139"
                STAGE_2_HYPERTENSION -> "> 139"
            }
        }

        fun diastolicRange(): String {
            return when (this) {
                // Both lower categories share the same diastolic label.
                NORMAL, ELEVATED -> "< 80"
                STAGE_1_HYPERTENSION -> "80-89"
                STAGE_2_HYPERTENSION -> "> 89"
            }
        }

        fun result(): String {
            return when (this) {
                NORMAL -> ResourceUtils.getString(R.string.systolic_status_healthy_result)
                ELEVATED -> ResourceUtils.getString(R.string.systolic_status_elevated_risk)
                STAGE_1_HYPERTENSION -> ResourceUtils.getString(
                    R.string.systolic_status_state_1_pre_hypertension
                )
                STAGE_2_HYPERTENSION -> ResourceUtils.getString(
                    R.string.systolic_status_state_2_pre_hypertension
                )
            }
        }
    }

    init {
        title = ResourceUtils.getString(titleId)
        // A zero or negative id leaves unit null, whereas title, icon and color are resolved for
        // any id.
        if (unitTextId > 0) {
            unit = ResourceUtils.getString(unitTextId)
        }
        icon = ResourceUtils.getDrawable(iconId)
        primaryColor = ResourceUtils.getColor(colorId)
    }
}
