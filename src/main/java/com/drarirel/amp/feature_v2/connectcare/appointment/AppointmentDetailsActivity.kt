/*
 * Shows one coaching appointment passed in by intent and lets the member cancel it, reschedule a
 * phone call, join a Zoom call, add it to the device calendar and write a note. onCreate reads the
 * extras, wraps the appointment in a ConnectCareAppointmentViewModel, wires the views and then
 * loads notes. Each network call runs on the io scheduler, shows the activity indicator while
 * subscribed and delivers on the main thread. Results from the note and schedule screens come back
 * through launchers: a saved note reloads notes, and a rescheduled appointment replaces both the
 * appointment field and the view model's copy before the date, time and duration text is redrawn.
 */
package com.drarirel.amp.feature_v2.connectcare.appointment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivitySessionDetailsBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.feature_v2.connectcare.notes.ComposeNoteActivity
import com.drarirel.amp.feature_v2.connectcare.schedule.ScheduleAppointmentActivity
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareMeeting
import com.drarirel.amp.schema.connectcare.ConnectCareNote
import com.drarirel.amp.utils.CollectionUtils
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ThirdAppUtils
import java.util.Calendar
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AppointmentDetailsActivity : BaseActivity() {

    companion object {

        /**
         * One key carries the appointment into this screen, into the note and schedule screens,
         * and back out of the schedule screen's result.
         */
        private const val EXTRA_APPOINTMENT = "appointment"
        /**
         * When true, the screen takes its post-booking form: the success banner, Add to calendar
         * and Done are shown and the back arrow is hidden.
         */
        private const val EXTRA_IS_FROM_SCHEDULE = "isFromSchedule"

        fun newIntent(activity: Activity, appointment: ConnectCareAppointment, isFromSchedule: Boolean): Intent =
            Intent(activity, AppointmentDetailsActivity::class.java).apply {
                putExtra(EXTRA_APPOINTMENT, appointment)
                putExtra(EXTRA_IS_FROM_SCHEDULE, isFromSchedule)
            }
    }

    private lateinit var binding: ActivitySessionDetailsBinding

    private lateinit var viewModel: ConnectCareAppointmentViewModel
    private lateinit var appointment: ConnectCareAppointment
    private var isFromSchedule = false

    /**
     * Both launchers are field initializers so that they are registered before the activity
     * reaches STARTED, which registerForActivityResult requires.
     */
    private val noteResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onNoteResult(it) }

    private val rescheduleResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onRescheduleResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the extra is missing, and the next line's !! throws if the intent has
        // no extras at all.
        appointment = intent.extras?.getSerializable(EXTRA_APPOINTMENT) as ConnectCareAppointment
        isFromSchedule = intent.extras!!.getBoolean(EXTRA_IS_FROM_SCHEDULE, false)

        viewModel = ConnectCareAppointmentViewModel(appointment)
        setupViews()

        loadNote()
    }

    private fun setupViews() {
        val coachList = SharedDataManager.getInstance().connectCareCoachMemberAssociationList
        // The preface is the coach label string, a space and the first associated coach's first
        // name, or an empty string when the list is empty, so the texts built from it simply lose
        // that part.
        val coachPreface = if (CollectionUtils.isNotEmpty(coachList))
            "${getString(R.string.connect_care_coach)} ${coachList[0].coach.firstName}"
        else
            ""

        with(binding) {

            editor.setInputEnabled(false)

            llSuccess.visibility = if (isFromSchedule) View.VISIBLE else View.GONE
            llAddToCalendar.visibility = if (isFromSchedule) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the back arrow's space in the layout.
            llBack.visibility = if (isFromSchedule) View.INVISIBLE else View.VISIBLE
            tvDone.visibility = if (isFromSchedule) View.VISIBLE else View.INVISIBLE

            tvInstruction.text = appointment.contactInstruction

            val instructionString = getString(R.string.connect_care_session_description)
            // The description's placeholders are filled with the coach preface first, then the
            // session label.
            tvSuccessDescription.text = instructionString.format(coachPreface, appointment.sessionLabel)

            // Join is offered only for Zoom sessions and Reschedule only for phone sessions; the
            // block at the end of this function then hides Join and the button row for
            // appointments that are not upcoming.
            btJoinOnZoom.visibility = if (appointment.coachingSessionType == ConnectCareAppointment.CoachingSessionType.ZOOM_CALL)
                View.VISIBLE
            else
                View.GONE

            btCancelCall.setOnClickListener {
                showCancellationDialog()
            }

            tvDone.setOnClickListener {
                // Only Done and a successful reschedule or cancel report RESULT_OK; leaving by the
                // back arrow does not.
                setResult(RESULT_OK)
                finish()
            }

            llBack.setOnClickListener {
                finish()
            }

            llAddToCalendar.setOnClickListener {
                addToCalendar()
            }

            llAddYourNote.setOnClickListener {
                openNoteEditor()
            }

            llEditNotes.setOnClickListener {
                openNoteEditor()
            }

            btReschedule.visibility = if (appointment.coachingSessionType == ConnectCareAppointment.CoachingSessionType.PHONE_CALL)
                View.VISIBLE
            else
                View.GONE
            btReschedule.setOnClickListener {
                openReschedule()
            }

            btJoinOnZoom.setOnClickListener {
                joinZoomMeeting()
            }

            if (!appointment.isUpcoming) {
                btJoinOnZoom.visibility = View.GONE
                llButtons.visibility = View.GONE
                tvInstruction.visibility = View.GONE
            }
        }

        // Also called after a reschedule, so it holds every field that depends on the
        // appointment's times.
        refreshSessionInfo()
    }

    private fun showCancellationDialog() {
        val viewFragment = ConfirmCancellationDialogFragment.newInstance().apply {
            // The cancel request is started and the dialog dismissed at once, without waiting for
            // the response.
            cancel = {
                cancelAppointment()
                dismiss()
            }
        }

        viewFragment.show(supportFragmentManager, "TAG_APPOINTMENT_CANCELLATION")
    }

    private fun cancelAppointment() {
        viewModel.cancelAppointment()
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ConnectCareAppointment>(this) {
                override fun onNext(appointment: ConnectCareAppointment) {
                    // On success the caller is told something changed, and this screen closes
                    // because the appointment no longer applies.
                    setResult(RESULT_OK)
                    finish()
                }
            })
    }

    private fun loadNote() {
        viewModel.loadNotes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showActivityIndicatorOnUiThread()
            }
            .doOnUnsubscribe {
                hideActivityIndicatorOnUiThread()
            }
            .subscribe(object : NetworkObserver<List<ConnectCareNote>>(this) {
                override fun onNext(notes: List<ConnectCareNote>) {
                    // Only the note of type MEMBER_NOTE is shown; if there is none, the empty-note
                    // prompt replaces the note view.
                    val note = ConnectCareUtils.findNoteByType(notes, ConnectCareNote.Type.MEMBER_NOTE)

                    if (note == null) {
                        binding.llEmptyNote.visibility = View.VISIBLE
                        binding.llNote.visibility = View.GONE
                    } else {
                        binding.llEmptyNote.visibility = View.GONE
                        binding.llNote.visibility = View.VISIBLE

                        // The editor was set read-only in setupViews, so it only displays the HTML
                        // content.
                        binding.editor.setHtml(note.content)
                    }
                }
            })
    }

    private fun openNoteEditor() {
        val intent = Intent(this, ComposeNoteActivity::class.java)
        // The note screen receives the appointment under the same key this screen was started
        // with.
        intent.putExtra(EXTRA_APPOINTMENT, appointment)
        noteResultLauncher.launch(intent)
    }

    private fun joinZoomMeeting() {
        viewModel.loadMeeting()
            .doOnSubscribe { showActivityIndicatorOnUiThread() }
            .doOnUnsubscribe { hideActivityIndicatorOnUiThread() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NetworkObserver<ConnectCareMeeting>(this) {
                override fun onNext(meeting: ConnectCareMeeting) {
                    // The guest link is fetched fresh on each tap rather than stored on the
                    // appointment.
                    ThirdAppUtils.openLink(this@AppointmentDetailsActivity, meeting.guestLink)
                }
            })
    }

    private fun addToCalendar() {
        // The title is null when the appointment has no coach attendee; the notes are always
        // empty.
        val calendarTitle = viewModel.appointment.coachAttendee?.name
        val calendarNotes = ""
        // Times come from the view model's copy, which onRescheduleResult keeps equal to the
        // appointment field.
        val calendarStartTime = viewModel.appointment.startTimeCalendar
        val calendarEndTime = viewModel.appointment.endTimeCalendar

        ThirdAppUtils.addCalendarEvent(
            this,
            calendarTitle,
            calendarNotes,
            calendarStartTime,
            calendarEndTime
        )

    }

    private fun onNoteResult(result: ActivityResult) {
        // A cancelled note editor leaves the shown note as it is.
        if (result.resultCode == RESULT_OK) {
            loadNote()
        }
    }

    private fun openReschedule() {
        val intent = Intent(this, ScheduleAppointmentActivity::class.java)
        intent.putExtra(EXTRA_APPOINTMENT, appointment)
        rescheduleResultLauncher.launch(intent)
    }

    private fun onRescheduleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The cast throws if a RESULT_OK comes back without the appointment extra.
            appointment = result.data?.getSerializableExtra(EXTRA_APPOINTMENT) as ConnectCareAppointment
            viewModel.appointment = appointment

            // RESULT_OK is set here while the screen stays open, so the caller still learns of the
            // reschedule when the user later leaves by the back arrow.
            setResult(RESULT_OK)
            refreshSessionInfo()
        }
    }

    private fun refreshSessionInfo() {
        val coachList = SharedDataManager.getInstance().connectCareCoachMemberAssociationList
        val coachPreface = if (CollectionUtils.isNotEmpty(coachList))
            "${getString(R.string.connect_care_coach)} ${coachList[0].coach.firstName}"
        else
            ""

        binding.tvDate.text = DateUtil.formatCalendarNullable(appointment.dateCalendar, "EEEE, MMM dd, yyyy")

        binding.tvTime.text = DateUtil.formatCalendarNullable(appointment.startTimeCalendar, "h:mm aa") + " - " +
                DateUtil.formatCalendarNullable(appointment.endTimeCalendar, "h:mm aa")

        // Join is enabled when absMinuteDaysBetween reports 30 or less between the start and now.
        // This runs only at setup and after a reschedule, so the button does not become enabled
        // while the screen stays open.
        val isNearAppointment = DateUtil.absMinuteDaysBetween(appointment.startTimeCalendar, Calendar.getInstance()) <= 30
        binding.btJoinOnZoom.isEnabled = isNearAppointment

        val durationDescriptionString = getString(R.string.connect_care_duration_description)
        // The duration string takes the appointment's duration first, then the coach preface.
        binding.tvDuration.text = durationDescriptionString.format(appointment.duration, coachPreface)
    }
}
