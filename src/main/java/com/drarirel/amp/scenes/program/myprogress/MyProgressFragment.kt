/*
 * Shows a program progress screen made of two carousel sections, fed by a SharedViewModel scoped
 * to the hosting activity. A pull-to-refresh reloads that model, and tile taps open a detail
 * screen chosen by the kind of challenge. onCreate gets the shared model before any view exists.
 * onViewCreated then wires refresh, starts observing and installs the callbacks, all through a
 * binding that lives only from onCreateView until onDestroyView. Each emission of program data
 * replaces the models of both sections and stops the refresh spinner.
 */
package com.drarirel.amp.scenes.program.myprogress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentMyProgressBinding
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.ProgramPagerFragment
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.Path

class MyProgressFragment : BaseFragment() {

    private var _binding: FragmentMyProgressBinding? = null
    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is taken from the activity's ViewModelProvider, so other fragments in the same
        // activity get this same instance and its programLiveData.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyProgressBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are torn
        // down; requireBinding throws if called after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        observeSharedData()
        setupSectionCallbacks()
    }

    private fun observeSharedData() {
        val binding = requireBinding()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the captured binding is not used after it is cleared.
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) { data ->
            bindProgramData(binding, data)
        }
    }

    private fun bindProgramData(binding: FragmentMyProgressBinding, data: ProgramBindData) {
        val challenges = data.challenges
        // When challenges is null, the required section is given a null model list.
        binding.requiredItemsSectionView.models = challenges?.combineAndSortListOfRequiredItems
        binding.exploredItemsSectionView.models = data.combineRecommendations()
        binding.exploredItemsSectionView.programStatus = data.programStatus
        // The spinner is stopped on every emission, whether or not a swipe started the refresh.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * This throws a NullPointerException if it is called outside the span between onCreateView and
     * onDestroyView.
     */
    private fun requireBinding() = _binding!!

    private fun setupSectionCallbacks() {
        val binding = requireBinding()
        binding.requiredItemsSectionView.callback = (object : CarouselSectionView.CarouselSectionCallback {
            override fun onTileSelected(challenge: Challenge?, tileType: CarouselItemViewHolder.TileType?) {
                openChallenge(challenge)
            }
        })

        binding.exploredItemsSectionView.callback = (object : CarouselSectionView.CarouselSectionCallback {
            override fun onTileSelected(challenge: Challenge?, tileType: CarouselItemViewHolder.TileType?) {
                openChallenge(challenge)
            }

            override fun onPageStarted() {
                // Posts a fragment result under ProgramPagerFragment.destinationId with
                // overviewKey set to true, for whichever listener is registered for that key.
                setFragmentResult(ProgramPagerFragment.destinationId, bundleOf(ProgramPagerFragment.overviewKey to true))
            }
        })
    }

    private fun openChallenge(challenge: Challenge?) {
        // Taps on tiles that carry no challenge are ignored.
        if (challenge == null) return

        when (challenge) {
            is Activity -> {
                ActivityDetailActivity.start(context, challenge.id)
            }

            is Path -> {
                // Practice paths are opened with the whole Path object, while other paths are
                // opened by pathId alone.
                if (challenge.isPractice) {
                    V2PathDetailPracticeActivity.start(context, challenge)

                } else {
                    V2PathDetailActivity.start(context, challenge.pathId)
                }
            }

            else -> Unit
        }
    }

    private fun setupRefresh() {
        requireBinding().swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // Nothing here stops the spinner, which keeps running until programLiveData emits and
        // bindProgramData runs.
        sharedViewModel.loadProgramData()
        sharedViewModel.loadPerformanceData()
    }
}
