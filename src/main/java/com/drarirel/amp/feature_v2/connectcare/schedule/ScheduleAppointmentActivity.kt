/*
 * Runs the screen for booking a new coaching phone appointment or rescheduling an existing one.
 * onCreate inflates the layout and calls setupViews, which reads the "appointment" extra, builds
 * the view model and fills the fields. The date and time pickers run as separate activities, and
 * their results write into viewModel.appointment. The confirm button is re-checked after each
 * phone edit, each picker result and after setup. Confirm sends an update or a create and returns
 * the saved appointment to the caller as the result.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.ColorUtils

import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityHpCoachingScheduleAppointmentBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.feature_v2.connectcare.schedule.date.ScheduleAppointmentDateActivity
import com.drarirel.amp.feature_v2.connectcare.schedule.time.ScheduleAppointmentTimeActivity
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import com.drarirel.amp.schema.connectcare.ConnectCareDetailsInformation
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.PhoneNumberUtils
import com.drarirel.amp.utils.convenience.SimpleTextWatcher

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ScheduleAppointmentActivity : BaseActivity() {

    // region Properties
    private val defaultDuration = 30
    /**
     * Start time the appointment had when the screen opened; it stays null for new appointments
     * and is passed to isStartTimeChanged, so a reschedule cannot be confirmed with its old time.
     */
    private var originStartTime: String? = null
    lateinit var binding: ActivityHpCoachingScheduleAppointmentBinding
    /**
     * Assigned only in bindNewAppointment or bindExistingAppointment, so any use before setupViews
     * runs throws.
     */
    private lateinit var viewModel: ScheduleAppointmentViewModel
    /**
     * Filled on the main thread by the load started in onCreate.
     */
    private var detailsInformation: ConnectCareDetailsInformation? = null
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHpCoachingScheduleAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadAppointments, because setupViews is what creates viewModel.
        setupViews()

        // Load the details information.
        viewModel.loadAppointments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
            .subscribe(object :
                NetworkObserver<ConnectCareDetailsInformation>(this@ScheduleAppointmentActivity) {
                // The qualified this is needed because the parameter has the same name as the
                // field.
                override fun onNext(detailsInformation: ConnectCareDetailsInformation) {
                    this@ScheduleAppointmentActivity.detailsInformation = detailsInformation
                }
            })
    }
    // endregion

    // region Methods
    private fun setupViews() {
        // Setup the coaches information.
        CoachingManager.instance.coach?.let { coach ->
            ConnectCareUtils.loadCoachImage(this, binding.ivAvatar, coach)
            binding.tvFullName.text = coach.displayName
            binding.tvCredentials.text = coach.credentials
        }

        // Hidden at first; setTime shows it once a time is picked, and bindExistingAppointment
        // shows it straight away.
        binding.clPhoneNumber.visibility = View.GONE

        // Duration
        binding.asvCallDuration.arrowTintColor = R.color.gray_color_2

        // Determine if this is an existing or a new appointment.
        var appointment : ConnectCareAppointment? = null
        // A missing extras bundle, or a value that is not a ConnectCareAppointment, leads to the
        // new-appointment path.
        val serializable = intent.extras?.getSerializable("appointment")
        if (serializable is ConnectCareAppointment) {
            appointment = serializable
        }
        if (appointment == null) {
            bindNewAppointment(binding)
        } else {
            bindExistingAppointment(binding, appointment)
        }
        // Sets the starting enabled state; for a new appointment it is normally disabled until a
        // date, time and valid phone are given.
        updateConfirmButton()

        // Date selection
        binding.asvDate.setOnClickListener {
            val intent = Intent(this, ScheduleAppointmentDateActivity::class.java)
            // The date screen gets the appointment type and, if one is set, the current date
            // calendar so it can preselect it.
            intent.putExtra("appointmentType", viewModel.appointment.appointmentType)
            viewModel.appointment.dateCalendar?.let { calendar ->
                intent.putExtra("date", calendar)
            }
            dateResultLauncher.launch(intent)
        }

        // Time selection
        binding.asvTime.setOnClickListener {
            val intent = Intent(this, ScheduleAppointmentTimeActivity::class.java)
            intent.putExtra("appointmentType", viewModel.appointment.appointmentType)
            // The date string is the yyyy-MM-dd value written by setDate or carried by an existing
            // appointment; the time button stays disabled while no date is set.
            intent.putExtra("date", viewModel.appointment.date)
            timeResultLauncher.launch(intent)
        }

        // Phone Number
        binding.etPhoneNumber.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val formatted = PhoneNumberUtils.formatToUSPhoneNumberForReadability(s.toString())
                // Passing the watcher lets applyPhoneNumber detach it while it rewrites the text,
                // so setText does not call this method again in a loop.
                applyPhoneNumber(formatted, this)
                updateConfirmButton()
            }
        })

        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.tvConfirm.setOnClickListener {
            submitAppointment()
        }

    }

    private fun updateConfirmButton() {
        // Enabled only when the appointment is valid, the field holds a valid phone number, and
        // the start time differs from originStartTime; a null result counts as disabled.
        var isEnabled = viewModel.appointment?.let {
            val isAppointmentValid = it.isValid && PhoneNumberUtils.isValidPhoneNumber(binding.etPhoneNumber.text.toString())
            isAppointmentValid && it.isStartTimeChanged(originStartTime)
        }?: false

        binding.tvConfirm.isEnabled = isEnabled
        var color = ProgramManager.getInstance().themedBackgroundColor
        if (!isEnabled) {
            // Sets the alpha to 80 of 255, about 31% opacity, so the themed colour looks faded;
            // for example 0xFF336699 becomes 0x50336699.
            color = ColorUtils.setAlphaComponent(color, 80)
        }
        binding.tvConfirm.setTextColor(color)
    }

    /**
     * Writes the formatted number back into the field, pushes it to the member attendee, and
     * updates the tick or error indicators.
     */
    private fun applyPhoneNumber(value:String, watcher: TextWatcher) {
        binding.etPhoneNumber.removeTextChangedListener(watcher)
        binding.etPhoneNumber.setText(value)
        if (binding.etPhoneNumber.hasFocus()) {
            // setText moves the cursor, so it is put back at the end while the user is typing.
            binding.etPhoneNumber.setSelection(value.length)
        }
        binding.etPhoneNumber.addTextChangedListener(watcher)

        // Keep the correlated member attendee in sync.
        viewModel.updateMemberAttendee(binding.etPhoneNumber.text.toString())

        // An empty field shows neither indicator; otherwise the number shows a green tick if
        // valid, or the error icon and message if not.
        if (value.isEmpty()) {
            binding.imvPhoneValid.visibility = View.GONE
            binding.tvInvalidPhone.visibility = View.GONE
        } else {
            binding.imvPhoneValid.visibility = View.VISIBLE
            if (PhoneNumberUtils.isValidPhoneNumber(value)) {
                binding.imvPhoneValid.setImageResource(R.drawable.check_green_tick)
                binding.tvInvalidPhone.visibility = View.GONE
            } else {
                binding.imvPhoneValid.setImageResource(R.drawable.ic_error)
                binding.tvInvalidPhone.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A new appointment starts as a phone call with the 30-minute default, and the time button
     * stays locked until a date is chosen.
     */
    private fun bindNewAppointment(binding: ActivityHpCoachingScheduleAppointmentBinding): Unit {
        val appointment = ConnectCareAppointment()
        appointment.setCoachingSessionType(ConnectCareAppointment.CoachingSessionType.PHONE_CALL)
        viewModel = ScheduleAppointmentViewModel(appointment)

        // Set the default duration.
        setDuration(defaultDuration)

        // Time is initially disabled until the date is selected.
        binding.asvTime.isEnabled = false

        binding.tvTitle.setText(R.string.connect_care_new_session)
    }

    /**
     * The fields are filled from the given appointment; the phone number is shown but locked with
     * a green tick, so only the date and time can change.
     */
    private fun bindExistingAppointment(binding: ActivityHpCoachingScheduleAppointmentBinding, appointment: ConnectCareAppointment) {
        viewModel = ScheduleAppointmentViewModel(appointment)

        setDuration(appointment.duration)
        binding.asvDate.text = DateUtil.formatCalendarNullable(appointment.dateCalendar, "EEE, MMMM dd, yyyy")
        binding.asvTime.text = DateUtil.formatCalendarNullable(appointment.startTimeCalendar, "h:mm aa")
        binding.asvTime.isEnabled = true
        // The text watcher is attached later in setupViews, so this text is not reformatted and
        // does not update the member attendee.
        binding.etPhoneNumber.setText(appointment.memberAttendee?.preferredPhoneNumber)
        binding.tvTitle.setText(R.string.connect_care_reschedule_session)

        // Phone number
        binding.clPhoneNumber.visibility = View.VISIBLE
        binding.etPhoneNumber.setText(appointment.memberAttendee?.preferredPhoneNumber)
        binding.etPhoneNumber.setBackgroundResource(R.drawable.bg_textfield_disabled)
        binding.etPhoneNumber.isEnabled = false
        binding.imvPhoneValid.visibility = View.VISIBLE
        binding.imvPhoneValid.setImageResource(R.drawable.check_green_tick)
        binding.tvInvalidPhone.visibility = View.GONE

        // Taken after the view model is built, so it reflects the start time the appointment had
        // when the screen opened.
        originStartTime = viewModel.appointment?.startTime
    }

    /**
     * Writes the duration to the model and shows it with the minutes suffix; for example 30 shows
     * as "30 " followed by that string.
     */
    private fun setDuration(duration: Int) {
        viewModel.appointment.duration = duration
        val text = "$duration ${getString(R.string.connect_care_schedule_min)}"
        binding.asvCallDuration.text = text
    }

    private fun submitAppointment()  {
        // An id above zero marks an appointment that is already saved, so it is updated; otherwise
        // a new one is created.
        if (viewModel.appointment.id > 0) {
            viewModel.updateAppointment()
                .doOnSubscribe { showActivityIndicatorOnUiThread() }
                .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<ConnectCareAppointment>(this@ScheduleAppointmentActivity) {
                    override fun onNext(appointment: ConnectCareAppointment) {
                        val intent = Intent()
                        intent.putExtra("appointment", appointment)
                        // The saved appointment goes back under the same "appointment" key that
                        // setupViews reads.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
        } else {
            viewModel.createAppointment()
                .doOnSubscribe { showActivityIndicatorOnUiThread() }
                .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<ConnectCareAppointment>(this@ScheduleAppointmentActivity) {
                    override fun onNext(appointment: ConnectCareAppointment?) {
                        val intent = Intent()
                        intent.putExtra("appointment", appointment)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * result API requires.
     */
    private var dateResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { _data ->
                val date = _data.getSerializableExtra("date") as LocalDate
                setDate(date)
                // A new date clears the chosen time, since a time picked for another date may not
                // apply.
                setTime(null)
            }
        }
        // Runs for every result, cancellations included, so the button state is refreshed anyway.
        updateConfirmButton()
    }

    /**
     * A chosen slot arrives as a ConnectCareAppointmentTime under the "time" extra.
     */
    private var timeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { _data ->
                val time = _data.getSerializableExtra("time") as ConnectCareAppointmentTime
                setTime(time)
            }
        }
        updateConfirmButton()
    }

    private fun setDate(date: LocalDate?) {
        if (date != null) {
            // The model stores the date as yyyy-MM-dd, while the label uses the longer weekday,
            // month, day and year format.
            val dateString = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            viewModel.appointment.date = dateString
            binding.asvDate.text = date.format(DateTimeFormatter.ofPattern("EEE, MMMM dd, yyyy"))
            binding.asvTime.isEnabled = true
        } else {
            viewModel.appointment.date = null
            binding.asvDate.text = null
            binding.asvTime.isEnabled = false
        }
    }

    private fun setTime(time: ConnectCareAppointmentTime?) {
        if (time != null) {
            // The model keeps the slot's formattedTime, while the label is built from its calendar
            // in h:mm aa form; picking a time also shows the phone section.
            viewModel.appointment.startTime = time.formattedTime
            binding.asvTime.text = DateUtil.formatCalendarNullable(time.timeCalendar, "h:mm aa")
            binding.clPhoneNumber.visibility = View.VISIBLE
        } else {
            // Clearing the time leaves the phone section as it was, but isValid on the appointment
            // then decides whether confirm stays enabled.
            viewModel.appointment.startTime = null
            binding.asvTime.text = null
        }
    }
    // endregion
}
