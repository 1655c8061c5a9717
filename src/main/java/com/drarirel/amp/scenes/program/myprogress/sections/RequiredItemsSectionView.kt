/*
 * Configures the base carousel as the section for key program steps, giving it a fixed title and a
 * visible subtitle. Its models and tap callback are supplied from outside, by MyProgressFragment.
 */
package com.drarirel.amp.scenes.program.myprogress.sections

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.utils.ResourceUtils

class RequiredItemsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselSectionView(context, attrs, defStyleAttr) {

    init {
        // The tile style is set in init, so it is in place before the fragment assigns any models.
        tileType = CarouselItemViewHolder.TileType.HIGHLIGHTS
        addRootView(binding.root)
        binding.tvTitle.text =
            ResourceUtils.getString(R.string.tackle_your_key_program_steps)
        binding.tvSubTitle.isVisible = true
        binding.tvSubTitle.text =
            ResourceUtils.getString(R.string.tackle_your_key_program_steps_description)
    }
}
