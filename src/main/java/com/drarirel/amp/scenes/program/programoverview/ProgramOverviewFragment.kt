/*
 * Shows the program landing screen: the greeting, overview text and banner are read once from
 * ProgramManager's program info, while the snapshot status and the challenge carousel follow the
 * SharedViewModel's program LiveData. Pulling to refresh asks the shared view model to reload
 * data, and new values come back through that same observer, which also stops the refresh spinner.
 * Section callbacks route taps: support opens a web page, spotlight goes to MainActivity,
 * view-progress posts a fragment result to switch the pager tab, and a carousel tile opens the
 * matching activity or path screen. The view model is scoped to the host activity, so fragments in
 * that activity share its data.
 */
package com.drarirel.amp.scenes.program.programoverview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.R
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentProgramOverviewBinding
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity
import com.drarirel.amp.features.main.MainActivity
import com.drarirel.amp.features.util.WebViewActivity
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.ProgramPagerFragment
import com.drarirel.amp.scenes.program.programoverview.sections.ProgramSnapshotSectionView
import com.drarirel.amp.scenes.program.programoverview.sections.SpotlightSupportSectionView
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.Path
import com.drarirel.amp.utils.ResourceUtils

class ProgramOverviewFragment : BaseFragment() {

    /**
     * Null when the host is not a MainActivity, in which case spotlight taps do nothing.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Taken from the activity's ViewModelProvider in onCreate, which runs before onViewCreated
     * reads it, so it is the same instance other fragments in that activity get.
     */
    private lateinit var sharedViewModel: SharedViewModel

    private var _binding: FragmentProgramOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as? MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgramOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the fragment from holding the old view hierarchy while it
        // waits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSwipeRefresh()
        bindProgramInfo()
        setupSectionCallbacks()
    }

    private fun bindProgramInfo() = with(binding) {
        val programInfo = ProgramManager.getInstance().programInfo

        tvWelcome.text = String.format(
                ResourceUtils.getString(R.string.program_welcome),
                programInfo?.displayName
        )

        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again for
        // each new view; when challenges is null the carousel models are set to null.
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) {
            programSnapshotSectionView.programStatus = it.programStatus
            binding.featureRequiredItemsSectionView.models = it.challenges?.combineAndSortList()
            // Every program emission ends the refresh, so the spinner stops when program data
            // arrives even if performance data is still loading.
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Only the first overview in the list is shown; an empty list or missing info sets null.
        programTextSectionView.programOverview = programInfo?.programOverviews?.firstOrNull()
        binding.programBannerSectionView.imageUrl = programInfo?.landingBackgroundImageUrl
    }

    private fun setupSectionCallbacks() = with(binding) {
        spotlightSupportSectionView.callback = (object : SpotlightSupportSectionView.SpotlightSupportSectionCallback {
            override fun onSupportClicked() {
                WebViewActivity.openWebView(
                        activity,
                        getString(R.string.support_title),
                        "https://support.example/hc/en-us"
                )
            }

            override fun onSpotlightClicked() {
                mainActivity?.startSpotlight()
            }
        })

        programSnapshotSectionView.callback = (object : ProgramSnapshotSectionView.ProgramSnapshotCallback {
            override fun onViewProgressClicked() {
                // Posts the MY_PROGRESS tab value under ProgramPagerFragment's request key, for
                // whichever listener is registered with that key to act on.
                setFragmentResult(ProgramPagerFragment.requestKey, bundleOf(ProgramPagerFragment.tabKey to ProgramPagerFragment.ProgramTabs.MY_PROGRESS.value))
            }
        })

        featureRequiredItemsSectionView.callback = (object : CarouselSectionView.CarouselSectionCallback {
            // The tile type is ignored; only the challenge decides what opens.
            override fun onTileSelected(challenge: Challenge?, type: CarouselItemViewHolder.TileType?) {
                openChallenge(challenge)
            }
        })
    }

    /**
     * Activities open by id, practice paths get the whole Path object, other paths open by id;
     * null or any other challenge type does nothing.
     */
    private fun openChallenge(challenge: Challenge?) {
        when (challenge) {
            is Activity -> {
                ActivityDetailActivity.start(context, challenge.id)
            }
            is Path -> {
                if (challenge.isPractice) {
                    V2PathDetailPracticeActivity.start(context, challenge)
                } else {
                    V2PathDetailActivity.start(context, challenge.id)
                }
            }
        }
    }

    private fun setupSwipeRefresh() = with(binding.swipeRefreshLayout) {
        setOnRefreshListener {
            // Both reloads start together, but only the program LiveData observer clears
            // isRefreshing.
            sharedViewModel.loadProgramData()
            sharedViewModel.loadPerformanceData()
        }
    }
}
