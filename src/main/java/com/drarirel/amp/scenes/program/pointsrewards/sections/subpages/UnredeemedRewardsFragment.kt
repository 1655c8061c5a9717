package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentProgramUnredeemedRewardsBinding
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsPagerFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells.UnredeemedRewardItemView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class UnredeemedRewardsFragment : BaseFragment() {

    // Binding objects
    private var _binding: FragmentProgramUnredeemedRewardsBinding? = null
    /**
     * Throws outside the view's lifetime; the layout listener checks _binding before using this.
     */
    private val binding get() = _binding!!

    // Used to detect layout changes
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // View models
    private lateinit var sharedViewModel: SharedViewModel

    // Monitor view height for changes
    private var viewHeight: Int = 0

    /**
     * Populate the list of unredeemed rewards
     */
    private fun updateItems(binding: FragmentProgramUnredeemedRewardsBinding, programBindData: ProgramBindData) {

        // Populate the view
        val programStatus = programBindData.programStatus ?: return

        // Get new items
        val rewards = programStatus.rewardsReadyForRedemption

        // Clear the view
        binding.llListOfItems.removeAllViews()

        // We have points
        if (rewards != null && rewards.isNotEmpty()) {

            // Show the reward items
            binding.scvEmptyState.visibility = View.GONE
            // Only one of the two containers is visible at a time, and the layout listener
            // measures whichever one is shown.
            binding.llListOfItems.visibility = View.VISIBLE

            // Add the rewards
            addRewardItems(rewards, programStatus)
        } else {

            // Show the empty state
            binding.scvEmptyState.visibility = View.VISIBLE
            binding.llListOfItems.visibility = View.GONE
        }

        // Inform the parent fragment of the height before the next draw
        binding.root.doOnPreDraw {
            setFragmentResult(RewardsPagerFragment.resultKey, bundleOf(Pair(RewardsPagerFragment.tabKey, RewardsPagerFragment.ProgramRewardTabs.UNREDEEMED_REWARDS.ordinal)))
        }
    }

    private fun addRewardItems(rewards: List<Reward>, programStatus: CurrentProgramStatus) {

        for (reward in rewards) {
            // The first reward gets no divider because the list is empty at that point, so
            // dividers appear only between rewards.
            addDivider()

            val view = UnredeemedRewardItemView(requireContext())
            view.bind(reward, programStatus)

            binding.llListOfItems.addView(view)

            // Listen for reward item callbacks
            view.callback = (object : UnredeemedRewardItemView.UnredeemedRewardItemViewCallback {

                // Uses the same resultKey as the height notices, but the bundle holds rewardKey
                // instead of tabKey. The reward must be Serializable to go in the Bundle.
                override fun onRedeem(reward: Reward) {

                    // Redeem tapped. Pass the reward on to the parent fragment.
                    val resultBundle = Bundle()
                    resultBundle.putSerializable(RewardsPagerFragment.rewardKey, reward)
                    setFragmentResult(RewardsPagerFragment.resultKey, resultBundle)
                }
            })
        }
    }

    private fun addDivider() {
        val llListOfItems = binding.llListOfItems
        // updateItems clears the list before adding rewards, so an empty list here means this is
        // the first item.
        if (llListOfItems.childCount == 0) {
            return
        }

        val divider = View(context)
        var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUnit.dpToPx(1).toInt())
        lp.updateMarginsRelative(start = DimenUnit.dpToPx(16).toInt(), top = DimenUnit.dpToPx(0).toInt(), bottom = DimenUnit.dpToPx(0).toInt(), end = DimenUnit.dpToPx(16).toInt())
        divider.layoutParams = lp
        divider.setBackgroundColor(ResourceUtils.getColor(R.color.neutral_grayscale_600))
        binding.llListOfItems.addView(divider)
    }

    /**
     * Listen for updates to the program's LiveData
     */
    private fun observeViewModel() {
        // Captures the current view's binding. The observer ends with viewLifecycleOwner, so the
        // captured binding is never used for a later view.
        val binding = binding

        // Observe program updates
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) { programBindData ->
            updateItems(binding, programBindData)
        }
    }

    /**
     * Register a listener to listen for layout changes. We want to calculate our layout height on
     * all layout changes so if it changes we update our hight with the ViewPager.
     */
    private fun registerLayoutListener() {
        // Detect layout changes
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

            // Ignore layout passes once the view has been destroyed
            if (_binding == null) {
                return@OnGlobalLayoutListener
            }

            // Detect changes in height
            val oldHeight = viewHeight

            // Use the height from the visible container
            if (binding.scvEmptyState.visibility == View.VISIBLE) {
                // Measures the inner llEmptyState, not the scroll view, so the reported height is
                // the height of the content. If neither container is visible, the previous height
                // is kept.
                viewHeight = binding.llEmptyState.height

            } else if (binding.llListOfItems.visibility == View.VISIBLE) {
                viewHeight = binding.llListOfItems.height
            }

            // Post the view height to the holding pager
            if (viewHeight != oldHeight) {
                setFragmentResult(RewardsPagerFragment.resultKey, bundleOf(Pair(RewardsPagerFragment.tabKey, RewardsPagerFragment.ProgramRewardTabs.UNREDEEMED_REWARDS.ordinal)))
            }
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Attempts to apply the current view height to the view extends the the pager can measure.
     * Returns the view height that was applied to the view.
     */
    fun applyViewHeight() : Int {
        // With no view, this returns the last measured height and changes no layout.
        if (_binding == null) {
            return viewHeight
        }

        val layoutParams = binding.root.layoutParams
        layoutParams.height = viewHeight
        // Reassigning layoutParams requests a layout; the measured height is unchanged, so nothing
        // is posted again.
        binding.root.layoutParams = layoutParams

        // Return height
        return viewHeight
    }

    /*
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clear previous state
        viewHeight = 0

        // Get shared view model
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind
        _binding = FragmentProgramUnredeemedRewardsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared, since the observer is reached through
        // binding.root.
        globalLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null

        // Clear references
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates at onDestroyView, before the binding is
        // cleared.
        observeViewModel()

        // Listen for layout changes. When this triggers, we want to attach our view height to
        // the pager.
        registerLayoutListener()
    }
}
