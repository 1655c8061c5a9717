/*
 * Shows a tinted required icon with an optional label, or hides itself, depending on the
 * challenge's flags and the tile type it sits in. The layout is inflated once, and each
 * bindChallenge call recomputes visibility, tint and text.
 */
package com.drarirel.amp.scenes.common.carousel.titles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewRequiredPillBinding
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.Path
import com.drarirel.amp.utils.ResourceUtils

class RequiredPillView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewRequiredPillBinding

    init {
        binding = ViewRequiredPillBinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        addView(binding.root)
    }

    fun bindChallenge(challenge: Challenge?, type: CarouselItemViewHolder.TileType?) {
        // A null challenge returns before visibility is touched, so the pill keeps whatever state
        // it had.
        if (challenge == null) return
        // On "my paths" and "my activities" tiles both flags must be set, elsewhere only the required one
        val visible =
            if (type == CarouselItemViewHolder.TileType.MY_PATHS || type == CarouselItemViewHolder.TileType.MY_ACTIVITIES) {
                // Example: a required but unfinished challenge is hidden on a MY_ACTIVITIES tile
                // but shown on any other tile type, including a null type.
                challenge.isRequired && challenge.isCompleted
            } else {
                challenge.isRequired
            }
        if (!visible) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        val icon = ResourceUtils.getDrawable(R.drawable.ic_required)
        // One color tints both the icon and the text.
        val color = ResourceUtils.getColor(R.color.brand_primary_afterglow)
        icon.setTint(color)
        binding.imvIcon.setImageDrawable(icon)
        binding.tvContent.setTextColor(color)
        // A Path on a MY_PATHS tile shows the icon alone; every other visible case gets the
        // required status text.
        val textStatus =
            if (challenge is Path && type == CarouselItemViewHolder.TileType.MY_PATHS) {
                ""
            } else {
                ResourceUtils.getString(R.string.activity_required_status)
            }
        binding.tvContent.text = textStatus
    }
}
