/*
 * Fills in a tooltip for one blood-pressure entry on top of what the base Tooltip draws: an arrow
 * icon in the top-right corner, the reading's time left of that icon, and two rows pairing the
 * systolic and diastolic labels on the left with their values on the right. drawArrowIcon returns
 * the icon's frame, and every other element is placed relative to it, so it runs first. Time and
 * values are drawn only when the entry's data is a MyDataBloodPressure; the labels are drawn in
 * every case.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views.trendchart

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.drarirel.amp.R
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.schema.healthdata.MyDataBloodPressure
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils
import java.util.Calendar
import java.util.Locale

class BloodPressureTooltip(frameOfChart: RectF, startX: Float, startY: Float) : Tooltip(frameOfChart, startX, startY) {

    /**
     * Inner padding from the tooltip frame edges: 12dp top, 10dp left and right.
     */
    private val V_MARGIN = DimenUnit.dpToPx(12)
    private val H_MARGIN = DimenUnit.dpToPx(10)

    /**
     * Places an 8x12dp icon H_MARGIN in from the right edge and V_MARGIN below the top of the
     * tooltip frame, then returns that frame for the other helpers to align to.
     */
    private fun drawArrowIcon(canvas: Canvas): RectF {

        val mPaint = Paint()

        val iconW = DimenUnit.dpToPx(8)
        val iconH = DimenUnit.dpToPx(12)
        val iconFrame = RectF().apply {
            right = getTooltipFrame().right - H_MARGIN
            left = right - iconW
            top = getTooltipFrame().top + V_MARGIN
            bottom = top + iconH
        }

        // The bitmap is decoded on every draw and recycled straight after drawBitmap, so none is
        // held between draws; the object must not be used after recycle.
        val bmp = BitmapFactory.decodeResource(AMPApplication.getContext().resources, R.drawable.ic_arrow_right_757575)
        canvas.drawBitmap(bmp, null, iconFrame, mPaint)
        bmp.recycle()
        return iconFrame
    }

    /**
     * The right-aligned text ends H_MARGIN left of the icon. drawText takes a baseline, so adding
     * half the text height to the icon's center y centers the text on the icon.
     */
    private fun drawTime(canvas: Canvas, calendar: Calendar, frame: RectF){
        val paint = Paint().apply {
            color = ResourceUtils.getColor(R.color.gray_color_31)
            textSize = DimenUnit.dpToPx(8)
            typeface = FontUtils.getDMSansRegular()
            textAlign = Paint.Align.RIGHT
        }

        val rect = Rect()
        paint.apply {
            textSize = DimenUnit.dpToPx(12)
            typeface = FontUtils.getDMSansRegular()
        }

        // The pattern is h:mm a and the result is uppercased, so a lowercase AM/PM marker shows in
        // upper case.
        val time = DateUtil.convertToString(calendar, "h:mm a").uppercase(Locale.getDefault())
        paint.getTextBounds(time, 0, time.length, rect)

        canvas.drawText(time,
                frame.left - H_MARGIN,
                frame.centerY() + rect.height()/2, paint)
    }

    /**
     * Both label rows start at the tooltip's left edge plus H_MARGIN.
     */
    private fun drawLabels(canvas: Canvas, frame: RectF){
        val paint = Paint().apply {
            color = ResourceUtils.getColor(R.color.gray_color_31)
            textSize = DimenUnit.dpToPx(8)
            typeface = FontUtils.getDMSansRegular()
            textAlign = Paint.Align.LEFT
        }

        val rect = Rect()
        paint.apply {
            textSize = DimenUnit.dpToPx(12)
            typeface = FontUtils.getDMSansRegular()
        }
        
        // Systolic label
        var text = ResourceUtils.getString(R.string.blood_pressure_systolic)
        paint.getTextBounds(text, 0, text.length, rect)
        // The systolic baseline is 14dp plus half the text height below the icon's bottom;
        // drawValues uses the same formula with its own text heights.
        val systolicY = frame.bottom + rect.height()/2 + DimenUnit.dpToPx(14)
        canvas.drawText(text,
                getTooltipFrame().left + H_MARGIN,
                systolicY, paint)
        
        // Diastolic label
        text = ResourceUtils.getString(R.string.blood_pressure_diastolic)
        paint.getTextBounds(text, 0, text.length, rect)
        // The diastolic row sits one text height plus 11dp below the systolic baseline, measured
        // from the diastolic text's own bounds.
        canvas.drawText(text,
                getTooltipFrame().left + H_MARGIN,
                systolicY + rect.height() + DimenUnit.dpToPx(11), paint)
    }

    /**
     * Values are right-aligned at the tooltip's right edge minus H_MARGIN, which is also the arrow
     * icon's right side, so numbers of any width end at that x.
     */
    private fun drawValues(canvas: Canvas, systolic: String, diastolic: String, frame: RectF){
        val paint = Paint().apply {
            color = ResourceUtils.getColor(R.color.gray_color_31)
            textSize = DimenUnit.dpToPx(8)
            typeface = FontUtils.getDMSansSemiBold()
            textAlign = Paint.Align.RIGHT
        }

        val rect = Rect()
        paint.apply {
            textSize = DimenUnit.dpToPx(14)
            typeface = FontUtils.getDMSansSemiBold()
        }

        // Systolic value
        paint.getTextBounds(systolic, 0, systolic.length, rect)
        // For a measured height of 20px, the systolic baseline is frame.bottom + 10px + 14dp.
        val systolicY = frame.bottom + rect.height()/2 + DimenUnit.dpToPx(14)
        canvas.drawText(systolic,
                getTooltipFrame().right - H_MARGIN,
                systolicY, paint)
        
        // Diastolic value
        paint.getTextBounds(diastolic, 0, diastolic.length, rect)
        canvas.drawText(diastolic,
                getTooltipFrame().right - H_MARGIN,
                systolicY + rect.height() + DimenUnit.dpToPx(11), paint)
    }

    // in this function, entry has type BloodPressureEntry
    override fun drawAt(canvas: Canvas, touchingPoint: PointF, entry: BloodPressureEntry, attrIndex: Int) {
        // The base Tooltip draws first, so everything below is painted over it.
        super.drawAt(canvas, touchingPoint, entry, attrIndex)

        val arrowFrame = drawArrowIcon(canvas)

        val data = entry.getData()
        if (data is MyDataBloodPressure) {
            val calendar = data.getStartedCalendar()
            // If the record has no start calendar, the time is skipped, but the values and labels
            // are still drawn.
            calendar?.let {
                drawTime(canvas, it, arrowFrame)
            }
            // Values are printed with toString, so they appear as the record stores them, with no
            // unit added.
            drawValues(canvas,data.systolic.toString(),data.diastolic.toString(), arrowFrame)
        }

        drawLabels(canvas, arrowFrame)
    }
}
