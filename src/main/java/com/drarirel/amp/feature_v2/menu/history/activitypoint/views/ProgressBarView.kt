/*
 * Draws one rounded progress bar: a grey track across the full width and, when the value is above
 * min, a thicker coloured fill proportional to (currentValue - min) / (max - min). Setting any of
 * the three values redraws the bar. The fill colour follows isEnabled.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import kotlin.jvm.JvmOverloads

class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    val paint: Paint = Paint()
    var currentValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var max: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var min: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var barWidth: Float = DimenUnit.dpToPx(4)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track ends and the centre line are inset by half the bar plus 1dp, so the round caps
        // and the 2dp-thicker fill stay inside the view. With the 4dp default, the inset is 3dp.
        val startPadingX: Float = barWidth / 2 + DimenUnit.dpToPx(1)
        val y: Float = barWidth / 2 + DimenUnit.dpToPx(1)
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = Color.parseColor("#BFBFBF")
        paint.strokeWidth = barWidth
        canvas.drawLine(startPadingX, y, width - startPadingX, y, paint)

        // For example, min 0, max 200 and current 50 give a ratio of 0.25, so the fill ends a
        // quarter of the way along the inset track. Values above max are capped at a full bar.
        if (max > min && currentValue > min) {
            var ratio = (1f * (currentValue - min)) / (max - min)
            if (ratio > 1f) {
                ratio = 1f
            } else if (ratio < 0) {
                ratio = 0f
            }
            val x = startPadingX + (width - 2 * startPadingX) * (ratio)
            paint.color =
                if (isEnabled) ProgramManager.getInstance().themedBackgroundColor
                else ResourceUtils.getColor(R.color.gray_color_31)
            paint.strokeWidth = barWidth + DimenUnit.dpToPx(2)
            canvas.drawLine(startPadingX, y, x, y, paint)
        } else if (currentValue <= 0) {
            paint.style = Paint.Style.FILL
            paint.color =
                if (isEnabled) ProgramManager.getInstance().themedBackgroundColor
                else ResourceUtils.getColor(R.color.gray_color_31)
            canvas.drawCircle(startPadingX, y, barWidth / 2 + DimenUnit.dpToPx(1), paint)
        }
    }

    /**
     * The height is barWidth plus 2dp, the fill's stroke thickness, which matches the y centre
     * used in onDraw.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            widthMeasureSpec,
            (barWidth + DimenUnit.dpToPx(2)).toInt()
        )
    }
}
