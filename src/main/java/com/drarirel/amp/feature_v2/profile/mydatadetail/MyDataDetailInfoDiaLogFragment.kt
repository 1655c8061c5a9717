/*
 * Shows a dialog explaining the program's blood pressure healthy range, with one row for systolic
 * values and one for diastolic values. onCreateView inflates the layout, removes the title and the
 * background, and calls setupContent. setupContent finds the blood pressure entry in the program's
 * healthy ranges and passes each sub-category's bounds to addMetricRange. addMetricRange inflates
 * a row, fills in the range text, unit and label, draws a colored bar from the given stage bands
 * and appends the row to llMetricRanges.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.drarirel.amp.R
import com.drarirel.amp.databinding.MyDataDetailInfoBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.ResultWellmetricsBar
import com.drarirel.amp.schema.healthdata.MyDataAppearance.BloodPressureRange
import com.drarirel.amp.schema.wellmetrics.HealthyRange
import com.drarirel.amp.uicomponent.WellMetricsBar
import com.drarirel.amp.utils.NumberUtils
import com.drarirel.amp.utils.ResourceUtils

class MyDataDetailInfoDiaLogFragment : DialogFragment() {

    lateinit var binding: MyDataDetailInfoBinding

    /**
     * Colored bands in 10-unit steps from 110 to 150, drawn by the bar behind the systolic range.
     */
    private val SYSTOLIC_STAGES = arrayOf(
        ResultWellmetricsBar(BloodPressureRange.NORMAL.colorString, 110f, 120f),
        ResultWellmetricsBar(BloodPressureRange.ELEVATED.colorString, 120f, 130f),
        ResultWellmetricsBar(BloodPressureRange.STAGE_1_HYPERTENSION.colorString, 130f, 140f),
        ResultWellmetricsBar(BloodPressureRange.STAGE_2_HYPERTENSION.colorString, 140f, 150f)
    )

    /**
     * Diastolic bands from 70 to 100 in 10-unit steps. addMetricRange compares against this exact
     * array instance to pick the diastolic label.
     */
    private val DIASTOLIC_STAGES = arrayOf(
        ResultWellmetricsBar(BloodPressureRange.NORMAL.colorString, 70f, 80f),
        ResultWellmetricsBar(BloodPressureRange.ELEVATED.colorString, 80f, 90f),
        ResultWellmetricsBar(BloodPressureRange.STAGE_2_HYPERTENSION.colorString, 90f, 100f)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = MyDataDetailInfoBinding.inflate(inflater)

        // The feature is requested here, before the dialog receives its content view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupContent()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The size is set once the dialog is showing: the window spans the screen width and its
        // height wraps the content.
        dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setupContent() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvTitle.text =
            Html.fromHtml(String.format(ResourceUtils.getString(R.string.me_my_data_info_content), "Blood Pressure"))
        // Only the first blood pressure entry is used, because the return ends the loop after its
        // two rows are added. If no entry matches, the dialog shows no rows.
        ProgramManager.getInstance().programInfo.healthyRanges.forEach { healthyRange ->
            if (healthyRange.biometricCode == HealthyRange.BiometricType.WELLMETRIC_BLOOD_PRESSURE.biometricCode) {
                healthyRange.getSubCategory(HealthyRange.BiometricType.SYSTOLIC).run {
                    // The systolic row shows no points. Its bounds are truncated to whole numbers,
                    // so 119.8 becomes 119.
                    addMetricRange(SYSTOLIC_STAGES, min.toInt(), max.toInt(), null)
                }
                healthyRange.getSubCategory(HealthyRange.BiometricType.DIASTOLIC).run {
                    // Points for the whole blood pressure range appear only on the diastolic row,
                    // which is added second.
                    addMetricRange(DIASTOLIC_STAGES, min.toInt(), max.toInt(), healthyRange.getPoint())
                }
                return
            }
        }
    }

    private fun addMetricRange(stages: Array<ResultWellmetricsBar>, min: Int, max: Int, points: Int?) {
        var rangeView = LayoutInflater.from(context).inflate(R.layout.v2_metric_bar_detail_layout, null)
        // The range text reads "80 - 120" for min 80 and max 120.
        rangeView.findViewById<TextView>(R.id.tvValue)!!.text = "$min - $max"
        rangeView.findViewById<TextView>(R.id.tvUnit)!!.run {
            visibility = View.VISIBLE
            text = ResourceUtils.getString(R.string.blood_pressure_unit)
        }
        rangeView.findViewById<TextView>(R.id.tvSubTitle)!!.run {
            text = ResourceUtils.getString(if (stages === DIASTOLIC_STAGES) R.string.blood_pressure_diastolic else R.string.blood_pressure_systolic)
        }
        rangeView.findViewById<WellMetricsBar>(R.id.resultBar)!!.run {
            setValueRange(min.toFloat(), max.toFloat(), stages.toList())
        }
        val tvPotentialPoints = rangeView.findViewById<TextView>(R.id.tvPotentialPoints)!!
        if (points != null) {
            tvPotentialPoints.text = Html.fromHtml(String.format(ResourceUtils.getString(R.string.potential_points_to_earn), NumberUtils.formatInteger(points)))
        } else {
            // INVISIBLE, unlike GONE, keeps this row the same height as a row that shows points.
            tvPotentialPoints.visibility = View.INVISIBLE
        }
        binding.llMetricRanges.addView(rangeView)
    }


    companion object {

        fun newInstance(): MyDataDetailInfoDiaLogFragment {
            return MyDataDetailInfoDiaLogFragment()
        }
    }
}
