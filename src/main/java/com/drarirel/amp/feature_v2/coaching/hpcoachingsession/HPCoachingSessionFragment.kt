/*
 * Shows a scrollable list of coaching sessions and coach rows, built from row models that the view
 * model pushes through an observable into the adapter. Adapter click callbacks either open a web
 * view, rebuild the rows, or launch the scheduler screen, and a RESULT_OK from the scheduler
 * triggers a reload. Subscriptions live only as long as the view and are cleared when it is
 * destroyed.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingsession

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.FragmentHpCoachingSessionBinding
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.features.util.WebViewActivity
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.scenes.common.SchedulerActivity
import com.drarirel.amp.utils.DimenUnit
import rx.subscriptions.CompositeSubscription

class HPCoachingSessionFragment: BaseHomeFragment() {
    private lateinit var binding: FragmentHpCoachingSessionBinding
    /**
     * Held by the fragment itself, so it outlives view destruction and recreation.
     */
    private val viewModel = HPCoachingSessionViewModel()
    private var adapter: HPCoachingSessionAdapter? = null
    private val viewSubscriptions = CompositeSubscription()

    private lateinit var schedulerResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The launcher is registered at construction because registerForActivityResult must be called
     * before the fragment is created.
     */
    init {
        schedulerResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // A cancelled or failed scheduler flow leaves the list unchanged; only
                    // RESULT_OK reloads it.
                    if (it.resultCode == Activity.RESULT_OK) {
                        viewModel.refresh()
                    }
                }
    }

    private fun observeViewModel() {
        // The adapter is reached through a safe call, so an emission that arrives while no adapter
        // exists is dropped.
        val modelsSubscription = viewModel.modelsObservable.subscribe { models ->
            this.adapter?.models = models
        }
        // Kept in the composite so that onDestroyView can cut it off together with the other
        // subscriptions.
        viewSubscriptions.add(modelsSubscription)
        val loadingSubscription = viewModel.loadingObservable.subscribe { loading ->
            if (loading) {
                showActivityIndicatorOnUiThread()
            } else {
                hideActivityIndicatorOnUiThread()
            }
        }
        viewSubscriptions.add(loadingSubscription)
    }

    private fun setupRecycler() {
        // A new adapter is built for each view, so the callbacks below are wired again every time
        // the view is created.
        adapter = HPCoachingSessionAdapter(this.context, null)
        val rvSessions = binding.rvSessions
        val layoutManager = LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false)
        rvSessions.layoutManager = layoutManager
        rvSessions.addItemDecoration(Decoration())
        rvSessions.adapter = this.adapter
        adapter?.onViewSessionsClick = {
            WebViewActivity.openWebView(context, null, CoachingManager.instance.getCoachId())
            EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.COACHING, EventTrackerConstant.EventConstant.COACHING_VIEW_SESSION_CLICKED)

        }
        // Rebuilds the rows with the flag set to true; the view-less callback below passes false.
        adapter?.onUpcomingViewAllClick = {
            viewModel.buildModels(true)
        }
        adapter?.onUpcomingViewLessClick = {
            viewModel.buildModels(false)
        }
        // Schedule new appointment
        adapter?.onScheduleButtonClick = { coach ->
            val intent = SchedulerActivity.createHumanPerformanceIntent(requireContext(), coach, null, EventTrackerConstant.EventSection.COACHING_PAGE.value)
            schedulerResultLauncher.launch(intent)
            val eventValue: MutableMap<String, String?> = HashMap()
            eventValue["Coach Name"] = coach.firstName
            EventTrackerManager.trackCategoryEvent(
                EventTrackerConstant.EventCategory.COACHING,
                EventTrackerConstant.EventConstant.COACHING_SCHEDULE_WITH_COACH_CLICKED,
                eventValue
            )
        }
        // Cancel appointment
        adapter?.onCancelButtonClick = { appointment ->
            if(appointment != null){
                // The scheduler opens only when the appointment's attendee resolves to a coach,
                // but the cancel event is tracked for any non-null appointment.
                if(appointment.coachAttendee?.asCoach() != null) {
                    val intent = SchedulerActivity.createHumanPerformanceIntent(
                            requireContext(), viewModel.coach, appointment, EventTrackerConstant.EventSection.COACHING_PAGE.value, true
                    )
                    schedulerResultLauncher.launch(intent)
                }
                val properties: MutableMap<String, String?> = HashMap()
                properties[EventTrackerConstant.EventPropertyKey.FROM.value] = EventTrackerConstant.EventSection.COACHING_PAGE.value
                EventTrackerManager.trackCategoryEvent(
                    EventTrackerConstant.EventCategory.COACHING,
                    EventTrackerConstant.EventConstant.COACHING_CANCEL_CLICKED,
                    properties
                )
            }
        }

        // Reschedule appointment
        adapter?.onRescheduleButtonClick = { appointment ->
            val intent = SchedulerActivity.createHumanPerformanceIntent(requireContext(), viewModel.coach, appointment, EventTrackerConstant.EventSection.COACHING_PAGE.value)
            schedulerResultLauncher.launch(intent)
            val eventValue: MutableMap<String, String?> = HashMap()
            if (appointment != null) {
                // With a null appointment the scheduler is still launched and the event is still
                // sent, just without a session id.
                eventValue["Session Id"] = appointment.id.toString()
            }
            EventTrackerManager.trackCategoryEvent(
                EventTrackerConstant.EventCategory.COACHING,
                EventTrackerConstant.EventConstant.COACHING_RESCHEDULE_CLICKED,
                eventValue
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is stopped at once; the loading observable drives the activity
            // indicator instead.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHpCoachingSessionBinding.inflate(inflater, container, false)
        // The binding must exist before setupRecycler, and the adapter must exist before
        // observeViewModel so that the first models are not dropped.
        setupRecycler()
        observeViewModel()
        // The reload is requested only after the subscriptions are in place, so its results reach
        // the adapter.
        viewModel.refresh()
        return binding.root
    }

    override fun onDestroyView() {
        // clear() unsubscribes everything but keeps the composite usable, so observeViewModel can
        // add to it again for the next view.
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    private inner class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Rects are reused between views, so each call starts from zero before the last row
            // gets its extra margin.
            outRect.set(0,0,0,0)
            val position = parent.getChildAdapterPosition(view)
            if(adapter != null) {
                val models = adapter!!.models
                // With 5 models, only the view at adapter position 4 gets the 16dp bottom inset.
                if(models != null && position == models.size - 1){
                    outRect.bottom = DimenUnit.dpToPx(16).toInt()
                }
            }
        }
    }
}
