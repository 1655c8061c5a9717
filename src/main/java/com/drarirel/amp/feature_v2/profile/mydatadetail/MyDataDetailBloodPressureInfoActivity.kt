/*
 * A static information screen about blood pressure readings. It renders the systolic and diastolic
 * descriptions from HTML strings and binds four range views to the NORMAL, ELEVATED,
 * STAGE_1_HYPERTENSION and STAGE_2_HYPERTENSION constants. The back image closes it.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityMyDataDetailBloodPressureInfoBinding
import com.drarirel.amp.schema.healthdata.MyDataAppearance
import com.drarirel.amp.utils.ResourceUtils

class MyDataDetailBloodPressureInfoActivity : BaseActivity() {
    lateinit var binding: ActivityMyDataDetailBloodPressureInfoBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyDataDetailBloodPressureInfoActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDataDetailBloodPressureInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindContent()
        binding.imgBack.setOnClickListener { finish() }
    }

    /**
     * Called once from onCreate, after the binding is inflated.
     */
    fun bindContent(){
        // Html.fromHtml turns the markup in the string resources into styled text before it is
        // shown.
        binding.tvDesc1.text = Html.fromHtml(ResourceUtils.getString(R.string.systolic_result_desc))
        binding.tvDesc2.text = Html.fromHtml(ResourceUtils.getString(R.string.diastolic_result_desc))

        binding.vNormal.setData(MyDataAppearance.BloodPressureRange.NORMAL)
        binding.vElevated.setData(MyDataAppearance.BloodPressureRange.ELEVATED)
        binding.vStage1Hyper.setData(MyDataAppearance.BloodPressureRange.STAGE_1_HYPERTENSION)
        binding.vStage2Hyper.setData(MyDataAppearance.BloodPressureRange.STAGE_2_HYPERTENSION)
    }
}
