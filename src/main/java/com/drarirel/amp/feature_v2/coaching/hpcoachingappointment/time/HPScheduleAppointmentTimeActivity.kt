/*
 * Lets the user choose a date and then a time slot for an appointment with a coach, and hands the
 * choice back to the calling screen. onCreate reads the coach, date, time and appointment type
 * from the intent extras before it builds the view model and adapter, because both take those
 * values. Adapter callbacks go through the companion helpers: picking a day clears the time and
 * refetches slots, while picking a time or going back closes the screen with the current date and
 * the chosen time, or no time. The view model's model list and loading flag drive the list
 * contents and the progress indicator.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.databinding.ActivityHpScheduleAppointmentTimeBinding
import com.drarirel.amp.feature_v2.connectcare.schedule.time.ScheduleAppointmentTimeModel
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import com.kizitonwose.calendarview.model.CalendarDay
import java.time.format.DateTimeFormatter

class HPScheduleAppointmentTimeActivity: BaseActivity() {

    private lateinit var viewModel: HPScheduleAppointmentTimeViewModel
    lateinit var binding: ActivityHpScheduleAppointmentTimeBinding

    private var adapter: HPScheduleAppointmentTimeAdapter? = null

    private var coach: ConnectCareCoach? = null
    /**
     * Empty until a date is known, which isDateEmpty and the title rely on. It is replaced with
     * yyyy-MM-dd text whenever a day is picked.
     */
    private lateinit var selectedDate: String
    /**
     * Kept in display form, so a passed time of 14:30 becomes "2:30 PM". It stays null when no
     * time extra was passed.
     */
    private var selectedTime: String? = null

    /**
     * Defaults to 0 when the extra is missing, and goes to both the view model and the adapter.
     */
    private var appointmentType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHpScheduleAppointmentTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let {
            coach = it.getSerializable("coach") as? ConnectCareCoach
            selectedDate = it.getString("date", "")
            val timeString = it.getString("time", "")
            if (timeString.isNotEmpty()) {
                // The incoming time is parsed with an offset pattern and only its hour, minute and
                // AM/PM are kept for matching in the adapter.
                selectedTime = DateUtil.formatCalendarNullable(
                    DateUtil.tryParseCalendar(timeString, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
                    "h:mm a"
                )
            }
            appointmentType = it.getInt("appointmentType", 0)
        }

        viewModel = HPScheduleAppointmentTimeViewModel(appointmentType)

        setupViews()
        observeViewModel()
        // The first fetch runs after the subscriptions and the adapter exist, so its results reach
        // the list. It can run with a null coach id or an empty date.
        viewModel.fetchAvailableTimeModels(coach?.id, selectedDate, this)
    }

    private fun updateTitle() {
        binding.tvTitle.text =
            if (isDateEmpty()) ResourceUtils.getString(R.string.connect_care_select_a_date)
            else ResourceUtils.getString(R.string.connect_care_select_a_time)
    }

    /**
     * The result is always RESULT_OK. A null time means the user left without picking one, and the
     * returned date is whatever selectedDate holds at that moment.
     */
    private fun finishWithResult(time: ConnectCareAppointmentTime? = null) {
        val intent = Intent().apply {
            putExtra("date", selectedDate)
            putExtra("time", time)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun isDateEmpty(): Boolean = selectedDate.isEmpty()

    private fun observeViewModel() {
        viewModel.modelsObservable.subscribe { models: List<HPScheduleAppointmentTimeModel> ->
            updateTimes(this, models)
        }

        viewModel.isLoading.subscribe { isLoading ->
            handleLoadingState(this, isLoading)
        }
    }

    private fun setupViews() {
        updateTitle()

        binding.llBack.setOnClickListener {
            onBackClicked(this, it)
        }

        // The adapter and its callbacks are created only once, even if setupViews runs again.
        if (adapter == null) {
            binding.rvStartTime.let {
                it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                adapter = HPScheduleAppointmentTimeAdapter(
                    this,
                    null,
                    coach,
                    selectedDate,
                    selectedTime,
                    appointmentType,
                    isDateEmpty(),
                )
                it.addItemDecoration(TimeDecoration())
                it.adapter = adapter
            }

            adapter?.onDaySelected = { onDateSelected(this, it) }

            adapter?.onEventListener = { isLoading, timezone ->
                onSlotChanged(this, isLoading, timezone)
            }

            adapter?.onTimeSelected = { onTimeSelected(this, it) }
        }
    }

    private inner class TimeDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every row gets 16dp on both sides and half of that, 8dp, below.
            val offset = DimenUnit.dpToPx(16).toInt()
            outRect.left = offset
            outRect.right = offset
            outRect.bottom = offset / 2

            val direction = parent.getChildAdapterPosition(view)

            // Time zone rows get extra space above them
            adapter?.let {
                // The adapter's view type is compared with the ordinal of the shared connect-care
                // model type.
                if (it.getItemViewType(direction) == ScheduleAppointmentTimeModel.Type.TIME_ZONE.ordinal) {
                    outRect.top = DimenUnit.dpToPx(24).toInt()
                }
            }
        }
    }

    /**
     * Back works the same as the back button on screen: it returns a result with no time.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * The helpers take the activity as a parameter, so each callback passes `this` in explicitly.
     */
    private companion object {
        private fun updateTimes(activity: HPScheduleAppointmentTimeActivity, models: List<HPScheduleAppointmentTimeModel>) {
            activity.adapter?.updateModels(models, activity.isDateEmpty(), activity.selectedDate, activity.selectedTime)
        }

        private fun handleLoadingState(activity: HPScheduleAppointmentTimeActivity, isLoading: Boolean) {
            if (isLoading) {
                activity.showActivityIndicatorOnUiThread()
            } else {
                // Hiding is posted one second after the view model reports loading finished.
                // Showing happens at once.
                android.os.Handler().postDelayed({
                    hideLoadingDelayed(activity)
                }, 1_000)
            }
        }

        private fun hideLoadingDelayed(activity: HPScheduleAppointmentTimeActivity) {
            activity.hideActivityIndicatorOnUiThread()
        }

        private fun onTimeSelected(activity: HPScheduleAppointmentTimeActivity, time: ConnectCareAppointmentTime) {
            activity.finishWithResult(time)
        }

        private fun onBackClicked(activity: HPScheduleAppointmentTimeActivity, it: View) {
            activity.finishWithResult()
        }

        /**
         * The new day is stored as yyyy-MM-dd. The old time is cleared because it belonged to the
         * previous date, and the title then switches to the time prompt.
         */
        private fun onDateSelected(activity: HPScheduleAppointmentTimeActivity, it: CalendarDay) {
            activity.selectedDate = it.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            activity.selectedTime = null
            activity.updateTitle()
            activity.viewModel.fetchAvailableTimeModels(activity.coach?.id, activity.selectedDate, activity)
        }

        /**
         * A null isLoading leaves the indicator as it is, and a null timezone triggers no fetch.
         */
        private fun onSlotChanged(activity: HPScheduleAppointmentTimeActivity, isLoading: Boolean?, timezone: String?) {
            isLoading?.let {
                if (it) {
                    activity.showActivityIndicatorOnUiThread()
                } else {
                    activity.hideActivityIndicatorOnUiThread()
                }
            }

            // Keep the selected date if it falls under the reported one, otherwise load for the reported one
            timezone?.let {
                if (activity.selectedDate.startsWith(it)) {
                    activity.viewModel.fetchAvailableTimeModels(activity.coach?.id, activity.selectedDate, activity)
                } else {
                    // In this branch the reported string is fetched as the date, but selectedDate
                    // keeps its old value. Later list updates therefore still receive the old
                    // date.
                    activity.viewModel.fetchAvailableTimeModels(activity.coach?.id, it, activity)
                }
            }
        }
    }
}
