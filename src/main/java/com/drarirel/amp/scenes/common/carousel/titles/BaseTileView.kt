/*
 * Base FrameLayout for carousel tiles that keeps the bound challenge and tile type and gives
 * subclasses helpers to attach child layouts and load a thumbnail. Subclasses call bindChallenge
 * through super so data is set before loadThumbnail reads it. They call saveAnimationStatus to
 * hand a challenge back to the owner, and it does nothing until assigned.
 */
package com.drarirel.amp.scenes.common.carousel.titles

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.drarirel.amp.R
import com.drarirel.amp.scenes.common.carousel.CarouselItemViewHolder
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import com.bumptech.glide.Glide

open class BaseTileView
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    var data: Challenge? = null
    open fun bindChallenge(data: Challenge?) {
        this.data = data
    }
    var tileType: CarouselItemViewHolder.TileType? = null
    var saveAnimationStatus: (Challenge?) -> Unit = {}

    protected fun addFullSizeView(root: ViewGroup) {
        root.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        addView(root)
    }

    // Width and height are in dp and are converted to pixels, with any fraction truncated; for
    // example, 200 by 258 dp for the activity tile.
    protected fun addSizedView(root: ViewGroup, width: Int, height: Int) {
        root.layoutParams =
            LayoutParams(
                DimenUnit.dpToPx(width).toInt(),
                DimenUnit.dpToPx(height).toInt()
            )
        addView(root)
    }

    // Loads the image from the bound challenge's subtitle and shows a light grey placeholder until
    // it arrives. Glide.with(this) ties the request to this view.
    protected fun loadThumbnail(imageView: ImageView) {
        Glide
            .with(this)
            .load(data?.getSubtitle())
            .placeholder(ColorDrawable(ResourceUtils.getColor(R.color.neutral_grayscale_200)))
            .into(imageView)
    }
}
