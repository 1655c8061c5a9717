/*
 * Draws a blood-pressure chart with diastolic values along x and systolic values along y. It
 * stacks four stage bars from largest to smallest, draws axis labels at fixed thresholds, and can
 * add a dot for one reading. The bar for the reading's range is drawn at full opacity, or the
 * enabled stage's bar if there is no reading, and every other bar at 30%. setData and
 * setEnabledStage set the shared state that onDraw and the coordinate helpers read. All geometry
 * is recomputed from the current width and height on every draw.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import com.drarirel.amp.R
import com.drarirel.amp.schema.healthdata.MyDataAppearance
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.schema.healthdata.MyDataBloodPressure
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.FontUtils
import com.drarirel.amp.utils.ResourceUtils

class BloodPressureStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * When non-null, this switches both axes to their smaller maxima, 150 and 100 instead of 180
     * and 110.
     */
    private var enabledStage: MyDataAppearance.BloodPressureRange? = null
    /**
     * Takes precedence over enabledStage when onDraw picks which bar to highlight.
     */
    private var model: MyDataBloodPressure? = null

    init {
        // A LinearLayout with no background or divider is flagged to draw nothing, so onDraw
        // would never run.
        setWillNotDraw(false)
    }

    private val SYSTOLIC_MIN = 110
    private val SYSTOLIC_MAX = 150
    private val SYSTOLIC_MAX_2 = 180
    /**
     * Threshold values where the stage bars end and where axis labels are drawn.
     */
    private val SYSTOLIC_MEASUREMENTS = intArrayOf(120, 130, 140) // step by 10
    private var DIASTOLIC_MIN = 0
    private val DIASTOLIC_MAX = 100
    private val DIASTOLIC_MAX_2 = 110
    private val DIASTOLIC_MEASUREMENTS = intArrayOf(80, 90) // step by 10
    /**
     * Outermost first, so each later, smaller bar is painted over the one before it and stays
     * visible.
     */
    private val STAGES = arrayOf(
        MyDataAppearance.BloodPressureRange.STAGE_2_HYPERTENSION,
        MyDataAppearance.BloodPressureRange.STAGE_1_HYPERTENSION,
        MyDataAppearance.BloodPressureRange.ELEVATED,
        MyDataAppearance.BloodPressureRange.NORMAL,
    )
    /**
     * The left and bottom margins leave room for the axis labels drawn outside the plot.
     */
    private val MARGIN_LEFT = DimenUnit.dpToPx(30)
    private val MARGIN_BOTTOM = DimenUnit.dpToPx(20)
    private val MARGIN_RIGHT = DimenUnit.dpToPx(5)
    private val MARGIN_TOP = DimenUnit.dpToPx(5)
    private val CORNOR = DimenUnit.dpToPx(5)

    private fun getPlotBounds(): RectF = RectF(
        MARGIN_LEFT,
        MARGIN_TOP,
        width - MARGIN_RIGHT,
        height - MARGIN_BOTTOM
    )

    /**
     * Linear map with the axis maximum at the plot top and SYSTOLIC_MIN at the bottom. With a
     * stage set, a plot height of 200 and top 5, a value of 130 gives (150-130)*200/40+5 = 105.
     */
    private fun systolicToY(systolic: Int): Float {
        if (getSystolicMax() - systolic == 0) return getPlotBounds().top
        return (getSystolicMax() - systolic) * (getPlotBounds().bottom - getPlotBounds().top) / (getSystolicMax() - SYSTOLIC_MIN) + getPlotBounds().top
    }

    /**
     * Maps 0 to the plot's left edge and the axis maximum to its right edge. With no stage, a plot
     * width of 220 and left 30, a value of 80 gives 80*220/110+30 = 190.
     */
    private fun diastolicToX(diastolic: Int): Float {
        if (diastolic == 0) return getPlotBounds().left
        return diastolic * (getPlotBounds().right - getPlotBounds().left) / (getDiastolicMax() - DIASTOLIC_MIN) + getPlotBounds().left
    }

    private fun getSystolicMax() = if (enabledStage != null) SYSTOLIC_MAX else SYSTOLIC_MAX_2

    private fun getDiastolicMax() = if (enabledStage != null) DIASTOLIC_MAX else DIASTOLIC_MAX_2

    /**
     * Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
     * bottom-left.
     */
    private fun drawTopRoundedBar(canvas: Canvas, rect: RectF, color: Int, alpha: Float) {
        // only the bottom-left corner is rounded
        val radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, CORNOR, CORNOR)
        val paint = Paint()
        paint.style = Paint.Style.FILL
        val bar = Path()
        bar.addRoundRect(rect, radii, Path.Direction.CW)
        // An opaque white fill first means the translucent stage colour always blends over white,
        // not over the larger bar underneath.
        paint.color = Color.WHITE
        canvas.drawPath(bar, paint)
        // An alpha of 0.3 becomes 76 (76.5 truncated).
        paint.color = ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
        canvas.drawPath(bar, paint)
    }

    /**
     * Used only for the first, outermost bar, which sits on the view background, so it needs no
     * white underlay.
     */
    private fun drawRoundedBar(canvas: Canvas, rect: RectF, color: Int, alpha: Float) {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
        canvas.drawRoundRect(rect, CORNOR, CORNOR, paint)
    }

    private fun drawSystolicLabel(canvas: Canvas, value: Int) {
        val txt = Paint().apply {
            typeface = FontUtils.getDMSansRegular()
            textSize = DimenUnit.dpToPx(12)
            color = ResourceUtils.getColor(R.color.gray_color_22)
            textAlign = Paint.Align.LEFT
        }
        canvas.drawText(
            value.toString(),
            0f,
            systolicToY(value) + DimenUnit.dpToPx(4),
            txt
        )
    }

    private fun drawDiastolicLabel(canvas: Canvas, value: Int) {
        val txt = Paint().apply {
            typeface = FontUtils.getDMSansRegular()
            textSize = DimenUnit.dpToPx(12)
            color = ResourceUtils.getColor(R.color.gray_color_22)
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText(
            value.toString(),
            diastolicToX(value),
            height - DimenUnit.dpToPx(4),
            txt
        )
    }

    private fun drawDataPoint(canvas: Canvas, systolic: Int, diastolic: Int) {
        val pointPt = PointF(diastolicToX(diastolic), systolicToY(systolic))
        val radius = DimenUnit.dpToPx(4)

        val pt = Paint()
        pt.style = Paint.Style.FILL
        pt.color = Color.WHITE
        // A white disc 2dp wider than the dot is drawn first, leaving a ring around the grey dot.
        canvas.drawCircle(pointPt.x, pointPt.y, DimenUnit.dpToPx(2) + radius, pt)
        pt.color = Color.parseColor("#606060")
        canvas.drawCircle(pointPt.x, pointPt.y, radius, pt)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        STAGES.forEachIndexed { index, stage ->
            val alpha = if (model != null) {
                if (stage == model!!.getBloodPressureRange()) 1f else 0.3f
            } else if (stage == enabledStage) 1f else 0.3f

            // The outermost stage spans the whole plot, from the axis maxima down to the
            // bottom-left corner.
            if (index == 0) {
                drawRoundedBar(
                    canvas, RectF(
                        getPlotBounds().left,
                        systolicToY(getSystolicMax()),
                        diastolicToX(getDiastolicMax()),
                        getPlotBounds().bottom,
                    ),
                    color = stage.color(),
                    alpha = alpha
                )
            } else {
                // Index 1 maps to i=2 (140 and 90), index 2 to i=1 (130 and 80), and index 3 to
                // i=0 (120 and 80). Every bar is anchored at the bottom-left corner.
                val i = SYSTOLIC_MEASUREMENTS.size - index
                val st = SYSTOLIC_MEASUREMENTS[i]
                val dt = if (i == SYSTOLIC_MEASUREMENTS.size - 1) DIASTOLIC_MEASUREMENTS.last() else DIASTOLIC_MEASUREMENTS.first()
                drawTopRoundedBar(
                    canvas, RectF(
                        getPlotBounds().left,
                        systolicToY(st),
                        diastolicToX(dt),
                        getPlotBounds().bottom,
                    ),
                    color = stage.color(),
                    alpha = alpha
                )
            }
        }

        // Labels are drawn after the bars so they are not covered.
        SYSTOLIC_MEASUREMENTS.forEach { drawSystolicLabel(canvas, it) }

        DIASTOLIC_MEASUREMENTS.forEach { drawDiastolicLabel(canvas, it) }

        model?.let {
            // A reading outside the plotted ranges gets no dot. For example, a systolic value of
            // 105, or 160 while a stage is set, is not drawn.
            if (it.systolic in SYSTOLIC_MIN..getSystolicMax() && it.diastolic in DIASTOLIC_MIN..getDiastolicMax()) {
                drawDataPoint(canvas, it.systolic, it.diastolic)
            }
        }
    }

    fun setData(base: MyDataBase?) {
        // Any other MyDataBase subtype, or null, clears the reading.
        model = if (base is MyDataBloodPressure) base else null
        invalidate()
    }

    fun setEnabledStage(stage: MyDataAppearance.BloodPressureRange) {
        // No invalidate here, so the change appears on the next draw.
        enabledStage = stage
    }
}
