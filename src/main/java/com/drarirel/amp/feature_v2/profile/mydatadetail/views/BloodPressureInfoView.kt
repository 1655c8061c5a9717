/*
 * Fills a card describing one blood-pressure range: a header, systolic and diastolic range texts
 * rendered from formatted HTML string resources, a connecting word, and a stage chart that
 * highlights the same range. The layout is inflated once and added as this view's only child,
 * after which callers pass a range to setData.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewMyDataBloodPressureInfoBinding
import com.drarirel.amp.schema.healthdata.MyDataAppearance
import com.drarirel.amp.utils.ResourceUtils

class BloodPressureInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding = ViewMyDataBloodPressureInfoBinding.inflate(LayoutInflater.from(context))

    init {
        // The layout is inflated without a parent, so its root has no layout params until they are
        // set here, before addView.
        binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding.root)
    }

    fun setData(stage: MyDataAppearance.BloodPressureRange) {
        binding.tvHeader.text = stage.title()
        binding.tvSystolic.text = Html.fromHtml(ResourceUtils.getString(R.string.systolic_result_range).format(stage.systolicRange()))
        binding.tvDiastolic.text = Html.fromHtml(ResourceUtils.getString(R.string.diastolic_result_range).format(stage.diastolicRange()))
        // Only NORMAL and ELEVATED use the "and" text; every other range, including both
        // hypertension stages, uses the "or" text.
        if (stage == MyDataAppearance.BloodPressureRange.NORMAL || stage == MyDataAppearance.BloodPressureRange.ELEVATED) {
            binding.tvEnd.text = Html.fromHtml(ResourceUtils.getString(R.string.diastolic_result_range_and))
        } else binding.tvEnd.text = Html.fromHtml(ResourceUtils.getString(R.string.diastolic_result_range_or))

        // setEnabledStage only stores the range, so the chart shows it on its next draw, using the
        // narrower axis maxima.
        binding.stageView.setEnabledStage(stage)
    }
}
