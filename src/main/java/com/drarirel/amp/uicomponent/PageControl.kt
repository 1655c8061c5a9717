/*
 * Draws a centered row of fixed-size dots, one per page, with the current page painted in the
 * lighter color. setPageCount triggers a new measure and draw, and setCurrentPage clamps its index
 * and redraws.
 */
package com.drarirel.amp.uicomponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.drarirel.amp.R
import com.drarirel.amp.utils.ResourceUtils

/**
 * PageControl: Draws a series of dots to indicate the current page.
 */
class PageControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Radius and gap are 4dp and 8dp converted to pixels for the current display density.
     */
    private val dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    private val dotSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    private var pageCount = 0
    private var currentPage = 0

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ResourceUtils.getColor(R.color.neutral_grayscale_700)
    }

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ResourceUtils.getColor(R.color.neutral_grayscale_50)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (pageCount == 0) return

        // Example: 3 pages at 4dp radius and 8dp spacing give 3*8 + 2*8 = 40dp, so startX lands on
        // the center of the first dot, half the leftover width plus one radius in from the left
        // edge.
        val totalWidth = (pageCount * dotRadius * 2) + ((pageCount - 1) * dotSpacing)
        val startX = ((width - totalWidth) / 2f) + dotRadius
        val centerY = height / 2f

        for (i in 0 until pageCount) {
            // Each dot center sits one diameter plus one gap, 16dp, to the right of the previous
            // one.
            val centerX = startX + i * (dotRadius * 2 + dotSpacing)
            val paint = if (i == currentPage) activePaint else inactivePaint
            canvas.drawCircle(centerX, centerY, dotRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the same width formula as onDraw; with zero pages the formula gives minus one gap,
        // which coerceAtLeast turns into 0.
        val desiredWidth = ((pageCount * dotRadius * 2) + ((pageCount - 1) * dotSpacing)).toInt().coerceAtLeast(0)
        val desiredHeight = (dotRadius * 2).toInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    fun setCurrentPage(index: Int) {
        // Clamps to the valid range, so index 5 with 3 pages selects page 2.
        currentPage = index.coerceIn(0, pageCount - 1)
        invalidate()
    }

    fun setPageCount(count: Int) {
        pageCount = count
        // requestLayout is needed because the measured width depends on the page count.
        requestLayout()
        invalidate()
    }
}
