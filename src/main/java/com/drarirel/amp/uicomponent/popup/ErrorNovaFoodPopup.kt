/*
 * Error popup on its own layout, in which only the title and two buttons can be set. The
 * constructor always passes cancelable as true and captures the views once from the dialog.
 * Builder then edits those views in place, and build() shows the dialog and returns the popup.
 */
package com.drarirel.amp.uicomponent.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R

class ErrorNovaFoodPopup private constructor(context: Context, cancelable: Boolean) {

    private val dialog: AlertDialog? =
        DialogBuilder.createDialog(context, R.layout.error_nova_food_popup_layout, cancelable)

    /**
     * If the dialog is null, every view here is null, so the Builder's setters silently do
     * nothing.
     */
    private val imgLogo: ImageView? = dialog?.findViewById(R.id.imgLogo)
    private val tvTitle: TextView? = dialog?.findViewById(R.id.tvTitle)
    private val tvContent: TextView? = dialog?.findViewById(R.id.tvContent)
    private val btnPositive: AppCompatButton? = dialog?.findViewById(R.id.btnPositive)
    private val btnNegative: AppCompatButton? = dialog?.findViewById(R.id.btnNegative)

    private fun applyCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    fun show(): ErrorNovaFoodPopup {
        dialog?.show()
        return this
    }

    class Builder(context: Context) {
        private val popup: ErrorNovaFoodPopup = ErrorNovaFoodPopup(context, true)

        fun setTitle(title: String): Builder {
            popup.tvTitle?.text = title
            return this
        }

        /**
         * onClick has no default here, so callers must pass null explicitly for a button that only
         * dismisses.
         */
        fun setPositiveButton(text: String, onClick: (() -> Unit)?): Builder {
            popup.btnPositive?.visibility = View.VISIBLE
            popup.btnPositive?.text = text
            popup.btnPositive?.setOnClickListener {
                // The callback runs before dismiss, so it sees the dialog still open.
                onClick?.invoke()
                popup.dialog?.dismiss()
            }
            return this
        }

        fun setNegativeButton(text: String?, onClick: (() -> Unit)?): Builder {
            // A null or empty label hides the negative button and leaves any earlier listener in
            // place.
            if (text.isNullOrEmpty()) {
                popup.btnNegative?.visibility = View.GONE
            } else {
                popup.btnNegative?.visibility = View.VISIBLE
                popup.btnNegative?.text = text
                popup.btnNegative?.setOnClickListener {
                    onClick?.invoke()
                    popup.dialog?.dismiss()
                }
            }
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            popup.applyCanceledOnTouchOutside(canceledOnTouchOutside)
            return this
        }

        fun build(): ErrorNovaFoodPopup {
            return popup.show()
        }

    }

}
