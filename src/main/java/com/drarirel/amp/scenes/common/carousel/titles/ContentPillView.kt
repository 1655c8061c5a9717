/*
 * Shows a small pill with an icon and label that describe what kind of challenge a tile holds.
 * bindContent picks the pair from the Activity size type or the Path subcategory. It then tints
 * the icon and the text with one dark colour. The binding root is inflated without a parent and
 * attached once in init at wrap-content size.
 */
package com.drarirel.amp.scenes.common.carousel.titles

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewContentPillBinding
import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.Path
import com.drarirel.amp.utils.ResourceUtils

class ContentPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContentPillBinding.inflate(LayoutInflater.from(context))

    init {
        binding.root.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        addView(binding.root)
    }

    /**
     * A null challenge, any other challenge type, or an unlisted size type or subcategory leaves
     * icon null. In that case nothing is written, and the pill keeps whatever it showed before.
     */
    fun bindContent(challenge: Challenge?) {
        if (challenge != null) {
            var text: String? = null
            var icon: Drawable? = null

            if (challenge is Activity) {
                when (challenge.getSizeTypeOfActivity()) {
                    Activity.SizeType.INDIVIDUAL -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_activity)
                        text = ResourceUtils.getString(R.string.activity_title)
                    }
                    Activity.SizeType.COMPANY -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_group_activity)
                        text = ResourceUtils.getString(R.string.company_activity_title)
                    }
                    // Team shares the group icon with company and differs only in its label.
                    Activity.SizeType.TEAM -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_group_activity)
                        text = ResourceUtils.getString(R.string.team_activity_title)
                    }
                    else -> {
                        text = null
                    }
                }
            } else if (challenge is Path) {
                // Each of the four listed Path subcategories maps to its own icon and title
                // string.
                when (challenge.getSubCategoryType()) {
                    Path.SubCategoryType.LIBRARY -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_library_path)
                        text = ResourceUtils.getString(R.string.path_library_title)
                    }
                    Path.SubCategoryType.MINI_PATH -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_mini_path)
                        text = ResourceUtils.getString(R.string.path_mini_title)
                    }
                    Path.SubCategoryType.PATH -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_path)
                        text = ResourceUtils.getString(R.string.path_title)
                    }
                    Path.SubCategoryType.SERIES -> {
                        icon = ResourceUtils.getDrawable(R.drawable.ic_series_path)
                        text = ResourceUtils.getString(R.string.path_series_title)
                    }
                    else -> {
                        text = null
                    }
                }
            }

            // The text is applied only inside this block, so the icon, text and colour always
            // change together.
            icon?.let { drawable ->
                val color = ResourceUtils.getColor(R.color.neutral_grayscale_900)
                drawable.setTint(color)
                binding.imvIcon.setImageDrawable(drawable)
                binding.tvContent.setTextColor(color)
                binding.tvContent.text = text
            }
        }
    }
}
