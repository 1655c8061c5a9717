/*
 * Creates a platform AlertDialog with an optional styled title view and defers button styling
 * until the dialog is shown. Callers add the message and buttons to the returned dialog
 * themselves. On show, every button that is present gets the program's themed color, a 15 text
 * size, a semibold typeface and mixed case.
 */
package com.drarirel.amp.uicomponent.popup

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.TypefaceUtil
import org.apache.commons.lang3.StringUtils

class AMPAlertDialog {
    companion object {
        fun createAlertDialog(activity: Activity, title: String?): AlertDialog {

            val adb = AlertDialog.Builder(activity)
            val alertDialog = adb.create()
            // Buttons are looked up in the show listener because they only exist once the dialog
            // is shown, so this styling also covers buttons added after this method returns.
            alertDialog.setOnShowListener { di ->
                styleDialogButtons(alertDialog, activity, di)
            }
            // A null or empty title leaves the default title handling, while a whitespace-only
            // title still gets the custom view.
            if (StringUtils.isNotEmpty(title)) {
                val textTitle = TextView(activity)
                textTitle.text = title
                textTitle.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900))
                val padding = DimenUnit.dpToPx(16).toInt()
                textTitle.setPadding(padding, padding, padding, padding)
                // The float overload of textSize is in sp units.
                textTitle.textSize = 15f
                textTitle.typeface = TypefaceUtil.getRegularTypeface(activity)
                alertDialog.setCustomTitle(textTitle)
            }
            return alertDialog
        }

        private fun styleDialogButtons(
            alertDialog: AlertDialog,
            context: Activity,
            di: DialogInterface
        ) {
            // Each lookup may return null and is skipped on its own, so a dialog with only some
            // buttons still has those styled.
            val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            if (positiveButton != null) {
                positiveButton.setTextColor(ProgramManager.getInstance().themedBackgroundColor)
                positiveButton.textSize = 15f
                positiveButton.typeface = TypefaceUtil.getSemiBoldTypeface(context)
                positiveButton.isAllCaps = false
            }
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            if (negativeButton != null) {
                negativeButton.setTextColor(ProgramManager.getInstance().themedBackgroundColor)
                negativeButton.textSize = 15f
                negativeButton.typeface = TypefaceUtil.getSemiBoldTypeface(context)
                negativeButton.isAllCaps = false

            }
            val neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            if (neutralButton != null) {
                neutralButton.setTextColor(ProgramManager.getInstance().themedBackgroundColor)
                neutralButton.textSize = 15f
                neutralButton.typeface = TypefaceUtil.getSemiBoldTypeface(context)
                neutralButton.isAllCaps = false
            }
        }
    }
}
