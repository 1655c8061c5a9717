/*
 * Shows the result of booking or cancelling a coaching session as a RecyclerView list whose rows
 * come from HPSessionConfirmationViewModel. The coach and appointment arrive as serializable
 * intent extras written by createIntent. onCreate reads them before it builds the view model and
 * adapter, because both use them. Adapter callbacks drive the screen between the confirming,
 * canceling and canceled states. Reschedule and schedule-new finish the activity with result codes
 * 101 and 102 so the caller can act on them. Cancellation is asynchronous: its result and the
 * loading flag come back through the view model's observables.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.confirmation

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityHpSessionConfirmationBinding
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import java.util.HashMap

class HPSessionConfirmationActivity : BaseActivity() {
    /**
     * Assigned only in onCreate from the extras, and must be set before setupRecyclerView and the
     * view model use it.
     */
    private lateinit var coach: ConnectCareCoach
    private lateinit var appointment: ConnectCareAppointment
    /**
     * When true, the screen opens in the canceling state, and "keep session" closes the activity
     * instead of going back to confirming.
     */
    private var isCancelConfirmation = false
    private lateinit var binding: ActivityHpSessionConfirmationBinding
    private var adapter: HPSessionConfirmationAdapter? = null
    private lateinit var viewModel: HPSessionConfirmationViewModel
    /**
     * Sent as the "From" property of the cancel tracking event; it stays empty when the extra is
     * missing.
     */
    private var pageFrom = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHpSessionConfirmationBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Get arguments
        val extras = intent.extras
        if (extras != null) {
            // Unchecked casts: the extras must hold these keys with these types, as createIntent
            // writes them.
            coach = extras.getSerializable(COACH) as ConnectCareCoach
            appointment = extras.getSerializable(APPOINTMENT) as ConnectCareAppointment
            isCancelConfirmation = extras.getBoolean(IS_CANCEL_CONFIRMATION, false)
            pageFrom = extras.getString("page-from") ?: ""
        }

        // Setup view model
        viewModel = HPSessionConfirmationViewModel(appointment)

        // Setup view
        setupRecyclerView()
        // Subscriptions are made here, before the initial setScreen call below.
        observeViewModel()

        // This screen can be opened for showing the confirmation of cancellation result
        if (isCancelConfirmation) {
            binding.tvTitle.text =
                ResourceUtils.getString(R.string.human_performance_coaching_session_cancellation)
            binding.tvDone.visibility = View.GONE
            viewModel.setScreen(HPSessionConfirmationModel.Screen.CANCELING)
        } else {
            viewModel.setScreen(HPSessionConfirmationModel.Screen.CONFIRMING)
        }
    }

    private fun setupRecyclerView() {
        binding.tvDone.setOnClickListener { view -> onDoneClicked(view) }
        // The guard keeps a repeated call from adding a second item decoration or replacing the
        // adapter.
        if (adapter == null) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapter = HPSessionConfirmationAdapter(
                this,
                null,
                coach,
                appointment
            )
            // These adapter callbacks are the only routes from row buttons to the activity's
            // actions.
            adapter?.onCancelSessionClicked = { showCancelingState() }
            adapter?.onResheduleClicked = { onRescheduleClicked() }
            adapter?.onYesCancelSessionClicked = { onCancelClicked() }
            adapter?.onNoKeepSessionClicked = { handleBackAction() }
            adapter?.onSchedultNewSessionClicked = { onScheduleNewSessionClicked() }
            binding.recyclerView.addItemDecoration(Decoration())
            binding.recyclerView.adapter = adapter
        }
    }

    private fun observeViewModel() {
        viewModel.modelsObservable.subscribe { models -> updateAdapterItems(models) }
        viewModel.isLoading.subscribe { show -> toggleLoading(show) }
        viewModel.cancelAppointmentObservable.subscribe { appt -> showCancellationResult(appt) }
    }

    /**
     * finish() does not stop this method, so the tracking event after it is still sent.
     */
    private fun onDoneClicked(v: View) {
        setResult(RESULT_OK)
        finish()
        EventTrackerManager.trackCategoryEventWithoutProperties(
            EventTrackerConstant.EventCategory.COACHING,
            EventTrackerConstant.EventConstant.COACHING_GO_TO_COACHING_PAGE_CLICKED
        )
    }

    /**
     * Returns RESULT_RESCHEDULE with both coach and appointment so the caller has what it needs to
     * reschedule.
     */
    private fun onRescheduleClicked() {
        val intent = Intent()
        intent.putExtra(COACH, coach)
        intent.putExtra(APPOINTMENT, appointment)
        setResult(RESULT_RESCHEDULE, intent)
        finish()
        val properties: MutableMap<String, Any> = HashMap()
        properties["Session Id"] = appointment.id
        EventTrackerManager.trackCategoryEvent(
            EventTrackerConstant.EventCategory.COACHING,
            EventTrackerConstant.EventConstant.COACHING_RESCHEDULE_CLICKED,
            properties
        )
    }

    private fun onCancelClicked() {
        // Only starts the request; the canceled screen appears when cancelAppointmentObservable
        // emits.
        viewModel.cancelAppointment()  // Will handle the cancellation result in observeViewModel()
        val properties: MutableMap<String, Any> = HashMap()
        properties["From"] = pageFrom
        EventTrackerManager.trackCategoryEvent(
            EventTrackerConstant.EventCategory.COACHING,
            EventTrackerConstant.EventConstant.COACHING_CANCEL_CLICKED,
            properties
        )
    }

    /**
     * Only the coach is returned here, since a new session has no existing appointment.
     */
    private fun onScheduleNewSessionClicked() {
        val intent = Intent()
        intent.putExtra(
            COACH,
            coach
        )
        setResult(RESULT_SCHEDULE_NEW_SESSION, intent)
        finish()
        val map: MutableMap<String, Any> = HashMap()
        map["Coach Name"] = coach.firstName
        EventTrackerManager.trackCategoryEvent(
            EventTrackerConstant.EventCategory.COACHING,
            EventTrackerConstant.EventConstant.COACHING_SCHEDULE_NEW_SESSION_CLICKED,
            map
        )
    }

    /**
     * Moves the screen to CANCELED and shows Done again, which was hidden while the user was
     * confirming.
     */
    private fun showCancellationResult(cancelledAppointment: ConnectCareAppointment) {
        binding.tvTitle.text =
            ResourceUtils.getString(R.string.human_performance_coaching_session_cancellation)
        binding.tvDone.visibility = View.VISIBLE
        viewModel.setScreen(HPSessionConfirmationModel.Screen.CANCELED)
    }

    /**
     * Hides Done so the user must answer the yes/no cancel prompt in the list.
     */
    private fun showCancelingState() {
        binding.tvTitle.text =
            ResourceUtils.getString(R.string.human_performance_coaching_session_cancellation)
        binding.tvDone.visibility = View.GONE
        viewModel.setScreen(HPSessionConfirmationModel.Screen.CANCELING)
    }

    private fun updateAdapterItems(models: List<HPSessionConfirmationModel>) {
        adapter?.setModels(models)
    }

    /**
     * Uses the UiThread variants of the indicator calls, whatever thread isLoading emits on.
     */
    private fun toggleLoading(show: Boolean) {
        if (show) {
            showActivityIndicatorOnUiThread()
        } else {
            hideActivityIndicatorOnUiThread()
        }
    }

    /**
     * A screen opened for cancellation has no confirming state to return to, so it closes instead.
     */
    private fun handleBackAction() {
        if (isCancelConfirmation) {
            finish()
        } else {
            viewModel.setScreen(HPSessionConfirmationModel.Screen.CONFIRMING)
        }
    }

    /**
     * Adds a 16dp inset on the left and right of every row; at a density of 2.0 that is 32px on
     * each side.
     */
    private inner class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = DimenUnit.dpToPx(16).toInt()
            outRect.right = outRect.left
        }
    }

    /**
     * These extra keys are shared by createIntent, onCreate and the result intents, so a change
     * must be made in all three.
     */
    companion object {
        private const val COACH = "coach"
        private const val APPOINTMENT = "appointment"
        private const val IS_CANCEL_CONFIRMATION = "is_cancel_confirmation"
        private const val PAGE_FROM = "page-from"

        // result codes
        val RESULT_RESCHEDULE = 101
        /**
         * Callers tell these codes apart from RESULT_OK when they read the result;
         * RESULT_RESCHEDULE carries coach and appointment, and this one carries only coach.
         */
        val RESULT_SCHEDULE_NEW_SESSION = 102

        // helper fun to create the intent with the correct params
        fun createIntent(
            context: Context,
            coach: ConnectCareCoach,
            appointment: ConnectCareAppointment,
            pageFrom: String,
            isCancelConfirmation: Boolean = false,
        ): Intent {
            // isCancelConfirmation defaults to false, which opens the confirming screen.
            val intent = Intent(context, HPSessionConfirmationActivity::class.java)
            intent.putExtra(APPOINTMENT, appointment)
            intent.putExtra(COACH, coach)
            intent.putExtra(IS_CANCEL_CONFIRMATION, isCancelConfirmation)
            intent.putExtra(PAGE_FROM, pageFrom)
            return intent
        }
    }
}
