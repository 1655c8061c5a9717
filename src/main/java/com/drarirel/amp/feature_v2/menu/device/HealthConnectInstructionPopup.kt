/*
 * Shows a slide-up dialog that tells the user how to grant health data access through Health
 * Connect. show is the static entry point for Java callers and hands off to showDialog. showDialog
 * fills the layout's text views with HTML-formatted steps, but only once the dialog exists. The
 * access text depends on the Android version, and only the older-version text has clickable links.
 */
package com.drarirel.amp.feature_v2.menu.device

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.drarirel.amp.R
import com.drarirel.amp.uicomponent.popup.DialogBuilder
import com.drarirel.amp.utils.ResourceUtils

class HealthConnectInstructionPopup {
    companion object {

        @JvmStatic
        fun show(context: Context) {
            showDialog(context)
        }

        private fun showDialog(context: Context) {
            // showAnimatedDialog can return null, and in that case nothing is set up.
            val dialog: AlertDialog? = DialogBuilder.showAnimatedDialog(context, R.layout.device_health_connect_instruction_popup, R.style.DialogAnimationSlideUpDown, true)
            if (dialog != null) {
                // The non-null assertion throws if the close icon is missing, whereas the text
                // views below are skipped silently when absent.
                dialog.findViewById<ImageView>(R.id.imgClose)!!.setOnClickListener {
                    dialog.dismiss()
                }
                val tvHealthConnectAccess = dialog.findViewById<TextView>(R.id.tvHealthConnectAccess)
                // TIRAMISU is API 33 (Android 13), so devices up to that level get one set of
                // steps and Android 14 and later get the other.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    tvHealthConnectAccess?.text = Html.fromHtml(ResourceUtils.getString(R.string.devices_health_connect_android_13_and_lower))
                    // LinkMovementMethod lets taps on links in the HTML open them; the Android 14
                    // text gets no such handling.
                    tvHealthConnectAccess?.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    tvHealthConnectAccess?.text = Html.fromHtml(ResourceUtils.getString(R.string.devices_health_connect_android_14_and_up))
                }
                dialog.findViewById<TextView>(R.id.tvTurnOnHealthConnectOnFit)?.text = Html.fromHtml(ResourceUtils.getString(R.string.devices_health_connect_fit_furn_on))
                dialog.findViewById<TextView>(R.id.tvEnablePermissionsOnFit)?.text = Html.fromHtml(ResourceUtils.getString(R.string.devices_health_connect_fit_enable_permissions))
                dialog.findViewById<TextView>(R.id.tvEnablePermissionsOnDrarirel)?.text = Html.fromHtml(ResourceUtils.getString(R.string.devices_health_connect_drarirel_enable_permissions))
            }
        }
    }
}
