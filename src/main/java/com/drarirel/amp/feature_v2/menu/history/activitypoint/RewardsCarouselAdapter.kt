/*
 * Supplies one reward card page per reward to a ViewPager carousel. instantiateItem inflates a
 * card, adds it to the container and binds it to the reward at that position. The returned view
 * itself serves as the page key, which is why isViewFromObject compares identity and destroyItem
 * removes that same view. Arrow and redeem clicks go to replaceable callbacks that the host
 * assigns, and these do nothing by default.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowProgramStatusRewardCarouselCardBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.ResourceUtils

/**
 * The context must be an Activity, or the cast in instantiateItem throws ClassCastException.
 */
class RewardsCarouselAdapter(private var context: Context, private var rewards: List<Reward>) : PagerAdapter() {
    /**
     * The adapter never changes the page itself. Moving the carousel is left to whatever the host
     * assigns to these callbacks.
     */
    var onPrevClick: () -> Unit = this::defaultPrevClick
    var onNextClick: () -> Unit = this::defaultNextClick
    var onRedeemNowClick: (Reward) -> Unit = this::defaultRedeemNowClick
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = rewards.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = (context as Activity).layoutInflater
        // The card is inflated without a parent and then added to the container by hand.
        val binding: RowProgramStatusRewardCarouselCardBinding = RowProgramStatusRewardCarouselCardBinding.inflate(layoutInflater)
        val view = binding.root
        container.addView(view)
        bindCard(binding, position)
        return view
    }

    private fun bindCard(binding: RowProgramStatusRewardCarouselCardBinding, position: Int) {
        with(binding) {
            // The first card hides back and the last hides next, so a single reward hides both.
            // Every call inflates a fresh card, so there is no earlier visibility to reset.
            if (position == 0) ivBack.visibility = View.GONE
            if (position == rewards.size - 1) ivNext.visibility = View.GONE
            ivBack.setOnClickListener(this@RewardsCarouselAdapter::onPrevCardClick)
            ivNext.setOnClickListener(this@RewardsCarouselAdapter::onNextCardClick)
            val reward = rewards[position]
            // The listener captures the reward for this position when the card is bound.
            btRedeem.setOnClickListener {
                onRedeemCardClick(reward)
            }
            tvDesc.text = String.format(
                ResourceUtils.getString(R.string.completion_reward_amount),
                reward.getFormattedAmount(),
                reward.name
            )

            // The expiry date comes from the program end date, so every card shows the same one.
            // It is converted from a UTC ISO-style pattern to a short month-day-year form. The
            // field is left unset when there is no program info.
            ProgramManager.getInstance().getProgramInfo()?.let {
                tvExpire.text = String.format(
                    ResourceUtils.getString(R.string.completion_reward_expire),
                    DateUtil.convertDateFormat(
                        it.getEndDate(),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "MMM d, yyyy"
                    )
                )

            }
        }
    }

    private fun onNextCardClick(view: View) {
        onNextClick.invoke()
    }

    private fun onPrevCardClick(view: View) {
        onPrevClick.invoke()
    }

    private fun onRedeemCardClick(reward: Reward) {
        onRedeemNowClick.invoke(reward)
    }

    /**
     * These no-op defaults make clicks harmless until the host replaces the callbacks.
     */
    private fun defaultNextClick() {}
    private fun defaultPrevClick() {}
    private fun defaultRedeemNowClick(it: Reward) {}
}
