/*
 * A compound view that shows one glucose reading together with a range label and, for low or high
 * readings, a colored arrow. The constructor's init block inflates the layout, moves its
 * llContainer view into this LinearLayout and caches the three child views. Callers then call
 * updateGlucose as often as needed. Each call rewrites the value, the label and the arrow's state.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose
import com.drarirel.amp.utils.ResourceUtils

class BloodGlucoseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Range chosen by the caller. The view never derives it from the value, so the arrow and label
     * follow the range even when they disagree with the number.
     */
    enum class Range {
        LOW, AVERAGE, HIGHT
    }

    /**
     * The cached children are set only in initViews; safe calls leave a view untouched if its id
     * is absent from the layout.
     */
    private var tvGlucoseValue: TextView? = null
    private var ivArrow: ImageView? = null
    private var tvRange: TextView? = null

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        // Inflated with no parent, so only llContainer is attached to this view and the rest of
        // the inflated tree is used just for lookups.
        val view = View.inflate(getContext(), R.layout.view_blood_glucose_info, null)
        addView(view.findViewById<LinearLayout>(R.id.llContainer))

        tvGlucoseValue = view.findViewById(R.id.tvGlucoseValue)
        tvRange = view.findViewById(R.id.tvRange)
        ivArrow = view.findViewById(R.id.ivArrow)
    }

    /**
     * shows the glucose value along with the label and arrow for its range
     */
    fun updateGlucose(range: Range, glucoseVal: Float) {
        tvGlucoseValue?.text = BGMBloodGlucose.formatValue(glucoseVal)
        when (range) {
            Range.LOW -> {
                ivArrow?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.down_arrow)
                    setColorFilter(BGMBloodGlucose.PercentState.BELOW_TARGET.color)
                }

                tvRange?.text = ResourceUtils.getString(R.string.connect_care_blood_glucose_low)
            }
            Range.AVERAGE -> {
                // Each branch sets the arrow's visibility, because the view is reused and a
                // previous LOW or HIGHT call may have left it shown.
                ivArrow?.visibility = View.GONE
                tvRange?.text = ResourceUtils.getString(R.string.connect_care_blood_glucose_average)
            }
            Range.HIGHT -> {
                ivArrow?.apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.up_arrow)
                    setColorFilter(BGMBloodGlucose.PercentState.ABOVE_TARGET.color)
                }
                tvRange?.text = ResourceUtils.getString(R.string.connect_care_blood_glucose_high)
            }
        }
    }
}
