/*
 * Shows a user's point events as horizontal pages of at most 20 rows, one page per RecyclerView
 * item, snapped so one page shows at a time. Events arrive through the activity-scoped
 * SharedViewModel's programLiveData, and bindProgramData either splits them into pageOfItems and
 * sizes the list or shows the empty state. The fragment computes its own height into viewHeight
 * and writes it to its root layout params. That height comes from nav bar and row heights, or from
 * the measured empty state, and each change posts a fragment result naming the points history tab.
 * Two nav bars share one callback to step pages and show the current ranges, and tapping a row
 * opens a detail screen chosen by the event's category and code.
 */
package com.drarirel.amp.scenes.program.pointsrewards.sections.subpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.base.BaseFragment
import com.drarirel.amp.databinding.FragmentProgramPointsHistoryBinding
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity
import com.drarirel.amp.feature_v2.humanperformance.gratitude.GratitudeActivity
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity
import com.drarirel.amp.feature_v2.humanperformance.vision.VisionActivity
import com.drarirel.amp.feature_v2.humanperformance.wins.WinActivity
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity
import com.drarirel.amp.scenes.common.data.ProgramBindData
import com.drarirel.amp.scenes.common.data.SharedViewModel
import com.drarirel.amp.scenes.program.pointsrewards.sections.RewardsPagerFragment
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells.HistoryNavBarView
import com.drarirel.amp.scenes.program.pointsrewards.sections.subpages.cells.HistoryPointItemView
import com.drarirel.amp.schema.UserEvent
import com.drarirel.amp.utils.DateUtil
import kotlin.math.ceil
import kotlin.math.min

class PointsHistoryFragment : BaseFragment() {

    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Rows per page, and also the step between the item offsets shown in the nav bars.
     */
    private val ITEMS_LIMIT = 20
    private var _binding: FragmentProgramPointsHistoryBinding? = null

    private val snapHelper = PagerSnapHelper()
    private lateinit var layoutManager: LinearLayoutManager
    private val adapter: RecyclerAdapter = RecyclerAdapter()
    /**
     * One entry per page, each a slice of the sorted events. Adapter positions and nav bar page
     * numbers index into it, so it must be filled before the adapter is notified.
     */
    private val pageOfItems: MutableList<List<UserEvent>> = mutableListOf()

    /**
     * Start index within a page for the rows bind draws; bind draws up to ITEMS_LIMIT rows from
     * here, capped at the page size.
     */
    private var itemOffset: Int = 0
    /**
     * Height the fragment asks for: the list height from updateListHeight while events show, the
     * empty state's measured height otherwise, and 0 until either is known.
     */
    private var viewHeight: Int = 0

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Returns viewHeight even when the view is gone; otherwise it also applies that height to the
     * root's layout params, so a holder of this fragment can read and reapply it.
     */
    fun syncViewHeight(): Int {
        if (_binding == null) return viewHeight

        // A page the pager makes again has no layout params until the pager holds it.
        val layoutParams = binding.root.layoutParams ?: return viewHeight
        layoutParams.height = viewHeight

        // Assigning the params back, rather than only editing height, makes the view request a new
        // layout.
        binding.root.layoutParams = layoutParams

        return viewHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewHeight = 0
        // Scoped to the activity, so this fragment reads the same programLiveData as other
        // fragments of that activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentProgramPointsHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removed before the binding is cleared, since the root is reached through the binding and
        // the listener would otherwise stay on the old view tree.
        globalLayoutListener?.let {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null

        // The adapter is a fragment field that outlives the view; detaching it unlinks the adapter
        // from this RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView and layoutManager must be set up before the observer can bind data into
        // them.
        setupRecyclerView()
        observeProgramData()
        registerLayoutListener()
    }

    private fun registerLayoutListener() {
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            onGlobalLayoutChanged()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            globalLayoutListener
        )
    }

    /**
     * Measures the empty state only while it is shown, because the list's height is set by
     * updateListHeight instead. A change, such as the first layout turning 0 into a measured
     * height, is reported through selectPointsHistoryTab.
     */
    private fun onGlobalLayoutChanged() {
        if (_binding == null) return
        if (binding.llEmptyState.isVisible == false) return

        val oldViewHeight = viewHeight
        viewHeight = binding.llEmptyState.height

        if (viewHeight != oldViewHeight) {
            selectPointsHistoryTab()
        }
    }

    // region Bind Data ----------------------------------------------------------------------------

    private fun setupRecyclerView() {
        // Horizontal and not reversed, so page 0 is leftmost and the nav callbacks move by one
        // position.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false,
        ).also {
            layoutManager = it
        }

        // Snaps each fling to a whole page, so one page rests fully visible and
        // findFirstCompletelyVisibleItemPosition names it.
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        val callback = object : HistoryNavBarView.HistoryNavBarViewCallback {
            override fun onNextPage() {
                // This is -1 while no page is fully visible, for example mid-scroll, so taps then
                // do nothing; the upper bound stops the last page from scrolling on.
                val currentPage = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPage >= 0 && currentPage < adapter.itemCount - 1) {
                    binding.recyclerView.smoothScrollToPosition(currentPage + 1)
                }
            }

            override fun onPreviousPage() {
                val currentPage = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Page 0 and the -1 of a partly visible page both stop here.
                if (currentPage > 0) {
                    binding.recyclerView.smoothScrollToPosition(
                        currentPage - 1
                    )
                }
            }
        }

        binding.topNavBarView.callback = callback
        binding.bottomNavBarView.callback = callback

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips -1 and any index past pageOfItems, so the lookups below never go out of
                // range.
                val currentPageIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPageIndex < 0 || currentPageIndex >= pageOfItems.size) {
                    return
                }

                updatePageIndicators(currentPageIndex)
                updateListHeight(currentPageIndex)
            }
        })
    }

    private fun paginateItems(items: List<UserEvent>) {
        pageOfItems.clear()

        // Rounds up so a partial last page counts: 45 events give ceil(2.25) = 3 pages, sliced as
        // [0,20), [20,40) and [40,45).
        val pageItemsCount = ceil(items.size.toDouble() / ITEMS_LIMIT).toInt()
        for (page in 0 until pageItemsCount) {
            val from = page * ITEMS_LIMIT
            val to = min(from + ITEMS_LIMIT, items.size)
            pageOfItems.add(
                items.subList(
                    fromIndex = from,
                    toIndex = to,
                )
            )
        }

        // Any page may have changed, so the whole set is rebound. The scroll reset then matches
        // the page 0 indicators that bindProgramData shows next.
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(0) // Scroll to 1st page
    }

    private fun observeProgramData() {
        sharedViewModel.programLiveData.observe(viewLifecycleOwner) {
            bindProgramData(it)
        }
    }

    /**
     * A null programStatus or an empty event list shows the empty state, whose height the global
     * layout listener then measures.
     */
    private fun bindProgramData(data: ProgramBindData) {
        val programStatus = data.programStatus
        val allItems = programStatus?.sortedUserEvents

        binding.apply {
            if (!allItems.isNullOrEmpty()) {
                llEmptyState.isGone = true
                // Must be visible before updateListHeight runs, which gives 0 for a hidden list.
                llListOfItems.isVisible = true

                paginateItems(allItems)
                updatePageIndicators(0)
                updateListHeight(0)
            } else {
                llEmptyState.isVisible = true
                llListOfItems.isGone = true
            }
        }
    }

    private fun updatePageIndicators(currentPageIndex: Int) {
        // Offsets are page × ITEMS_LIMIT, which holds because every page but the last is full.
        // Page index 2 of 3 with 5 events passes offset 40, count 5, page 3 of 3.
        val page = pageOfItems[currentPageIndex]
        val from = currentPageIndex * ITEMS_LIMIT

        binding.apply {
            topNavBarView.showItemRange(
                offset = from,
                count = page.size,
            )
            topNavBarView.showPageRange(
                page = currentPageIndex + 1,
                pageCount = pageOfItems.size,
            )

            bottomNavBarView.showItemRange(
                offset = from,
                count = page.size,
            )
            bottomNavBarView.showPageRange(
                page = currentPageIndex + 1,
                pageCount = pageOfItems.size,
            )
        }
    }

    /**
     * Height is both nav bars plus one row height per event on the page; a page of 5 events gives
     * 2 × HistoryNavBarView.getViewHeight() + 5 × HistoryPointItemView.viewHeight. It is 0 when the
     * list is hidden.
     */
    private fun updateListHeight(currentPageIndex: Int) {
        val oldHeight = viewHeight
        var recyclerHeight = 0

        // Reset first so a hidden list or an empty page leaves 0 rather than the previous page's
        // height.
        viewHeight = 0

        if (binding.llListOfItems.isVisible) {
            val page = pageOfItems[currentPageIndex]
            if (page.isNotEmpty()) {
                val topNavBarHeight = HistoryNavBarView.getViewHeight()
                val bottomNavBarHeight = HistoryNavBarView.getViewHeight()
                recyclerHeight = HistoryPointItemView.getViewHeight() * page.size
                viewHeight = topNavBarHeight + bottomNavBarHeight + recyclerHeight
            }
        }

        // Layout is touched only on a real change, so moving between two full pages of 20 rows
        // skips it.
        if (oldHeight != viewHeight) {
            // The root may have no params yet, so it is resized only when attached; the recycler
            // gets the rows-only height.
            binding.root.layoutParams?.height = viewHeight
            binding.recyclerView.layoutParams.height = recyclerHeight

            // Rebinds the current page against the resized recycler.
            adapter.notifyItemChanged(currentPageIndex)
            // Posts the tab result whenever the height changes, as onGlobalLayoutChanged does for
            // the empty state.
            selectPointsHistoryTab()
        }
    }

    private fun openEventDetail(event: UserEvent) {
        // Routes by category, then by code. Unmatched codes under HPCONTENT or HPINTERACTIONS open
        // nothing, COACH opens nothing, and any other category opens ActivityDetailActivity with
        // the event id.
        when (event.eventCategoryType) {
            UserEvent.EventCategoryType.HPCONTENT -> {
                when (event.eventCode) {
                    "PRACTICES" -> {
                        V2PracticeDetailActivity.startPractice(
                            context,
                            event.eventIdValue,
                            null,
                            false,
                        )
                    }

                    "PATHS", "MINI_PATH_COMPLETION" -> {
                        V2PathDetailPracticeActivity.startWithPathId(
                            context,
                            event.eventIdValue,
                            true,
                        )
                    }
                }
            }

            UserEvent.EventCategoryType.HPINTERACTIONS -> {
                // Keeps only the date part of the timestamp. It is computed once for every
                // interaction code, including VISION, which does not use it.
                val formattedDate = DateUtil.reformatDate(
                    event.eventDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd",
                )

                when (event.eventCode) {
                    "VISION" -> VisionActivity.startWithVisionId(
                        context,
                        event.eventIdValue
                    )

                    "MOOD" -> MoodActivity.launchWithMoodIdAndDate(
                        this@PointsHistoryFragment,
                        event.eventIdValue,
                        formattedDate,
                    )

                    "WINS" -> WinActivity.startWithDate(
                        this@PointsHistoryFragment,
                        event.eventIdValue,
                        formattedDate,
                    )

                    "GRATITUDE" -> GratitudeActivity.startWithDate(
                        this@PointsHistoryFragment,
                        event.eventIdValue,
                        formattedDate,
                    )
                }
            }

            UserEvent.EventCategoryType.COACH -> {}
            else -> {
                ActivityDetailActivity.start(
                    context,
                    event.eventIdValue,
                )
            }
        }
    }

    private fun selectPointsHistoryTab() {
        // Goes to the parent FragmentManager under RewardsPagerFragment.requestKey, with the
        // POINTS_HISTORY ordinal as the tab value; any listener registered for that key receives
        // it.
        setFragmentResult(
            requestKey = RewardsPagerFragment.requestKey,
            result = bundleOf(
                RewardsPagerFragment.tabArgumentKey to
                        RewardsPagerFragment.ProgramRewardTabs.POINTS_HISTORY.ordinal
            )
        )
    }

    // endregion -----------------------------------------------------------------------------------
    // region List Adapter -------------------------------------------------------------------------

    private inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each item is a whole page: an empty container whose rows bind fills in.
            val layout = LinearLayout(requireContext())
            return ViewHolder(layout)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever makes ViewHolder.
            val viewHolder = holder as ViewHolder
            viewHolder.bind(position)
        }

        override fun getItemCount(): Int {
            return pageOfItems.size
        }

        private inner class ViewHolder(private val layout: LinearLayout) :
            RecyclerView.ViewHolder(layout), View.OnClickListener {

            init {
                // Full width makes each page span the recycler so the snap helper shows one page,
                // and the height wraps the rows.
                layout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
                layout.orientation = LinearLayout.VERTICAL
            }

            fun bind(position: Int) {
                val page = pageOfItems[position]
                val itemsCount = page.size

                var toIndex: Int = itemOffset + ITEMS_LIMIT
                if (toIndex > itemsCount) {
                    toIndex = itemsCount
                }

                // Holders are reused across pages, so the previous page's rows are dropped before
                // fresh views are added.
                layout.removeAllViews()

                for (index in itemOffset until toIndex) {
                    val userEvent = page[index]
                    val context = requireContext()
                    val pointItemView = HistoryPointItemView(context)

                    pointItemView.userEvent = userEvent
                    // Every row but the last gets a separator: with 5 rows, indices 0 to 3 show it
                    // and index 4 does not.
                    pointItemView.separatorLineDisplayed = (
                        index < toIndex - 1
                    )
                    layout.addView(pointItemView)
                    // Each row captures its own event, so a tap opens that event's detail.
                    pointItemView.setOnClickListener {
                        openEventDetail(userEvent)
                    }
                }
            }

            override fun onClick(v: View?) {
            }
        }
    }

    // endregion -----------------------------------------------------------------------------------

    private val binding: FragmentProgramPointsHistoryBinding
        get() = _binding!!
}
