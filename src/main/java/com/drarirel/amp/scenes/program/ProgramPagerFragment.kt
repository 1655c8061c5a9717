package com.drarirel.amp.scenes.program

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drarirel.amp.R
import com.drarirel.amp.apptype.AMPTabV2
import com.drarirel.amp.databinding.FragmentProgramScreenBinding
import com.drarirel.amp.feature_v2.BaseHomeFragment
import com.drarirel.amp.feature_v2.humanperformance.gratitude.GratitudeActivity
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity
import com.drarirel.amp.feature_v2.humanperformance.vision.VisionActivity
import com.drarirel.amp.feature_v2.humanperformance.vision.survey.VisionSurveyActivity
import com.drarirel.amp.feature_v2.humanperformance.wins.WinActivity
import com.drarirel.amp.features.myfood.MyFoodActivity
import com.drarirel.amp.scenes.common.HeaderBarView
import com.drarirel.amp.scenes.common.NotificationBarView
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.header.ProgramHeaderView
import com.drarirel.amp.scenes.program.myprogress.MyProgressFragment
import com.drarirel.amp.scenes.program.pointsrewards.PointsRewardsFragment
import com.drarirel.amp.scenes.program.programoverview.ProgramOverviewFragment
import com.drarirel.amp.schema.gratitude.Gratitude
import com.drarirel.amp.schema.mood.Mood
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.schema.wins.Win
import com.drarirel.amp.uicomponent.spotlight.SpotlightStep
import com.drarirel.amp.uicomponent.spotlight.SpotlightViewProvider
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The My program tab: the program header over a pager with the overview, my progress, and points
 * and rewards pages. Other screens choose the page to open with selectTab before switching to this
 * tab; the pages switch it themselves through fragment results.
 */
class ProgramPagerFragment : BaseHomeFragment(), SpotlightViewProvider {

    enum class ProgramTabs(val value: Int) {
        PROGRAM_OVERVIEW(0),
        MY_PROGRESS(1),
        POINTS_AND_REWARDS(2)
    }

    companion object {
        /** Result a page sends to switch to the page whose value is under tabKey. */
        const val requestKey = "ProgramPagerFragment.requestKey"
        const val tabKey = "ProgramPagerFragment.tabKey"

        /** Result a page sends with overviewKey = true to go back to the overview. */
        const val destinationId = "ProgramPagerFragment.destinationId"
        const val overviewKey = "ProgramPagerFragment.overviewKey"

        private val TAB_TITLES = intArrayOf(
            R.string.program_tab_overview,
            R.string.program_tab_my_progress,
            R.string.program_tab_points_rewards
        )

        /**
         * The page shown the next time the tab appears; consumed when it is applied.
         */
        var selectedTab: ProgramTabs? = null

        fun selectTab(tab: ProgramTabs) {
            selectedTab = tab
        }

        fun selectDefaultTab() {
            selectedTab = ProgramTabs.PROGRAM_OVERVIEW
        }
    }

    private var _binding: FragmentProgramScreenBinding? = null
    private val binding get() = _binding!!

    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the home tab and the pages share the same data.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProgramScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        setupHeader()
        listenToPages()
        observeData()
        setDiscoveryContainerId(binding.overlayContainer.id)
        sharedViewModel.loadProgramData()
        sharedViewModel.loadPerformanceData()
    }

    override fun onResume() {
        super.onResume()
        selectedTab?.let { showPage(it) }
        selectedTab = null
        // The last step of the home tour points at this tab's page tabs.
        mainActivity?.showSpotlight(this)
        mainActivity?.resumeSpotlight()
    }

    private fun setupPager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = ProgramTabs.values().size

            override fun createFragment(position: Int): Fragment = when (position) {
                ProgramTabs.MY_PROGRESS.value -> MyProgressFragment()
                ProgramTabs.POINTS_AND_REWARDS.value -> PointsRewardsFragment()
                else -> ProgramOverviewFragment()
            }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()
    }

    // Before its first layout the pager has no page to scroll from (a smooth scroll stops at once): it jumps.
    private fun showPage(tab: ProgramTabs) {
        _binding?.viewPager?.run { setCurrentItem(tab.value, isLaidOut) }
    }

    private fun setupHeader() {
        binding.headerBarView.callback = object : HeaderBarView.HeaderBarCallback {
            override fun onMenuClick() = openMenu()
            override fun onDiscoverClick() = showDiscoveryFragment()
            override fun onLogoClick() {
                mainActivity?.selectTabV2(AMPTabV2.HOME)
            }
        }
        binding.notificationBarView.callback = object : NotificationBarView.NotificationBarCallback {
            override fun onViewDetailsClick() = showPage(ProgramTabs.POINTS_AND_REWARDS)
        }
        binding.programHeaderView.callback = object : ProgramHeaderView.ProgramHeaderCallback {
            override fun onGratitudeClick(gratitude: Gratitude?) {
                GratitudeActivity.start(this@ProgramPagerFragment, gratitude?.id ?: 0)
            }

            override fun onWinClick(win: Win?) {
                WinActivity.start(this@ProgramPagerFragment, win?.id ?: 0)
            }

            override fun onCheckInClick() {
                startActivity(MyFoodActivity.createOpenScreenIntent(requireContext(), "AddNewMyFoodSelectMeal"))
            }

            override fun onMoodClick(mood: Mood?) {
                MoodActivity.launchWithMoodId(this@ProgramPagerFragment, mood?.id ?: 0)
            }

            override fun onVisionClick(vision: Vision?) {
                // A completed vision opens the vision screen; otherwise its survey starts.
                if (vision != null && vision.isCompleted) {
                    VisionActivity.start(activity)
                } else {
                    startActivity(Intent(context, VisionSurveyActivity::class.java))
                }
            }

            override fun onStatusClick() = showPage(ProgramTabs.MY_PROGRESS)
        }
    }

    /**
     * The pages are children of this fragment, so their results arrive on the child manager.
     */
    private fun listenToPages() {
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
            binding.viewPager.currentItem = result.getInt(tabKey)
        }
        childFragmentManager.setFragmentResultListener(destinationId, viewLifecycleOwner) { _, result ->
            if (result.getBoolean(overviewKey)) {
                showPage(ProgramTabs.PROGRAM_OVERVIEW)
            }
        }
    }

    private fun observeData() {
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) {
            binding.programHeaderView.programBindData = it
        }
        sharedViewModel.performanceLiveData.observe(viewLifecycleOwner) {
            binding.programHeaderView.performanceBindData = it
        }
    }

    // =============================
    // Spotlight
    // =============================

    override fun findComponent(homeComponent: String?): View? = when (homeComponent) {
        "myProgramTabLayout" -> _binding?.tabLayout
        else -> null
    }

    /**
     * "myProgramTabLayout_programOverview" is the overview's tab inside the tab strip.
     */
    override fun findComponentView(identifier: String?, anchorView: View): View? = when (identifier) {
        "myProgramTabLayout_programOverview" ->
            _binding?.tabLayout?.getTabAt(ProgramTabs.PROGRAM_OVERVIEW.value)?.view
        else -> null
    }

    override fun showSpotlightStep(step: SpotlightStep) = showPage(ProgramTabs.PROGRAM_OVERVIEW)

    override fun dismissSpotlight() {
        mainActivity?.stopSpotlight()
    }

    override fun getAnchorView(): View? = _binding?.root
}
