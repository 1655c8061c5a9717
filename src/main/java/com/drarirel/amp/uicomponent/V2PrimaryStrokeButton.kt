/*
 * Provides an outlined pill-shaped button whose text and stroke colors can each, on their own,
 * come from the program's primary color or from styled attribute colors, with an optional solid
 * fill. The init block reads five attributes and then calls applyStyle. In the layout editor only
 * the attribute colors are used. At runtime a single GradientDrawable is used, with no state list,
 * so pressed or disabled states do not change the look.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import kotlin.jvm.JvmOverloads

class V2PrimaryStrokeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    @ColorInt
    private var buttonDefaultTextColor: Int = Color.GRAY

    @ColorInt
    private var buttonDefaultStrokeColor: Int = Color.GRAY

    @ColorInt
    private var solidColorBackground: Int = Color.TRANSPARENT

    /**
     * Each flag switches one element to the program's primary color, and both are false unless set
     * in the layout.
     */
    private var isApplyClientColorForText = false
    private var isApplyClientColorForStroke = false

    init {
        // Indices 4 and 3 are the text and stroke colors (gray if unset), index 2 is the fill
        // (transparent if unset), and indices 1 and 0 are the text and stroke flags.
        context.obtainStyledAttributes(attrs, R.styleable.V2PrimaryStrokeButton, 0, 0).apply {
            buttonDefaultTextColor = getColor(4, Color.GRAY)
            buttonDefaultStrokeColor = getColor(3, Color.GRAY)
            solidColorBackground = getColor(2, Color.TRANSPARENT)
            isApplyClientColorForText = getBoolean(1, false)
            isApplyClientColorForStroke = getBoolean(0, false)
            recycle()
        }
        applyStyle()
    }

    private fun applyStyle() {
        // The preview skips ProgramManager and draws the attribute colors directly.
        if (isInEditMode) {
            setTextColor(buttonDefaultTextColor)
            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.size_99)
                setStroke(
                    context.resources.getDimension(R.dimen.size_1).toInt(),
                    buttonDefaultStrokeColor
                )
                setColor(solidColorBackground)
            }
            background = backgroundDrawable
        } else {
            val bgColor = ProgramManager.getInstance().getBackgroundColor()
            val primaryColor = ProgramManager.getInstance().resolveColor(bgColor)

            // The two choices are independent: with only the text flag set, the text takes the
            // primary color and the stroke keeps buttonDefaultStrokeColor.
            val textColor = if (isApplyClientColorForText) primaryColor else buttonDefaultTextColor
            val strokeColor =
                if (isApplyClientColorForStroke) primaryColor else buttonDefaultStrokeColor

            val backgroundDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = context.resources.getDimension(R.dimen.size_99)
                // The stroke width comes from the size_1 dimension, truncated to whole pixels.
                setStroke(
                    context.resources.getDimension(R.dimen.size_1).toInt(),
                    strokeColor
                )
                setColor(solidColorBackground)
            }

            background = backgroundDrawable
            setTextColor(textColor)
        }
    }
}
