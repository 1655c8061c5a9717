/*
 * Turns the shared carousel section into an auto-scrolling "you may also like" strip with a play
 * and pause toggle. While playing, a main-looper Handler reposts scrollRunnable every 100 ms, and
 * each tick posts SCROLLING to the RecyclerView to smooth-scroll it 15 px right, so the strip
 * drifts rather than snapping. Layout and window attachment restart the loop when the toggle is
 * selected, and detachment removes both runnables. Adapter positions are mapped onto models by
 * modulo, and the tab strip serves as a non-clickable indicator of that wrapped position.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

open class RecommendedItemsSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CarouselSectionView(context, attrs, defStyleAttr) {

    /**
     * Delays are in milliseconds and SCROLL_BY_DX is in pixels, so the strip is asked to move
     * about 150 px per second.
     */
    private val INITIAL_DELAY_MS = 100L
    private val SCROLL_INTERVAL_MS = 100L // Adjust this value to change speed
    private val SCROLL_BY_DX = 15

    private val scrollHandler = Handler(Looper.getMainLooper())
    private val scrollRunnable = object : Runnable {
        override fun run() {
            // The runnable reposts itself, so it keeps running until removeCallbacks is called.
            binding.recyclerView.post(SCROLLING)
            scrollHandler.postDelayed(this, SCROLL_INTERVAL_MS)
        }
    }

    /**
     * scrollRunnable refers to this field although it is declared later, and that works because
     * run only executes after construction has assigned it.
     */
    private val SCROLLING = Runnable {
        binding.recyclerView.smoothScrollBy(SCROLL_BY_DX, 0)
    }

    init {
        tileType = CarouselItemViewHolder.TileType.RECOMMENDATION
        // Detaching the snap helper lets the slow continuous scroll rest between items instead of
        // snapping onto one.
        snapHelper.attachToRecyclerView(null)
        addRootView(binding.root, 0)
        initPlayButton()
        binding.tvTitle.text = ResourceUtils.getString(R.string.you_may_also_like)
        (binding.tvTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            setMargins(DimenUnit.dpToPx(16).toInt(), 0, DimenUnit.dpToPx(16).toInt(), 0)
            binding.tvTitle.layoutParams = this
        }
        binding.imvBack.isVisible = false
        binding.imvNext.isVisible = false
    }

    private fun setAutoScrollEnabled(enabled: Boolean) {
        if (enabled) {
            // Enabling runs on every layout pass and attach, so the pending tick is removed first
            // to keep one chain; otherwise each call would add another loop and speed up the
            // scroll.
            scrollHandler.removeCallbacks(scrollRunnable)
            scrollHandler.postDelayed(scrollRunnable, INITIAL_DELAY_MS)
        } else {
            scrollHandler.removeCallbacks(scrollRunnable)
        }
    }

    private fun initPlayButton() {
        binding.imvPlay.isVisible = true
        binding.imvPlay.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_round_pause))
        // Selected means playing, so the section starts in the playing state with the pause icon
        // shown.
        binding.imvPlay.isSelected = true
        binding.imvPlay.setOnClickListener {
            it.isSelected = !it.isSelected
            val resId = if (it.isSelected) R.drawable.ic_round_pause else R.drawable.ic_round_play
            binding.imvPlay.setImageDrawable(ResourceUtils.getDrawable(resId))
            setAutoScrollEnabled(it.isSelected)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Initial position
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            binding.recyclerView.post(INITIAL_POSITION)
        }

        // onLayout runs many times, and this call restarts the single loop rather than adding
        // another one.
        setAutoScrollEnabled(binding.imvPlay.isSelected)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setAutoScrollEnabled(binding.imvPlay.isSelected)
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacks(scrollRunnable)
        binding.recyclerView.removeCallbacks(SCROLLING)
        super.onDetachedFromWindow()
    }

    /**
     * Shows and labels the view-all button; a click records the view-all event for
     * TRY_SOMETHING_NEW and then calls the callback's onPageStarted.
     */
    protected override fun hideViewAllButton() {
        binding.btnViewAll.isVisible = true
        binding.btnViewAll.text = ResourceUtils.getString(R.string.view_all)
        binding.btnViewAll.setOnClickListener {
            EventTrackerManager.trackViewAllClicked(
                EventTrackerConstant.EventSection.TRY_SOMETHING_NEW
            )
            callback?.onPageStarted()
        }
    }

    /**
     * Empty, so the base class's position sync is not used; the tabs follow updateNavigationArrows
     * instead.
     */
    override fun syncPosition() {}

    // Starts near the middle of the looping range, aligned to the first real item
    private val INITIAL_POSITION = Runnable {
        val itemCount = models?.size ?: 0
        if (itemCount > 0) {
            // With 5 items, Int.MAX_VALUE / 2 is 1073741823, whose remainder mod 5 is 3, giving
            // 1073741820, a multiple of 5 that shows real item 0.
            val virtualStart = LOOPING_ITEMS_COUNT / 2
            val alignedPosition = virtualStart - virtualStart % itemCount
            binding.recyclerView.scrollToPosition(alignedPosition)
        }
    }

    override fun updateNavigationArrows(position: Int, count: Int) {
        val itemCount = models?.size ?: 0
        // Negative positions such as -1 and empty models are ignored, which also keeps the modulo
        // from dividing by zero.
        if (position < 0 || itemCount <= 0) return
        // With 5 models, position 1073741822 selects tab 2.
        val realPosition = position % itemCount
        val tab = binding.tabLayout.getTabAt(realPosition)
        tab?.select()
    }

    /**
     * Shows the tab layout, rebuilds one tab per model, and then makes every tab view unclickable
     * so the tabs only reflect the scroll position.
     */
    override fun hideTabs() {
        binding.tabLayout.isVisible = true
        models?.let { data ->
            binding.tabLayout.removeAllTabs()
            data.forEach { _ ->
                binding.tabLayout.addTab(binding.tabLayout.newTab())
            }
        }

        // The tab views are children of the TabLayout's first child, so turning off their clicks
        // disables tapping on every tab.
        val tabContainer = binding.tabLayout.getChildAt(0) as android.widget.LinearLayout
        for (i in 0 until tabContainer.childCount) {
            val tab = tabContainer.getChildAt(i)
            tab.isClickable = false
        }
    }

    companion object {
        val LOOPING_ITEMS_COUNT: Int = Int.MAX_VALUE
        /**
         * Maps an index onto a list by modulo, and a null or empty list gives 0; for example,
         * index 12 with 5 items gives 2.
         */
        fun wrapIndex(list: List<*>?, index: Int): Int {
            val size = list?.size ?: 0
            if (size == 0) return 0
            return index % size
        }
    }
}
