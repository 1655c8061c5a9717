package com.drarirel.amp.scenes.program.pointsrewards.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentProgramRewardsPagerBinding
import com.drarirel.amp.helper.RewardRedemptionHelper
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.EarnedRewardsFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.PointsHistoryFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.PotentialRewardsFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.UnredeemedRewardsFragment
import com.drarirel.amp.schema.reward.Reward
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Pager of the rewards pages (earned, unredeemed, potential, points history). ViewPager2 cannot
 * wrap its content, so each page reports its height through a fragment result and the pager takes
 * the height of the page on screen. A page's redeem request arrives the same way.
 */
class RewardsPagerFragment : BaseFragment() {

    enum class ProgramRewardTabs(val titleResId: Int) {
        EARNED_REWARDS(R.string.rewards_tab_earned),
        UNREDEEMED_REWARDS(R.string.rewards_tab_unredeemed),
        POTENTIAL_REWARDS(R.string.rewards_tab_potential),
        POINTS_HISTORY(R.string.rewards_tab_points_history)
    }

    companion object {
        /** Result of the pages: tabKey holds the ordinal of a page whose height changed. */
        const val resultKey = "RewardsPagerFragment.resultKey"
        const val tabKey = "RewardsPagerFragment.tabKey"
        /** Under resultKey, a reward the user asked to redeem. */
        const val rewardKey = "RewardsPagerFragment.rewardKey"
        /** The same height notice under the names the points history page uses. */
        const val requestKey = resultKey
        const val tabArgumentKey = tabKey
    }

    private var _binding: FragmentProgramRewardsPagerBinding? = null
    private val binding get() = _binding!!

    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProgramRewardsPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = ProgramRewardTabs.values().size

            override fun createFragment(position: Int): Fragment = when (ProgramRewardTabs.values()[position]) {
                ProgramRewardTabs.EARNED_REWARDS -> EarnedRewardsFragment()
                ProgramRewardTabs.UNREDEEMED_REWARDS -> UnredeemedRewardsFragment()
                ProgramRewardTabs.POTENTIAL_REWARDS -> PotentialRewardsFragment()
                ProgramRewardTabs.POINTS_HISTORY -> PointsHistoryFragment()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(ProgramRewardTabs.values()[position].titleResId)
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                applyPageHeight(position)
            }

            /** A page made again while the pager scrolled to it gets no layout pass of its own; this one measures it. */
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) _binding?.let { applyPageHeight(it.viewPager.currentItem) }
            }
        })

        childFragmentManager.setFragmentResultListener(resultKey, viewLifecycleOwner) { _, result ->
            val reward = result.getSerializable(rewardKey) as? Reward
            if (reward != null) {
                redeem(reward)
            } else if (result.containsKey(tabKey) && result.getInt(tabKey) == binding.viewPager.currentItem) {
                applyPageHeight(binding.viewPager.currentItem)
            }
        }
    }

    /**
     * FragmentStateAdapter tags each page "f" + its position.
     */
    private fun applyPageHeight(position: Int) {
        val page = childFragmentManager.findFragmentByTag("f$position")
        // A page kept while this pager's view was away gets its view again before the pager holds
        // it, without layout params: its height applies once it is held (at the scroll's end).
        if (page?.view.let { it != null && it.layoutParams == null }) return
        val height = when (page) {
            is EarnedRewardsFragment -> page.applyViewHeight()
            is UnredeemedRewardsFragment -> page.applyViewHeight()
            is PotentialRewardsFragment -> page.applyViewHeight()
            is PointsHistoryFragment -> page.syncViewHeight()
            else -> return
        }
        if (height <= 0) return
        val pager = _binding?.viewPager ?: return
        val layoutParams = pager.layoutParams
        if (layoutParams.height != height) {
            layoutParams.height = height
            pager.layoutParams = layoutParams
        }
    }

    /**
     * Whatever the outcome, the program is reloaded so every page shows the reward's new state.
     */
    private fun redeem(reward: Reward) {
        showActivityIndicatorOnUiThread()
        RewardRedemptionHelper.instance.redeemReward(reward, requireActivity(),
            object : RewardRedemptionHelper.OnRewardRedemptionCallback {
                override fun onRedeemed(reward: Reward) {}

                override fun onInsufficientBalance(reward: Reward) {}

                override fun onFinished() {
                    hideActivityIndicatorOnUiThread()
                    sharedViewModel.loadProgramData()
                }
            })
    }
}
