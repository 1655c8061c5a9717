/*
 * Shows a dialog for a level or milestone completion that greets the user by first name and lists
 * that completion's rewards. showCompletionPopup first builds and shows the dialog through
 * createDialog, then populateRewards fetches the rewards from the shared view model and adds one
 * row per reward. TangoCard rows are bound to one of three states: Redeem Now, gift card sent, or
 * not yet redeemed with Learn More. redeemReward rebinds the same row through the redemption
 * callback. Dismissing the dialog acknowledges the completion and finishes the event in
 * FirestoreManager.
 */
package com.drarirel.amp.feature_v2.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseActivity
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.menu.history.activitypoint.RewardRedemptionDialogFragment
import com.drarirel.amp.helper.RewardRedemptionHelper
import com.drarirel.amp.manager.FirestoreManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventCategory
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventConstant.MPD_REDEEM_NOW_CLICKED
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant.EventPropertyKey
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.schema.CompletionDialogEvent
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.uicomponent.popup.DialogBuilder
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils
import java.util.HashMap

class LevelMilestoneCompletionPopup {

    companion object {
        /**
         * One instance in the companion serves every popup; it holds no fields and reads the
         * program status from SharedDataManager on each call.
         */
        val viewModel: LevelMilestoneCompletionViewModel = LevelMilestoneCompletionViewModel()

        // Summary:
        // - Show dialog
        // - Populate Rewards
        @JvmStatic
        fun showCompletionPopup(context: Context?, type: CompletionDialogEvent.EventType?) {
            val programStatus = SharedDataManager.getInstance().currentProgramStatus.getValue()
            // All three must be non-null or no dialog is created; the program status is only a
            // gate here, since getRewards reads it again.
            if (context != null && programStatus != null && type != null) {
                // Create dialog
                val dialog = createDialog(context, type)

                // Populate Rewards
                val tvName = dialog.findViewById<TextView>(R.id.tvName)
                val llRewards = dialog.findViewById<LinearLayout>(R.id.llRewards)
                populateRewards(context, type, llRewards, tvName)
            }
        }

        private fun createDialog(context: Context, type: CompletionDialogEvent.EventType): AlertDialog {
            val dialog = DialogBuilder.buildWithCancel(context, R.layout.view_level_milestone_completion_popup, true)
            // Runs on every dismissal, from the close icon or a cancel alike, so the completion is
            // acknowledged and the event finished whether or not a reward was redeemed.
            dialog.setOnDismissListener {
                viewModel.acknowledgeCompletion(type)
                FirestoreManager.instance.finishEvent(type)
            }
            dialog.findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dialog.dismiss() }

            val tvFirstName = dialog.findViewById<TextView>(R.id.tvFirstName)
            val user = SharedDataManager.getInstance().user.getValue()
            tvFirstName?.let {
                val format = ResourceUtils.getString(R.string.completion_reward_you_did_it)
                it.text = String.format(format, user.profile.firstName)
            }

            // Shown before returning because an AlertDialog's findViewById finds the layout's
            // views only once the dialog has been created, and the caller's lookups of tvName and
            // llRewards rely on that.
            dialog.show()
            return dialog
        }

        // Action:
        // - Click on Redeem Now: Redeem reward & Show Gift Card Sent
        private fun populateRewards(context: Context, type: CompletionDialogEvent.EventType, llRewards: LinearLayout?, tvName: TextView?) {
            // Null when there is no program status, no completion event for this type, or a type
            // other than level or milestone notification.
            val rewards = viewModel.getRewards(type)

            // Hidden first so a null or empty list leaves the section invisible; it becomes
            // visible only once at least one reward exists.
            llRewards?.visibility = View.GONE
            if (rewards.isNullOrEmpty()) return
            // The header shows only the first reward's name, even when several rewards follow.
            tvName?.text = rewards.first().name
            llRewards?.visibility = View.VISIBLE

            for (reward in rewards) {
                // TangoCard rewards get a status-driven row that may be null and is then skipped;
                // every other type gets a description-only row with no actions.
                val v = if (reward.rewardType == Reward.RewardType.TangoCard) {
                    createRewardStatusView(context, type, reward)
                } else {
                    createRewardItemView(context, reward)
                }
                v?.let {
                    llRewards?.addView(it)
                }
            }
        }

        private fun createRewardItemView(context: Context, reward: Reward): View {
            val v = LayoutInflater.from(context).inflate(R.layout.view_reward_list_item, null)
            v.findViewById<TextView>(R.id.tvInfo)!!.apply { text = reward.getStyledDescription() }
            v.findViewById<TextView>(R.id.tvRedeemNow)!!.visibility = View.GONE
            v.findViewById<TextView>(R.id.tvMessage)!!.visibility = View.GONE
            v.findViewById<TextView>(R.id.tvLearnMore)!!.visibility = View.GONE
            return v
        }

        /**
         * Returns null for a null status or NOT_READY, so those rewards add no row.
         * READY_REDEMPTION, REDEEMED and REDEEMED_INSUFFICIENT_BALANCE bind the matching state,
         * and any other status keeps only the description over the layout's defaults.
         */
        private fun createRewardStatusView(context: Context, type: CompletionDialogEvent.EventType, reward: Reward): View? {
            reward.status?.let {
                when (it) {
                    Reward.RewardStatus.NOT_READY -> return null
                    else -> {
                        val v = LayoutInflater.from(context).inflate(R.layout.view_reward_list_item, null)
                        v.findViewById<TextView>(R.id.tvInfo)!!.apply { text = reward.getStyledDescription() }
                        when (it) {
                            Reward.RewardStatus.READY_REDEMPTION -> bindReadyRedemptionState(context, type, reward, v)
                            Reward.RewardStatus.REDEEMED -> bindGiftCardSentState(v)
                            Reward.RewardStatus.REDEEMED_INSUFFICIENT_BALANCE -> bindNotYetRedeemedState(context, v, reward)
                            else -> { }
                        }
                        return v
                    }
                }
            }
            return null
        }

        private fun bindReadyRedemptionState(context: Context, type: CompletionDialogEvent.EventType, reward: Reward, view: View) {
            view.findViewById<TextView>(R.id.tvRedeemNow)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The properties are the formatted amount, the description (empty when null),
                    // the title, and POPUP as the origin. Tracking is sent before redemption
                    // starts, whatever the outcome.
                    val mappingProperties: MutableMap<String, Any> = HashMap<String, Any>()
                    mappingProperties[EventPropertyKey.REWARD_VALUE.value] = reward.getFormattedAmount()
                    mappingProperties[EventPropertyKey.REWARD_TYPE.value] = reward.description ?: ""
                    mappingProperties[EventPropertyKey.ACHIEVEMENT_TYPE.value] = reward.title
                    mappingProperties[EventPropertyKey.FROM.value] = EventCategory.POPUP.value

                    EventTrackerManager.trackCategoryEvent(
                        EventCategory.PROGRAM_STATUS,
                        MPD_REDEEM_NOW_CLICKED,
                        mappingProperties.toMap()
                    )
                    redeemReward(context, type, reward, view)
                }
            }

            view.findViewById<TextView>(R.id.tvMessage)!!.apply {
                // Without program info the message keeps the layout's text. Otherwise the end date
                // is parsed with a UTC ISO-style pattern, shown as full month name, day and year,
                // and inserted into the expiration string.
                val currentProgram = ProgramManager.getInstance().programInfo
                currentProgram?.let {
                    val endDate = DateUtil.convertDateFormat(it.endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", "MMMM d, yyyy")
                    val format = ResourceUtils.getString(R.string.completion_reward_expiration)
                    text = String.format(format, endDate)
                }
            }

            view.findViewById<TextView>(R.id.tvLearnMore)!!.apply {
                visibility = View.GONE
            }
        }

        /**
         * Used both for rewards already REDEEMED and after a successful redemption. It hides both
         * actions and shows the sent message.
         */
        private fun bindGiftCardSentState(view: View) {
            view.findViewById<TextView>(R.id.tvRedeemNow)!!.visibility = View.GONE
            view.findViewById<TextView>(R.id.tvMessage)!!.apply {
                text = ResourceUtils.getString(R.string.completion_reward_gift_card_has_been_sent)
            }
            view.findViewById<TextView>(R.id.tvLearnMore)!!.visibility = View.GONE
        }

        /**
         * Used for REDEEMED_INSUFFICIENT_BALANCE rows and after a redemption reports insufficient
         * balance; Learn More then opens the insufficient-funds dialog for this reward.
         */
        private fun bindNotYetRedeemedState(context: Context, view: View, reward: Reward) {
            view.findViewById<TextView>(R.id.tvRedeemNow)!!.visibility = View.GONE
            view.findViewById<TextView>(R.id.tvMessage)!!.apply {
                text = ResourceUtils.getString(R.string.completion_reward_gift_card_not_yet_redemption)
            }
            view.findViewById<TextView>(R.id.tvLearnMore)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    showRedemptionDialog(context, reward)
                }
            }
        }

        private fun showRedemptionDialog(context: Context, reward: Reward) {
            val baseActivity = asBaseActivity(context)
            // Nothing is shown when the context is not a BaseActivity, because showing the
            // fragment needs its fragment manager.
            baseActivity?.supportFragmentManager?.let {
                val dialog = RewardRedemptionDialogFragment.newInsufficientFundsBackDialog(reward)
                dialog.show(it, "TAG_REWARD_FULFILLMENT_PENDING")
            }
        }

        /**
         * Outside a BaseActivity the click only records the tracking event. Otherwise the activity
         * indicator stays up until onFinished, and the callback rebinds this row to the sent or
         * not-yet-redeemed state.
         */
        private fun redeemReward(context: Context, type: CompletionDialogEvent.EventType, reward: Reward, view: View) {
            val baseActivity = asBaseActivity(context)
            baseActivity?.let {
                it.showActivityIndicatorOnUiThread()
                val v = context
                if (v is BaseActivity) {
                    val rewardRedemptionCallback = object : RewardRedemptionHelper.OnRewardRedemptionCallback {
                        override fun onRedeemed(reward: Reward) {
                            bindGiftCardSentState(view)
                        }

                        override fun onInsufficientBalance(reward: Reward) {
                            bindNotYetRedeemedState(context, view, reward)
                        }

                        override fun onFinished() {
                            it.hideActivityIndicatorOnUiThread()
                            // The completion is acknowledged here as well as on dismissal, so a
                            // redemption can send an acknowledgement request while the popup is
                            // still open.
                            viewModel.acknowledgeCompletion(type)
                        }
                    }
                    RewardRedemptionHelper.instance.redeemReward(reward, it, rewardRedemptionCallback)
                }
            }
        }

        private fun asBaseActivity(context: Context): BaseActivity? {
            // A failed cast yields null rather than an exception, and the redeem and Learn More
            // paths treat that as nothing to do.
            return context as? BaseActivity
        }
    }
}
