/*
 * Shows a coaching session's confirmation, cancel prompt or cancelled state as a RecyclerView of
 * rows. Each row's layout comes from its model's Type, and its content comes from the model's
 * Screen. getItemViewType turns the Type into its ordinal, onCreateViewHolder turns that back into
 * a Type to pick a binding, and onBindViewHolder casts the holder by the same Type. The coach and
 * appointment are fixed at construction and read by the inner holders. Button taps leave through
 * the five callback properties, and setModels swaps the whole list.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.confirmation

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowHpCoachingConfirmationButtonsBinding
import com.drarirel.amp.databinding.RowHpCoachingConfirmationCoachInfoBinding
import com.drarirel.amp.databinding.RowHpCoachingConfirmationDetailBinding
import com.drarirel.amp.databinding.RowHpCoachingConfirmationStatusBinding
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils

class HPSessionConfirmationAdapter(private var context: Context, private var models: List<HPSessionConfirmationModel>?
    , private val coach: ConnectCareCoach?, private val appointment: ConnectCareAppointment?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each callback defaults to a no-op. The button listeners read these properties when a tap
     * happens, so assigning one after rows exist still takes effect.
     */
    var onCancelSessionClicked:() -> Unit = {}
    var onResheduleClicked:()-> Unit = {}
    var onYesCancelSessionClicked:()-> Unit = {}
    var onNoKeepSessionClicked:()-> Unit = {}
    var onSchedultNewSessionClicked:()-> Unit = {}

    /**
     * A null list is allowed and shows no rows, because getItemCount returns 0. Every row is
     * rebound, with no item-level diffing.
     */
    fun setModels(models: List<HPSessionConfirmationModel>?){
        this.models = models
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return models?.size?:0
    }


    /**
     * The view type is the Type ordinal, so DETAIL gives 2. A model with a null type falls back to
     * 0, which is STATUS: it gets a status holder, and onBindViewHolder then leaves that holder
     * unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return models?.get(position)?.type?.ordinal?:0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing model or a null type is skipped rather than bound, so the holder keeps
        // whatever it showed before.
        val model = models?.get(position)?:return
        val type = model.type?:return
        when(type){
            HPSessionConfirmationModel.Type.STATUS -> {
                // These casts hold because onCreateViewHolder built the holder from the same Type
                // that getItemViewType encoded. A new Type needs a branch in both methods.
                val viewHolder = holder as ScheduleStatusViewHolder
                viewHolder.bind(model)
            }
            HPSessionConfirmationModel.Type.COACH_INFO -> {
                val viewHolder = holder as CoachInfoViewHolder
                viewHolder.bind(model)
            }
            HPSessionConfirmationModel.Type.DETAIL -> {
                val viewHolder = holder as ScheduleDetailViewHolder
                viewHolder.bind(model)
            }
            HPSessionConfirmationModel.Type.BUTTONS -> {
                val viewHolder = holder as ButtonsViewHolder
                viewHolder.bindScreen(model)
            }
        }

    }

    /**
     * The parameter named position actually receives the view type from getItemViewType. Indexing
     * values() by it reverses the ordinal, so 3 gives BUTTONS. An ordinal outside the enum throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val type = HPSessionConfirmationModel.Type.values()[position]
        return when(type){
            HPSessionConfirmationModel.Type.STATUS -> {
                val binding = RowHpCoachingConfirmationStatusBinding.inflate(LayoutInflater.from(parent.context)
                    ,parent, false)
                ScheduleStatusViewHolder(binding)
            }
            HPSessionConfirmationModel.Type.COACH_INFO -> {
                val binding = RowHpCoachingConfirmationCoachInfoBinding.inflate(LayoutInflater.from(parent.context)
                    ,parent, false)
                CoachInfoViewHolder(binding)
            }
            HPSessionConfirmationModel.Type.DETAIL -> {
                val binding = RowHpCoachingConfirmationDetailBinding.inflate(LayoutInflater.from(parent.context)
                    ,parent, false)
                ScheduleDetailViewHolder(binding)
            }
            HPSessionConfirmationModel.Type.BUTTONS -> {
                val binding = RowHpCoachingConfirmationButtonsBinding.inflate(LayoutInflater.from(parent.context)
                    ,parent, false)
                ButtonsViewHolder(binding)
            }
        }
    }

    /**
     * This holder is nested rather than inner because it uses no adapter state. The user's full
     * name is read from AMPShareprefer on every bind. A model with a null screen leaves the row as
     * it was.
     */
    class ScheduleStatusViewHolder(private val binding: RowHpCoachingConfirmationStatusBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(model: HPSessionConfirmationModel){
            val screen = model.screen?:return
            when(screen){
                HPSessionConfirmationModel.Screen.CONFIRMING -> {
                    binding.imvIcon.setImageResource(R.drawable.ic_calendar_scheduled)
                    val name = AMPShareprefer.getUser().getProfile().getFullName()
                    // expandTemplate puts the name into the string's ^1 placeholder.
                    binding.tvText.setText(TextUtils.expandTemplate(ResourceUtils.getString(R.string.human_performance_coaching_scheduled),name))
                }
                HPSessionConfirmationModel.Screen.CANCELING -> {
                    binding.imvIcon.setImageResource(R.drawable.ic_calendar_cancelling)
                    binding.tvText.setText(ResourceUtils.getString(R.string.human_performance_coaching_cancellation_question))
                }
                HPSessionConfirmationModel.Screen.CANCELED -> {
                    binding.imvIcon.setImageResource(R.drawable.ic_calendar_cancelled)
                    binding.tvText.setText(ResourceUtils.getString(R.string.human_performance_coaching_cancelled))
                }
            }
        }
    }
    /**
     * This holder is inner so it can read the adapter's appointment and coach. Each branch sets
     * the visibility of both llDate and tvInstruction, because a recycled holder would otherwise
     * keep the visibility from its last screen.
     */
    inner class ScheduleDetailViewHolder(private val binding: RowHpCoachingConfirmationDetailBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(model: HPSessionConfirmationModel){
            val screen = model.screen?:return
            when(screen){
                HPSessionConfirmationModel.Screen.CONFIRMING -> {
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvDate.text = DateUtil.formatCalendarNullable(appointment?.dateCalendar,"EEE, MMM d")
                    val timezone = DateUtil.getTimeZoneName()
                    // The time shows as the formatted start time, such as "9:05 AM", followed by a
                    // space and the device time zone name in parentheses.
                    val timeText = DateUtil.formatCalendarNullable(appointment?.startTimeCalendar, "h:mm a")+" ($timezone)"
                    binding.tvTime.text = timeText
                    binding.tvInstruction.visibility = View.VISIBLE
                    // The coach name goes into ^1 and the member's preferred phone number into ^2.
                    // Either may be null if coach or appointment is null.
                    binding.tvInstruction.text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.human_performance_confirming_instruction),
                    coach?.displayName, appointment?.memberAttendee?.preferredPhoneNumber)
                }
                HPSessionConfirmationModel.Screen.CANCELING -> {
                    binding.llDate.visibility = View.VISIBLE
                    binding.tvDate.text = DateUtil.formatCalendarNullable(appointment?.dateCalendar,"EEE, MMM d")
                    val timezone = DateUtil.getTimeZoneName()
                    val timeText = DateUtil.formatCalendarNullable(appointment?.startTimeCalendar, "h:mm a")+" ($timezone)"
                    binding.tvTime.text = timeText
                    binding.tvInstruction.visibility = View.GONE
                }
                // The date row is hidden in this state, so tvDate and tvTime are not refreshed.
                // Instead, the coach name, a long date with weekday, month name and year, and the
                // time are put into the instruction template as ^1 to ^3.
                HPSessionConfirmationModel.Screen.CANCELED -> {
                    binding.llDate.visibility = View.GONE
                    binding.tvInstruction.visibility = View.VISIBLE
                    val coachName = coach?.displayName
                    val dateText = DateUtil.formatCalendarNullable(appointment?.dateCalendar,"EEEE, MMMM d, yyyy")
                    val timezone = DateUtil.getTimeZoneName()
                    val timeText = DateUtil.formatCalendarNullable(appointment?.startTimeCalendar, "h:mm a")+" ($timezone)"
                    binding.tvInstruction.text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.human_performance_cancelled_instruction),
                        coachName, dateText, timeText)
                }
            }
        }
    }
    /**
     * The avatar and name are set once here from the adapter's coach, and bind does nothing. A
     * recycled holder keeps them, which works only because coach never changes for this adapter.
     * With a null coach, both views keep their layout defaults.
     */
    inner class CoachInfoViewHolder(private val binding: RowHpCoachingConfirmationCoachInfoBinding):RecyclerView.ViewHolder(binding.root){
        init {
            if(coach != null){
                ConnectCareUtils.loadCoachImage(context, binding.ivAvatar, coach)
                binding.tvFullName.text = coach.displayName
            }
        }

        // Coach info is set once when the holder is created
        fun bind(model: HPSessionConfirmationModel){

        }
    }
    /**
     * Listeners are attached once for each holder. All five buttons exist in every holder, and
     * bindScreen decides which group of them is visible.
     */
    inner class ButtonsViewHolder(private val binding: RowHpCoachingConfirmationButtonsBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.btCancelSession.setOnClickListener {
                onCancelSessionClicked()
            }
            binding.btReschedule.setOnClickListener {
                onResheduleClicked()
            }
            binding.btYesCancelSession.setOnClickListener {
                onYesCancelSessionClicked()
            }
            binding.btNoKeepSession.setOnClickListener {
                onNoKeepSessionClicked()
            }
            binding.btScheduleNewSession.setOnClickListener {
                onSchedultNewSessionClicked()
            }
        }

        /**
         * Each branch sets all three groups, so exactly one is visible. Setting all three also
         * stops a recycled holder from keeping a group from its previous screen.
         */
        fun bindScreen(model: HPSessionConfirmationModel){
            val screen = model.screen?:return
            when(screen){
                HPSessionConfirmationModel.Screen.CONFIRMING -> {
                    binding.llConfirming.visibility = View.VISIBLE
                    binding.llCanceling.visibility = View.GONE
                    binding.llCancelled.visibility = View.GONE
                }
                HPSessionConfirmationModel.Screen.CANCELING -> {
                    binding.llConfirming.visibility = View.GONE
                    binding.llCanceling.visibility = View.VISIBLE
                    binding.llCancelled.visibility = View.GONE
                }
                HPSessionConfirmationModel.Screen.CANCELED -> {
                    binding.llConfirming.visibility = View.GONE
                    binding.llCanceling.visibility = View.GONE
                    binding.llCancelled.visibility = View.VISIBLE
                }
            }
        }
    }

}
