/*
 * Shows a landing banner that stays as laid out until an image URL is assigned; each non-null
 * assignment makes the root visible and has Glide load that URL into imvLanding.
 */
package com.drarirel.amp.scenes.program.programoverview.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.drarirel.amp.databinding.ViewProgramOverviewBannerBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.bumptech.glide.Glide

class ProgramBannerSectionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseSectionView(context, attrs, defStyle) {

    /**
     * Inflated without a parent and attached to this section in init through addRootView.
     */
    private val binding = ViewProgramOverviewBannerBinding.inflate(LayoutInflater.from(context))

    init {
        addRootView(binding.root)
    }

    var imageUrl: String? = null
        set(value) {
            field = value

            updateBannerImage()
        }

    private fun updateBannerImage() {
        // Setting null returns early, so an earlier banner and image stay as they were.
        imageUrl ?: return

        binding.root.isVisible = true

        // Glide.with(this) ties the request to this view, so loading follows its lifecycle.
        Glide.with(this)
                .load(imageUrl)
                .into(binding.imvLanding)
    }
}
