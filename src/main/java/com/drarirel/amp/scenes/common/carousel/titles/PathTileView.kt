/*
 * Renders a carousel tile for a challenge, adding a subcategory label and a progress bar when the
 * challenge is a Path. The constructor inflates the layout and fixes the title's font, size and
 * color. Each call to bindChallenge then fills the views, reading that font and color back to
 * style the title.
 */
package com.drarirel.amp.scenes.common.carousel.titles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewTilePathBinding
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.Path
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import java.util.Locale

class PathTileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTileView(context, attributeSet, defStyleAttr) {

    private val binding: ViewTilePathBinding

    init {
        binding = ViewTilePathBinding.inflate(LayoutInflater.from(context))
        addFullSizeView(binding.root)
        ResourceUtils.setButtonStrokeColor(binding.btnResume, ResourceUtils.getColor(R.color.neutral_grayscale_50))
        binding.tvName.run {
            typeface = FontUtils.getDMSansMedium()
            textSize = 21F
            setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_50))
        }
    }

    /**
     * A null path returns early and leaves the label as it was; any subtype not matched below gets
     * an empty label. Locale.ROOT keeps the upper-casing independent of the device language.
     */
    private fun setSubCategoryText(path: Path?) {
        if (path == null) return
        val text = when (path.subCategoryType) {
            Path.SubCategoryType.LIBRARY -> ResourceUtils.getString(R.string.path_library_title)
            Path.SubCategoryType.MINI_PATH -> ResourceUtils.getString(R.string.path_mini_title)
            Path.SubCategoryType.PATH -> ResourceUtils.getString(R.string.path_title)
            Path.SubCategoryType.SERIES -> ResourceUtils.getString(R.string.path_series_title)
            else -> ""
        }
        binding.tvSubCategory.text = text.uppercase(Locale.ROOT)
    }

    override fun bindChallenge(challenge: Challenge?) {
        super.bindChallenge(challenge)

        var progress = 0f
        var progressText = ""
        var progressValue = 2f
        // The bar and the completion text are reset first, so a challenge that is not a Path shows
        // an empty bar and no completion text.
        binding.progressView.valueAsPercent = 0F
        binding.tvCompletion.text = ""
        binding.requiredPill.bindChallenge(challenge, tileType)
        loadThumbnail(binding.imvThumbnail)
        binding.tvPoint.text = challenge?.getDescription()
        // The title is styled with the typeface and color set in init, so those must be applied
        // before any bind.
        binding.tvName.setText(challenge?.getStyledTitle(binding.tvName.typeface, binding.tvName.textColor))
        if (challenge is Path) {
            setSubCategoryText(challenge)
            val pathProgress = challenge.getProgress()
            if (pathProgress != null) {
                // Example: 3 of 12 completed gives 25; 0 of 0 gives NaN, which the check below
                // turns into the default of 2.
                progress = (pathProgress.completed / pathProgress.total.toFloat() * 100F)
                progressText = String.format(
                    ResourceUtils.getString(R.string.practices_completed),
                    pathProgress.completed.toString(), pathProgress.total.toString()
                ).uppercase(Locale.ROOT)
            }
            // Falls back to 2% when there is no measurable progress
            if (progress > 0F && progress.isNaN().not()) {
                progressValue = progress
            }
            binding.progressView.valueAsPercent = progressValue
            binding.tvCompletion.text = progressText
        }
    }
}
