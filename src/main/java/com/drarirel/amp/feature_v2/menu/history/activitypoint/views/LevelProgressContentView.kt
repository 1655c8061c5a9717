/*
 * Draws a horizontal level-progress track on a canvas, with one numbered circle per entry of
 * progressList, a grey line after each circle that fills with the theme colour, the threshold
 * under each line end, and a trailing "extra" line after the last level. The entries are
 * cumulative point thresholds; currentProgress is compared against them, and currentLevel picks
 * each circle's state. Callers set these three properties, and each setter redraws the view.
 * onMeasure sizes the view from the number of levels, and onDraw lays every element out from that
 * count and the view width.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.NumberUtils
import com.drarirel.amp.utils.ResourceUtils
import kotlin.math.min

class LevelProgressContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Read once when the view is built, so a later change in ProgramManager does not recolour an
     * existing view.
     */
    private val THEME_COLOR = ProgramManager.getInstance().themedBackgroundColor
    /**
     * All sizes below are given in dp and converted to pixels with the device density at
     * construction time.
     */
    private val horizontalMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
    )

    // Progress line
    private val progressLineWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
    private val progressCompletedLineWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9f, resources.displayMetrics)

    /**
     * This fixed line length applies only when there are three or more levels; with one or two
     * levels, onDraw stretches the lines to fill the width.
     */
    private val progressLength =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, resources.displayMetrics)

    // Extra progress line
    private val extraProgressLength =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics)
    /**
     * The number of points beyond the last threshold that fills the extra line completely: 500
     * extra points fills half of it.
     */
    private val extraProgressMax = 1000
    private val extraProgressMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)

    // Level marker
    private val levelRadius =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, resources.displayMetrics)

    private val levelTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)

    private val stateTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics
    )
    private val stateTextMarginTop =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)

    private val pointTextSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 11f, resources.displayMetrics
    )
    private val pointMarginTop =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics)

    /**
     * Calls requestLayout as well as invalidate, because the level count changes the measured
     * width.
     */
    var progressList: List<Int>? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * The size does not depend on this value, so a redraw is enough.
     */
    var currentLevel = 0
        set(value) {
            field = value
            invalidate()
        }

    var currentProgress = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val list = progressList ?: return
        if (list.isEmpty()) return

        list.forEachIndexed { index, endProgress ->
            val level = index + 1
            val levelInterval = levelRadius * 2
            // The first level starts at 0, and each later level starts at the previous threshold:
            // for [100, 300], level 2 spans 100..300.
            val startProgress = progressList?.getOrNull(index - 1) ?: 0
            val pLength: Float
            // With one level, the line takes whatever width is left after the margins, one circle
            // and the extra line. With 360dp of width that is 360-100-12-34-48 = 166dp. With two
            // levels the remainder is split in half: (360-100-12-68-48)/2 = 66dp.
            when (progressList?.size) {
                1 -> {
                    pLength = width - extraProgressLength - extraProgressMargin - levelInterval - horizontalMargin * 2
                }
                2 -> {
                    pLength =
                        (width - extraProgressLength - extraProgressMargin - levelInterval * 2 -
                                horizontalMargin * 2) / 2
                }
                else -> {
                    pLength = progressLength
                }
            }

            // Each circle sits after the circles and lines before it. With 120dp lines, level 1
            // centres at 34+24-17 = 41dp, with its line from 58dp to 178dp. Level 2 centres at
            // 68+24+120-17 = 195dp, so its left edge touches the end of the previous line.
            val cX = ((levelInterval * level) + horizontalMargin + (index * pLength)) -
                    levelRadius
            val cY = levelRadius

            val pX = cX + levelRadius
            val pY = levelRadius

            // When currentLevel is 0 or below, every level is NOT_COMPLETED.
            val state = when {
                level == currentLevel -> {
                    LevelState.IN_PROGRESS
                }

                level in 1 until currentLevel -> {
                    LevelState.COMPLETED
                }

                else -> {
                    LevelState.NOT_COMPLETED
                }
            }
            // With a start of 100, an end of 300 and currentProgress 200, the ratio is 0.5. Below
            // the start, the ratio is negative and drawProgressLine paints no fill.
            val ratio = (currentProgress - startProgress).toFloat() / (endProgress - startProgress)
            drawProgressLine(
                canvas = canvas,
                startX = pX,
                startY = levelRadius,
                length = pLength,
                ratio = ratio.coerceAtMost(1f)
            )

            // Only after the last level: the extra line shows points above the final threshold,
            // with one label below it and one above it.
            if (index == list.size - 1) {
                val extraProgress = when {
                    currentProgress > endProgress -> {
                        (currentProgress - endProgress).toFloat() / extraProgressMax
                    }

                    else -> {
                        0f
                    }
                }
                drawProgressLine(
                    canvas = canvas,
                    startX = pX + pLength + extraProgressMargin,
                    startY = pY,
                    length = extraProgressLength,
                    ratio = extraProgress
                )
                drawLabel(
                    canvas = canvas,
                    x = pX + pLength + extraProgressMargin + extraProgressLength * 0.5f,
                    y = pY + pointMarginTop,
                    text = ResourceUtils.getString(R.string.program_status_level_extra_points)
                )
                // Half the circle radius down from the top, which places this label above the
                // line.
                drawLabel(
                    canvas = canvas,
                    x = pX + pLength + extraProgressMargin + extraProgressLength * 0.5f,
                    y = pY * 0.5f,
                    text = ResourceUtils.getString(R.string.program_status_level_keep_going)
                )
            }

            // Each marker is drawn after the line that ends at its left edge, so the white circle
            // covers that line's round cap.
            drawLevelMarker(canvas, level, cX, cY, state)
            drawStateText(canvas, cX, cY + levelRadius + stateTextMarginTop, state)

            drawPointText(
                canvas,
                pX + pLength,
                pY + pointMarginTop,
                endProgress
            )
        }
    }

    /**
     * Three levels give 34*3 + 48 + 120*3 + 100 + 12 = 622dp. This is wider than most screens,
     * which is why LevelProgressView wraps this view in a horizontal scroll.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val list = progressList
        if (list.isNullOrEmpty()) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val numberOfItems = list.size
        val totalWidth = if (progressList?.size in 1..2) {
            widthMeasureSpec
        } else {
            (levelRadius * 2 * numberOfItems + horizontalMargin * 2 + progressLength * numberOfItems + extraProgressLength + extraProgressMargin).toInt()
        }
        val totalHeight = heightMeasureSpec

        setMeasuredDimension(totalWidth, totalHeight)
    }

    /**
     * A white fill is painted first so that lines beneath the circle are hidden. A second pass
     * then draws a ring or a filled disc, depending on state.
     */
    private fun drawLevelMarker(
        canvas: Canvas?,
        level: Int,
        x: Float,
        y: Float,
        state: LevelState
    ) {
        val paintBackground = Paint().apply {
            color = Color.WHITE
        }
        val paintForeground = Paint()

        val textPaint = Paint().apply {
            textSize = levelTextSize
            textAlign = Paint.Align.CENTER
            typeface = FontUtils.getDMSansBold()
        }
        when (state) {
            LevelState.COMPLETED -> {
                paintForeground.style = Paint.Style.STROKE
                paintForeground.color = THEME_COLOR
                textPaint.color = THEME_COLOR
            }

            LevelState.IN_PROGRESS -> {
                paintForeground.style = Paint.Style.FILL
                paintForeground.color = THEME_COLOR
                textPaint.color = Color.WHITE
            }

            LevelState.NOT_COMPLETED -> {
                paintForeground.style = Paint.Style.STROKE
                paintForeground.color = Color.parseColor("#757575")
                textPaint.color = Color.parseColor("#757575")
            }
        }
        canvas?.drawCircle(x, y, levelRadius, paintBackground)
        canvas?.drawCircle(x, y, levelRadius, paintForeground)

        // Ascent is negative, so subtracting half of ascent plus descent from the centre y centres
        // the digits vertically. The code uses levelRadius here, which equals y for every call in
        // onDraw.
        val textHeight = textPaint.descent() + textPaint.ascent()
        val textOffset = levelRadius - textHeight / 2
        canvas?.drawText(
            "$level",
            x,
            textOffset,
            textPaint
        )
    }

    /**
     * Draws the full grey track first, then draws a thicker themed segment over it for the filled
     * share. Ratios above 1 are capped at 1.
     */
    private fun drawProgressLine(
        canvas: Canvas?,
        startX: Float,
        startY: Float,
        length: Float,
        ratio: Float
    ) {
        val paint = Paint().apply {
            color = Color.parseColor("#BFBFBF")
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressLineWidth
        }
        canvas?.drawLine(startX, startY, startX + length, startY, paint)

        if (ratio > 0) {
            val rt = min(1f, ratio)
            paint.apply {
                color = THEME_COLOR
                strokeWidth = progressCompletedLineWidth
            }
            canvas?.drawLine(startX, startY, startX + rt * length, startY, paint)
        }
    }

    private fun drawStateText(canvas: Canvas?, x: Float, y: Float, state: LevelState) {
        val textPaint = Paint().apply {
            textSize = stateTextSize
            textAlign = Paint.Align.CENTER
            typeface = FontUtils.getDMSansSemiBold()
        }
        textPaint.color = when (state) {
            LevelState.COMPLETED -> {
                THEME_COLOR
            }

            LevelState.IN_PROGRESS -> {
                THEME_COLOR
            }

            LevelState.NOT_COMPLETED -> {
                Color.parseColor("#757575")
            }
        }
        canvas?.drawText(state.text, x, y, textPaint)
    }

    /**
     * Right-aligned at the end of a level's line, so the threshold number finishes where the next
     * circle begins.
     */
    private fun drawPointText(canvas: Canvas?, x: Float, y: Float, point: Int) {
        val textPaint = Paint().apply {
            textSize = pointTextSize
            textAlign = Paint.Align.RIGHT
            typeface = FontUtils.getDMSansRegular()
        }
        textPaint.color = Color.parseColor("#1d1d1d")
        textPaint.textAlign = Paint.Align.RIGHT
        canvas?.drawText(NumberUtils.formatInteger(point), x, y, textPaint)
    }

    /**
     * Reuses the state-text size for the italic captions around the extra line.
     */
    private fun drawLabel(canvas: Canvas?, x: Float, y: Float, text: String) {
        val textPaint = Paint().apply {
            textSize = stateTextSize
            textAlign = Paint.Align.CENTER
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
        }
        textPaint.color = Color.parseColor("#1d1d1d")
        canvas?.drawText(text, x, y, textPaint)
    }
}
