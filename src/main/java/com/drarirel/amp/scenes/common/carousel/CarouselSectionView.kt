/*
 * Horizontal carousel section that pages through challenge tiles with back and next arrows, using
 * spacing that depends on the tile type. Setting models pushes them into the adapter, then hides
 * the section when the list is empty, along with its tabs and view-all button. Setting tileType
 * forwards it to the adapter. currentPosition is updated from scroll events and layout passes, and
 * it serves as the fallback when no item is completely visible. Taps and animation status reach
 * the caller through CarouselSectionCallback.
 */
package com.drarirel.amp.scenes.common.carousel

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.ViewCarouselBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.utils.DimenUnit

open class CarouselSectionView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : BaseSectionView(context, attrs, defStyleAttr) {

    /**
     * Gap in dp between neighbouring tiles. Each side of a tile gets half of it after conversion
     * to pixels, so 12 dp becomes 6 dp per side.
     */
    protected val TILE_SPACE = 12

    protected val binding = ViewCarouselBinding.inflate(LayoutInflater.from(context))
    protected val adapter = CarouselSectionAdapter()
    /**
     * Assigned in setupRecyclerView during init. The scroll listener, syncPosition and the arrow
     * logic all read it.
     */
    protected lateinit var layoutManager: LinearLayoutManager
    var callback: CarouselSectionCallback? = null

    var models: List<Challenge>? = null
        set(value) {
            field = value
            adapter.submitModels(value)
            updateVisibility()
            hideTabs()
            hideViewAllButton()
        }

    /**
     * Also read by Decoration to choose the spacing, and passed with each tap to onTileSelected.
     */
    protected var tileType: CarouselItemViewHolder.TileType? = null
    set(value) {
        field = value
        adapter.setTileType(value)
    }

    private inner class Decoration : RecyclerView.ItemDecoration() {
        /**
         * Calculates and returns item offsets for the adapter.
         *
         * @param position The index of the current item which is being decorated.
         * @return A rectangle that contains the item offsets.
         */
        private fun getDefaultOffsets(spaceObtained: Rect, position: Int): Rect {
            // Neighbours each contribute half the gap, so together they add up to the full gap.
            // The first item has no left inset and the last model's item has no right inset, which
            // keeps the row flush with the list edges.
            return spaceObtained.apply {
                left = (DimenUnit.dpToPx(TILE_SPACE).toInt() / 2)
                right = (DimenUnit.dpToPx(TILE_SPACE).toInt() / 2)
                if (position == 0) {
                    left = 0
                }
                if (position + 1 == adapter.models?.count()) {
                    right = 0
                }
            }
        }

        private fun getActivityOffsets(outRect: Rect, position: Int): Rect {
            // Activity tiles get half of 4 dp, which is 2 dp, on each side.
            val sideSpace: Int = (DimenUnit.dpToPx(4).toInt() / 2)

            return outRect.apply {
                left = sideSpace
                right = sideSpace
                // At the start, an unlocked first tile gets a negative 4 dp left inset so it
                // reaches past the list edge, while a locked one sits flush at 0.
                if (position == 0) {
                    if (adapter.models?.get(position)?.isLocked() == true) {
                        left = 0
                    } else {
                        left = -(DimenUnit.dpToPx(4).toInt())
                    }
                }

                // The same rule applies to the right side of the last model's tile.
                if (position + 1 == adapter.models?.count()) {
                    if (adapter.models?.get(position)?.isLocked() == true) {
                        right = 0
                    } else {
                        right = -(DimenUnit.dpToPx(4).toInt())
                    }
                }
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Only MY_ACTIVITIES uses the activity spacing. Every other type, including null,
            // falls through to the default spacing.
            val offsets = when (tileType) {
                CarouselItemViewHolder.TileType.MY_ACTIVITIES -> {
                    getActivityOffsets(outRect, position)
                }

                else -> getDefaultOffsets(outRect, position)
            }
            outRect.set(
                offsets.left,
                offsets.top,
                offsets.right,
                offsets.bottom,
            )
        }
    }

    /**
     * Makes a drag or fling settle on a single tile instead of stopping between tiles.
     */
    var snapHelper = PagerSnapHelper()

    init {
        setupRecyclerView()
        setupListeners()
    }

    /**
     * Disables the arrow for 300 ms so rapid taps cannot queue several smooth scrolls before the
     * visible position catches up.
     */
    private fun disableTemporarily(view: View) {
        view.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            enableView(view)
        }, 300)
    }

    private fun enableView(view: View) {
        view.isEnabled = true
    }

    private fun setupListeners() {
        binding.imvBack.setOnClickListener {
            disableTemporarily(binding.imvBack)

            val layoutManager = binding.recyclerView.layoutManager
            layoutManager as LinearLayoutManager
            // Moves one item back from the first fully visible item. Nothing happens at position
            // 0, or when no item is fully visible and the call returns -1.
            val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()

            if (firstItem > 0) {
                binding.recyclerView.smoothScrollToPosition(
                    firstItem - 1,
                )
            }
        }

        binding.imvNext.setOnClickListener {
            disableTemporarily(binding.imvNext)

            val layoutManager = binding.recyclerView.layoutManager
            layoutManager as LinearLayoutManager
            val firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()

            // Mid-scroll, no item may be fully visible, so the last tracked position is used
            // instead. With five items and position 3 it scrolls to 4. At 4 it stops.
            val fromItem = if (firstItem < 0) currentPosition else firstItem
            if (fromItem < adapter.itemCount - 1) {
                binding.recyclerView.smoothScrollToPosition(
                    fromItem + 1,
                )
            }
        }

        adapter.setOnItemClicked {
            callback?.onTileSelected(it, tileType)
        }

        adapter.setSaveAnimationStatus {
            callback?.onSaveAnimation(it)
        }

        // Add scroll listener
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll step refreshes the arrows and, when an item is fully visible, the
                // tracked position.
                val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
                updateNavigationArrows(firstVisible, dx)
            }
        })
    }

    /**
     * Runs in init before setupListeners, so layoutManager is assigned before any listener reads
     * it.
     */
    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false,
        )

        binding.recyclerView.layoutManager = layoutManager
        // Add snap to center functionality
        snapHelper.attachToRecyclerView(binding.recyclerView)
        // Add item decoration for spacing
        binding.recyclerView.addItemDecoration(Decoration())
        binding.recyclerView.adapter = adapter
        // The play button stays hidden for every carousel built here.
        binding.imvPlay.visibility = GONE
    }

    private var visibleForAnimation = false
    fun isVisibleForAnimation(): Boolean = visibleForAnimation
    /**
     * Changing the flag also resyncs the position and the arrows.
     */
    fun setVisibleForAnimation(state: Boolean) {
        visibleForAnimation = state
        syncPosition()
    }

    open protected fun hideViewAllButton() {
        binding.btnViewAll.visibility = GONE
    }

    open fun syncPosition() {
        // When no item is fully visible, it scrolls back to the last tracked position and uses
        // that position for the arrows.
        var currentPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (currentPosition < 0) {
            binding.recyclerView.smoothScrollToPosition(this.currentPosition)
            currentPosition = this.currentPosition
        }
        updateNavigationArrows(currentPosition, 0)
    }

    open fun updateNavigationArrows(position: Int, dx: Int) {
        // Arrow visibility comes from whether the list can still scroll each way, not from the
        // position. INVISIBLE keeps each arrow's space in the layout.
        binding.imvNext.visibility = if (binding.recyclerView.canScrollHorizontally(1)) VISIBLE else INVISIBLE
        binding.imvBack.visibility = if (binding.recyclerView.canScrollHorizontally(-1)) VISIBLE else INVISIBLE

        // Keep track of position
        if (position > -1) currentPosition = position
    }

    open fun hideTabs() {
        binding.tabLayout.visibility = GONE
    }

    open fun updateVisibility() {
        binding.root.visibility = if (models?.isNotEmpty() == true) VISIBLE else GONE
    }

    /**
     * Last fully visible item. It starts at 0 and is only ever overwritten with non-negative
     * positions.
     */
    var currentPosition = 0

    /**
     * Every layout pass resyncs, so the arrows match the list after the models or the size change.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        syncPosition()
    }

    /**
     * Only onTileSelected must be implemented, and the other methods default to doing nothing.
     * This class itself calls only onTileSelected and onSaveAnimation.
     */
    interface CarouselSectionCallback {
        fun onScrollStarted() {
            // Do nothing
        }

        fun onTileSelected(challenge: Challenge?, tileType: CarouselItemViewHolder.TileType?)

        fun onSaveAnimation(model: Challenge?) {
            // Do nothing
        }

        fun onScrollEnded() {
            // Do nothing
        }

        fun onPageStarted() {
            // Do nothing
        }

        fun onRefresh() {
            // Do nothing
        }

        fun onPageEnded() {
            // Do nothing
        }
    }
}
