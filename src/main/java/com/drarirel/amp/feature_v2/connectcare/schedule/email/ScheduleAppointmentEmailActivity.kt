/*
 * Lets the user edit the preferred email stored in a ConnectCareDetailsInformation received
 * through the "detailsInformation" intent extra. The field starts with that object's preferred
 * email, or the signed-in user's email when it has none. Saving checks the address, sends the
 * whole object through the view model on the IO scheduler, and returns the server's copy to the
 * caller as RESULT_OK. Leaving through the back control asks for confirmation only when the text
 * differs from the starting value.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule.email

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityScheduleAppointmentEmailBinding
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareDetailsInformation
import com.drarirel.amp.uicomponent.popup.AMPAlertDialog
import com.drarirel.amp.utils.StringUtil
import org.apache.commons.lang3.StringUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ScheduleAppointmentEmailActivity : BaseActivity() {
    private var viewModel = ScheduleAppointmentEmailViewModel()
    private lateinit var detailsInformation: ConnectCareDetailsInformation
    /**
     * Starting value of the field; showDiscardPopup compares against it to decide whether there
     * are unsaved edits.
     */
    private var email: String? = SharedDataManager.getInstance().user.value!!.email
    lateinit var binding: ActivityScheduleAppointmentEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleAppointmentEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required; a missing or differently typed value makes this cast throw before
        // the screen is usable.
        detailsInformation = intent.extras?.getSerializable("detailsInformation") as ConnectCareDetailsInformation
        if (StringUtils.isNotEmpty(detailsInformation.preferredEmail)) {
            email = detailsInformation.preferredEmail
        }
        binding.etEmail.setText(email)
        binding.llBack.setOnClickListener { showDiscardPopup() }
        binding.tvCancel.setOnClickListener { finish() }
        binding.btSave.setOnClickListener { saveEmail() }
    }

    private fun saveEmail() {
        val email = binding.etEmail.text.toString()
        // The object is updated before the check, so it holds the typed text even when no request
        // follows.
        detailsInformation.preferredEmail = email
        // Only a valid address sends a request; otherwise the screen stays open without a call.
        if (StringUtil.isValidEmail(email)) {
            viewModel.updatePreferredEmail(detailsInformation)
                .doOnSubscribe { showActivityIndicatorOnUiThread() }
                .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<ConnectCareDetailsInformation?>() {
                    // The updated object replaces the caller's copy through the result intent
                    // under the same key it was sent with.
                    override fun onNext(info: ConnectCareDetailsInformation?) {
                        val intent = Intent()
                        intent.putExtra("detailsInformation", info)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
        }
    }

    private fun showDiscardPopup() {
        // Unchanged text, including the prefilled value left as is, closes the screen without
        // asking.
        if (email == binding.etEmail.text.toString()) {
            finish()
        } else {
            val dialog = AMPAlertDialog.createAlertDialog(this, getString(R.string.connect_care_discard_email_description))
            // Positive discards the edit, negative saves it (and saveEmail still validates), and
            // neutral only closes the dialog.
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.connect_care_discard_email_update)) { _, _ -> finish() }
            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.connect_care_save_email)) { _, _ -> saveEmail() }
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.common_cancel)) { dialogInterface, _ -> dialogInterface.dismiss() }
            dialog.show()
        }
    }
}
