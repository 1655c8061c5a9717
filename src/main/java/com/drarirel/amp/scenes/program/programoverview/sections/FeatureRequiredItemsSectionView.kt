/*
 * Configures a carousel section entirely in its constructor: it sets highlight tiles, attaches the
 * inherited binding's root, adds a 16dp top margin and 8dp bottom padding, and fills the title and
 * a shown subtitle from string resources. Tiles and tap handling come through the parent's models
 * and callback, which the overview fragment sets.
 */
package com.drarirel.amp.scenes.program.programoverview.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.drarirel.amp.R
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class FeatureRequiredItemsSectionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CarouselSectionView(context, attrs, defStyle) {

    init {
        tileType = CarouselItemViewHolder.TileType.HIGHLIGHTS

        binding.apply {
            addRootView(root)

            // The cast assumes addRootView has given root FrameLayout.LayoutParams; any other type
            // would throw ClassCastException.
            root.updateLayoutParams<FrameLayout.LayoutParams> {
                updateMarginsRelative(top = DimenUnit.dpToPx(16).toInt())
            }

            // Keeps the existing start, top and end padding and replaces only the bottom.
            root.setPaddingRelative(root.paddingStart, root.paddingTop, root.paddingEnd, DimenUnit.dpToPx(8).toInt())

            tvTitle.text = ResourceUtils.getString(R.string.ease_into_your_program)
            tvSubTitle.apply {
                // The subtitle is made visible here because this section always shows a
                // description.
                isVisible = true
                text = ResourceUtils.getString(R.string.ease_into_your_program_description)
            }
        }
    }
}
