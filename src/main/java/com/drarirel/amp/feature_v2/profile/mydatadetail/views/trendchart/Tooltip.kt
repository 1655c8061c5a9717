/*
 * Draws a tooltip box tied to a point on the chart, with a small pointer triangle that connects
 * the box to that point. drawAt works out where the box goes and keeps it inside the chart's
 * horizontal bounds. The box sits above the point and flips below it when it would cross the
 * chart's top. drawAt then draws the white fill, the colored border and the pointer, in that
 * order. The frame it computed is kept in tooltipFrame so that callers can hit-test taps against
 * the tooltip as it was last drawn.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views.trendchart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.drarirel.amp.utils.DimenUnit

open class Tooltip {
    private var frameOfChart: RectF
    private var width = 0f
    private var heigh = 0f
    private val TRIANGLE_HEIGH: Float = DimenUnit.dpToPx(8)
    /**
     * Empty until the first drawAt. An empty RectF's contains returns false, so taps cannot hit a
     * tooltip that was never drawn.
     */
    private var tooltipFrame: RectF = RectF(0f, 0f, 0f, 0f)

    constructor(frameOfChart: RectF, width: Float, heigh: Float) {
        this.frameOfChart = frameOfChart
        this.width = width
        this.heigh = heigh
    }

    /**
     * Moves the line end 1 dp inward and 2 dp back toward the vertex, so the line stops near the
     * box border and does not run into it. The shift is skipped when the corner was clamped onto
     * the chart's left edge.
     */
    private fun drawLeftConnector(
        canvas: Canvas,
        vertexPoint: PointF,
        leftCorner: PointF,
        color: Int,
        above: Boolean
    ) {
        var x = leftCorner.x
        var y = leftCorner.y
        if (above) {
            if (x != frameOfChart.left) {
                x = x + DimenUnit.dpToPx(1).toInt()
                y += DimenUnit.dpToPx(2).toInt()
            }
        } else {
            if (x != frameOfChart.left) {
                x = x + DimenUnit.dpToPx(1).toInt()
                y -= DimenUnit.dpToPx(2).toInt()
            }
        }
        drawLine(canvas, vertexPoint, PointF(x, y), color)
    }

    private fun drawLine(canvas: Canvas, point1: PointF, point2: PointF, color: Int) {
        val paint = Paint()
        paint.color = color
        paint.strokeWidth = DimenUnit.dpToPx(1)
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, paint)
    }

    /**
     * Corners have a 3 dp radius and the stroke is 1 dp wide; a new Paint is made on each call.
     */
    private fun drawRoundFrame(canvas: Canvas, frame: RectF, color: Int, style: Paint.Style) {
        val paint = Paint()
        paint.style = style
        paint.color = color
        paint.strokeWidth = DimenUnit.dpToPx(1)
        canvas.drawRoundRect(frame, DimenUnit.dpToPx(3), DimenUnit.dpToPx(3), paint)
    }

    /**
     * Mirrors drawLeftConnector: the end moves 1 dp left unless the corner sits on the chart's
     * right edge.
     */
    private fun drawRightConnector(
        canvas: Canvas,
        vertexPoint: PointF,
        rightCorner: PointF,
        color: Int,
        above: Boolean
    ) {
        var x = rightCorner.x
        var y = rightCorner.y
        if (above) {
            if (x != frameOfChart.right) {
                x = x - DimenUnit.dpToPx(1).toInt()
                y += DimenUnit.dpToPx(2).toInt()
            }
        } else {
            if (x != frameOfChart.right) {
                x = x - DimenUnit.dpToPx(1).toInt()
                y -= DimenUnit.dpToPx(2).toInt()
            }
        }
        drawLine(canvas, vertexPoint, PointF(x, y), color)
    }

    /**
     * The base corners sit TRIANGLE_HEIGH to each side and TRIANGLE_HEIGH + 2 dp toward the box.
     * Because the box edge is only TRIANGLE_HEIGH from the point, the white triangle reaches 2 dp
     * into the box and paints over the border there. Offsets are truncated to whole pixels.
     */
    private fun drawPointer(canvas: Canvas, point: PointF, color: Int, above: Boolean) {
        val paint = Paint()
        val style = Paint.Style.FILL
        paint.style = style
        paint.color = Color.WHITE
        val vertexPoint = PointF(point.x, point.y)
        val leftCorner = PointF(point.x, point.y)
        val rightCorner = PointF(point.x, point.y)
        if (above) {
            leftCorner.x = leftCorner.x - TRIANGLE_HEIGH.toInt()
            leftCorner.y -= (TRIANGLE_HEIGH + DimenUnit.dpToPx(2).toInt()).toInt()
            rightCorner.x = rightCorner.x + TRIANGLE_HEIGH.toInt()
            rightCorner.y -= (TRIANGLE_HEIGH + DimenUnit.dpToPx(2).toInt()).toInt()
        } else {
            leftCorner.x = leftCorner.x - TRIANGLE_HEIGH.toInt()
            leftCorner.y += (TRIANGLE_HEIGH + DimenUnit.dpToPx(2).toInt()).toInt()
            rightCorner.x = rightCorner.x + TRIANGLE_HEIGH.toInt()
            rightCorner.y += (TRIANGLE_HEIGH + DimenUnit.dpToPx(2).toInt()).toInt()
        }
        // Corners are clamped to the chart's sides, which can make the triangle lopsided near an
        // edge.
        if (leftCorner.x < frameOfChart.left) {
            leftCorner.x = frameOfChart.left
        }
        if (rightCorner.x > frameOfChart.right) {
            rightCorner.x = frameOfChart.right
        }
        // Only the two slanted sides get a colored line; the base is left open into the box.
        drawTriangle(canvas, vertexPoint, leftCorner, rightCorner, Color.WHITE, style)
        drawLeftConnector(canvas, vertexPoint, leftCorner, color, above)
        drawRightConnector(canvas, vertexPoint, rightCorner, color, above)
    }

    private fun drawTriangle(
        canvas: Canvas,
        vertexPoint: PointF,
        leftCorner: PointF,
        rightCorner: PointF,
        color: Int,
        style: Paint.Style
    ) {
        val paint = Paint()
        paint.style = style
        paint.strokeWidth = DimenUnit.dpToPx(1)
        paint.color = color
        val path = Path()
        path.moveTo(vertexPoint.x, vertexPoint.y)
        path.lineTo(leftCorner.x, leftCorner.y)
        path.lineTo(rightCorner.x, rightCorner.y)
        path.lineTo(vertexPoint.x, vertexPoint.y)
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * Example: width 300, heigh 150, TRIANGLE_HEIGH 16, chart left 0 and top 0, touch at (50,
     * 120). The raw minX is -100, which is clamped to 0, so maxX becomes 300. The raw minY is 120
     * - 166 = -46, which is above the top, so the box flips below the point to the range 136..286.
     */
    open fun drawAt(
        canvas: Canvas,
        touchingPoint: PointF,
        entry: BloodPressureEntry,
        color: Int
    ) {
        var minX = touchingPoint.x - width / 2
        var minY = touchingPoint.y - (heigh + TRIANGLE_HEIGH)
        var maxX = touchingPoint.x + width / 2
        var maxY = touchingPoint.y - TRIANGLE_HEIGH
        if (minX < frameOfChart.left) {
            minX = frameOfChart.left
            maxX = minX + width
        }
        // This check runs after the left clamp, so when the box is wider than the chart the right
        // edge wins and the box spills past the left edge.
        if (maxX > frameOfChart.right) {
            maxX = frameOfChart.right
            minX = maxX - width
        }
        val above: Boolean
        if (minY < frameOfChart.top) {
            minY = touchingPoint.y + TRIANGLE_HEIGH
            maxY = touchingPoint.y + (heigh + TRIANGLE_HEIGH)
            above = false
        } else {
            above = true
        }
        tooltipFrame = RectF(minX, minY, maxX, maxY)
        // The border is drawn after the fill, and the pointer is drawn after both, so the
        // pointer's white fill covers part of the border.
        drawRoundFrame(canvas, tooltipFrame, Color.WHITE, Paint.Style.FILL)
        drawRoundFrame(canvas, tooltipFrame, color, Paint.Style.STROKE)
        drawPointer(canvas, touchingPoint, color, above)
    }

    fun getTooltipFrame(): RectF {
        return tooltipFrame
    }

}
