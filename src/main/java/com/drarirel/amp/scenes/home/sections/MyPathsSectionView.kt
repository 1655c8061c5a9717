/*
 * Adapts the shared carousel section for path tiles, with a fixed title, an empty-state message
 * when there are no models and a bottom button driven by the model count. It overrides
 * updateVisibility and hideViewAllButton to choose texts and route button taps to the callback.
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
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class MyPathsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselSectionView(context, attrs, defStyleAttr) {

    init {
        tileType = CarouselItemViewHolder.TileType.MY_PATHS

        addRootView(binding.root)

        binding.tvTitle.typeface = FontUtils.getDMSansRegular()
        binding.tvTitle.setTextSize(19f)
        binding.tvTitle.text = ResourceUtils.getString(R.string.my_paths)
    }

    override fun updateVisibility() {
        binding.root.visibility = View.VISIBLE
        binding.tvEmptyState.text = ResourceUtils.getString(R.string.my_paths_empty_state)
        // Root is made visible even with no models so the empty-state text can show in place of
        // the carousel container.
        if (models.isNullOrEmpty()) {
            binding.clContainer.visibility = View.GONE
            binding.tvEmptyState.visibility = View.VISIBLE
        } else {
            binding.clContainer.visibility = View.VISIBLE
            binding.tvEmptyState.visibility = View.GONE
        }
    }

    /**
     * No models gives explore_paths, three or more gives view_all, and one or two gives
     * explore_more_paths.
     */
    override fun hideViewAllButton() {
        if (models.isNullOrEmpty()) {
            binding.btnViewAll.text = ResourceUtils.getString(R.string.explore_paths)
        } else {
            if (models!!.size > 2) {
                binding.btnViewAll.text = ResourceUtils.getString(R.string.view_all)
            } else {
                binding.btnViewAll.text = ResourceUtils.getString(R.string.explore_more_paths)
            }
        }
        binding.btnViewAll.setOnClickListener {

            // Action follows the label set above: view_all is tracked and calls onScrollEnded, and
            // any other label calls onRefresh. Changing a label string therefore changes which
            // branch runs.
            if (binding.btnViewAll.text == ResourceUtils.getString(R.string.view_all)) {
                // Track View All Tap event
                EventTrackerManager.trackViewAllClicked(EventTrackerConstant.EventSection.MY_PATHS)
                callback?.onScrollEnded()
            } else {
                callback?.onRefresh()
            }
        }
    }

}
