/*
 * Draws a horizontal row of numbered milestone badges, each followed by a progress line, with a
 * status label and a title under each badge. onDraw walks the milestones list in order and gives
 * each entry a slot one badge wide plus one line long. It passes the coordinates to the draw
 * helpers, which build their own Paint objects and pick colours from the milestone's status.
 * onMeasure computes the width with the same slot arithmetic, so a scrolling parent can show the
 * whole row. Setting milestones triggers a new layout and a redraw, while setting currentProgress
 * only invalidates.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.MilestoneProgress.MilestoneStatus
import com.drarirel.amp.utils.FontUtils
import kotlin.jvm.JvmOverloads

class MilestoneProgressContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var currentProgress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The width depends on how many entries there are, so a new list needs requestLayout as well
     * as invalidate. A null or empty list draws nothing.
     */
    var milestones: List<MilestoneInformation>? = null
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * The colour is read once, when the view is constructed, and this instance keeps that value
     * for its whole life.
     */
    private val themeColor = ProgramManager.getInstance().themedBackgroundColor
    private val horizontalMargin: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        24f,
        resources.displayMetrics
    )
    private val progressLineWidth: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5f,
        resources.displayMetrics
    )
    private val progressCompletedLineWidth: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        9f,
        resources.displayMetrics
    )
    private val progressLength: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        120f,
        resources.displayMetrics
    )
    private val levelRadius: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        17f,
        resources.displayMetrics
    )
    private val levelTextSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        resources.displayMetrics
    )
    private val stateTextSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        11f,
        resources.displayMetrics
    )
    private val stateTextMarginTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        resources.displayMetrics
    )
    private val dateTextSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        11f,
        resources.displayMetrics
    )
    private val dateMarginTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        resources.displayMetrics
    )

    /**
     * Draws the given text centred horizontally on centerX, using centerY as the baseline. It uses
     * the theme colour for completed or in-progress milestones and grey for any other status.
     */
    private fun drawDateText(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        dateText: String,
        status: MilestoneStatus
    ) {
        val dateTextPaint = Paint()
        dateTextPaint.textSize = dateTextSize
        dateTextPaint.typeface = FontUtils.getDMSansRegular()
        dateTextPaint.color = when (status) {
            MilestoneStatus.COMPLETED,
            MilestoneStatus.IN_PROGRESS -> themeColor
            else -> Color.parseColor("#757575")
        }
        dateTextPaint.textAlign = Paint.Align.CENTER
        canvas?.drawText(dateText, centerX, centerY, dateTextPaint)
    }

    /**
     * Paints a white disc first, so whatever was drawn beneath it is covered, then draws the
     * status ring or fill, then the level number.
     */
    private fun drawLevelBadge(
        canvas: Canvas?,
        level: Int,
        x: Float,
        y: Float,
        status: MilestoneStatus
    ) {
        val badgeBgPaint = Paint()
        badgeBgPaint.color = Color.WHITE

        val badgeBorderPaint = Paint()

        val levelTextPaint = Paint()
        levelTextPaint.textSize = levelTextSize
        levelTextPaint.textAlign = Paint.Align.CENTER
        levelTextPaint.typeface = FontUtils.getDMSansBold()
        // COMPLETED gives a themed outline with a themed number. IN_PROGRESS gives a solid themed
        // disc with a white number. Any other status gives a grey outline and a grey number.
        when (status) {
            MilestoneStatus.COMPLETED -> {
                badgeBorderPaint.style = Paint.Style.STROKE
                badgeBorderPaint.color = themeColor
                levelTextPaint.color = themeColor
            }
            MilestoneStatus.IN_PROGRESS -> {
                badgeBorderPaint.style = Paint.Style.FILL
                badgeBorderPaint.color = themeColor
                levelTextPaint.color = Color.WHITE
            }
            else -> {
                badgeBorderPaint.style = Paint.Style.STROKE
                badgeBorderPaint.color = Color.parseColor("#757575")
                levelTextPaint.color = Color.parseColor("#757575")
            }
        }

        canvas?.drawCircle(x, y, levelRadius, badgeBgPaint)
        canvas?.drawCircle(x, y, levelRadius, badgeBorderPaint)
        // (descent + ascent) is negative, so subtracting half of it lowers the baseline until the
        // glyphs sit centred on levelRadius, which is the badge's y in onDraw.
        canvas?.drawText(
            level.toString(),
            x,
            levelRadius - (levelTextPaint.descent() + levelTextPaint.ascent()) / 2,
            levelTextPaint
        )
    }

    /**
     * Draws a grey track over the full length, then a thicker themed segment for the ratio, capped
     * at 1. For example, a ratio of 0.25 on the 120dp length fills 30dp, and a ratio of 0 or below
     * adds no segment.
     */
    private fun drawProgressLine(
        canvas: Canvas?,
        x: Float,
        y: Float,
        length: Float,
        ratio: Float
    ) {
        val linePaint = Paint()
        linePaint.color = Color.parseColor("#BFBFBF")
        linePaint.strokeCap = Paint.Cap.ROUND

        linePaint.strokeWidth = progressLineWidth
        canvas?.drawLine(x, y, x + length, y, linePaint)

        var progressRatio = ratio
        if (progressRatio > 1f) {
            progressRatio = 1f
        }
        if (progressRatio > 0f) {
            linePaint.color = themeColor
            linePaint.strokeWidth = progressCompletedLineWidth
            canvas?.drawLine(x, y, x + length * progressRatio, y, linePaint)
        }
    }

    /**
     * Draws the status's own text label, centred on centerX, using the same colour rule as
     * drawDateText.
     */
    private fun drawStateText(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        status: MilestoneStatus
    ) {
        val dateTextPaint = Paint()
        dateTextPaint.textSize = stateTextSize
        dateTextPaint.textAlign = Paint.Align.CENTER
        dateTextPaint.typeface = FontUtils.getDMSansBold()
        dateTextPaint.color = when (status) {
            MilestoneStatus.COMPLETED,
            MilestoneStatus.IN_PROGRESS -> themeColor
            else -> Color.parseColor("#757575")
        }
        canvas?.drawText(status.text, centerX, centerY, dateTextPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (milestones.isNullOrEmpty()) return
        val count = milestones!!.size
        // With a 24dp margin, a 17dp radius and a 120dp line, i = 0 puts the badge centre at 41dp
        // and the line from 58dp to 178dp. i = 1 puts the next badge centre at 195dp, so each line
        // ends at the left edge of the next badge.
        for (i in 0 until count) {
            val milestone = milestones!![i]
            val level = i + 1

            // the progress line starts at the right edge of this milestone's badge
            val lineStartX = horizontalMargin + 2 * levelRadius * level + progressLength * i
            var y = levelRadius

            val status = milestone.getStatus()
            val ratio = milestone.getRatio()

            // The line is drawn before its badge, so the badge's white disc covers the line's
            // rounded starting cap.
            drawProgressLine(canvas, lineStartX, levelRadius, progressLength, ratio)

            val x = lineStartX - levelRadius
            drawLevelBadge(canvas, level, x, y, status)

            // The text rows stack below the badge. The state baseline is at 2 * levelRadius +
            // 16dp, which is 50dp, and the title baseline is 16dp lower, at 66dp.
            y += levelRadius + stateTextMarginTop
            drawStateText(canvas, x, y, status)

            y += dateMarginTop
            drawDateText(canvas, x, y, milestone.getTitle(), status)
        }
    }

    /**
     * The width is both margins plus one badge-and-line slot per milestone. For example, 3
     * milestones give 48 + 3 * 154 = 510dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (milestones.isNullOrEmpty()) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val count = milestones!!.size
        val totalWidth = 2 * horizontalMargin + 2 * levelRadius * count + progressLength * count
        setMeasuredDimension(totalWidth.toInt(), heightMeasureSpec)
    }
}
