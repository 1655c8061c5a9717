/*
 * Lists the completed user levels and milestones from an activity-scoped shared view model, and
 * shows an empty state when none qualify. Every program-data emission rebuilds the list from
 * scratch. A global layout listener then measures whichever of the list or empty state is visible,
 * and when that height changes it posts a fragment result carrying the earned-rewards tab index.
 * applyViewHeight returns the stored height and forces the root to it. The binding exists only
 * between onCreateView and onDestroyView, and the layout listener is removed before the binding is
 * cleared.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentProgramEarnedRewardsBinding
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsPagerFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells.EarnedRewardItemView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.schema.UserLevel
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class EarnedRewardsFragment : BaseFragment() {
    private var _binding: FragmentProgramEarnedRewardsBinding? = null
    /**
     * Throws if read outside the view lifecycle, so callbacks that may run late check _binding
     * first.
     */
    private val binding get() = _binding!!
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Last measured content height in pixels, 0 until the first layout pass measures something.
     */
    private var viewHeight: Int = 0
    /**
     * Kept so onDestroyView can remove this exact listener instance from the observer.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgramEarnedRewardsBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSharedData()
        registerLayoutListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewHeight = 0
        // Scoped to the activity, so this fragment shares one view model instance with other
        // fragments of the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    private fun observeSharedData() {
        // Captures the binding of the current view; the observer is tied to viewLifecycleOwner, so
        // it stops before that view is destroyed.
        val binding = this.binding
        sharedViewModel.programLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            onProgramDataChanged(binding, this@EarnedRewardsFragment, data)
        }
    }

    private fun onProgramDataChanged(
        binding: FragmentProgramEarnedRewardsBinding,
        fragment: EarnedRewardsFragment,
        data: ProgramBindData
    ) {
        // A null status returns early and leaves the current list and visibility as they are.
        val programStatus: CurrentProgramStatus = data.programStatus ?: return
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        binding.llListOfItems.removeAllViews()
        val hasUserLevels: Boolean = programStatus.hasCurrentLevel()
        val hasMilestones: Boolean = programStatus.hasMilestoneProgresses()
        // When both kinds exist, level rows come before milestone rows.
        if (hasUserLevels && hasMilestones) {
            fragment.addUserLevelItems(programStatus)
            fragment.addMilestoneItems(programStatus)
        } else if (hasUserLevels) {
            fragment.addUserLevelItems(programStatus)
        } else if (hasMilestones) {
            fragment.addMilestoneItems(programStatus)
        }
        // Dividers are only added after an existing child, so zero children means no completed
        // entries.
        if (binding.llListOfItems.getChildCount() == 0) {
            binding.scvEmptyState.visibility = View.VISIBLE
            binding.llListOfItems.visibility = View.GONE
        } else {
            binding.scvEmptyState.visibility = View.GONE
            binding.llListOfItems.visibility = View.VISIBLE
        }
    }

    private fun addUserLevelItems(programStatus: CurrentProgramStatus) {
        val userLevels: List<UserLevel>? = programStatus.userLevels
        userLevels?.let {
            for (i in 0 until it.size) {
                val userLevel: UserLevel = it[i]
                // Only completed levels get a row, and the divider goes in first so it sits
                // between consecutive rows.
                if (userLevel.isLevelCompleted()) {
                    addDivider()
                    val itemView: EarnedRewardItemView = EarnedRewardItemView(requireContext())
                    itemView.bindLevel(userLevel)
                    binding.llListOfItems.addView(itemView)
                    itemView.callback = (object :
                        EarnedRewardItemView.EarnedRewardItemViewCallback {
                        override fun onRedeemRequested(reward: Reward) {
                            sendRewardResult(reward)
                        }
                    })
                }
            }
        }
    }

    private fun addMilestoneItems(programStatus: CurrentProgramStatus) {
        val milestoneProgresses: List<MilestoneProgress>? = programStatus.milestoneProgresses
        milestoneProgresses?.let {
            for (i in 0 until it.size) {
                val milestoneProgress: MilestoneProgress = it.get(i)
                if (milestoneProgress.isCompleted()) {
                    addDivider()
                    val itemView: EarnedRewardItemView = EarnedRewardItemView(requireContext())
                    // The index passed is the position in the full milestone list, not among shown
                    // rows; if only the second milestone is completed it receives 1.
                    itemView.bindMilestone(milestoneProgress, i)
                    binding.llListOfItems.addView(itemView)
                    itemView.callback = (object :
                        EarnedRewardItemView.EarnedRewardItemViewCallback {
                        override fun onRedeemRequested(reward: Reward) {
                            sendRewardResult(reward)
                        }
                    })
                }
            }
        }
    }

    // Adds a separator line before every item except the first one
    private fun addDivider() {
        // The first row gets no divider above it.
        if (binding.llListOfItems.childCount == 0) {
            return
        }
        val divider: View = View(getContext())
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUnit.dpToPx(1).toInt())
        val startMarginPx: Int = DimenUnit.dpToPx(16).toInt()
        val topMarginPx: Int = DimenUnit.dpToPx(24).toInt()
        val bottomMarginPx: Int = DimenUnit.dpToPx(8).toInt()
        val endMarginPx: Int = DimenUnit.dpToPx(16).toInt()
        layoutParams.setMarginStart(startMarginPx)
        layoutParams.topMargin = topMarginPx
        layoutParams.setMarginEnd(endMarginPx)
        layoutParams.bottomMargin = bottomMarginPx
        divider.setLayoutParams(layoutParams)
        val grayColor: Int = ResourceUtils.getColor(R.color.neutral_grayscale_600)
        divider.setBackgroundColor(grayColor)
        binding.llListOfItems.addView(divider)
    }

    private fun registerLayoutListener() {
        globalLayoutListener =
            ViewTreeObserver.OnGlobalLayoutListener { updateViewHeight(this@EarnedRewardsFragment) }
        binding.getRoot().getViewTreeObserver()
            .addOnGlobalLayoutListener(globalLayoutListener)
    }

    // Tracks the height of the visible content and notifies the pager when it changes
    private fun updateViewHeight(fragment: EarnedRewardsFragment) {
        // Returns when no view binding exists.
        if (fragment._binding == null) {
            return
        }
        val oldHeight: Int = fragment.viewHeight
        // The empty state is measured by its inner layout rather than the scroll view; if neither
        // view is visible, the stored height stays as it was.
        if (fragment.binding.scvEmptyState.visibility == View.VISIBLE) {
            fragment.viewHeight = fragment.binding.llEmptyState.height
        } else if (fragment.binding.llListOfItems.visibility == View.VISIBLE) {
            fragment.viewHeight =
                fragment.binding.llListOfItems.height
        }
        // Posting only on a change avoids a result on every layout pass; a move from 0 to 480
        // posts once, and later passes that measure 480 post nothing.
        if (fragment.viewHeight != oldHeight) {
            fragment.selectEarnedTab()
        }
    }

    fun applyViewHeight(): Int {
        // Without a view it just returns the last measured height.
        if (_binding == null) {
            return viewHeight
        }
        val rootLayoutParams: ViewGroup.LayoutParams = binding.getRoot().getLayoutParams()
        // Fixes the root to the measured content height so the caller gets a root of exactly that
        // size.
        rootLayoutParams.height = viewHeight
        binding.getRoot().setLayoutParams(rootLayoutParams)
        return viewHeight
    }

    private fun sendRewardResult(reward: Reward) {
        val resultData: Bundle = Bundle()
        resultData.putSerializable(RewardsPagerFragment.rewardKey, reward)
        // Rewards and tab selection share resultKey, and only the key inside the bundle tells them
        // apart.
        setFragmentResult(RewardsPagerFragment.resultKey, resultData)
    }

    private fun selectEarnedTab() {
        val resultData: Bundle = bundleOf(
            RewardsPagerFragment.tabKey to RewardsPagerFragment.ProgramRewardTabs.EARNED_REWARDS.ordinal
        )
        setFragmentResult(RewardsPagerFragment.resultKey, resultData)
    }

    override fun onDestroyView() {
        // Removal must happen before _binding is cleared, since the binding getter would throw
        // afterwards.
        if (globalLayoutListener != null) {
            binding.getRoot().getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener)
        }
        globalLayoutListener = null
        _binding = null
        super.onDestroyView()
    }
}
