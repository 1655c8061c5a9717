/*
 * Collects a home health kit order in a dialog, prefilled from the current user's profile and
 * program info, and hands a filled HTKOrderBody to the host's saveData callback when the order
 * button is tapped. setUpViews wires the pickers, the consent controls and text watchers on every
 * field. Each edit re-runs updateOrderButtonState, which gates ordering on required fields,
 * consent, phone validity and the email pattern. fillModelFromForm copies the views into one
 * shared model, once at creation and again on each order tap before the callback and the tracking
 * event.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening

import android.app.DatePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.drarirel.amp.R
import com.drarirel.amp.databinding.HomeHealthKitDialogBinding
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.schema.User
import com.drarirel.amp.schema.wellmetrics.HTKOrderBody
import com.drarirel.amp.schema.wellmetrics.HTKOrderStatus
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.PhoneNumberUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import com.drarirel.amp.utils.convenience.SimpleTextWatcher
import com.afollestad.materialdialogs.MaterialDialog

import java.util.Calendar
import java.util.HashMap
import java.util.Locale

/**
 * Holds one HTKOrderBody and one Calendar for its whole lifetime. The host assigns
 * consentForTestingClicked and saveData; until then both do nothing.
 */
class HomeHealthKitDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = HomeHealthKitDialogFragment()
    }

    /**
     * Assigned in onCreateView. setUpViews, the watchers and the pickers all read it, so using
     * them before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeHealthKitDialogBinding
    /**
     * Starts at the current date, not the profile birthday. The date picker opens at this value
     * and stores each pick here, so reopening the picker shows the last chosen date.
     */
    private val dateOfBirthSelected = Calendar.getInstance()
    /**
     * The same instance is refilled and passed to saveData on every tap. A receiver that keeps the
     * reference sees later taps overwrite its fields.
     */
    private val model = HTKOrderBody()

    /**
     * Called from the consent checkbox, only when consent isn't stored yet, and always from the
     * consent link.
     */
    var consentForTestingClicked: () -> Unit = { }

    var saveData: (HTKOrderBody) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = HomeHealthKitDialogBinding.inflate(inflater)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setUpViews()
        // Runs after setUpViews has prefilled the views, so the model holds the profile values
        // even before any tap.
        fillModelFromForm()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog to full width with height fitted to content. The transparent
        // background shows only the layout's own drawing.
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setUpViews() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.llGender.setOnClickListener {
            showGenderPicker()
        }
        binding.llDateOfBirth.setOnClickListener {
            showDatePicker()
        }
        binding.llState.setOnClickListener {
            showStatePicker()
        }
        binding.cbSelect.setOnClickListener {
            // The consent callback runs only when AMPShareprefer.isSelectedHhkConsent() is false. The button state is
            // refreshed either way.
            if (!AMPShareprefer.isSelectedHhkConsent()) {
                consentForTestingClicked.invoke()
            }
            updateOrderButtonState()
        }
        // expandTemplate puts the clickable semi-bold consent phrase into the placeholder of the
        // check-this-box string.
        binding.tvConsent.text = TextUtils.expandTemplate(
            ResourceUtils.getString(R.string.health_screening_check_this_box),
            SpannableUtils.createClickableSemiBoldSpannable(
                ResourceUtils.getString(R.string.health_screening_consent_for_testing)
            ) {
                // Tapping the consent link always invokes the callback, whatever
                // AMPShareprefer.isSelectedHhkConsent() returns.
                consentForTestingClicked.invoke()
            }
        )
        // Without LinkMovementMethod, taps on the clickable span inside tvConsent are not
        // delivered.
        binding.tvConsent.movementMethod = LinkMovementMethod.getInstance()
        binding.btnOrder.setOnClickListener {
            // Refreshes the model from the views first, since it otherwise still holds the values
            // captured at creation.
            fillModelFromForm()
            saveData.invoke(model)
            var properties = HashMap<String, Any>()
            properties[EventTrackerConstant.EventPropertyKey.STATE.value] = model.getState().toString()
            // The zip code is tracked as a number, so leading zeros are dropped: "02134" is sent
            // as 2134. The value is 0 when zipCode is null or is not a plain number.
            properties[EventTrackerConstant.EventPropertyKey.ZIP_CODE.value] = model.getZipCode()?.toIntOrNull() ?: 0

            // Tracking runs after saveData, so an exception thrown by the callback skips the
            // event.
            EventTrackerManager.trackHealthScreeningOption(EventTrackerConstant.EventConstant.HEALTH_SCREENING_HTK_ORDER_PLACED, HealthScreeningModel.Section.HOME_HEALTH_KIT, properties)
        }

        ProgramManager.getInstance().programInfo?.let {
            binding.tvProgramName.text = it.displayName
            // The account name shown and sent in the order is the first client program's name.
            binding.tvAccountName.text = it.clientPrograms[0].name
        }

        (SharedDataManager.getInstance().user.value as User).profile?.let { userProfile ->
            binding.etFirstName.setText(userProfile.firstName)
            binding.etLastName.setText(userProfile.lastName)
            binding.etAddress1.setText(userProfile.addressLine1)
            binding.etAddress2.setText(userProfile.addressLine2)
            binding.etCity.setText(userProfile.city)
            binding.tvState.setText(userProfile.state)
            binding.etZipCode.setText(userProfile.zip)
            binding.etPhone.setText(PhoneNumberUtils.formatPhoneNumber(userProfile.phoneNumber))
            binding.etEmail.setText(userProfile.preferredEmail)
            // Capitalises the stored gender for display, e.g. "female" becomes "Female".
            // fillModelFromForm lowercases it back.
            binding.tvGender.setText(userProfile.gender.replaceFirstChar { it.uppercase(Locale.ROOT) })
            binding.tvDateOfBirth.setText(userProfile.birthday)

        }

        // These setText calls run before the watchers are attached, so prefilled data alone never
        // enables the button. A field edit or a checkbox tap must trigger the first check.
        binding.btnOrder.isEnabled = false
        binding.etFirstName.addTextChangedListener(textWatcher)
        binding.etLastName.addTextChangedListener(textWatcher)
        binding.etAddress1.addTextChangedListener(textWatcher)
        binding.etAddress2.addTextChangedListener(textWatcher)
        binding.etCity.addTextChangedListener(textWatcher)
        binding.tvState.addTextChangedListener(textWatcher)
        binding.etZipCode.addTextChangedListener(textWatcher)
        // The phone field gets its own watcher, which also reformats the number.
        binding.etPhone.addTextChangedListener(phoneWatcher)
        binding.etEmail.addTextChangedListener(textWatcher)
        binding.tvGender.addTextChangedListener(textWatcher)
        binding.tvDateOfBirth.addTextChangedListener(textWatcher)
    }

    private fun showDatePicker() {
        context?.let {
            // DatePickerDialog and Calendar both count months from 0, so values pass through
            // unchanged. For example, year 1990, month 2, day 5 is formatted as "03/05/1990".
            // Setting tvDateOfBirth then fires textWatcher.
            DatePickerDialog(
                it,
                { _, year, month, dayOfMonth ->
                    dateOfBirthSelected[Calendar.YEAR] = year
                    dateOfBirthSelected[Calendar.MONTH] = month
                    dateOfBirthSelected[Calendar.DAY_OF_MONTH] = dayOfMonth
                    binding.tvDateOfBirth.text =
                        DateUtil.formatCalendarNullable(
                            dateOfBirthSelected,
                            "MM/dd/yyyy"
                        )
                },
                dateOfBirthSelected.get(Calendar.YEAR),
                dateOfBirthSelected.get(Calendar.MONTH),
                dateOfBirthSelected.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun fillModelFromForm() {
        // Consent is recorded as true whatever the checkbox shows. The button can only be tapped
        // while cbSelect is checked.
        model.setStatus(HTKOrderStatus.Status.CREATE_NEW.value)
        model.setAccountName(binding.tvAccountName.text.toString())
        model.setProgramName(binding.tvProgramName.text.toString())
        model.setIsAgreedConsent(true)
        // Stamped on each fill, so the fill made on the tap carries the order's submission time.
        model.setBrowserSubmittedTime(DateUtil.formatIsoUtc(Calendar.getInstance()))
        model.setFirstName(binding.etFirstName.text.toString())
        model.setLastName(binding.etLastName.text.toString())
        model.setAddress1(binding.etAddress1.text.toString())
        model.setAddress2(binding.etAddress2.text.toString())
        model.setCity(binding.etCity.text.toString())
        model.setState(binding.tvState.text.toString())
        model.setZipCode(binding.etZipCode.text.toString())
        model.setPrimaryPhone(binding.etPhone.text.toString())
        model.setPrimaryEmail(binding.etEmail.text.toString())
        model.setGender(binding.tvGender.text.toString().lowercase())
        model.setDob(binding.tvDateOfBirth.text.toString())
    }

    private fun showGenderPicker() {
        context?.let {
            MaterialDialog.Builder(it)
                .title(R.string.profile_gender)
                .items(R.array.profile_edit_gender)
                .itemsCallback { _, _, _, text -> binding.tvGender.setText(text.toString()) }
                .show()
        }
    }

    private fun showStatePicker() {
        context?.let { ctx ->
            MaterialDialog.Builder(ctx)
                .title(R.string.profile_sate)
                .items(R.array.profile_state)
                .itemsCallback { _, _, which, _ ->
                    val stateList = ctx.resources.getTextArray(R.array.profile_state_usps)
                    binding.tvState.setText(stateList[which].toString())
                }
                .show()
        }
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            updateOrderButtonState()
        }
    }

    private val phoneWatcher = object : SimpleTextWatcher() {
        // Runs after onTextChanged. The button state is therefore computed on the text as typed,
        // and the reformatted text set below does not trigger a recheck.
        override fun afterTextChanged(editable: Editable?) {
            val formattedNumber: String =
                PhoneNumberUtils.formatPhoneNumber(editable.toString())

            // Detach while reformatting so setting the text does not re-trigger this watcher
            binding.etPhone.removeTextChangedListener(this)
            binding.etPhone.setText(formattedNumber)
            // Moves the cursor to the end, so an edit in the middle of the number jumps the cursor
            // there.
            binding.etPhone.setSelection(formattedNumber.length)
            binding.etPhone.addTextChangedListener(this)
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            updateOrderButtonState()
        }
    }

    private fun updateOrderButtonState() {
        binding.btnOrder.isEnabled =
            binding.etFirstName.text.isNotEmpty()
                    && binding.etLastName.text.isNotEmpty()
                    && binding.etAddress1.text.isNotEmpty()
                    && binding.etCity.text.isNotEmpty()
                    && binding.tvState.text.isNotEmpty()
                    && binding.etZipCode.text.isNotEmpty()
                    && binding.etPhone.text.isNotEmpty()
                    && binding.etEmail.text.isNotEmpty()
                    && binding.tvGender.text.isNotEmpty()
                    && binding.tvDateOfBirth.text.isNotEmpty()
                    && binding.cbSelect.isChecked

                    && PhoneNumberUtils.isValidPhoneNumber(binding.etPhone.text.toString())
                    && Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString()).matches()
    }
}
