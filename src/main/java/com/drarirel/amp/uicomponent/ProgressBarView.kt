/*
 * Draws a horizontal progress bar: a full-width rounded track in barColor, then a fill line over
 * it whose length follows valueAsPercent on a 0 to 100 scale. Setting valueAsPercent triggers a
 * redraw. The fill uses the themed background color from ProgramManager while the view is enabled,
 * and otherwise the track color. The view's height is fixed to the bar thickness plus 1dp.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.graphics.Canvas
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
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attributeSet, defStyleAttr) {
    private val MIN_AS_PERCENT = 0.0f
    private val MAX_AS_PERCENT = 100.0f
    /**
     * Stroke thickness in pixels. It also sets the vertical center of both lines (barWidth / 2)
     * and the measured height.
     */
    var barWidth = DimenUnit.dpToPx(6)
    var barColor = ResourceUtils.getColor(R.color.neutral_grayscale_50)
    /**
     * Values above 100 or below 0 are clamped when drawing, and zero or negative values draw only
     * the track.
     */
    var valueAsPercent = 0f
        set(value) {
            field = value
            // Queues onDraw so a new value shows without the caller having to invalidate.
            invalidate()
        }
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val primaryColor = ProgramManager.getInstance().getThemedBackgroundColor()

        // Both ends are inset by half the stroke because round caps reach half the stroke past
        // each end point; without the inset the caps would be clipped at the view edges.
        val startPadding = barWidth / 2
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = barColor
        paint.strokeWidth = barWidth
        canvas.drawLine(
            startPadding,
            barWidth / 2,
            width - startPadding,
            barWidth / 2,
            paint
        )

        if (valueAsPercent > 0) {
            // Normalizes to 0..1 before clamping; for example, 150 gives 1.5, which is clamped to
            // 1.
            var nowTemp = (valueAsPercent - MIN_AS_PERCENT) / (MAX_AS_PERCENT - MIN_AS_PERCENT)
            nowTemp = when {
                nowTemp > 1f -> {
                    1f
                }
                nowTemp < 0f -> {
                    0f
                }
                else -> {
                    nowTemp
                }
            }
            // Example: width 200, barWidth 6, 50% gives a fill ending at 3 + 0.5 * 194 = 100.
            val nowTempInView: Float = startPadding + nowTemp * (width - 2 * startPadding)
            // When the view is disabled, the fill takes the track color and blends into it.
            paint.color = if (isEnabled) primaryColor else barColor
            paint.strokeWidth = barWidth
            canvas.drawLine(
                startPadding,
                barWidth / 2,
                nowTempInView,
                barWidth / 2,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a 6dp bar gives a view 7dp tall, whatever height the parent offers.
        setMeasuredDimension(widthMeasureSpec, (barWidth + DimenUnit.dpToPx(1)).toInt())
    }
}
