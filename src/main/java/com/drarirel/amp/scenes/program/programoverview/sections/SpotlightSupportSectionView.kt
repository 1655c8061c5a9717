/*
 * Shows two fixed rows, one for the spotlight and one for support, each with styled text ending in
 * an arrow icon. Everything is bound once in init, and taps on either row go to the matching
 * callback method.
 */
package com.drarirel.amp.scenes.program.programoverview.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewProgramOverviewSpotlightSupportBinding
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import com.drarirel.amp.utils.StringUtil

class SpotlightSupportSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    private val binding =
        ViewProgramOverviewSpotlightSupportBinding.inflate(LayoutInflater.from(context))

    var callback: SpotlightSupportSectionCallback? = null

    /**
     * Receives taps on the two rows. Neither method takes arguments, so the host decides what each
     * tap leads to.
     */
    interface SpotlightSupportSectionCallback {
        fun onSpotlightClicked()
        fun onSupportClicked()
    }

    init {
        addRootView(binding.root)
        bindViews()
    }

    /**
     * Applies DM Sans Medium in gray 800 to the text, then appends the right-arrow drawable with
     * the same color and a spacing of 2 between text and icon.
     */
    private fun buildStyledText(text: String): CharSequence {

        val textSpan = StringUtil.applyTypefaceAndColor(
            text,
            FontUtils.getDMSansMedium(),
            ResourceUtils.getColor(R.color.neutral_grayscale_800)
        )

        return SpannableUtils.appendIcon(
            textSpan,
            ResourceUtils.getDrawable(R.drawable.ic_arrow_right),
            ResourceUtils.getColor(R.color.neutral_grayscale_800),
            spaceBetweenIcon = 2
        )
    }

    private fun bindViews() {
        binding.root.visibility = View.VISIBLE

        binding.tvSpotlightDesc.text =
            buildStyledText(ResourceUtils.getString(R.string.learn_how_to_navigate_your_program))

        binding.tvSupportDesc.text =
            buildStyledText(ResourceUtils.getString(R.string.contact_our_support_team))

        // callback is read when a row is tapped, so it can be set after construction. While it is
        // null, taps are ignored.
        binding.clSpotlight.setOnClickListener {
            callback?.onSpotlightClicked()
        }

        binding.clSupport.setOnClickListener {
            callback?.onSupportClicked()
        }
    }
}
