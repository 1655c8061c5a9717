/*
 * Inflates the levels layout and hands it to BaseSectionView through addRootView, then forces it
 * visible. The view takes no data, so what it shows comes only from its layout.
 */
package com.drarirel.amp.scenes.program.myprogress.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.drarirel.amp.databinding.ViewProgramMyProgressLevelsBinding
import com.drarirel.amp.scenes.common.BaseSectionView

class LevelsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    private val binding = ViewProgramMyProgressLevelsBinding.inflate(LayoutInflater.from(context))

    init {
        addRootView(binding.root)
        binding.root.isVisible = true
    }
}
