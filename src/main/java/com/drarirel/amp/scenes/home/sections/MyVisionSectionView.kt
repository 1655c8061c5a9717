/*
 * Shows the user's vision statement, or a prompt to add one, as styled text with a trailing tinted
 * icon. Taps on the text or the arrow image report the current vision to a callback. Assigning
 * vision re-renders the text through refreshText; the section keeps its existing visibility until
 * a non-null vision arrives. While attached, a pre-draw listener toggles an ellipsis view by
 * comparing the text's line count with its maxLines. The listener is registered in
 * onAttachedToWindow and removed in onDetachedFromWindow, so it runs only during attachment.
 */
package com.drarirel.amp.scenes.home.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewHomeMyVisionBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.scenes.common.BaseSectionView
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import com.drarirel.amp.utils.StringUtil

class MyVisionSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSectionView(context, attrs, defStyleAttr) {

    fun interface VisionCallback {
        fun onVisionClick(vision: Vision?)
    }

    private val binding: ViewHomeMyVisionBinding

    var callback: VisionCallback? = null

    /**
     * The setter re-renders immediately, so assigning even the same value rebuilds the text.
     */
    var vision: Vision? = null
        set(value) {
            field = value
            refreshText()
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHomeMyVisionBinding.inflate(inflater)
        addRootView(binding.root)

        val arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_arrow_right)
        // Tinted with the program's themed color, the same color used for the icons appended to
        // the text.
        arrowIcon.setTint(ProgramManager.getInstance().themedBackgroundColor)
        binding.imvEdit.setImageDrawable(arrowIcon)

        // on click text
        binding.tvVision.setOnClickListener {
            // The text and the image both invoke the same callback with the current vision, which
            // can be null.
            callback?.onVisionClick(vision)
        }
        // on click edit
        binding.imvEdit.setOnClickListener {
            callback?.onVisionClick(vision)
        }
    }


    // Runs before every draw while attached. It shows the ellipsis view only while the text needs
    // more than maxLines. Returning true lets the draw proceed.
    private val ellipsisPreDrawListener = ViewTreeObserver.OnPreDrawListener {
        binding.vEllipsis.visibility = if (binding.tvVision.lineCount > binding.tvVision.maxLines) {
            View.VISIBLE
        } else {
            View.GONE
        }
        true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(ellipsisPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(ellipsisPreDrawListener)
        super.onDetachedFromWindow()
    }

    private fun refreshText() {
        // A null vision returns without hiding the root, so any previously shown text stays.
        if (vision == null) return
        binding.root.visibility = View.VISIBLE
        // hasStatement chooses between showing the user's statement and the add-a-vision prompt.
        if (vision!!.hasStatement()) {
            showVisionText()
        } else {
            showEmptyVisionText()
        }

    }


    private fun showEmptyVisionText() {
        val emptyText = ResourceUtils.getString(R.string.vision_statement_empty)
        val typeface = FontUtils.getDMSansSemiBold()
        val styledText = StringUtil.applyTypefaceAndColor(emptyText, FontUtils.getDMSansSemiBold(), ProgramManager.getInstance().themedBackgroundColor)
        val plusIcon = ResourceUtils.getDrawable(R.drawable.ic_plus)
        // The prompt uses the themed color for both its words and its plus icon.
        val text = SpannableUtils.appendIcon(styledText, plusIcon, ProgramManager.getInstance().themedBackgroundColor, 2)
        binding.tvVision.typeface = typeface
        binding.tvVision.text = text
    }

    private fun showVisionText() {
        val statement = vision?.statement
        val typeface = FontUtils.getDMSansMedium()
        // Statement words are gray, while the appended arrow uses the themed color.
        val styledText = StringUtil.applyTypefaceAndColor(statement, typeface, ResourceUtils.getColor(R.color.neutral_grayscale_700))
        val arrowRight = ResourceUtils.getDrawable(R.drawable.ic_arrow_right)
        val text = SpannableUtils.appendIcon(styledText, arrowRight, ProgramManager.getInstance().themedBackgroundColor, 2)
        binding.tvVision.typeface = typeface
        binding.tvVision.text = text
    }
}
