/*
 * A dialog that explains the share of readings inside the target range, filling its description
 * with the range's bgMin and bgMax. setTargetRange has to be called before the view is created,
 * because the text is only filled in onCreateView. A null range leaves the description as the
 * layout defines it. When built, the window loses its title and gets a transparent background. In
 * onStart it is stretched to full width with wrapped height, and the close icon dismisses it.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import com.drarirel.amp.R
import com.drarirel.amp.schema.healthdata.BGMTargetRange
import com.drarirel.amp.utils.ResourceUtils

class ConnectCareTargetRangeDialogFragment : DialogFragment() {
    private var targetRange: BGMTargetRange? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val       v = inflater.inflate(R.layout.view_connect_care_blood_glucose_target_range_dialog, container, false)

        ButterKnife.bind(this, v)

        if(dialog != null) {
            // requestFeature has to come before the dialog's content is set, which is why it runs
            // while the view is being created.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        targetRange?.let { data ->
            v.findViewById<TextView>(R.id.tvDesc)?.also {
                val desc = ResourceUtils.getString(R.string.connect_care_blood_glucose_glucose_percent_in_target_range_desc)
                // expandTemplate replaces the ^1 and ^2 placeholders in the string resource with
                // the minimum and maximum, in that order.
                it.text = TextUtils.expandTemplate(desc, data.bgMin.toString(), data.bgMax.toString())
            }
        }

        v.findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener { onCloseClicked(it) }
        return v
    }

    override fun onStart() {
        super.onStart()

        //Width = match_parent Height = wrap_content
        dialog?.also {
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * The range lives only in this field, so it is not restored if the fragment is recreated by
     * the system.
     */
    fun setTargetRange(targetRange: BGMTargetRange) {
        this.targetRange = targetRange
    }
}
