/*
 * A dialog showing a fixed title and an HTML consent text, both read from string resources, with a
 * close icon that dismisses it. newInstance takes no arguments since nothing varies.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.drarirel.amp.R
import com.drarirel.amp.utils.ResourceUtils

/**
 * The consent for testing that a home health kit order agrees to, opened from the order form's
 * consent link.
 */
class ConsentForTestingDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = ConsentForTestingDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_consent_for_testing, container, false)
        // A transparent window background lets the layout's own shape show instead of the dialog
        // frame; dialog is null when the fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The !! throws at once if the layout lacks one of these ids.
        view.findViewById<TextView>(R.id.tvTitle)!!.text =
            ResourceUtils.getString(R.string.health_screening_consent_for_testing)
        view.findViewById<TextView>(R.id.tvContent)!!.text =
            Html.fromHtml(ResourceUtils.getString(R.string.health_screening_consent_for_testing_content), Html.FROM_HTML_MODE_LEGACY)
        view.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener { dismiss() }
        return view
    }
}
