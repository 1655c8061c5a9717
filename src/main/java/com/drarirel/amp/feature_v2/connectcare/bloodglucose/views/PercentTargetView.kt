/*
 * A custom LinearLayout that inflates a layout into itself and paints a ring chart behind it,
 * showing what share of blood glucose readings fall in, above or below a target range. setData
 * fills the reading-count text and decides between the empty view and the target view. In the
 * target view it stores the three percents and starts on the in-range state. onDraw draws either
 * one plain circle or the coloured ring segments plus three indicator dots, based on the shared
 * isEmpty, state and percents fields. Tapping cycles the state once percents are set; each change
 * updates the labels and calls invalidate so the ring is redrawn.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose.PercentState
import com.drarirel.amp.uicomponent.span.BoldSpan
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils

class PercentTargetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Only consulted from the container click handler, and only while the empty view is shown.
     */
    private var listener: PercentTargetViewListener? = null

    private var llEmpty: LinearLayout? = null
    private var llTarget: LinearLayout? = null
    private var tv4Readings: TextView? = null
    private var tvTarget: TextView? = null
    private var tvPercent: TextView? = null
    private var tvGoal: TextView? = null
    private var ivStar: ImageView? = null

    /**
     * Stroke width shared by the arcs and the empty circle; the arc rectangle is inset by half of
     * it so the stroke stays inside the view bounds.
     */
    private val LINE_WIDTH = DimenUnit.dpToPx(9) // pixels
    private val ARC_GAP_ANGLE = 3f // degrees
    /**
     * Canvas angles run clockwise from the 3 o'clock position, so adding 90 makes the first
     * segment start at the bottom of the ring.
     */
    private val START_ANGLE = 90f

    /**
     * Kept after setData so that setState can read goalAchieved when it decides whether to show
     * the star.
     */
    private var bloodGlucose: BGMBloodGlucose? = null

    private var state = PercentState.IN_TARGET
    private var isEmpty = false
    /**
     * Holds in, above and below percents in that order; the index matches the ring colour index
     * and the index read by setState. It stays empty until setData receives enough readings.
     */
    private var percents: IntArray = IntArray(0)

    init {
        initViews(attrs)
    }

    /**
     * Advances in → above → below → in; any other state, such as EMPTY, is left unchanged.
     */
    private fun cycleState() {
        when (state) {
            PercentState.IN_TARGET -> {
                setState(PercentState.ABOVE_TARGET)
            }
            PercentState.ABOVE_TARGET -> {
                setState(PercentState.BELOW_TARGET)
            }
            PercentState.BELOW_TARGET -> {
                setState(PercentState.IN_TARGET)
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * startAngle is in degrees measured from the bottom of the ring, and percent (0–100) becomes
     * the sweep, e.g. 25 gives a 90 degree arc. A new Paint is built on every call.
     */
    private fun drawArcSegment(canvas: Canvas?, startAngle: Float, color: Int, percent: Float) {
        if (canvas == null) return

        val paint = android.graphics.Paint()
        paint.isAntiAlias = true
        paint.color = color
        paint.style = android.graphics.Paint.Style.STROKE
        paint.strokeWidth = LINE_WIDTH.toFloat()

        val radiusOffset = paint.strokeWidth / 2
        val offset = 0f + radiusOffset
        val rect = android.graphics.RectF(offset, offset, (width - offset), (height - offset))
        canvas.drawArc(rect, startAngle + START_ANGLE, percent / 100 * 360, false, paint)
    }

    /**
     * Draws one full ring in the given state's colour; onDraw uses it for the empty view.
     */
    private fun drawStateCircle(canvas: Canvas?, state: PercentState) {
        if (canvas == null) return

        val radius = (canvas.width - LINE_WIDTH) / 2
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = LINE_WIDTH.toFloat()
        paint.color = state.color
        canvas.drawCircle((width / 2).toFloat(), (height / 2).toFloat(), radius.toFloat(), paint)
    }

    /**
     * In IN_TARGET every segment gets its own colour; in ABOVE_TARGET or BELOW_TARGET only that
     * range's segment is coloured and the others use the EMPTY colour. The dots then light only
     * the current state's position.
     */
    private fun drawRings(canvas: Canvas?) {
        val ringColors: IntArray
        when (state) {
            PercentState.IN_TARGET -> ringColors = IntArray(
                3
            ) { i ->
                return@IntArray when (i) {
                    0 -> PercentState.IN_TARGET.color
                    1 -> PercentState.ABOVE_TARGET.color
                    else -> PercentState.BELOW_TARGET.color
                }
            }

            PercentState.ABOVE_TARGET -> ringColors = IntArray(
                3
            ) { i ->
                return@IntArray when (i) {
                    1 -> PercentState.ABOVE_TARGET.color
                    else -> PercentState.EMPTY.color
                }
            }

            PercentState.BELOW_TARGET -> ringColors = IntArray(
                3
            ) { i ->
                return@IntArray when (i) {
                    2 -> PercentState.BELOW_TARGET.color
                    else -> PercentState.EMPTY.color
                }
            }

            else -> ringColors = IntArray(0)
        }
        //Draw the ring segments (in, above, below)
        drawSegments(canvas, percents, ringColors)

        //Draw the state dots at left/center/right
        val indicatorColors: IntArray
        when (state) {
            PercentState.IN_TARGET -> indicatorColors = IntArray(
                3
            ) { i ->
                return@IntArray when (i) {
                    0 -> PercentState.IN_TARGET.color
                    else -> PercentState.EMPTY.color
                }
            }

            PercentState.ABOVE_TARGET -> indicatorColors = IntArray(
                3
            ) { i ->
                return@IntArray when (i) {
                    1 -> PercentState.ABOVE_TARGET.color
                    else -> PercentState.EMPTY.color
                }
            }

            PercentState.BELOW_TARGET -> indicatorColors = IntArray(
                3
            ) { i ->
                return@IntArray when (i) {
                    2 -> PercentState.BELOW_TARGET.color
                    else -> PercentState.EMPTY.color
                }
            }

            else -> indicatorColors = IntArray(0)
        }
        drawIndicatorDots(canvas, indicatorColors)
    }

    //Draw a percent based arc for segments of the ring
    private fun drawSegments(canvas: Canvas?, fromArray: IntArray, toArray: IntArray) {
        if (canvas == null && fromArray.size != toArray.size) return

        //Count valid segments
        val valid = fromArray.count { it != 0 }

        val total = 360f
        var percentSum = 0f
        var drawn = 0

        fromArray.forEachIndexed loop@{ index, percent ->
            if (percent == 0) return@loop

            //Shrink the segment so that the gaps fit into the circle
            val sweepPercent = percent - ARC_GAP_ANGLE * valid / total * percent
            val arcStartAngle = total * percentSum / 100
            // The start point is the sum of the earlier shrunk sweeps plus one gap per arc already
            // drawn; in the example the second arc starts at 245.7 + 3 = 248.7° and the third at
            // 315.9 + 6 = 321.9°.
            drawArcSegment(canvas, arcStartAngle + (drawn * ARC_GAP_ANGLE), toArray[index], sweepPercent)
            percentSum += sweepPercent
            drawn++
        }
    }

    /**
     * Reads colors[0] to colors[2], so callers must pass three entries. The dots sit 12dp left of
     * centre, at centre and 12dp right of centre, all 30dp above the bottom edge.
     */
    private fun drawIndicatorDots(canvas: Canvas?, colors: IntArray) {
        if (canvas == null) return

        //Dots at left/center/right near the bottom
        val radius = DimenUnit.dpToPx(3)
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = colors[0]
        canvas.drawCircle(
            (width / 2 - DimenUnit.dpToPx(12)).toFloat(),
            (height - DimenUnit.dpToPx(30)).toFloat(),
            radius.toFloat(),
            paint
        )
        paint.color = colors[1]
        canvas.drawCircle((width / 2).toFloat(), (height - DimenUnit.dpToPx(30)).toFloat(), radius.toFloat(), paint)
        paint.color = colors[2]
        canvas.drawCircle(
            (width / 2 + DimenUnit.dpToPx(12)).toFloat(),
            (height - DimenUnit.dpToPx(30)).toFloat(),
            radius.toFloat(),
            paint
        )
    }

    private fun initViews(attrs: AttributeSet?) {
        //Inflate layout
        val rootView = inflate(context, R.layout.view_blood_glucose_percent_target, null)
        // The !! makes inflation fail with an exception if the layout has no clContainer view.
        val container = rootView.findViewById<ConstraintLayout>(R.id.clContainer)!!
        container.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(container)
        // A ViewGroup skips onDraw by default; without this call the rings and the empty circle
        // would never be painted.
        setWillNotDraw(false)

        //Views
        llEmpty = rootView.findViewById(R.id.llEmpty)
        llTarget = rootView.findViewById(R.id.llTarget)
        tv4Readings = rootView.findViewById(R.id.tv4Readings)
        tvPercent = rootView.findViewById(R.id.tvPercent)
        tvTarget = rootView.findViewById(R.id.tvTarget)
        tvGoal = rootView.findViewById(R.id.tvGoal)
        ivStar = rootView.findViewById(R.id.ivStar)

        //Click Event defaults
        container.setOnClickListener {
            // When empty, the click goes to the listener if one is set; otherwise clicks cycle the
            // shown range once percents are set.
            if (isEmpty) listener?.onEmptyClick()
            else if (percents.isNotEmpty()) cycleState()
        }
    }

    private fun formatPercent(percent: Int): String {
        return "$percent%"
    }

    /**
     * Switching to the empty view always hides the star. Switching back leaves the star's
     * visibility for setState to decide.
     */
    private fun setEmptyState(empty: Boolean) {
        isEmpty = empty

        if (empty) {
            //Visibility
            tv4Readings?.isClickable = false
            llEmpty?.visibility = View.VISIBLE
            llTarget?.visibility = View.GONE
            ivStar?.visibility = GONE
        } else {
            //Visibility
            tv4Readings?.isClickable = true
            llEmpty?.visibility = View.GONE
            llTarget?.visibility = View.VISIBLE
        }
    }

    /**
     * Reads percents[0], [1] or [2], so it must only run after percents holds three values.
     * invalidate is needed because the ring colours depend on the state.
     */
    private fun setState(state: PercentState) {
        this.state = state
        tvPercent?.setTextColor(state.color)
        invalidate()
        when (state) {
            PercentState.IN_TARGET -> {
                tvPercent?.text = formatPercent(percents[0])
                tvTarget?.text = ResourceUtils.getString(R.string.connect_care_blood_glucose_in_target_range)
                tvGoal?.visibility = VISIBLE

                // The star appears only in the in-range state and only when the result reports the
                // goal as achieved.
                ivStar?.visibility = if (bloodGlucose?.targetResult?.goalAchieved == true) VISIBLE else GONE
            }

            PercentState.ABOVE_TARGET -> {
                tvPercent?.text = formatPercent(percents[1])
                tvTarget?.text = ResourceUtils.getString(R.string.connect_care_blood_glucose_above_target_range)
                // INVISIBLE rather than GONE keeps the goal text's space, so the layout does not
                // shift while cycling.
                tvGoal?.visibility = INVISIBLE
                ivStar?.visibility = GONE
            }

            PercentState.BELOW_TARGET -> {
                tvPercent?.text = formatPercent(percents[2])
                tvTarget?.text = ResourceUtils.getString(R.string.connect_care_blood_glucose_below_target_range)
                tvGoal?.visibility = INVISIBLE
                ivStar?.visibility = GONE
            }

            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Runs before the child views are drawn, so the ring sits behind the inflated text and icons.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (isEmpty) {
            true -> drawStateCircle(canvas, PercentState.EMPTY)
            else -> drawRings(canvas)
        }
    }

    //External API
    fun setData(data: BGMBloodGlucose) {
        bloodGlucose = data

        val readings = data.readings
        // The count shown is the required number minus the readings so far; with no readings list
        // it counts as zero readings, so the full required number is shown.
        val numberOfReadings = SpannableString((BGMBloodGlucose.unlockedTargetRangeNumber - (readings?.size ?: 0)).toString())
        numberOfReadings.setSpan(
            ForegroundColorSpan(ProgramManager.getInstance().themedBackgroundColor),
            0,
            numberOfReadings.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        numberOfReadings.setSpan(
            BoldSpan(),
            0,
            numberOfReadings.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // expandTemplate puts the coloured, bold count into the template's placeholder while
        // keeping its spans.
        tv4Readings?.text =
            TextUtils.expandTemplate(
                ResourceUtils.getString(R.string.connect_care_blood_glucose_take_4_readings),
                numberOfReadings
            )

        val result = data.targetResult
        // The empty view is used when the readings list is missing, is shorter than the required
        // number, or when there is no target result.
        if (readings == null || readings.size < BGMBloodGlucose.unlockedTargetRangeNumber || result == null) {
            setEmptyState(true)
        } else {
            setEmptyState(false)
            tvGoal?.text = TextUtils.expandTemplate(ResourceUtils.getString(R.string.connect_care_blood_glucose_goal),result.goal.toString())
            // Each successful call resets the view to the in-range state, whatever state the user
            // had cycled to.
            percents = intArrayOf(result.inRange, result.aboveRange, result.belowRange)
            setState(PercentState.IN_TARGET)
        }
    }

    /**
     * Passing null clears the listener, and empty-view clicks then do nothing.
     */
    fun setListener(listener: PercentTargetViewListener?) {
        this.listener = listener
    }

    interface PercentTargetViewListener {
        /**
         * Called when the empty state is clicked
         */
        fun onEmptyClick()
    }
}
