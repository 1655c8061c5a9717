/*
 * Configures the shared carousel section for highlight tiles and builds its title from the current
 * program's display name. The name is read once at construction through String.format, so the
 * title does not follow later program changes.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.util.AttributeSet
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.scenes.common.carousel.CarouselSectionView
import com.drarirel.amp.utils.ResourceUtils

class HighlightsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselSectionView(context, attrs, defStyleAttr) {

    init {
        tileType = CarouselItemViewHolder.TileType.HIGHLIGHTS

        addRootView(binding.root)

        val completedProgram =
            ProgramManager.getInstance().getProgramInfo()
        binding.tvTitle.text = String.format(ResourceUtils.getString(R.string.highlights_from), completedProgram?.displayName)
    }

}
