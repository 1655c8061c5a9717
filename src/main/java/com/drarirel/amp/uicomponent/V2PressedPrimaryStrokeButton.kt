/*
 * Provides a pill-shaped button that shows an outline in a stroke color at rest and fills with the
 * program's primary color while pressed; its text turns white while pressed. The init block reads
 * two colors from the styled attributes and only then calls applyStyle, which reads them. In the
 * layout editor, applyStyle draws a gray outline with the configured text color and does not touch
 * ProgramManager. At runtime it resolves the primary color from the ProgramManager background
 * color and passes it to applyPressedStyle. applyPressedStyle is public and accepts any View, but
 * it sets text colors only on an AppCompatButton.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import kotlin.jvm.JvmOverloads

class V2PressedPrimaryStrokeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    @ColorInt
    private var buttonDefaultTextColor: Int = Color.GRAY

    @ColorInt
    private var buttonDefaultStrokeColor: Int = Color.GRAY

    init {
        // Index 1 feeds the text color and index 0 the stroke color, and each falls back to gray
        // when unset. The TypedArray is recycled right after reading, so nothing may use it later.
        context.obtainStyledAttributes(attrs, R.styleable.V2PressedPrimaryStrokeButton, 0, 0).apply {
            buttonDefaultTextColor = getColor(1, Color.GRAY)
            buttonDefaultStrokeColor = getColor(0, Color.GRAY)
            recycle()
        }
        applyStyle()
    }

    private fun applyStyle() {
        // This branch runs in the layout editor preview, where ProgramManager is not called.
        if (isInEditMode) {
            val strokeWidth = this.context.resources.getDimension(R.dimen.size_1)

            setTextColor(buttonDefaultTextColor)

            // Create a GradientDrawable with a transparent background for edit mode
            val backgroundDrawable = GradientDrawable().apply {
                setStroke(strokeWidth.toInt(), Color.GRAY)
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@V2PressedPrimaryStrokeButton.context.resources.getDimension(R.dimen.size_99)
            }
            background = backgroundDrawable
        } else {
            val bgColor = ProgramManager.getInstance().getBackgroundColor()

            // The pressed fill color is derived by resolveColor from the program's background
            // color.
            val primaryColor = ProgramManager.getInstance().resolveColor(bgColor)

            applyPressedStyle(this, buttonDefaultStrokeColor, buttonDefaultTextColor, primaryColor)
        }
    }

    fun applyPressedStyle(
        view: View,
        strokeColor: Int,
        textColor: Int,
        pressedFillColor: Int
    ) {
        val strokeWidth = this.context.resources.getDimension(R.dimen.size_1)

        // The first matching state wins, so the empty set, which matches every state, must come
        // last; in the reverse order the pressed entry would never apply.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        )

        // Entries line up with states by index: white while pressed, textColor otherwise.
        val textColors = intArrayOf(
            Color.WHITE,
            textColor
        )

        // Views other than AppCompatButton receive only the background.
        if (view is AppCompatButton) {
            view.setTextColor(ColorStateList(states, textColors))
        }

        val normalShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = view.context.resources.getDimension(R.dimen.size_99)
            setStroke(strokeWidth.toInt(), strokeColor)
            setColor(Color.TRANSPARENT)
        }

        val pressedShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = view.context.resources.getDimension(R.dimen.size_99)
            // A zero-width stroke removes the outline, so the pressed pill is a solid
            // pressedFillColor.
            setStroke(0, Color.TRANSPARENT)
            setColor(pressedFillColor)
        }

        val stateList = StateListDrawable().apply {
            // Pressed is added before the catch-all empty state for the same first-match reason as
            // the text colors.
            addState(intArrayOf(android.R.attr.state_pressed), pressedShape)
            addState(intArrayOf(), normalShape)
        }

        view.background = stateList
    }
}
