package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentProgramPotentialRewardsBinding
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsPagerFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells.PotentialRewardItemView
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

/**
 * The Potential Rewards page.
 */
class PotentialRewardsFragment : BaseFragment() {

    // Binding objects
    private var _binding: FragmentProgramPotentialRewardsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView; callbacks that can outlive the
     * view check _binding instead.
     */
    private val binding get() = _binding!!

    // View models
    private lateinit var sharedViewModel: SharedViewModel

    // Monitor view height for changes
    private var viewHeight: Int = 0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Populate the list of potential rewards
     */
    private fun updateItems(programBindData: ProgramBindData) {
        // Reads the binding once, so the whole rebuild uses the same view.
        val binding = binding
        // With no program status the current list is left as it is rather than cleared.
        val programStatus = programBindData.programStatus ?: return

        // List from scratch
        binding.llListOfItems.removeAllViews()

        // We have a current level and upcoming levels
        val hasLevels = programStatus.hasCurrentLevel()
        val hasMilestones = programStatus.hasMilestoneProgresses()

        // Run through the items, which may or may not have items
        if (hasLevels && hasMilestones) {
            // Both kinds present: current level, then current milestone, then the upcoming levels
            // and milestones. With one kind, its current and upcoming items stay together.
            addCurrentLevelReward(programStatus)
            addCurrentMilestone(programStatus)
            addUpcomingLevels(programStatus)
            addUpcomingMilestones(programStatus)
        } else {
            if (hasLevels) {
                addCurrentLevelReward(programStatus)
                addUpcomingLevels(programStatus)
            }
            if (hasMilestones) {
                addCurrentMilestone(programStatus)
                addUpcomingMilestones(programStatus)
            }
        }
    }

    private fun addCurrentMilestone(programStatus: CurrentProgramStatus) {
        val milestoneProgresses = programStatus.milestoneProgresses
        // If no milestone is active, no current milestone row is added.
        val activeMilestone = milestoneProgresses?.firstOrNull { milestoneProgress: MilestoneProgress -> milestoneProgress.isActive }

        if (milestoneProgresses != null && activeMilestone != null) {
            // The position in the list is passed on as the milestone index.
            val currentActiveMilestoneIndex = milestoneProgresses.indexOf(activeMilestone)
            val view = PotentialRewardItemView(requireContext())
            view.bindMilestone(activeMilestone, currentActiveMilestoneIndex, true)

            binding.llListOfItems.addView(view)
        }
    }

    private fun addCurrentLevelReward(programStatus: CurrentProgramStatus) {
        val currentUserLevel = programStatus.currentUserLevel
        if (currentUserLevel != null) {

            val view = PotentialRewardItemView(requireContext())
            view.bindLevel(currentUserLevel, true, programStatus)

            binding.llListOfItems.addView(view)
        }
    }

    private fun addUpcomingMilestones(programStatus: CurrentProgramStatus) {

        // Active milestone, and the rest if available
        val milestones = programStatus.milestoneProgresses

        if (milestones == null) {
            return
        }

        // Find the active milestone's index
        val indexOfActiveMilestone = milestones.indexOfFirst { milestoneProgress: MilestoneProgress -> milestoneProgress.isActive }
        // indexOfFirst gives -1 when none is active, so the loop starts at 0 and every milestone
        // is shown as upcoming.
        val indexOfNextMilestone = indexOfActiveMilestone + 1

        // Add any future milestones
        for (i in indexOfNextMilestone until milestones.size) {
            // A divider comes before every upcoming item, including the first, which separates it
            // from the current rows above.
            addDivider()

            val milestoneProgress = milestones[i]
            val view = PotentialRewardItemView(requireContext())
            view.bindMilestone(milestoneProgress, i, false)

            binding.llListOfItems.addView(view)
        }
    }

    private fun addUpcomingLevels(programStatus: CurrentProgramStatus) {

        val userLevels = programStatus.userLevels ?: return

        // Omitting the current user level (current level might be 0, in the event program just started)
        val currentUserLevelIndex = programStatus.currentUserLevel?.level ?: 0

        // Add list of upcoming levels
        for (i in currentUserLevelIndex until userLevels.size) {
            addDivider()

            val userLevel = userLevels[i]

            val view = PotentialRewardItemView(requireContext())
            view.bindLevel(userLevel, false, programStatus)
            binding.llListOfItems.addView(view)
        }
    }

    private fun addDivider() {
        val divider = View(context)
        // The divider is 1dp tall with 16dp side margins, 24dp above and 8dp below.
        var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimenUnit.dpToPx(1).toInt())
        lp.updateMarginsRelative(start = DimenUnit.dpToPx(16).toInt(), top = DimenUnit.dpToPx(24).toInt(), bottom = DimenUnit.dpToPx(8).toInt(), end = DimenUnit.dpToPx(16).toInt())
        divider.layoutParams = lp
        divider.setBackgroundColor(ResourceUtils.getColor(R.color.neutral_grayscale_600))
        binding.llListOfItems.addView(divider)
    }

    /**
     * Listen for updates to the program's LiveData
     */
    private fun observeViewModel() {

        // Observe program updates
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) { programBindData ->
            updateItems(programBindData)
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
            // Uses the list's height, not the root's, because applyViewHeight writes this value
            // onto the root.
            viewHeight = binding.llListOfItems.height

            // Post the view height to the holding pager
            if (viewHeight != oldHeight) {
                // Posts only when the height changes, not on every layout pass. The bundle names
                // this tab by the ordinal of POTENTIAL_REWARDS.
                setFragmentResult(RewardsPagerFragment.resultKey, bundleOf(Pair(RewardsPagerFragment.tabKey, RewardsPagerFragment.ProgramRewardTabs.POTENTIAL_REWARDS.ordinal)))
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
        // Reassigning layoutParams requests a new layout. The height that pass measures is
        // unchanged, so the listener posts nothing again.
        binding.root.layoutParams = layoutParams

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
        _binding = FragmentProgramPotentialRewardsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // The listener must be removed while the binding still exists, because the binding is the
        // only path to the view tree observer.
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
