/*
 * Adapts the shared carousel section for activity tiles. It adds a fixed title, an empty-state
 * message when there are no models, and a bottom button whose label and tap action depend on the
 * model count. It also refreshes only the tiles likely on screen as the carousel moves. It
 * overrides updateVisibility, hideViewAllButton and updateNavigationArrows; the last keeps the
 * base behaviour and then refreshes the tiles around the current position.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant
import com.drarirel.amp.manager.eventtracker.EventTrackerManager
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.scenes.common.carousel.titles.ActivityTileView
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class MyActivitiesSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselSectionView(context, attrs, defStyleAttr) {

    init {
        tileType = CarouselItemViewHolder.TileType.MY_ACTIVITIES

        addRootView(binding.root)

        binding.tvTitle.typeface = FontUtils.getDMSansRegular()
        binding.tvTitle.setTextSize(19f)
        binding.tvTitle.text = ResourceUtils.getString(R.string.my_activities)

    }

    /**
     * Returns the recycler view itself rather than the whole section root.
     */
    fun getViewToCheckVisibility(): View {
        return binding.recyclerView
    }

    override fun updateVisibility() {
        binding.root.visibility = View.VISIBLE
        binding.tvEmptyState.text = ResourceUtils.getString(R.string.my_activities_empty_state)

        if (models.isNullOrEmpty()) {
            binding.clContainer.visibility = View.GONE
            binding.tvEmptyState.visibility = View.VISIBLE
        } else {
            binding.clContainer.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.GONE
        }
    }

    /**
     * Label depends on count: no models gives explore_activities, three or more gives view_all,
     * and one or two gives explore_more_activities.
     */
    override fun hideViewAllButton() {
        if (models.isNullOrEmpty()) {
            binding.btnViewAll.text = ResourceUtils.getString(R.string.explore_activities)
        } else {
            if (models!!.size > 2) {
                binding.btnViewAll.text = ResourceUtils.getString(R.string.view_all)
            } else {
                binding.btnViewAll.text = ResourceUtils.getString(R.string.explore_more_activities)
            }
        }
        binding.btnViewAll.setOnClickListener {

            // The action is chosen by comparing the current label, so it must stay in step with
            // the labels set above. Only the view_all label is tracked and calls onScrollStarted;
            // any other label calls onPageEnded.
            if (binding.btnViewAll.text == ResourceUtils.getString(R.string.view_all)) {
                // Track View All Tap event
                EventTrackerManager.trackViewAllClicked(EventTrackerConstant.EventSection.MY_ACTIVITIES)
                callback?.onScrollStarted()
            } else {
                callback?.onPageEnded()
            }
        }
    }

    override fun updateNavigationArrows(position: Int, itemCount: Int) {
        super.updateNavigationArrows(position, itemCount)
        refreshTileVisibility(position, itemCount)
    }

    /**
     * Refreshes at most three view holders instead of the whole adapter. At either end it
     * refreshes the end tile and its one neighbour. A single-item list takes the first branch
     * because position 0 is checked first.
     */
    private fun refreshTileVisibility(position: Int, itemCount: Int) {
        if (!isVisibleForAnimation()) return
        val totalItems = models?.size ?: 0

        if (position == 0) {
            // handle first position
            refreshTileAt(0)
            refreshTileAt(1)
        } else if (position == totalItems - 1) {
            // handle last position
            refreshTileAt(totalItems - 2)
            refreshTileAt(totalItems - 1)
        } else {
            val recyclerViewWidth = binding.recyclerView.width.toFloat()
            val tileWidth = DimenUnit.dpToPx(ActivityTileView.WIDTH).toInt().toFloat()
            val tileVisibleWidth = tileWidth * ActivityTileView.VISIBLE_PERCENT
            val spacing = DimenUnit.dpToPx(TILE_SPACE).toInt().toFloat()
            val visibleTileWidthWithSpacing = tileVisibleWidth + spacing

            // Width needed for one full tile plus a partly visible tile and spacing on each side.
            // For example, a 300 px tile, a 0.2 visible fraction and 16 px spacing give 300 + 2 ×
            // (60 + 16) = 452 px, so a wider list also refreshes both neighbours.
            val totalVisibleWidth =
                tileWidth + 2 * visibleTileWidthWithSpacing

            // In case more space to visible more tiles
            if (recyclerViewWidth > totalVisibleWidth) {
                refreshTileAt(position + 1)
                refreshTileAt(position - 1)
            }

            // Always update for the center tile
            refreshTileAt(position)
        }
    }

    private fun refreshTileAt(index: Int) {
        // Skips out-of-range indices, such as 1 or -1 coming from the end cases on a one-item
        // list, and holders that are not laid out or not carousel holders.
        if (index in 0 until (models?.size ?: 0)) {
            (binding.recyclerView.findViewHolderForAdapterPosition(index) as? CarouselItemViewHolder)?.refreshActivityTile()
        }
    }
}
