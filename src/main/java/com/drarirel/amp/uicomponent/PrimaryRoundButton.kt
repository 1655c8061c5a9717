package com.drarirel.amp.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.ResourceUtils

/**
 * Primary button filled with `buttonColor` from XML or, when it is not set,
 * with the program's color.
 */
class PrimaryRoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {

    @ColorInt
    private var buttonColor: Int? = null
    @DrawableRes
    private var defaultBackgroundRes: Int = R.drawable.background_red

    @ColorInt
    private var defaultTextColorRes: Int = ResourceUtils.getColor(R.color.white)

    init {
        // Attributes must be read before applyColors(), which depends on the values they set.
        readStyleAttributes(attrs)
        applyColors()
    }

    /**
     * Reads custom XML style attributes, including:
     * - `buttonColor`: color used for fill
     * - android:background (default background)
     * - android:textColor (default text color)
     */
    private fun readStyleAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PrimaryRoundButton, 0, 0)
        try {
            // hasValue separates an unset buttonColor from one explicitly set to color 0.
            if (ta.hasValue(0)) {
                buttonColor = ta.getColor(0, 0)
            }
        } finally {
            ta.recycle()
        }

        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.background),
            0, 0
        )
        // 0 means no background attribute was given, so background_red stays.
        val bg = a.getResourceId(0, 0)
        if (bg != 0) defaultBackgroundRes = bg
        a.recycle()

        val b = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textColor),
            0, 0
        )
        // A text color of 0 counts as unset, so the white default stays.
        val txt = b.getColor(0, 0)
        if (txt != 0) defaultTextColorRes = txt
        b.recycle()
    }

    /**
     * Applies the default background and text color, then the fill from
     * buttonColor in XML or, without it, the program's color.
     */
    private fun applyColors() {
        // The defaults are applied first so that the fill below draws over them.
        setBackgroundResource(defaultBackgroundRes)
        setTextColor(defaultTextColorRes)
        // buttonColor (XML) wins if present
        buttonColor?.let { btnColor ->
            if (isInEditMode) {
                // Let the canvas render the tint so you can see it in Design view
                setBackgroundColor(btnColor)
            } else {
                // Runs only outside the layout editor. The editor branch paints the color directly
                // instead.
                ResourceUtils.setButtonFillColor(this, btnColor)
            }
        } ?: run {
            // Without an XML buttonColor, the fill comes from the program's primary color.
            val primaryColor = ProgramManager.getInstance().getDefaultColor()
            ResourceUtils.applyProgramColor(this, primaryColor)
        }
    }
}
