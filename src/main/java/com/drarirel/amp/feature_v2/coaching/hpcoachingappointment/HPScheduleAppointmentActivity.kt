/*
 * Lets a member book a new phone coaching session with a coach, or reschedule one passed in, and
 * returns the saved appointment to the caller. onCreate reads the coach and page-from extras, then
 * setupContent builds the view model around either a fresh appointment or the passed one. Date and
 * time come back from a separate picker screen through timeResultLauncher and are written into
 * viewModel.appointment. Phone edits feed the member attendee, and every change re-checks whether
 * Confirm can be pressed. Confirm saves on a background thread and finishes with RESULT_OK; Cancel
 * either finishes at once or first asks whether to discard the picked time.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityHpCoachingScheduleAppointmentBinding
import com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time.HPScheduleAppointmentTimeActivity
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.uicomponent.popup.AMPAlertDialog
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.PhoneNumberUtils
import com.drarirel.amp.utils.convenience.SimpleTextWatcher
import java.util.Calendar
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HPScheduleAppointmentActivity : BaseActivity() {
    companion object {
        /**
         * The keys "coach", "appointment" and "page-from" must match the strings onCreate and
         * setupContent read back with getSerializable and getString. A null appointment selects
         * the new-session flow.
         */
        fun createIntent(
            context: Context,
            coach: ConnectCareCoach?,
            appointment: ConnectCareAppointment?,
            pageFrom: String
        ): Intent {
            val intent = Intent(context, HPScheduleAppointmentActivity::class.java)
            intent.putExtra("coach", coach)
            //this appointment should be non-null if it's going to reschedule an exist appointment
            intent.putExtra("appointment", appointment)
            intent.putExtra("page-from", pageFrom)
            return intent
        }
    }

    /**
     * Start time of the appointment being rescheduled, captured after binding so it has the same
     * format as later picks. It stays null for a new session, which setupCancelButton uses to tell
     * the two flows apart.
     */
    private var originStartTime:String? = null
    lateinit var binding: ActivityHpCoachingScheduleAppointmentBinding
    private lateinit var viewModel: HPScheduleAppointmentViewModel
    private var coach: ConnectCareCoach? = null

    /**
     * Sent as the "From" parameter of the cancel tracking event; empty when the extra is missing.
     */
    private var pageFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHpCoachingScheduleAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The safe cast leaves coach null when the extra is missing or of another type, and the
        // header then keeps its layout defaults.
        coach = intent.extras?.getSerializable("coach") as? ConnectCareCoach
        pageFrom = intent.extras?.getString("page-from") ?: ""
        setupContent()
    }

    private fun setupContent() {
        val binding = binding
        coach?.let {
            ConnectCareUtils.loadCoachImage(this, binding.ivAvatar, it)
            binding.tvFullName.text = it.displayName
            binding.tvCredentials.text = it.credentials
        }
        // Hidden until setDateAndTime receives a time, so the phone field only appears after a
        // slot is chosen.
        binding.clPhoneNumber.setVisibility(View.GONE)
        binding.asvCallDuration.arrowTintColor = R.color.gray_color_2

        val appointment = intent.extras?.getSerializable("appointment") as? ConnectCareAppointment
        // A missing or non-appointment extra falls into the new-session flow.
        if (appointment == null) {
            bindNewAppointment(binding, appointment)
        } else {
            bindExistingAppointment(binding, appointment)
        }
        // Must run after one of the bind methods, because they are the only place viewModel is
        // assigned; calling it earlier would throw for the uninitialized lateinit property. It
        // seeds the attendee with the prefilled phone, or with the empty field for a new session.
        viewModel.updateMemberAttendee(binding.etPhoneNumber.text.toString())

        updateConfirmButton()
        // Both rows open the same picker, which returns date and time together.
        binding.asvDate.setOnClickListener {
            openTimePicker()
        }
        binding.asvTime.setOnClickListener {
            openTimePicker()
        }

        //phone number
        setupEtPhoneNumber(binding)

        //cancel button
        setupCancelButton(binding)

        binding.tvConfirm.setOnClickListener {
            scheduleSession()
        }
    }

    /**
     * "Continue scheduling" only closes the dialog and keeps the edits; "Discard" goes through
     * finishWithCancel, so the cancel event is tracked too.
     */
    private fun showDiscardDialog() {
        val alert = AMPAlertDialog.createAlertDialog(this, getString(R.string.connect_care_discard_session_title))
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.connect_care_continue_scheduling)) { d, _ ->
            d.dismiss()

        }
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.connect_care_discard_session)) { _, _ ->
            // Discard the appointment
            finishWithCancel()
        }

        alert.show()
    }

    private fun updateConfirmButton() {
        // All three checks must pass: a reschedule whose time is unchanged keeps Confirm disabled
        // even with a valid phone. The "== true" comparisons treat a null appointment as invalid.
        val isValid = viewModel.appointment?.isValid == true && PhoneNumberUtils.isValidPhoneNumber(binding.etPhoneNumber.text.toString()) &&
                viewModel.appointment?.isStartTimeChanged(originStartTime)==true

        val button = binding.tvConfirm
        button.setEnabled(isValid)

        // Disabled state uses alpha 80 of 255, about 31% opacity of the theme colour.
        val buttonTextColor =
            if (isValid) ProgramManager.getInstance().themedBackgroundColor
            else ColorUtils.setAlphaComponent(ProgramManager.getInstance().themedBackgroundColor, 80)
        button.setTextColor(buttonTextColor)
    }

    private fun finishWithCancel() {
        // No result is set, so the caller receives RESULT_CANCELED. finish() only schedules
        // closing, so the tracking call below still runs.
        finish()
        val params = java.util.HashMap<String, String?>()
        params["From"] = pageFrom
        EventTrackerManager.trackCategoryEvent(EventTrackerConstant.EventCategory.COACHING, EventTrackerConstant.EventConstant.COACHING_CANCEL_CLICKED, params)

    }

    private fun openTimePicker() {
        val intent = Intent(this, HPScheduleAppointmentTimeActivity::class.java)
        // The current type, date and start time let the picker preselect the existing choice.
        intent.putExtra("appointmentType", viewModel.appointment?.appointmentType)
        intent.putExtra("date", viewModel.appointment?.date)
        intent.putExtra("time", viewModel.appointment?.startTime)
        intent.putExtra("coach", coach)
        timeResultLauncher.launch(intent)
    }

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. A non-OK result leaves the model untouched but still
     * refreshes the button.
     */
    private val timeResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The date arrives as a "yyyy-MM-dd" string and the time as an object whose
                // calendar becomes the start time; a missing date makes setDateAndTime disable the
                // time row.
                val date = result.data?.getSerializableExtra("date") as? String
                val time = result.data?.getSerializableExtra("time") as? ConnectCareAppointmentTime
                setDateAndTime(date, time?.timeCalendar)
            }
            updateConfirmButton()
        }

    private fun scheduleSession() {
        // Work runs on the io scheduler and results arrive on the main thread so onNext can touch
        // views. The indicator is shown on subscribe and hidden when the subscription ends.
        viewModel.saveAppointment()
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ConnectCareAppointment>(this@HPScheduleAppointmentActivity) {
                // The intent carries the appointment returned by the save, not the view model's
                // copy. The tracking below reads the on-screen date and time labels after
                // finish(), while the views still exist.
                override fun onNext(appointment: ConnectCareAppointment) {
                    val intent = Intent()
                    intent.putExtra("appointment", appointment)
                    intent.putExtra("coach", coach)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                    val params = java.util.HashMap<String, String?>()
                    params["Session Type"] = appointment.sessionTypeName
                    val date = binding.asvDate.text
                    params["Session Date"] = date ?: ""
                    val times = binding.asvTime.text
                    params["Session Time"] = times ?: ""
                    var coachName = ""
                    // A null first name is tracked as an empty coach name.
                    if (coach != null) coachName = coach!!.firstName.orEmpty()
                    params["Coach Name"] = coachName
                    EventTrackerManager.trackCategoryEvent(
                        EventTrackerConstant.EventCategory.COACHING, EventTrackerConstant.EventConstant.COACHING_SCHEDULE_SESSION_CLICKED, params)

                }
            })
    }

    /**
     * Writes the value to both the model and the label; 30 becomes "30" followed by the minutes
     * string.
     */
    private fun setCallDuration(_duration: Int) {
        viewModel.appointment?.duration = _duration
        binding.asvCallDuration.text = "$_duration ${getString(R.string.connect_care_schedule_min)}"
    }

    private fun setDateAndTime(dateString: String?, time:Calendar?) {
        // A null or empty date disables the time row and leaves the model's date and start time
        // unchanged, which is the state of a new session.
        if(dateString.isNullOrEmpty()){
            binding.asvTime.isEnabled = false
            return
        }
        viewModel.appointment?.date = dateString
        val calendar = DateUtil.tryParseCalendar(dateString, "yyyy-MM-dd")
        // The stored value stays in "yyyy-MM-dd"; only the label is reformatted to the full
        // weekday, month, day and year.
        binding.asvDate.text = calendar.let { DateUtil.formatCalendarNullable(it, "EEEE, MMMM d, yyyy") }
        binding.asvTime.isEnabled = true
        // A null time keeps the previous start time and label, and the phone row stays as it was.
        time?.let { cal ->
            val apiDate = cal.let { DateUtil.formatCalendarNullable(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
            // The appointment's start time is rewritten here, and isStartTimeChanged later
            // compares this formatted value with originStartTime.
            viewModel.appointment?.startTime = apiDate
            val timeZone = DateUtil.getTimeZoneName()
            val text = cal.let { DateUtil.formatCalendarNullable(it, "h:mm a") }
            // The label shows the local clock time, followed by the time zone name in parentheses.
            binding.asvTime.text = "$text ($timeZone)"
            binding.clPhoneNumber.setVisibility(View.VISIBLE) //the phone number input is shown once a time is chosen
        }

    }

    /**
     * Every edit is reformatted in place, then drives the validity icon, the error text and the
     * Confirm button.
     */
    private fun setupEtPhoneNumber(binding: ActivityHpCoachingScheduleAppointmentBinding) {
        binding.etPhoneNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val newPhone: String = PhoneNumberUtils.formatToUSPhoneNumberForReadability(s.toString())
                binding.etPhoneNumber.removeTextChangedListener(this) //setting the text here would call afterTextChanged again, so remove the listener to avoid an endless loop
                binding.etPhoneNumber.setText(newPhone)
                // The cursor is moved to the end only while the field has focus, because
                // reformatting can insert characters ahead of it.
                if (binding.etPhoneNumber.hasFocus()) binding.etPhoneNumber.setSelection(newPhone.length)
                binding.etPhoneNumber.addTextChangedListener(this)
                // The view model receives the formatted text, not the raw keystrokes.
                viewModel.updateMemberAttendee(binding.etPhoneNumber.text.toString())
                // An empty field shows neither a tick nor an error.
                if (newPhone.isEmpty()) {

                    binding.imvPhoneValid.visibility = View.GONE
                    binding.tvInvalidPhone.visibility = View.GONE
                } else {
                    binding.imvPhoneValid.visibility = View.VISIBLE
                    if (PhoneNumberUtils.isValidPhoneNumber(newPhone)) {
                        binding.imvPhoneValid.setImageResource(R.drawable.check_green_tick)
                        binding.tvInvalidPhone.visibility = View.GONE
                    } else {
                        binding.imvPhoneValid.setImageResource(R.drawable.ic_error)
                        binding.tvInvalidPhone.visibility = View.VISIBLE
                    }
                }
                updateConfirmButton()
            }
        })
    }

    /**
     * Cancel only asks for confirmation when there is an unsaved choice: a changed time in a
     * reschedule, or any picked date in a new session.
     */
    private fun setupCancelButton(binding: ActivityHpCoachingScheduleAppointmentBinding) {
        binding.tvCancel.setOnClickListener {
            if (originStartTime != null) {
                // An existing appointment is being rescheduled
                val isStartTimeChanged = viewModel.appointment?.isStartTimeChanged(originStartTime)?:false
                if (isStartTimeChanged) {
                    // If the start time has changed, show the discard dialog
                    showDiscardDialog()
                } else {
                    // No changes, finish with cancel
                    finishWithCancel()
                }
            } else {
                // If originStartTime is null, check if the date is set in the appointment
                if (viewModel.appointment?.date.isNullOrEmpty()) {
                    // If the date is not set, finish with cancel
                    finishWithCancel()
                } else {
                    // If the date is set but originStartTime is null, show the discard dialog
                    showDiscardDialog()
                }
            }
        }
    }

    /**
     * Rescheduling keeps the attendee's phone, so the field is locked and marked valid without
     * running the phone check.
     */
    private fun bindExistingAppointment(binding: ActivityHpCoachingScheduleAppointmentBinding, appointment: ConnectCareAppointment) {
        //reschedule appointment
        viewModel = HPScheduleAppointmentViewModel(coach, appointment)

        //phone
        val memberAttendee = appointment.memberAttendee
        binding.etPhoneNumber.setText(memberAttendee?.preferredPhoneNumber)
        binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_textfield_disabled)
        binding.etPhoneNumber.isEnabled = false
        binding.imvPhoneValid.visibility = View.VISIBLE
        binding.imvPhoneValid.setImageResource(R.drawable.check_green_tick)
        binding.tvInvalidPhone.visibility = View.GONE

        binding.tvTitle.setText(R.string.connect_care_reschedule_session)
        setCallDuration(appointment.duration)
        // Must run before originStartTime is captured: setDateAndTime rewrites startTime in the
        // picker's format, so the baseline and later picks compare like with like.
        setDateAndTime(appointment.date, appointment.startTimeCalendar)
        originStartTime = viewModel.appointment?.startTime
    }

    private fun bindNewAppointment(binding: ActivityHpCoachingScheduleAppointmentBinding, appointment: ConnectCareAppointment?) {
        //new appointment
        val appointment = ConnectCareAppointment()
        // New sessions are always phone calls.
        appointment.setCoachingSessionType(ConnectCareAppointment.CoachingSessionType.PHONE_CALL)
        viewModel = HPScheduleAppointmentViewModel(coach, appointment)
        binding.tvTitle.setText(R.string.connect_care_new_session)
        // A new session starts at 30 minutes, shown as "30" plus the minutes string.
        setCallDuration(30)
        // Passing null disables the time row until the picker returns a date.
        setDateAndTime(null,null)
    }

}
