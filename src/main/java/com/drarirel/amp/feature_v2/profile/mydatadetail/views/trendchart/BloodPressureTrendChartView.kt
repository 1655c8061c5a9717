/*
 * Draws a blood-pressure trend chart: a grid on the hour axis (0–24) and the value axis (60–200 in
 * steps of 20), one pair of points per blood-pressure record, and a tooltip for the point that was
 * tapped. The grid object is created on the first draw, and every position mapping goes through
 * it. Each onDraw rebuilds the list of plotted entries from the models. onTouchEvent then
 * hit-tests against the entries and tooltip frame from the last draw. Two fields hold the
 * selection, tooltipPoint and tooltipEntry, and are always set or cleared together; setData clears
 * both.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views.trendchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SizeF
import android.view.MotionEvent
import android.widget.LinearLayout
import com.drarirel.amp.R
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.schema.healthdata.MyDataBloodPressure
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import java.util.Calendar

class BloodPressureTrendChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val HOURS = intArrayOf(0, 6, 12, 18, 24)
    private val TOOLTIP_WIDTH = DimenUnit.dpToPx(165)
    private val TOOLTIP_HEIGH = DimenUnit.dpToPx(80)
    private val MIN_VALUE = 60
    private val MAX_VALUE = 200
    private val INCREAMENTS = 20

    /**
     * Stays null until the first onDraw, so until then hourToX and valueToY return 0.
     */
    private var backgroundTable: BackgroundTable? = null
    private var tooltip: BloodPressureTooltip? = null
    private var entries: ArrayList<BloodPressureEntry> = ArrayList()
    private var tooltipPoint: PointF? = null
    private var tooltipEntry: BloodPressureEntry? = null
    private var models: List<MyDataBase> = ArrayList()
    /**
     * Called with a record's data when a tap lands inside the visible tooltip frame; the default
     * does nothing.
     */
    var tooltipClicked: (MyDataBase) -> Unit = { }

    /**
     * Turns time of day into a fractional hour before mapping it, for example 14:30 gives 14 +
     * 30/60 = 14.5.
     */
    private fun timeToX(calendar: Calendar?): Float {
        if (calendar == null) {
            return 0f
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f
        return hourToX(hour)
    }

    /**
     * Rebuilds entries on every draw, so hit-testing uses the positions from the most recent
     * frame. Only MyDataBloodPressure records with both values inside 60..200 inclusive are
     * plotted; a systolic of 210 drops the whole record. Each entry is linked to the next one in
     * model order, and the last one gets null.
     */
    private fun drawEntries(canvas: Canvas) {
        entries.clear()
        models.forEach {
            if (it is MyDataBloodPressure) {
                if (MIN_VALUE <= it.systolic && it.systolic <= MAX_VALUE &&
                    MIN_VALUE <= it.diastolic && it.diastolic <= MAX_VALUE
                ) {
                    val x = timeToX(it.getStartedCalendar())

                    val systolicCenter = PointF(x, valueToY(it.systolic))
                    val diastolicCenter =
                        PointF(x, valueToY(it.diastolic))

                    val entry = BloodPressureEntry(
                        systolicCenter, diastolicCenter, it.color, it
                    )
                    entries.add(entry)
                }
            }
        }
        for (i in 0 until entries.size) {
            entries[i].drawConnections(
                canvas, if (i < entries.size - 1) entries[i + 1] else null
            )
        }
    }

    private val chartFrame: RectF
        private get() = backgroundTable?.getPlotRect() ?: RectF(0f, 0f, 0f, 0f)

    private fun hourToX(hour: Float): Float {
        return backgroundTable?.hourToX(hour) ?: 0f
    }

    private val isTooltipShown: Boolean
        private get() = tooltipPoint != null && tooltipEntry != null

    private fun valueToY(value: Int): Float {
        return backgroundTable?.scaleToY(value) ?: 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The grid is sized from width and height at the first draw and kept after that.
        if (backgroundTable == null) {
            backgroundTable =
                BackgroundTable(
                    SizeF(width.toFloat(), height.toFloat()),
                    MIN_VALUE,
                    MAX_VALUE,
                    INCREAMENTS,
                    HOURS
                )
        }
        backgroundTable?.draw(canvas)
        drawEntries(canvas)

        // The tooltip and highlight are drawn last so they sit on top of the grid and the plotted
        // points.
        val _tooltipPoint = tooltipPoint ?: return
        val _tooltipEntry = tooltipEntry ?: return
        tooltip?.drawAt(
            canvas, _tooltipPoint, _tooltipEntry, ResourceUtils.getColor(R.color.red_color)
        )
        _tooltipEntry.drawHighlight(canvas, _tooltipPoint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN changes the selection; other actions go straight to super.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (tooltip == null) {
                // Created on the first tap, using the plot rectangle that exists at that moment.
                tooltip = BloodPressureTooltip(chartFrame, TOOLTIP_WIDTH, TOOLTIP_HEIGH)
            }
            val touchedPoint = PointF(event.x, event.y)
            run {
                // A tap inside the frame of a visible tooltip fires the callback and hides the
                // tooltip without choosing a new point.
                if (isTooltipShown && tooltip?.getTooltipFrame()?.contains(
                        touchedPoint.x, touchedPoint.y
                    ) == true
                ) {
                    tooltipEntry?.getData()?.let { tooltipClicked.invoke(it) }
                    tooltipPoint = null
                    tooltipEntry = null
                    return@run
                }
                tooltipPoint = null
                tooltipEntry = null
                // All entries are scanned with no early exit, so a later match replaces an earlier
                // one. Within one entry, a diastolic hit wins over a systolic hit. A tap that hits
                // nothing leaves the tooltip hidden.
                for (entry in entries) {
                    if (entry.hitsSystolic(touchedPoint)) {
                        tooltipPoint = entry.getSystolicCenter()
                        tooltipEntry = entry
                    }
                    if (entry.hitsDiastolic(touchedPoint)) {
                        tooltipPoint = entry.getDiastolicCenter()
                        tooltipEntry = entry
                    }
                }
            }
            invalidate()
        }
        return super.onTouchEvent(event)
    }

    /**
     * New data drops the current selection, because the selected entry comes from the old list.
     */
    fun setData(models: List<MyDataBase>) {
        this.models = models
        tooltipPoint = null
        tooltipEntry = null
        invalidate()
    }
}
