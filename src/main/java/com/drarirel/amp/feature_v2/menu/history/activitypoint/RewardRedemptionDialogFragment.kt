/*
 * Shows a dialog that either confirms a redeemed reward or says fulfillment is pending, in one of
 * three layouts chosen by ScreenType. A companion factory sets screenType and reward on a new
 * instance. Both values are written to the saved-state bundle and read back in onCreate, so a
 * recreated dialog keeps them. onCreateView inflates the binding, removes the title and
 * background, wires close and back to dismiss, and then calls bindScreenContent. That method fills
 * the title, description, reward name, and a message built by inserting a semibold colored
 * gift-card label into an email-notice text.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewRewardRedemptionBinding
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.schema.User
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.uicomponent.span.SemiBoldSpan
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils

class RewardRedemptionDialogFragment : DialogFragment() {
    /**
     * The chosen case decides which of close or back is visible, and which title, description and
     * email strings are used.
     */
    enum class ScreenType {
        REWARD_REDEEMED,
        INSUFFICIENT_FUNDS_AND_CLOSE_BUTTON,
        INSUFFICIENT_FUNDS_AND_BACK_BUTTON
    }

    lateinit var binding: ViewRewardRedemptionBinding
    /**
     * This must be set before onCreateView runs, because bindScreenContent reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var screenType: ScreenType
    /**
     * When this is null, the reward name view is left blank and the amount passed to the label
     * format is null.
     */
    var reward: Reward? = null

    /**
     * A field is restored only when the bundle holds it. On first creation the bundle is null, so
     * the values set by the factory stay in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_SCREEN_TYPE) as? ScreenType)?.let { screenType = it }
        (savedInstanceState?.getSerializable(KEY_REWARD) as? Reward)?.let { reward = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized guard avoids reading an unset lateinit. A null reward is saved as
        // null.
        if (::screenType.isInitialized) outState.putSerializable(KEY_SCREEN_TYPE, screenType)
        outState.putSerializable(KEY_REWARD, reward)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the super call is ignored, and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ViewRewardRedemptionBinding.inflate(inflater)
        // requestFeature must come before content is set on the window, which is why it runs here
        // before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        with(binding) {
            // Both handlers only dismiss. Which of the two icons is visible is decided later by
            // bindScreenContent.
            ivClose.setOnClickListener(this@RewardRedemptionDialogFragment::onCloseClick)
            ivBack.setOnClickListener(this@RewardRedemptionDialogFragment::onBackClick)
        }

        // This must run after binding is assigned on the line above, because it writes to binding
        // views.
        bindScreenContent()
        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    /**
     * The cast to non-null User throws if the shared user value is null, so this needs a loaded
     * user. The when expression covers every ScreenType, and its result becomes the message text.
     */
    fun bindScreenContent() {
        with((SharedDataManager.getInstance().user.value as User)) {
            val spannableMsg: CharSequence = when (screenType) {
                ScreenType.REWARD_REDEEMED -> {
                    binding.ivClose.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.INVISIBLE

                    binding.tvTitle.text = ResourceUtils.getString(R.string.completion_reward_reward_redeemed)
                    binding.tvDesc.text = ResourceUtils.getString(R.string.completion_reward_redeemed_for)
                    // The label is the gift-card string formatted with the reward amount, styled
                    // semibold in the grayscale-900 color. It is later spliced into the message so
                    // that its styling is kept.
                    val name = SpannableUtils.createColoredSpannable(
                        String.format(
                            ResourceUtils.getString(R.string.completion_reward_gift_card),
                            reward?.getFormattedAmount()
                        ),
                        SemiBoldSpan(), ResourceUtils.getColor(R.color.neutral_grayscale_900)
                    )
                    // String.format fills in the user's preferred email first. The result is still
                    // plain text at this point.
                    val spannableMessage = String.format(
                        ResourceUtils.getString(R.string.completion_reward_gift_card_email_sent),
                        profile.preferredEmail
                    )
                    // expandTemplate replaces any ^1 placeholder with the styled label and keeps
                    // its spans, which a second String.format would drop.
                    TextUtils.expandTemplate(spannableMessage, name)
                }
                // This case matches REWARD_REDEEMED except for the pending title and the pending
                // email string.
                ScreenType.INSUFFICIENT_FUNDS_AND_CLOSE_BUTTON -> {
                    binding.ivClose.visibility = View.VISIBLE
                    binding.ivBack.visibility = View.INVISIBLE

                    binding.tvTitle.text = ResourceUtils.getString(R.string.completion_reward_reward_fullfillment_pending)
                    binding.tvDesc.text = ResourceUtils.getString(R.string.completion_reward_redeemed_for)
                    val name = SpannableUtils.createColoredSpannable(
                        String.format(
                            ResourceUtils.getString(R.string.completion_reward_gift_card),
                            reward?.getFormattedAmount()
                        ),
                        SemiBoldSpan(), ResourceUtils.getColor(R.color.neutral_grayscale_900)
                    )
                    val spannableMessage = String.format(
                        ResourceUtils.getString(R.string.completion_reward_gift_card_email_pending),
                        profile.preferredEmail
                    )
                    TextUtils.expandTemplate(spannableMessage, name)
                }
                // This is the only case that shows back instead of close. It also uses the
                // is-pending-for description.
                ScreenType.INSUFFICIENT_FUNDS_AND_BACK_BUTTON -> {
                    binding.ivClose.visibility = View.INVISIBLE
                    binding.ivBack.visibility = View.VISIBLE

                    binding.tvTitle.text = ResourceUtils.getString(R.string.completion_reward_reward_fullfillment_pending)
                    binding.tvDesc.text = ResourceUtils.getString(R.string.completion_reward_is_pending_for)
                    val name = SpannableUtils.createColoredSpannable(
                        String.format(
                            ResourceUtils.getString(R.string.completion_reward_gift_card),
                            reward?.getFormattedAmount()
                        ),
                        SemiBoldSpan(), ResourceUtils.getColor(R.color.neutral_grayscale_900)
                    )
                    val spannableMessage = String.format(
                        ResourceUtils.getString(R.string.completion_reward_gift_card_email_pending),
                        profile.preferredEmail
                    )
                    TextUtils.expandTemplate(spannableMessage, name)
                }

            }
            binding.tvName.text = reward?.name
            binding.tvMessage.text = spannableMsg
        }
    }

    override fun onStart() {
        super.onStart()
        // The window gets full width and content height each time the dialog starts. The
        // transparent background is set here again as well as in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val KEY_SCREEN_TYPE = "screen_type"
        private const val KEY_REWARD = "reward"

        @JvmStatic
        fun newRewardRedeemedDialog(reward: Reward) = RewardRedemptionDialogFragment().apply {
            // The values are set as plain fields, not fragment arguments, so after recreation they
            // come back only through onSaveInstanceState.
            screenType = ScreenType.REWARD_REDEEMED
            this.reward = reward
        }

        @JvmStatic
        fun newInsufficientFundsCloseDialog(reward: Reward) = RewardRedemptionDialogFragment().apply {
            screenType = ScreenType.INSUFFICIENT_FUNDS_AND_CLOSE_BUTTON
            this.reward = reward
        }

        fun newInsufficientFundsBackDialog(reward: Reward) = RewardRedemptionDialogFragment().apply {
            screenType = ScreenType.INSUFFICIENT_FUNDS_AND_BACK_BUTTON
            this.reward = reward
        }
    }
}
