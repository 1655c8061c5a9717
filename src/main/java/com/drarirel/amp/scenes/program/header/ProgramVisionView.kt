/*
 * Vision card: shows the user's vision statement, or an empty-state prompt, as styled text with a
 * trailing inline icon next to a separate edit button. Assigning vision first retints the edit
 * button and then rebuilds the text. Taps on either the text or the button report the current
 * vision, possibly null, through VisionCallback. While the view is attached, a pre-draw listener
 * keeps the ellipsis marker in step with whether the text view reports scrolling.
 */
package com.drarirel.amp.scenes.program.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewPropramVisionBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.SpannableUtils
import com.drarirel.amp.utils.StringUtil

class ProgramVisionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: VisionCallback? = null
    var vision: Vision? = null
        set(value) {
            field = value
            updateEditIcon()
            refreshVision()
        }

    private val binding: ViewPropramVisionBinding
    /**
     * Kept in a field so that onDetachedFromWindow can remove the same instance that
     * onAttachedToWindow registered.
     */
    private val ellipsisPreDrawListener = ViewTreeObserver.OnPreDrawListener { updateEllipsis() }

    init {
        binding = ViewPropramVisionBinding.inflate(LayoutInflater.from(context))
        // The root gets full width and wrap-content height before it is added to this FrameLayout.
        binding.root.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        addView(binding.root)
        setupListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isScrolling is only meaningful after layout, so the ellipsis marker is synced before
        // every draw while attached. Returning true lets the draw proceed.
        viewTreeObserver.addOnPreDrawListener(ellipsisPreDrawListener)
    }

    override fun onDetachedFromWindow() {
        // Paired with the add in onAttachedToWindow, so each attach/detach cycle leaves no
        // listener registered behind.
        viewTreeObserver.removeOnPreDrawListener(ellipsisPreDrawListener)
        super.onDetachedFromWindow()
    }

    private fun setupListeners() {
        binding.mtvVision.setOnClickListener(this::onVisionClick)
        binding.imvEdit.setOnClickListener(this::onEditClick)
    }

    private fun updateEllipsis(): Boolean {
        // Re-evaluated before every frame, so the marker follows text changes and resizes without
        // explicit calls.
        binding.vEllipsis.isVisible = binding.mtvVision.isScrolling()
        return true
    }

    private fun onVisionClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        callback?.onVisionEdit(vision)
    }

    private fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        callback?.onVisionEdit(vision)
    }

    /**
     * Updates content.
     */
    private fun refreshVision() {
        // A null vision leaves the previous text and visibility untouched. A non-null one always
        // makes the root visible, so this method never hides the card.
        vision?.let {
            binding.root.isVisible = true
            if (it.isFilled) {
                showVisionText()
            } else {
                showEmptyVision()
            }
        }
    }

    private fun showEmptyVision() {
        val emptyText = ResourceUtils.getString(R.string.vision_statement_empty)
        val typeface = FontUtils.getDMSansMedium()
        // Empty state: prompt text in grayscale 700, followed by a plus icon tinted with the
        // program's themed background color, with 0 as the last appendIcon argument.
        val styledText = StringUtil.applyTypefaceAndColor(
            emptyText, FontUtils.getDMSansMedium(),
            ResourceUtils.getColor(R.color.neutral_grayscale_700)
        )
        val spannableString =
            SpannableUtils.appendIcon(
                styledText,
                ResourceUtils.getDrawable(R.drawable.ic_circle_plus),
                ProgramManager.getInstance().getThemedBackgroundColor(), 0
            )

        // Update text
        binding.mtvVision.typeface = typeface
        binding.mtvVision.setText(spannableString)
    }

    private fun showVisionText() {
        val visionText = vision?.text
        val typeface = FontUtils.getDMSansMedium()
        // Filled state: the statement in grayscale 900, followed by a pen icon in grayscale 700,
        // with 2 as the last appendIcon argument.
        val styledText = StringUtil.applyTypefaceAndColor(
            visionText, typeface,
            ResourceUtils.getColor(R.color.neutral_grayscale_900)
        )
        val spannableString =
            SpannableUtils.appendIcon(
                styledText,
                ResourceUtils.getDrawable(R.drawable.ic_pen),
                ResourceUtils.getColor(R.color.neutral_grayscale_700), 2
            )

        // Update text
        binding.mtvVision.typeface = typeface
        binding.mtvVision.setText(spannableString)
    }

    private fun updateEditIcon() {
        // A null vision counts as not filled, so the plus icon in the themed color is shown, even
        // though refreshVision leaves the text unchanged for null.
        if (vision?.isFilled == true) {
            val drawable = ResourceUtils.getDrawable(R.drawable.ic_pen)
            drawable.setTint(ResourceUtils.getColor(R.color.neutral_grayscale_700))
            binding.imvEdit.setImageDrawable(drawable)
        } else {
            val drawable = ResourceUtils.getDrawable(R.drawable.ic_circle_plus)
            drawable.setTint(ProgramManager.getInstance().getThemedBackgroundColor())
            binding.imvEdit.setImageDrawable(drawable)
        }
        // The text size is set back to 12 on every vision assignment, whichever branch ran.
        binding.mtvVision.setTextSize(12f)
    }

    interface VisionCallback {
        fun onVisionEdit(vision: Vision?)
    }
}
