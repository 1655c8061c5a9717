/*
 * Holds one blood-pressure reading as two screen points, a systolic point drawn as a filled dot
 * and a diastolic point drawn as a diamond, along with the data record they came from.
 * drawConnections draws the dashed line between the two points first, then solid connectors to the
 * previous entry's matching points, and the markers last so they sit above every line.
 * drawHighlight redraws a marker only when the given point equals one of the stored centers
 * exactly. hitsSystolic and hitsDiastolic test a touch against a square around each center.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail.views.trendchart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.drarirel.amp.R
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class BloodPressureEntry(private var systolicCenter: PointF,private var diastolicCenter: PointF,private var color: Int,private var data:  MyDataBase) {

    /**
     * Marker sizes in pixels; the diamond reaches 5dp from its center to each corner.
     */
    private val DOT_RADIUS = DimenUnit.dpToPx(4)
    private val DIAMOND_RADIUS = DimenUnit.dpToPx(5)

    /**
     * Builds a closed three-point path and draws it with the given style; drawDiamond calls it
     * twice with FILL to paint the two halves.
     */
    private fun drawTriangle(canvas: Canvas, p1: PointF, p2: PointF, p3: PointF, color: Int, style: Paint.Style ){
        val paint = Paint().apply {
            this.style = style
            strokeWidth = DimenUnit.dpToPx(1)
            this.color = color
        }

        val path = Path().apply {
            moveTo(p1.x , p1.y)
            lineTo(p2.x , p2.y)
            lineTo(p3.x , p3.y)
            // The path returns to p1 and is closed, so a stroked triangle gets all three edges.
            lineTo(p1.x , p1.y)
            close()
        }

        canvas.drawPath(path, paint)
    }

    fun drawHighlight(canvas: Canvas, centerPoint: PointF) {
        // Exact float equality: the point must be one of this entry's own centers, such as a value
        // from getSystolicCenter, not a nearby touch position.
        if (centerPoint.x == systolicCenter.x && centerPoint.y == systolicCenter.y) {
            drawDot(canvas, systolicCenter, color)
        }

        if (centerPoint.x == diastolicCenter.x && centerPoint.y == diastolicCenter.y) {
            drawDiamond(canvas, diastolicCenter, color)
        }
    }

    fun drawConnections(canvas: Canvas, preEntry: BloodPressureEntry?) {
        drawDashedLine(canvas, systolicCenter, diastolicCenter)

        // With a null preEntry only the dashed line and the two markers are drawn.
        if (preEntry != null) {
            drawConnector(canvas,systolicCenter,preEntry.systolicCenter )
            drawConnector(canvas,diastolicCenter, preEntry.diastolicCenter)
        }

        drawDot(canvas, systolicCenter , color)
        drawDiamond(canvas, diastolicCenter , color)
    }

    /**
     * Two filled triangles sharing the left-right diagonal form a rhombus whose corners lie
     * DIAMOND_RADIUS left, up, right and down of the center.
     */
    fun drawDiamond(canvas: Canvas, centerPoint: PointF, color: Int) {

        val paint = Paint()
        val fillStyle = Paint.Style.FILL

        paint.style = fillStyle
        paint.color = Color.WHITE

        val left = PointF(centerPoint.x - DIAMOND_RADIUS , centerPoint.y)
        val top = PointF(centerPoint.x, centerPoint.y - DIAMOND_RADIUS)
        val right = PointF(centerPoint.x + DIAMOND_RADIUS, centerPoint.y)
        val bottom = PointF(centerPoint.x, centerPoint.y + DIAMOND_RADIUS)

        drawTriangle(canvas, left,top,right,color,fillStyle)
        drawTriangle(canvas, left,bottom,right,color,fillStyle)

        // White 1dp strokes along the four edges outline the diamond against the lines beneath it.
        drawLine(canvas,left,top,Color.WHITE)
        drawLine(canvas,top,right,Color.WHITE)
        drawLine(canvas,right,bottom,Color.WHITE)
        drawLine(canvas,bottom,left,Color.WHITE)
    }
    /**
     * The white circle is 1dp larger than the colored one drawn over it, which leaves a 1dp white
     * ring around the dot.
     */
    fun drawDot(canvas: Canvas, centerPoint: PointF, color: Int) {
        val paint = Paint().apply {
            style = Paint.Style.FILL
            this.color = Color.WHITE
        }

        //draw border
        canvas.drawCircle(centerPoint.x, centerPoint.y, DOT_RADIUS + DimenUnit.dpToPx(1), paint)

        // draw circle
        paint.color = color
        canvas.drawCircle(centerPoint.x, centerPoint.y, DOT_RADIUS, paint)
    }

    fun drawLine(canvas: Canvas, startPoint: PointF, endPoint: PointF, color: Int) {
        val paint = Paint().apply {
            this.color = color
            strokeWidth = DimenUnit.dpToPx(1)
        }
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint)
    }



    /**
     * Dash and gap lengths are raw pixels rather than dp, so the pattern gets finer on denser
     * screens.
     */
    fun drawDashedLine(canvas: Canvas, point1: PointF, point2: PointF) {
        val paint = Paint().apply {
            color = ResourceUtils.getColor(R.color.gray_color_11)
            strokeWidth = DimenUnit.dpToPx(1)
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        }
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, paint)
    }

    /**
     * At 2dp this is twice the width of the dashed line and the marker outlines, so links to the
     * previous entry look heavier than the link within one reading.
     */
    fun drawConnector(canvas: Canvas, startPoint: PointF, endPoint: PointF) {
        val paint = Paint().apply {
            color = ResourceUtils.getColor(R.color.gray_color_11)
            strokeWidth = DimenUnit.dpToPx(2)
        }
        canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint)
    }

    /**
     * The getters return the entry's own objects; the tooltip reads the record through getData.
     * Changing a returned PointF moves the marker it belongs to.
     */
    fun getData(): MyDataBase{
        return data
    }

    fun getDiastolicCenter(): PointF{
        return diastolicCenter
    }
    fun getSystolicCenter(): PointF{
        return systolicCenter
    }

    // check if this touch point hits on diastolic value (diamond icon)
    fun hitsDiastolic(touchingPoint: PointF): Boolean {
        // The hit box is a 20dp square, 10dp each way. A touch on its right or bottom edge misses,
        // because RectF.contains excludes those edges.
        val touchSize = DimenUnit.dpToPx(10)
        val rect = RectF(
                diastolicCenter.x - touchSize,
                diastolicCenter.y - touchSize,
                diastolicCenter.x + touchSize,
                diastolicCenter.y + touchSize)

        return rect.contains(touchingPoint.x, touchingPoint.y)
    }

    // check if this touch point hits on systolic value (circul icon)
    fun hitsSystolic(touchingPoint: PointF): Boolean {
        // Same square test as hitsDiastolic, but around the systolic center; when the two centers
        // are closer than 20dp, one touch can satisfy both tests.
        val touchSize = DimenUnit.dpToPx(10)
        val rect = RectF(
                systolicCenter.x - touchSize,
                systolicCenter.y - touchSize,
                systolicCenter.x + touchSize,
                systolicCenter.y + touchSize)

        return rect.contains(touchingPoint.x, touchingPoint.y)
    }
}
