/*
 * Draws the static backdrop of a trend chart on a canvas: a rounded border around the plot area,
 * horizontal grid lines with value labels right of the plot, and vertical grid lines with hour
 * labels above it. getPlotRect insets viewSize by fixed margins and builds a new rectangle on
 * every call, so hourToX and scaleToY always follow the current size. draw runs the border pass,
 * then the horizontal pass, then the vertical pass. The two mapping methods are public, so data
 * can be placed in the same coordinates as the grid.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views.trendchart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF
import com.drarirel.amp.R
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class BackgroundTable(private var viewSize: SizeF, private var scaleMin: Int, private var scaleMax: Int, private var scaleIncreaments: Int, private var hours: IntArray) {

    /**
     * The right and top margins hold the space where draw puts value labels (5dp right of the
     * plot) and hour labels (8dp above it).
     */
    private val MARGIN_RIGHT = DimenUnit.dpToPx(30)
    private val MARGIN_TOP = DimenUnit.dpToPx(20)
    private val MARGIN_LEFT = DimenUnit.dpToPx(5)
    private val MARGIN_BOTTOM = DimenUnit.dpToPx(5)
    private val CORNOR = DimenUnit.dpToPx(5)

    private fun drawBorder(canvas: Canvas, rect: RectF) {
        val mPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = ResourceUtils.getColor(R.color.gray_color_11)
            strokeWidth = DimenUnit.dpToPx(1)
        }

        canvas.drawRoundRect(rect, CORNOR, CORNOR, mPaint)
    }

    private fun drawGridLine(canvas: Canvas, startPoint: PointF, endPoint: PointF) {
        val paint = Paint().apply {
            color = ResourceUtils.getColor(R.color.gray_color_13)
            strokeWidth = 3.0f
        }
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint)
    }

    private fun drawLabel(canvas: Canvas, label: String, pos: PointF) {
        val paint = Paint().apply {
            typeface = FontUtils.getDMSansRegular()
            textSize = DimenUnit.dpToPx(12)
            color = ResourceUtils.getColor(R.color.gray_color_22)
            textAlign = Paint.Align.LEFT
        }
        canvas.drawText(label, pos.x, pos.y, paint)
    }

    /**
     * Only 0, 6, 12 and 18 get text; any other hour yields an empty string, so its label draws
     * nothing while its grid line still appears.
     */
    private fun formatHourLabel(hour: Int): String {
        return when (hour) {
            0 -> "12AM"
            6 -> "6AM"
            12 -> "12PM"
            18 -> "6PM"
            else -> ""
        }
    }

    fun draw(canvas: Canvas) {
        drawBorder(canvas, getPlotRect())

        // Integer division: with scaleMin 40, scaleMax 200 and step 20 this gives 8, so i runs
        // 0..7 and the top value 200 gets no grid line or label, leaving that edge to the border;
        // a step of zero throws ArithmeticException.
        val numOfGrids = (scaleMax - scaleMin) / scaleIncreaments

        //horizontal lines & labels
        for (i in 0 until numOfGrids) {
            // i = 0 is the plot's bottom edge, which the border already draws, so no grid line is
            // added there.
            if (i > 0) {
                val y = scaleToY(i * scaleIncreaments + scaleMin)
                drawGridLine(canvas, PointF(getPlotRect().left, y), PointF(getPlotRect().right, y))
            }

            // Labels go on every second grid value, e.g. 40, 80, 120, 160 in the example above.
            if (i % 2 == 0) {
                val value = i * scaleIncreaments + scaleMin
                var y = scaleToY(value)
                // Labels above the bottom are pushed 3dp down past their line; the bottom label
                // keeps the plot's bottom edge as its baseline.
                if (i > 0) {
                    y += DimenUnit.dpToPx(3)
                }
                drawLabel(canvas, value.toString(), PointF(getPlotRect().right + DimenUnit.dpToPx(5), y))
            }
        }

        //vertical lines & labels
        val hoursSize = hours.size - 1
        // The loop stops before the last entry of hours, so that hour gets no line or label; i = 0
        // skips the line, which for hour 0 would lie on the left border.
        for (i in 0 until hoursSize) {
            if (i > 0) {
                val x = hourToX(hours[i].toFloat())
                drawGridLine(canvas, PointF(x, getPlotRect().top), PointF(x, getPlotRect().bottom))
            }

            val hour = hours[i]
            val hourLabel = formatHourLabel(hour)
            val x = hourToX(hour.toFloat())
            drawLabel(canvas, hourLabel, PointF(x, getPlotRect().top - DimenUnit.dpToPx(8)))

        }
    }

    /**
     * Margins come from dpToPx, so the rectangle is in view pixels.
     */
    fun getPlotRect(): RectF {
        return RectF(MARGIN_LEFT, MARGIN_TOP, viewSize.width - MARGIN_RIGHT, viewSize.height - MARGIN_BOTTOM)
    }

    // hour: 0 -> hours.last()
    fun hourToX(hour: Float): Float {
        if (hour == 0.0f) {
            return getPlotRect().left
        }

        return hour * (getPlotRect().right - getPlotRect().left) / (hours.last() - hours.first()).toFloat() + getPlotRect().left
    }

    /**
     * Inverts the axis because canvas y grows downward, so scaleMax maps to top and scaleMin to
     * bottom; with min 40, max 200 and a 160px tall plot, value 120 gives top + 80 * 160 / 160 =
     * top + 80.
     */
    fun scaleToY(scale: Int): Float {
        if (scaleMax - scale == 0) {
            return getPlotRect().top
        }
        return (scaleMax - scale) * (getPlotRect().bottom - getPlotRect().top) / (scaleMax - scaleMin).toFloat() + getPlotRect().top
    }
}
