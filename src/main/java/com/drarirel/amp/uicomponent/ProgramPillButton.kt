/*
 * Implements a pill button with five color styles chosen by an enum, either from XML or later
 * through setType. The constructor sets the font, centering, casing and a touch-feedback
 * foreground, then maps the first ProgramPillButton attribute to a Type by ordinal. setType swaps
 * in a fill or border drawable and colors it. FILL and BORDER take the program's themed background
 * color from ProgramManager, while the other styles use fixed palette colors.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

/**
 * ProgramPillButton
 *
 * A rounded pill-shaped button custom view that supports multiple visual styles:
 *
 * - FILL: White text on a background-colored fill
 * - BORDER: Colored text with a matching stroke
 * - PURPLE_BORDER: Eggplant colored text and stroke
 * - WHITE_BORDER: White colored text and stroke
 * - GRAY_BORDER: Gray text and stroke
 */

class ProgramPillButton : AppCompatButton {

    /**
     * Order matters because the XML integer is mapped by ordinal: 0 is FILL, 1 BORDER, 2
     * WHITE_BORDER, 3 PURPLE_BORDER and 4 GRAY_BORDER.
     */
    enum class Type {
        FILL,           // background colored, white text
        BORDER,         // colored stroke, colored text
        WHITE_BORDER,   // white stroke, white text
        PURPLE_BORDER,  // eggplant (purple) stroke, eggplant text
        GRAY_BORDER     // gray stroke, gray text
    }

    private var type: Type? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Resolved through the theme so values supplied by the theme or style also apply; the
        // array is recycled after applyAttributes has read it.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgramPillButton, 0, 0)
        applyAttributes(a)
        a.recycle()
    }

    private fun applyAttributes(a: TypedArray) {
        typeface = FontUtils.getDMSansSemiBold()
        textAlignment = TEXT_ALIGNMENT_CENTER
        gravity = Gravity.CENTER
        isAllCaps = false
        // Set as the foreground so the press feedback stays visible when setType replaces the
        // background.
        foreground = ResourceUtils.getStyledDrawable(R.attr.selectableItemBackground)

        // Defaults to FILL when the attribute is absent; any value given must be a valid ordinal
        // of Type.
        val typeValue = a.getInt(0, Type.FILL.ordinal)
        setType(Type.entries[typeValue])
    }

    /**
     * Public, so the style can be changed after inflation; each call assigns the background
     * drawable again before coloring it.
     */
    fun setType(pillType: Type) {
        type = pillType
        when (pillType) {
            Type.FILL -> {
                background = ResourceUtils.getDrawable(R.drawable.background_founders_red_pill_fill)
                // The fill drawable is tinted with the themed program color and paired with white
                // text.
                val bgColor = ProgramManager.getInstance().getThemedBackgroundColor()
                ResourceUtils.applyProgramColor(this, bgColor)
                setTextColor(Color.WHITE)
            }

            Type.BORDER -> {
                // BORDER uses the same themed color for both stroke and text, so the two always
                // match.
                val color = ProgramManager.getInstance().getThemedBackgroundColor()

                background = ResourceUtils.getDrawable(R.drawable.background_founders_red_pill_border)
                ResourceUtils.setButtonStrokeColor(this, color)
                setTextColor(color)
            }

            Type.PURPLE_BORDER -> {
                val borderColor = ResourceUtils.getColor(R.color.brand_primary_eggplant)
                // The four border styles share one border drawable and differ only in the color
                // used for stroke and text.
                background = ResourceUtils.getDrawable(R.drawable.background_founders_red_pill_border)
                ResourceUtils.setButtonStrokeColor(this, borderColor)
                setTextColor(borderColor)
            }

            Type.WHITE_BORDER -> {
                val borderColor = ResourceUtils.getColor(R.color.neutral_grayscale_50)
                background = ResourceUtils.getDrawable(R.drawable.background_founders_red_pill_border)
                ResourceUtils.setButtonStrokeColor(this, borderColor)
                setTextColor(borderColor)
            }

            Type.GRAY_BORDER -> {
                val grayColor = ResourceUtils.getColor(R.color.neutral_grayscale_800)
                background = ResourceUtils.getDrawable(R.drawable.background_founders_red_pill_border)
                ResourceUtils.setButtonStrokeColor(this, grayColor)
                setTextColor(grayColor)
            }
        }
    }
}
