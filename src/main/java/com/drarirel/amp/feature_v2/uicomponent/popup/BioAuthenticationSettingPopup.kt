/*
 * Shows a dialog built by DialogBuilder that either asks for text or only offers a choice, and
 * reports the outcome through ConfirmCallback. One shared instance is handed out, and each
 * showPopUp call builds a new dialog. The call fills in the title, description and button labels,
 * then wires the buttons so that each press calls exactly one callback method and then dismisses
 * the dialog.
 */
package com.drarirel.amp.feature_v2.uicomponent.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.drarirel.amp.R
import com.drarirel.amp.uicomponent.popup.DialogBuilder

class BioAuthenticationSettingPopup {
    companion object {
        @JvmStatic
        val instance: BioAuthenticationSettingPopup
            get() = Holder.instance
    }

    //Singleton holder
    private object Holder {
        /**
         * Created when Holder is first touched, which happens on the first read of instance.
         */
        val instance = BioAuthenticationSettingPopup()
    }

    /**
     * onConfirm receives the trimmed input in editable mode, and onSkip takes its place in
     * non-editable mode. onCancel comes from the negative button in both modes.
     */
    interface ConfirmCallback {
        fun onConfirm(text: String)
        fun onSkip()
        fun onCancel()
    }

    fun showPopUp(
        context: Context?,
        title: String?,
        desc: String?,
        isEditable: Boolean,
        positiveBtnText: String?,
        negativeBtnText: String?,
        confirmCallback: ConfirmCallback
    ) {
        // When no dialog comes back, nothing is shown and no callback is ever called.
        val dialog: AlertDialog? = DialogBuilder.createDialog(context, R.layout.bio_authen_setting_popup, false)

        dialog?.let {
            val titleView = it.findViewById<TextView>(R.id.tvTitle)
            titleView?.text = title

            val descView = it.findViewById<TextView>(R.id.tvDesc)
            descView?.text = desc

            val inputView = it.findViewById<EditText>(R.id.detPassword)
            if (isEditable) {
                inputView?.focusable
                inputView?.visibility = View.VISIBLE
            }else{
                inputView?.visibility = View.GONE
            }

            val negativeBtn = it.findViewById<Button>(R.id.btnNegative)
            negativeBtn?.text = negativeBtnText
            negativeBtn?.setOnClickListener { btn ->
                confirmCallback.onCancel()
                it.dismiss()
            }

            val positiveBtn = it.findViewById<Button>(R.id.btnPositive)
            // Starts the confirm button disabled when the editable field opens empty.
            if (isEditable && positiveBtn != null) {
                val editText = inputView?.text
                positiveBtn.isEnabled = editText != null && editText.isNotEmpty()
            }
            positiveBtn?.text = positiveBtnText
            inputView?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                // The check uses the untrimmed text, so typing only spaces enables the button,
                // while onConfirm then receives an empty string.
                override fun afterTextChanged(s: Editable) {
                    positiveBtn?.isEnabled = s.isNotEmpty()
                }
            })
            positiveBtn?.setOnClickListener { btn ->
                if (isEditable) {
                    val newPw = inputView?.text?.trim()
                    confirmCallback.onConfirm(newPw.toString())
                }else{
                    confirmCallback.onSkip()
                }
                it.dismiss()
            }

        }
    }
}
