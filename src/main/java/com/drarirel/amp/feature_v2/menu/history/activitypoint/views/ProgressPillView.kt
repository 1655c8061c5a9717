/*
 * Draws a small rounded status label whose fill, outline and text colour follow either a
 * LevelState or a MilestoneStatus. The init block sets the padding, font and text size once. Each
 * setter then builds a new background and text colour, reading the program's themed colour at the
 * time it is called, so either setter can be called again to restyle the pill.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.MilestoneProgress.MilestoneStatus
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.FontUtils

class ProgressPillView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttribute: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttribute) {

    /**
     * Padding is 8dp on the left and right and 4dp on the top and bottom, converted to pixels and
     * truncated to whole pixels.
     */
    init {
        val padding = DimenUnit.dpToPx(8);
        val paddingY = DimenUnit.dpToPx(4);
        setPadding(padding.toInt(), paddingY.toInt(), padding.toInt(), paddingY.toInt())
        typeface = FontUtils.getDMSansSemiBold()
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
    }

    fun setLevelState(state: LevelState) {
        // A new GradientDrawable is made on every call, so a pill that is bound again never keeps
        // the colours of an earlier state.
        val drawable = GradientDrawable().apply {
            setColor(
                when (state) {
                    LevelState.IN_PROGRESS -> {
                        ProgramManager.getInstance().getThemedBackgroundColor()
                    }
                    else -> {
                        Color.TRANSPARENT
                    }
                }
            )
            // The radius and the stroke width of 2 are in pixels; the ends are fully rounded
            // whenever half the view's height is at most 50px.
            cornerRadius = 50f
            setStroke(
                2, when (state) {
                    LevelState.IN_PROGRESS, LevelState.COMPLETED -> {
                        ProgramManager.getInstance().getThemedBackgroundColor()
                    }
                    else -> {
                        Color.parseColor("#757575")
                    }

                }
            )
        }
        // This when has no else, so it covers all three LevelState values: IN_PROGRESS is white
        // text on a themed fill, COMPLETED is themed text and outline on a clear fill, and
        // NOT_COMPLETED is gray text and outline.
        setTextColor(
            when (state) {
                LevelState.IN_PROGRESS -> {
                    Color.WHITE
                }
                LevelState.COMPLETED -> {
                    ProgramManager.getInstance().getThemedBackgroundColor()
                }
                LevelState.NOT_COMPLETED -> {
                    Color.parseColor("#757575")
                }
            }
        )
        text = state.text.uppercase()
        background = drawable
    }

    fun setMilestoneStatus(status: MilestoneStatus) {
        val drawable = GradientDrawable().apply {
            // This uses the same scheme as setLevelState, but any status other than IN_PROGRESS or
            // COMPLETED gets the gray, clear-filled style.
            setColor(when (status) {
                MilestoneStatus.IN_PROGRESS -> ProgramManager.getInstance().getThemedBackgroundColor()
                else -> Color.TRANSPARENT
            })
            cornerRadius = 50f
            setStroke(2, when (status) {
                MilestoneStatus.IN_PROGRESS, MilestoneStatus.COMPLETED -> ProgramManager.getInstance().getThemedBackgroundColor()
                else -> Color.parseColor("#757575")
            })
        }
        setTextColor(when (status) {
            MilestoneStatus.IN_PROGRESS -> Color.WHITE
            MilestoneStatus.COMPLETED -> ProgramManager.getInstance().getThemedBackgroundColor()
            else -> Color.parseColor("#757575")
        })
        text = status.text.uppercase()
        background = drawable
    }
}
