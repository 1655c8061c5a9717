/*
 * Renders a recommendation tile. After the base binding it sets the required pill, the content
 * pill, the thumbnail and the description, plus a title styled with the font and color fixed in
 * the constructor.
 */
package com.drarirel.amp.scenes.common.carousel.titles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewTileRecommendationBinding
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class RecommendedTileView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTileView(context, attributeSet, defStyleAttr) {

    private val binding: ViewTileRecommendationBinding

    init {
        binding = ViewTileRecommendationBinding.inflate(LayoutInflater.from(context))
        addFullSizeView(binding.root)
        // The title here is smaller and a different grey than the path tile's title.
        binding.tvName.run {
            typeface = FontUtils.getDMSansMedium()
            textSize = 15F
            setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_200))
        }
    }

    /**
     * A null challenge is still passed to both pills, and the safe calls below set the description
     * and title to null.
     */
    override fun bindChallenge(challenge: Challenge?) {
        super.bindChallenge(challenge)

        binding.requiredPill.bindChallenge(challenge, tileType)
        binding.contentPill.bindContent(challenge)
        loadThumbnail(binding.imvThumbnail)
        binding.tvPoint.text = challenge?.getDescription()
        binding.tvName.setText(challenge?.getStyledTitle(binding.tvName.typeface, binding.tvName.textColor))
    }
}
