/*
 * Draws a horizontal nutrient progress bar: a line across the view, a circle at the day's total as
 * a fraction of the daily target, and gram labels below it. setData stores the inputs and triggers
 * a redraw, and onDraw then picks one of two painters by the custom-mode flag. In range mode the
 * line is split into colored zones from the healthy ranges, and the circle takes the zone color of
 * the current ratio. In custom mode the line is blue up to the circle and gray after it, with a
 * triangle marker at the target. Both modes map a ratio r to x = horizontalPadding + (r /
 * maxDisplayRatio) * usableWidth, and they share the paints and the reused triangle path.
 */
package com.drarirel.amp.features.myfood.dailysummary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.drarirel.amp.schema.myfood.HealthyRange
import kotlin.math.roundToInt

class MyFoodNutrientProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var totalGrams: Int = 0
    /**
     * These are the defaults until setData runs. A target of zero or less makes onDraw draw
     * nothing, which also keeps the ratio divisions below from dividing by zero.
     */
    private var dailyTargetGrams: Int = 38
    /**
     * This ratio maps to the end of the usable width, and totals beyond it are clamped so the
     * circle stops there.
     */
    private var maxDisplayRatio: Float = 2.0f
    private var healthyRanges: List<HealthyRange> = emptyList()
    private var customMode: Boolean = false

    // Colors
    private val colorRed = 0xFFE82326.toInt()
    private val colorYellow = 0xFFF5AE4C.toInt()
    private val colorGreen = 0xFF0B9460.toInt()
    private val colorBlue = 0xFF2196F3.toInt()
    /**
     * Gray comes from MyFoodNutrientRangeUtil, while the other colors repeat its values, so both
     * places must change together to stay in step.
     */
    private val colorGray = MyFoodNutrientRangeUtil.COLOR_GRAY

    // Paints
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Its color is set before every drawLine call because both modes reuse this one paint for
        // several segments. The round cap extends each segment 4 px past its endpoints.
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 28f
        color = 0xFF888888.toInt()
        textAlign = Paint.Align.CENTER
    }

    private val trianglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // Dimensions
    private val lineHeight = 8f
    private val circleRadius = 14f
    private val labelMarginTop = 26f
    private val horizontalPadding = 24f
    /**
     * The last 5% of the track lies beyond usableWidth, so a ratio equal to maxDisplayRatio lands
     * short of the right end; for example, a totalWidth of 400 gives a usableWidth of 380.
     */
    private val endMarginPercent = 0.05f // 5% margin at end

    /**
     * drawTargetTriangle reuses this path and resets it before each use, so no Path is allocated
     * per frame.
     */
    private val trianglePath = Path()

    /**
     * requestLayout re-runs onMeasure and invalidate schedules onDraw with the stored values, so
     * the caller only needs this one call after changing data.
     */
    fun setData(
        totalGrams: Int,
        dailyTargetGrams: Int,
        maxDisplayRatio: Float,
        healthyRanges: List<HealthyRange>,
        isCustomMode: Boolean
    ) {
        this.totalGrams = totalGrams
        this.dailyTargetGrams = dailyTargetGrams
        this.maxDisplayRatio = maxDisplayRatio
        this.healthyRanges = healthyRanges
        this.customMode = isCustomMode
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the default text size this is 14*2 + 26 + 28 + 16 = 98 px. resolveSize honors an
        // exact or at-most height from the parent, while the width always takes the spec's size.
        val desiredHeight = (circleRadius * 2 + labelMarginTop + textPaint.textSize + 16).toInt()
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This guard comes before both modes because each divides totalGrams by the target.
        if (dailyTargetGrams <= 0) return

        if (customMode) {
            drawCustomModeProgress(canvas)
        } else {
            drawRangeModeProgress(canvas)
        }
    }

    /**
     * NON_CUSTOM mode: colored ranges with gram labels
     */
    private fun drawRangeModeProgress(canvas: Canvas) {
        // With no ranges nothing is drawn, not even the gray base line.
        if (healthyRanges.isEmpty()) return

        val viewWidth = width.toFloat()
        val totalWidth = viewWidth - horizontalPadding * 2
        val usableWidth = (1 - endMarginPercent) * totalWidth
        // With y = 18 the circle spans 4 to 32 px vertically, so it fits inside the measured
        // height.
        val y = circleRadius + 4

        // Draw base gray line
        linePaint.color = colorGray
        canvas.drawLine(horizontalPadding, y, horizontalPadding + totalWidth, y, linePaint)

        // Sort ranges by startRatio
        val sortedRanges = healthyRanges
            .filter { it.startRatio != null && it.zone != null }
            .sortedBy { it.startRatio }

        // Draw colored ranges
        for (i in sortedRanges.indices) {
            val range = sortedRanges[i]
            val startRatio = range.startRatio ?: 0f
            // A segment ends where the next range begins, and the last one runs to
            // maxDisplayRatio. Ranges without a start or zone were filtered out before sorting.
            val endRatio = if (i < sortedRanges.size - 1) {
                sortedRanges[i + 1].startRatio ?: maxDisplayRatio
            } else {
                maxDisplayRatio
            }

            val startX = horizontalPadding + (startRatio / maxDisplayRatio) * usableWidth
            val endX = horizontalPadding + (endRatio / maxDisplayRatio) * usableWidth

            linePaint.color = colorForStatus(range.zone)
            // The last segment is stretched to the full track end, covering the 5% margin. For
            // example, with starts 0, 0.8 and 1.2 and a maxDisplayRatio of 2, the last zone runs
            // from 1.2 to the right edge.
            canvas.drawLine(startX, y, if (i == sortedRanges.size - 1) horizontalPadding + totalWidth else endX, y, linePaint)
        }

        // Draw progress circle
        val currentRatio = totalGrams.toFloat() / dailyTargetGrams
        // For example, a 38 g target with 100 g eaten gives 2.63, which is clamped to 2.0 and puts
        // the circle at the end of usableWidth. The circle's color still uses the unclamped ratio.
        val clampedRatio = minOf(currentRatio, maxDisplayRatio)
        val circleX = horizontalPadding + (clampedRatio / maxDisplayRatio) * usableWidth

        circlePaint.color = getColorForValue(currentRatio)
        canvas.drawCircle(circleX, y, circleRadius, circlePaint)

        // Draw labels
        drawRangeModeLabels(canvas, sortedRanges, y, usableWidth)
    }

    private fun drawRangeModeLabels(canvas: Canvas, sortedRanges: List<HealthyRange>, lineY: Float, usableWidth: Float) {
        val labelY = lineY + circleRadius + labelMarginTop

        for (range in sortedRanges) {
            val startRatio = range.startRatio ?: continue
            // Ranges starting at 0 or below get no label. For example, a 38 g target with a start
            // of 0.8 gives 30.4, which rounds to a "30g" label centered on that zone boundary.
            if (startRatio <= 0) continue

            val gramValue = (dailyTargetGrams * startRatio).roundToInt()
            val labelX = horizontalPadding + (startRatio / maxDisplayRatio) * usableWidth

            // Draw gram label
            canvas.drawText("${gramValue}g", labelX, labelY, textPaint)
        }
    }

    /**
     * CUSTOM mode: single gray/blue line with target marker
     */
    private fun drawCustomModeProgress(canvas: Canvas) {
        val viewWidth = width.toFloat()
        val totalWidth = viewWidth - horizontalPadding * 2
        val usableWidth = (1 - endMarginPercent) * totalWidth
        val y = circleRadius + 4

        val currentRatio = totalGrams.toFloat() / dailyTargetGrams
        val clampedRatio = minOf(currentRatio, maxDisplayRatio)
        val circleX = horizontalPadding + (clampedRatio / maxDisplayRatio) * usableWidth

        // Draw gray line (from current progress to end)
        linePaint.color = colorGray
        // Gray is drawn first and blue second, so where the round caps overlap at the circle, blue
        // is on top.
        canvas.drawLine(circleX, y, horizontalPadding + totalWidth, y, linePaint)

        // Draw blue line (from start to current progress)
        linePaint.color = colorBlue
        canvas.drawLine(horizontalPadding, y, circleX, y, linePaint)

        // Draw progress circle (blue)
        circlePaint.color = colorBlue
        canvas.drawCircle(circleX, y, circleRadius, circlePaint)

        // Draw target at 100% position
        val targetX = horizontalPadding + (1f / maxDisplayRatio) * usableWidth
        // The marker starts at the line's lower edge and turns blue once the total reaches the
        // target.
        drawTargetTriangle(canvas, targetX, y + lineHeight / 2, currentRatio >= 1f)

        // Draw target label
        canvas.drawText("${dailyTargetGrams}g", targetX, y + circleRadius + labelMarginTop, textPaint)
    }

    private fun drawTargetTriangle(canvas: Canvas, x: Float, y: Float, isFilled: Boolean) {
        val triangleSize = 8f

        trianglePaint.color = if (isFilled) colorBlue else colorGray
        trianglePath.reset()
        // The result is a downward-pointing triangle 16 px wide and 8 px tall with its apex
        // centered on x.
        trianglePath.moveTo(x - triangleSize, y)
        trianglePath.lineTo(x + triangleSize, y)
        trianglePath.lineTo(x, y + triangleSize)
        trianglePath.close()
        canvas.drawPath(trianglePath, trianglePaint)
    }

    /**
     * Ranges are checked from the highest start down, and the zone of the first start at or below
     * the ratio is returned; starts 0, 0.8 and 1.2 with a ratio of 1.0 pick the 0.8 range. If none
     * qualifies, the first range in the unsorted list is used, or gray if there is none.
     */
    private fun getColorForValue(ratio: Float): Int {
        val sortedRanges = healthyRanges
            .filter { it.startRatio != null && it.zone != null }
            .sortedByDescending { it.startRatio }

        for (range in sortedRanges) {
            val startRatio = range.startRatio ?: continue
            if (ratio >= startRatio) {
                return colorForStatus(range.zone)
            }
        }
        return healthyRanges.firstOrNull()?.zone?.let { colorForStatus(it) } ?: colorGray
    }

    /**
     * Matching ignores case, and null or unknown zones become gray.
     */
    private fun colorForStatus(status: String?): Int {
        return when (status?.uppercase()) {
            "INSUFFICIENT", "EXCESS" -> colorRed
            "LOW", "HIGH" -> colorYellow
            "OPTIMAL" -> colorGreen
            else -> colorGray
        }
    }
}
