/*
 * Shows the home coaching card in one of two layouts: a selected coach with avatar, name and
 * guidance text, or a no-coach prompt. It forwards its three button taps to a callback the host
 * sets. updateCoach is the entry point. It stores the coach, hides the card, then shows a layout
 * only when a user exists, coaching scheduling is enabled in that user's configuration and the
 * caller reports a coach as selected. The click listeners read the stored coach, so taps report
 * the coach from the latest updateCoach call.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewHomeCoachingBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.manager.CoachingManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.ResourceUtils

class CoachingSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    interface CoachingSectionCallback {
        fun onSchedule(coach: ConnectCareCoach?)
        fun onGetStarted()
        fun onChat(coach: ConnectCareCoach?)
    }

    /**
     * Last coach passed to updateCoach; it may be null, and schedule and chat taps forward it
     * unchanged.
     */
    private var validCoach: ConnectCareCoach? = null
    private val binding: ViewHomeCoachingBinding
    var callback: CoachingSectionCallback? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHomeCoachingBinding.inflate(inflater)
        addRootView(binding.root, 0)

        binding.btnSchedule.setOnClickListener {
            callback?.onSchedule(validCoach)
        }
        binding.btnGetStarted.setOnClickListener {
            callback?.onGetStarted()
        }
        binding.btnChat.setOnClickListener {
            callback?.onChat(validCoach)
        }
    }

    private fun showNoCoachState() {
        binding.root.visibility = View.VISIBLE
        binding.llCoachSelected.visibility = View.GONE
        binding.llNoCoachSelected.visibility = View.VISIBLE
    }

    private fun showCoachState() {
        binding.root.visibility = View.VISIBLE
        binding.llCoachSelected.visibility = View.VISIBLE
        binding.llNoCoachSelected.visibility = View.GONE
        // Avatar and texts are filled only when a coach is stored; the chat button below is set
        // either way.
        validCoach?.let { coach ->
            ConnectCareUtils.loadCoachImage(context, binding.ivAvatar, coach)
            binding.tvFullName.text = coach.displayName
            binding.tvDescription.text = ResourceUtils.getString(R.string.coach_guidance)

        }

        // Chat button visibility comes from CoachingManager, not from the coach, and is
        // re-evaluated on every showCoachState call.
        val shouldUseCometChat = CoachingManager.instance.shouldUseCometChat()
        binding.btnChat.visibility = if (shouldUseCometChat) View.VISIBLE else View.GONE
    }

    fun updateCoach(coach: ConnectCareCoach?, isCoachSelected: Boolean) {
        this.validCoach = coach
        // Hidden first so that any failed condition below leaves the card gone rather than showing
        // an earlier state, e.g. a null user, the scheduler turned off or isCoachSelected false.
        binding.root.visibility = View.GONE
        val user = SharedDataManager.getInstance().user.getValue()
        if (user != null) {
            if (user.configuration?.isCoachingSchedulerEnabled == true) {
                if (isCoachSelected) {
                    if (validCoach != null) {
                        showCoachState()
                    } else {
                        showNoCoachState()
                    }
                }
            }
        }
    }
}
