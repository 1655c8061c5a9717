/*
 * Provides a solid pill-shaped button filled with either a styled default color or the program's
 * primary color, shown at half opacity when disabled. The init block reads the attributes before
 * applyStyle, because applyStyle depends on them. In the layout editor it draws only the default
 * fill and text color, with no state handling. At runtime it builds a StateListDrawable and a
 * ColorStateList keyed on the enabled state, so calling setEnabled changes the look without
 * restyling.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import kotlin.jvm.JvmOverloads

class V2PrimaryRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    @ColorInt
    private var buttonDefaultColor: Int = Color.GRAY

    @ColorInt
    private var defaultTextColor: Int = Color.WHITE

    /**
     * When false, runtime styling ignores the program color and fills with buttonDefaultColor.
     */
    private var isApplyClientButtonColor: Boolean = false

    init {
        readAttributes(attrs)
        applyStyle()
    }

    private fun withAlpha(color: Int, alphaFactor: Float): Int {
        // Scales only the alpha channel and keeps RGB: for example, an opaque color's 255 * 0.5 =
        // 127.5 truncates to 127, and a fully transparent color stays transparent.
        val a = (Color.alpha(color) * alphaFactor).toInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(a, r, g, b)
    }

    private fun applyStyle() {
        if (isInEditMode) {
            val cornerRadius = context.resources.getDimension(R.dimen.size_99)
            background = createRoundedDrawable(buttonDefaultColor, cornerRadius)
            setTextColor(defaultTextColor)
        } else {
            val bgColor = ProgramManager.getInstance().getBackgroundColor()
            var primaryColor = ProgramManager.getInstance().resolveColor(bgColor)
            // The program's primary color is used only when the attribute flag is set.
            if (!isApplyClientButtonColor) {
                primaryColor = buttonDefaultColor
            }

            val cornerRadius = context.resources.getDimension(R.dimen.size_99)
            val enabledDrawable = createRoundedDrawable(primaryColor, cornerRadius)

            val disabledColor = withAlpha(primaryColor, 0.5f)
            val disabledDrawable = createRoundedDrawable(disabledColor, cornerRadius)

            val stateDrawable = StateListDrawable().apply {
                // The disabled entry comes first because the first match wins. The pressed and
                // default entries share one drawable, so pressing shows no separate look.
                addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
                addState(intArrayOf(android.R.attr.state_pressed), enabledDrawable)
                addState(intArrayOf(), enabledDrawable)
            }

            // Text also drops to half its alpha when disabled, which matches the background.
            val textColors = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    withAlpha(defaultTextColor, 0.5f),
                    defaultTextColor
                )
            )

            background = stateDrawable
            setTextColor(textColors)
        }
    }

    private fun createRoundedDrawable(color: Int, cornerRadius: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(color)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Index 0 is the fill color (gray by default), index 1 is the text color (white by
        // default, from the field's initial value) and index 2 is the program-color flag (false by
        // default). The TypedArray is recycled afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.V2PrimaryRoundButton, 0, 0).apply {
            buttonDefaultColor = getColor(0, Color.GRAY)
            defaultTextColor = getColor(1, defaultTextColor)
            isApplyClientButtonColor = getBoolean(2, false)
            recycle()
        }
    }
}
