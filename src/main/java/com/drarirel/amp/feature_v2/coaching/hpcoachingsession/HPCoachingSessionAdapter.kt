/*
 * Shows a coaching sessions list in a RecyclerView, built from a list of HPCoachingSessionModel
 * rows, with each row's layout chosen by the model's Type. getItemViewType returns the Type
 * ordinal, onCreateViewHolder maps that ordinal back through Type.values() to inflate the matching
 * binding, and onBindViewHolder casts the holder to fill it. Taps are passed to callback
 * properties on the adapter, which do nothing until the host assigns them after construction.
 * Replacing models, or toggling a coach card's expansion, redraws the whole list with
 * notifyDataSetChanged.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingsession

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowHpCoachingAppointmentBinding
import com.drarirel.amp.databinding.RowHpCoachingAppointmentSubbottomBinding
import com.drarirel.amp.databinding.RowHpCoachingAppointmentSubheaderBinding
import com.drarirel.amp.databinding.RowHpCoachingInfoBinding
import com.drarirel.amp.databinding.RowHpCoachingNoAppointmentBinding
import com.drarirel.amp.databinding.RowHpCoachingTopBannerBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.UiUtil
import java.util.Calendar

/**
 * context is only passed on to ConnectCareUtils.loadCoachImage; a null models list shows as an
 * empty list.
 */
class HPCoachingSessionAdapter(
    private var context: Context?,
    models: List<HPCoachingSessionModel>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Every assignment, including the same list or null, triggers a full refresh; null gives zero
     * rows.
     */
    var models = models
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holders call these properties at tap time, not at creation, so a callback assigned later
     * also applies to rows already on screen.
     */
    var onScheduleButtonClick: (ConnectCareCoach) -> Unit = this::defaultScheduleClick
    var onRescheduleButtonClick: (ConnectCareAppointment?) -> Unit =
        this::defaultRescheduleClick
    var onUpcomingViewAllClick: () -> Unit = this::defaultViewAllClick
    var onUpcomingViewLessClick: () -> Unit = this::defaultViewLessClick
    var onCancelButtonClick: (ConnectCareAppointment?) -> Unit = this::defaultCancelClick
    var onViewSessionsClick: () -> Unit = this::defaultViewSessionsClick

    /**
     * Default handlers are empty, so a tap before the host wires a callback has no effect.
     */
    private fun defaultScheduleClick(coach: ConnectCareCoach) {

    }

    private fun defaultRescheduleClick(appointment: ConnectCareAppointment?) {

    }

    private fun defaultCancelClick(appointment: ConnectCareAppointment?) {

    }

    private fun defaultViewAllClick() {

    }

    private fun defaultViewLessClick() {

    }

    private fun defaultViewSessionsClick() {

    }


    override fun getItemCount(): Int {
        return models?.size ?: 0

    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type that onCreateViewHolder decodes; a null type falls back to
        // 0, which becomes the first Type constant there.
        return models?.get(position)?.type?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list or null element binds nothing and leaves the holder as it was.
        val model = models?.get(position) ?: return
        // TOP_BANNER and SUB_BOTTOM rows have no per-row data, so they reach the empty else branch
        // and keep what their holders set up at creation.
        when (model.type) {
            HPCoachingSessionModel.Type.APPOINTMENT -> {
                (holder as AppointmentViewHolder).bind(model)
            }

            // Both empty states share one holder, and its bind chooses which panel to show.
            HPCoachingSessionModel.Type.NO_UPCOMMING, HPCoachingSessionModel.Type.NO_PAST -> {
                (holder as NoAppointmentViewHolder).bind(model)
            }

            HPCoachingSessionModel.Type.SUB_HEADER -> {
                (holder as AppointmentSubHeaderViewHolder).bind(model)
            }

            HPCoachingSessionModel.Type.COACH_INFO -> {
                (holder as CoachInfoViewHolder).bind(model)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal from getItemViewType. This when is an expression with no else,
        // so it must cover every Type constant, and a new constant needs a branch here. Inflating
        // with attachToRoot false leaves attaching the row to RecyclerView.
        return when (HPCoachingSessionModel.Type.values()[viewType]) {
            HPCoachingSessionModel.Type.TOP_BANNER -> {
                val binding = RowHpCoachingTopBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TopBannerViewHolder(binding)
            }

            HPCoachingSessionModel.Type.APPOINTMENT -> {
                val binding = RowHpCoachingAppointmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AppointmentViewHolder(binding)
            }

            // Both empty-state types inflate the same layout, which holds an upcoming panel and a
            // past panel.
            HPCoachingSessionModel.Type.NO_UPCOMMING, HPCoachingSessionModel.Type.NO_PAST -> {
                val binding = RowHpCoachingNoAppointmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                NoAppointmentViewHolder(binding)
            }

            HPCoachingSessionModel.Type.SUB_HEADER -> {
                val binding = RowHpCoachingAppointmentSubheaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AppointmentSubHeaderViewHolder(binding)
            }

            HPCoachingSessionModel.Type.SUB_BOTTOM -> {
                val binding = RowHpCoachingAppointmentSubbottomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                AppointmentSubBottomViewHolder(binding)
            }

            HPCoachingSessionModel.Type.COACH_INFO -> {
                val binding = RowHpCoachingInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                CoachInfoViewHolder(binding)
            }


        }
    }


    inner class TopBannerViewHolder(private val binding: RowHpCoachingTopBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The banner background is built once per holder from the program's themed color, so it
         * does not change on rebind.
         */
        init {
            itemView.background =
                UiUtil.createRoundedDrawable(ProgramManager.getInstance().themedBackgroundColor,
                    10)
            binding.llViewSessions.setOnClickListener(this::handleViewSessionsClick)
        }

        private fun handleViewSessionsClick(view: View) {
            onViewSessionsClick.invoke()
        }
    }

    inner class AppointmentSubHeaderViewHolder(private val binding: RowHpCoachingAppointmentSubheaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            ButterKnife.bind(this, itemView)
            binding.tvViewAll.setOnClickListener(this::handleViewAllClick)
            binding.imvBack.setOnClickListener(this::handleBackClick)
        }

        private fun handleViewAllClick(view: View) {
            onUpcomingViewAllClick.invoke()
        }

        private fun handleBackClick(view: View) {
            onUpcomingViewLessClick.invoke()
        }

        /**
         * Each branch sets all three views, so a recycled header never keeps the previous row's
         * arrow or alignment.
         */
        fun bind(model: HPCoachingSessionModel) {
            binding.tvText.text = model.text
            // When the view-all link shows, tvText is left-aligned.
            if (model.isShownUpcomingViewAllButton) {
                binding.tvViewAll.visibility = View.VISIBLE
                binding.imvBack.visibility = View.GONE
                binding.tvText.gravity = Gravity.LEFT
            } else {
                binding.tvViewAll.visibility = View.GONE
                // For example, with the view-all flag false and the back flag true, the back arrow
                // shows and the title is centred; with both false, neither control shows.
                if (model.isShownUpcomingBackButton) {
                    binding.imvBack.visibility = View.VISIBLE
                    binding.tvText.gravity = Gravity.CENTER_HORIZONTAL
                } else {
                    binding.imvBack.visibility = View.GONE
                    binding.tvText.gravity = Gravity.LEFT
                }
            }
        }
    }


    inner class AppointmentSubBottomViewHolder(private val binding: RowHpCoachingAppointmentSubbottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            ButterKnife.bind(this, itemView)
        }
    }


    inner class AppointmentViewHolder(private val binding: RowHpCoachingAppointmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The tint is applied once at creation; bind later swaps the squiggle image but does
            // not reset the tint.
            binding.imvSquiggle.setColorFilter(ProgramManager.getInstance().themedBackgroundColor)
            binding.tvCancel.setOnClickListener(this::handleCancelClick)
            binding.btnSecReschedule.setOnClickListener(this::handleRescheduleClick)
        }

        /**
         * Reads the model stored by the most recent bind, so a recycled holder reports the
         * appointment it currently shows.
         */
        private fun handleCancelClick(view: View) {
            onCancelButtonClick.invoke(model?.appointment)
        }

        private fun handleRescheduleClick(view: View) {
            onRescheduleButtonClick.invoke(model?.appointment)
        }

        private var model: HPCoachingSessionModel? = null
        fun bind(model: HPCoachingSessionModel) {
            this.model = model
            val state = model.state
            val appointment = model.appointment
            // Without a coach attendee the name view is set to an empty string rather than left
            // unchanged.
            val coach = appointment?.coachAttendee?.asCoach()
            val coachName = if (coach != null) coach.displayName else ""
            binding.tvCoach.text = coachName

            // The date is parsed as year-month-day and redisplayed with the full weekday,
            // abbreviated month, day and year.
            val date = DateUtil.convertToString(
                DateUtil.tryParseCalendar(appointment?.date, "yyyy-MM-dd"), "EEEE, MMM d, yyyy"
            )
            binding.tvDate.text = date
            val startTimeCalendar = appointment?.startTimeCalendar
            val startTime = DateUtil.convertToString(
                startTimeCalendar, "h:mm a"
            )

            // A missing duration counts as 0 minutes, so the end time equals the start time.
            val duration = appointment?.durationMinutes ?: 0
            // The end time is derived by shifting the same calendar by the duration
            startTimeCalendar?.add(Calendar.MINUTE, duration)

            val endTime = DateUtil.convertToString(
                startTimeCalendar, "h:mm a"
            )

            val timeZone = DateUtil.getTimeZoneName();
            val strDuration: String
            // Worked case: a 9:00 AM start and 30 minutes give "9:00 AM - 9:30 AM (zone) • 30"
            // plus the lowercased short minutes unit on one line in UPCOMMING_VIEW_ALL; every
            // other state puts the minutes on a second line.
            if (state == HPCoachingSessionModel.State.UPCOMMING_VIEW_ALL) {
                strDuration =
                    "$startTime - $endTime ($timeZone) \u2022 $duration ${
                        ResourceUtils.getString(R.string.minutes_unit_short).lowercase()
                    }"
            } else {
                strDuration =
                    "$startTime - $endTime ($timeZone)\n$duration ${
                        ResourceUtils.getString(R.string.minutes_unit_short).lowercase()
                    }"

            }
            binding.tvDuration.text = strDuration

            // The image is requested even when coach is null; what loadCoachImage shows in that
            // case is up to ConnectCareUtils.
            ConnectCareUtils.loadCoachImage(
                context,
                binding.imvPicture,
                coach)
            // A null state or MOST_RECENT marks the session as past: text dimmed to 60%, overlay
            // at 35%, reschedule and cancel hidden, and the inactive squiggle shown.
            if (state == null || state == HPCoachingSessionModel.State.MOST_RECENT) {
                binding.cvPicture.visibility = View.VISIBLE
                binding.llTextContain.alpha = 0.6f
                binding.vOverlay.alpha = 0.35f
                binding.btnSecReschedule.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
                binding.imvSquiggle.setImageResource(R.drawable.coach_squiggle_inactive)

            } else {
                binding.llTextContain.alpha = 1f
                binding.vOverlay.alpha = 0.0f
                binding.btnSecReschedule.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.VISIBLE
                binding.imvSquiggle.setImageResource(R.drawable.coach_squiggle_active)
                if (state == HPCoachingSessionModel.State.UPCOMMING_VIEW_LESS) {
                    binding.cvPicture.visibility = View.VISIBLE
                } else if (state == HPCoachingSessionModel.State.UPCOMMING_VIEW_ALL) {
                    binding.cvPicture.visibility = View.GONE
                }
            }
            // Every appointment row shows the phone icon and phone session label, whatever the
            // appointment data.
            binding.imvSession.setImageResource(R.drawable.ic_coach_call)
            binding.tvSession.text =
                ResourceUtils.getString(R.string.human_performance_coaching_phone_session)
        }
    }


    inner class NoAppointmentViewHolder(private val binding: RowHpCoachingNoAppointmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: HPCoachingSessionModel) {
            // NO_UPCOMMING shows the upcoming panel; NO_PAST, the only other type routed here,
            // shows the past panel.
            if (model.type == HPCoachingSessionModel.Type.NO_UPCOMMING) {
                binding.llUpcoming.visibility = View.VISIBLE
                binding.llPast.visibility = View.GONE
            } else {
                binding.llUpcoming.visibility = View.GONE
                binding.llPast.visibility = View.VISIBLE
            }
        }
    }

    inner class CoachInfoViewHolder(private val binding: RowHpCoachingInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in bind and read by the more/less toggle, which changes this same model object.
         */
        lateinit var model: HPCoachingSessionModel
        init {
            binding.tvMoreLess.setOnClickListener(this::handleMoreLessClick)
            binding.llSchedule.setOnClickListener(this::handleScheduleClick)
        }

        /**
         * The flag lives on the model and not in the holder, so the expanded state survives
         * scrolling and recycling; the full refresh then rebinds this card with the new layout.
         */
        private fun handleMoreLessClick(view: View) {
            model.isExpanded = !model.isExpanded
            notifyDataSetChanged()
        }

        private fun handleScheduleClick(view: View) {
            // Uses the coach captured at bind; a row without a coach ignores the schedule tap.
            coach?.let { onScheduleButtonClick.invoke(it) }
        }

        private var coach: ConnectCareCoach? = null
        fun bind(model: HPCoachingSessionModel) {
            this.model = model
            // Expanded shows the full about-me text and both extra sections; collapsed caps
            // about-me at 7 lines and hides them.
            if (model.isExpanded) {
                binding.tvMoreLess.text =
                    ResourceUtils.getString(R.string.human_performance_coaching_less)
                binding.tvAboutMe.maxLines = Int.MAX_VALUE

                binding.tvAboutMeTitle.visibility = View.VISIBLE
                binding.tvLoveCoachTitle.visibility = View.VISIBLE
                binding.tvLoveCoach.visibility = View.VISIBLE
            } else {
                binding.tvMoreLess.text =
                    ResourceUtils.getString(R.string.human_performance_coaching_more)
                binding.tvAboutMe.maxLines = 7

                binding.tvAboutMeTitle.visibility = View.GONE
                binding.tvLoveCoachTitle.visibility = View.GONE
                binding.tvLoveCoach.visibility = View.GONE
            }
            // The coach is kept in a field for the schedule handler; with a null coach the avatar
            // and text fields are not filled.
            coach = model.coach
            coach?.let {
                ConnectCareUtils.loadCoachImage(context, binding.ivAvatar, it)
                binding.tvFullName.text = it.displayName
                binding.tvCredentials.text = it.credentials
                binding.tvAboutMe.text = it.coachProfile
                binding.tvLoveCoach.text = it.whyILoveCoaching
            }
        }


    }

}
