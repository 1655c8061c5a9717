/*
 * Shows the points-and-rewards screen. It inflates the binding, adds a RewardsPagerFragment child
 * and passes each program status from the activity-scoped SharedViewModel to the snapshot section
 * view. A swipe-to-refresh asks the shared view model to reload data. The program LiveData
 * observer then writes the new status and stops the spinner. The view model is obtained in
 * onCreate, before onViewCreated registers the observer, and the binding may only be read between
 * onCreateView and onDestroyView.
 */
package com.drarirel.amp.scenes.program.pointsrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentPointsAndRewardsBinding
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsPagerFragment

class PointsRewardsFragment : BaseFragment() {
    /**
     * Nullable backing field that onDestroyView clears so destroyed views are not kept; reading
     * binding outside that window throws.
     */
    private var _binding: FragmentPointsAndRewardsBinding? = null
    private val binding get() = _binding!!

    /**
     * Any other fragment of the same activity that asks for SharedViewModel receives this same
     * instance and its data.
     */
    private lateinit var sharedViewModel: SharedViewModel

    companion object {
        private fun refreshViewModels(fragment: PointsRewardsFragment) {
            // Both loads start, but only programLiveData is observed here, so the spinner stops
            // when program data arrives, whatever happens to performance data.
            fragment.sharedViewModel.loadProgramData()
            fragment.sharedViewModel.loadPerformanceData()
        }

        private fun applyProgramData(
            binding: FragmentPointsAndRewardsBinding,
            fragment: PointsRewardsFragment,
            data: ProgramBindData
        ) {
            binding.rewardsSnapshotSectionView.programStatus = data.programStatus
            // Runs on every emission, including ones not triggered by a swipe; clearing a spinner
            // that is not showing has no visible effect.
            fragment.binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPointsAndRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRewardsPager()
        observeProgramStatus()
    }

    private fun setupRewardsPager() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshViewModels(this)
        }
        // After a configuration change the child fragment manager restores the existing pager, so
        // adding it again without this check would stack a second copy in the container.
        if (childFragmentManager.findFragmentById(R.id.fcvRewardsPager) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fcvRewardsPager, RewardsPagerFragment())
                .commit()
        }
    }

    // level & milestonesprogress observe
    private fun observeProgramStatus() =
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) { data: ProgramBindData ->
            applyProgramData(binding, this@PointsRewardsFragment, data)
        }
}
