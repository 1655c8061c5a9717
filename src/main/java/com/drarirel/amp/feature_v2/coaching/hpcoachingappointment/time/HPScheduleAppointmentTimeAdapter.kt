/*
 * Shows an appointment-scheduling screen as a RecyclerView list of typed rows: a header that sums
 * up the coach and the chosen slot, a calendar, time-zone labels, selectable start times and an
 * empty placeholder. Each row's view type is its model's Type ordinal, and onCreateViewHolder maps
 * that number back through Type.values() to inflate the matching binding. Callers push new rows
 * and the current selection through updateModels, which rebinds every row. A tap on a start time
 * leaves through onTimeSelected, and the calendar holder is built only once and kept in
 * calendarCell.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowHpCoachingAppointmentDateNavigatorBinding
import com.drarirel.amp.databinding.RowHpCoachingAppointmentEmptyBinding
import com.drarirel.amp.databinding.RowHpCoachingAppointmentHeaderBinding
import com.drarirel.amp.databinding.RowHpCoachingAppointmentStartTimeBinding
import com.drarirel.amp.databinding.RowHpCoachingAppointmentTimeZoneBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.connectcare.ConnectCareAppointmentTime
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.kizitonwose.calendarview.model.CalendarDay

import java.util.Locale

class HPScheduleAppointmentTimeAdapter(
    private val context: Context,
    private var models: List<HPScheduleAppointmentTimeModel>?,
    private val coach: ConnectCareCoach?,
    private var selectedDate: String?,
    private var selectedTime: String?,
    private val appointmentType: Int,
    private var isDateSelectionPage: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback defaults to a no-op. onDaySelected and onEventListener are passed by value
     * when the calendar holder is first created, so they must be assigned before then, because a
     * later reassignment never reaches the cached holder.
     */
    var onTimeSelected: (ConnectCareAppointmentTime) -> Unit = {}
    var onEventListener: (Boolean?, String?) -> Unit = { _, _ -> }
    var onDaySelected: (CalendarDay) -> Unit = {}

    /**
     * notifyDataSetChanged rebinds all rows, so start-time highlighting follows the new
     * selectedTime. Header text is built only in the HeaderViewHolder init and is not touched on
     * bind.
     */
    fun updateModels(models: List<HPScheduleAppointmentTimeModel>?, isDateSelection: Boolean, selectedDate: String?, selectedTime: String?) {
        this.models = models
        isDateSelectionPage = isDateSelection
        this.selectedDate = selectedDate
        this.selectedTime = selectedTime
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    /**
     * A missing model or type gives 0, which is the HEADER ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        val model = models?.get(position)
        return model?.type?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        val model = models?.get(position)
        // HEADER, TIME_EMPTY and null types fall to else because those holders have nothing to
        // bind per position.
        when (model?.type) {
            HPScheduleAppointmentTimeModel.Type.CALENDAR -> {
                (holder as CalendarViewHolder).bind(model, selectedDate, appointmentType, isDateSelectionPage)
            }
            HPScheduleAppointmentTimeModel.Type.TIME_ZONE -> {
                (holder as TimeZoneViewHolder).bind(model)
            }
            HPScheduleAppointmentTimeModel.Type.START_TIME -> {
                (holder as StartTimeViewHolder).bind(model)
            }
            else -> return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This relies on getItemViewType returning ordinals, so reordering the Type enum changes
        // the mapping. For example, view type 3 resolves to START_TIME.
        return when (HPScheduleAppointmentTimeModel.Type.values()[viewType]) {
            HPScheduleAppointmentTimeModel.Type.HEADER -> HeaderViewHolder(RowHpCoachingAppointmentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            HPScheduleAppointmentTimeModel.Type.CALENDAR -> {
                // The calendar row is created once and reused afterwards
                if (calendarCell == null) {
                    // The cached holder keeps the context of the parent that first created it.
                    calendarCell = CalendarViewHolder(RowHpCoachingAppointmentDateNavigatorBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent.context, onDaySelected, onEventListener)
                }
                calendarCell as CalendarViewHolder
            }
            HPScheduleAppointmentTimeModel.Type.TIME_ZONE -> TimeZoneViewHolder(RowHpCoachingAppointmentTimeZoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            HPScheduleAppointmentTimeModel.Type.START_TIME -> StartTimeViewHolder(RowHpCoachingAppointmentStartTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            HPScheduleAppointmentTimeModel.Type.TIME_EMPTY -> TimeEmptyViewHolder(RowHpCoachingAppointmentEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    private var calendarCell: CalendarViewHolder? = null

    inner class TimeEmptyViewHolder(private val binding: RowHpCoachingAppointmentEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(private val binding: RowHpCoachingAppointmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            coach?.let {
                ConnectCareUtils.loadCoachImage(context, binding.ivAvatar, it)
                binding.tvFullName.text = it.displayName
                binding.tvCredentials.text = it.credentials

                val list = mutableListOf<String>()
                val phoneCall = ResourceUtils.getString(R.string.human_performance_coaching_phone_call)
                // Upper-cases only the first character with Locale.ROOT, so a resource reading
                // "phone call" becomes "Phone call". The `!!` throws if the string lookup returns
                // null.
                list.add("${phoneCall!!.substring(0, 1).uppercase(Locale.ROOT)}${phoneCall.substring(1)}")

                list.add("30 minutes")

                selectedDate?.let {
                    if (it.isNotEmpty()) {
                        // selectedDate must be yyyy-MM-dd. Index 8 onward is the day, so a day
                        // part of 07 gives 7, and the ordinal suffix for 7 is appended after the
                        // reformatted weekday and month text.
                        val day = it.substring(8).toInt()
                        list.add(
                            "${DateUtil.reformatDate(
                                it,
                                "yyyy-MM-dd",
                                "EEEE, MMMM d"
                            )}${DateUtil.getOrdinalSuffix(day)}"
                        )
                    }
                }

                selectedTime?.let {
                    list.add("$it (${DateUtil.getTimeZoneName()})")
                }

                // The parts are joined with a spaced bullet, in the order call type, length, date,
                // then time.
                binding.tvPhoneSession.text = list.joinToString(" \u2022 ")
            }
        }
    }

    class TimeZoneViewHolder(private val binding: RowHpCoachingAppointmentTimeZoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: HPScheduleAppointmentTimeModel) {
            binding.tvHalfADay.text = model.text
            binding.tvTimeZone.text = "(${DateUtil.getTimeZoneName()})"
        }
    }

    inner class StartTimeViewHolder(private val binding: RowHpCoachingAppointmentStartTimeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set only in bind, so a click that arrives before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var model: HPScheduleAppointmentTimeModel

        init {
            // The listener is attached once and reads model at click time, so it always reports
            // the slot most recently bound to this holder.
            binding.llBorder.setOnClickListener { onItemClicked(this, this@HPScheduleAppointmentTimeAdapter, it) }
        }

        private fun onItemClicked(startTimeViewHolder: StartTimeViewHolder, adapter: HPScheduleAppointmentTimeAdapter, view: View) {
            // Rows whose model has no time ignore taps.
            startTimeViewHolder.model.time?.let { adapter.onTimeSelected(it) }
        }

        fun bind(model: HPScheduleAppointmentTimeModel) {
            this.model = model

            binding.tvText.setTextColor(ProgramManager.getInstance().themedBackgroundColor)
            binding.tvText.text = DateUtil.formatCalendarNullable(model.time?.timeCalendar, "h:mm a")
            // The default colour and background are reset on every bind before the selected
            // styling may override them.
            binding.llBorder.background = ResourceUtils.getDrawable(R.drawable.bg_connect_care_schedule_type)

            // The match is a string comparison against the "h:mm a" text, so selectedTime must use
            // the same format, for example "9:30 AM", or no row is highlighted.
            if (selectedTime?.equals(binding.tvText.text) == true) {
                binding.tvText.setTextColor(Color.WHITE)
                binding.llBorder.background = ResourceUtils.getDrawable(R.drawable.bg_hp_coaching_schedule_selected_type)
                ResourceUtils.setButtonFillColor(binding.llBorder, ProgramManager.getInstance().themedBackgroundColor)
            }
        }
    }
}
