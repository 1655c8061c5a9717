/*
 * Error popup built on a fixed layout. The private constructor always creates a cancelable dialog
 * and looks up its logo, title, content and two buttons once, and the nested Builder writes
 * straight into those views. Builder calls therefore change the live dialog, and build() only
 * shows it and returns the popup. Each button runs its callback first and then dismisses the
 * dialog.
 */
package com.drarirel.amp.uicomponent.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R

class ErrorFoodPopup private constructor(context: Context, cancelable: Boolean) {

    private val dialog: AlertDialog? =
        DialogBuilder.createDialog(context, R.layout.error_food_popup_layout, cancelable)

    /**
     * When the dialog is null, every view field is null too, which turns the Builder's view
     * setters into no-ops.
     */
    private val imgLogo: ImageView? = dialog?.findViewById(R.id.imgLogo)
    private val tvTitle: TextView? = dialog?.findViewById(R.id.tvTitle)
    private val tvContent: TextView? = dialog?.findViewById(R.id.tvContent)
    private val btnPositive: AppCompatButton? = dialog?.findViewById(R.id.btnPositive)
    private val btnNegative: AppCompatButton? = dialog?.findViewById(R.id.btnNegative)

    private fun applyCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) {
        dialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    fun show(): ErrorFoodPopup {
        dialog?.show()
        return this
    }

    class Builder(context: Context) {
        private val popup: ErrorFoodPopup = ErrorFoodPopup(context, true)

        fun setLogo(resId: Int): Builder {
            popup.imgLogo?.setImageResource(resId)
            return this
        }

        fun setTitle(title: String): Builder {
            popup.tvTitle?.text = title
            return this
        }

        /**
         * Null or empty content hides the text view so the layout closes up around it; any other
         * value shows it with that text.
         */
        fun setContent(content: String?): Builder {
            if (content.isNullOrEmpty()) {
                popup.tvContent?.visibility = View.GONE
            } else {
                popup.tvContent?.visibility = View.VISIBLE
                popup.tvContent?.text = content
            }
            return this
        }

        fun setPositiveButton(text: String, onClick: (() -> Unit)? = null): Builder {
            popup.btnPositive?.visibility = View.VISIBLE
            popup.btnPositive?.text = text
            popup.btnPositive?.setOnClickListener {
                onClick?.invoke()
                popup.dialog?.dismiss()
            }
            return this
        }

        fun setNegativeButton(text: String?, onClick: (() -> Unit)? = null): Builder {
            // A null or empty label hides the button and installs no listener, so any onClick
            // passed in is ignored.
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

        /**
         * A Builder owns exactly one popup, so setters called after build() still change the
         * dialog that is already showing.
         */
        fun build(): ErrorFoodPopup {
            return popup.show()
        }

    }

}
