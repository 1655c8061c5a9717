package com.drarirel.amp.scenes.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgramProgressBarView
import com.drarirel.amp.schema.CurrentProgramStatus

/**
 * Progress bar of the points earned toward the current level or the active milestone.
 */
class ProgramSnapshotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type {
        LEVEL,
        MILESTONE
    }

    private val progressBarView = ProgramProgressBarView(context)

    init {
        addView(progressBarView)
    }

    /**
     * A level runs from the points its level starts at to its end point, with the user's points
     * capped at the end. A milestone runs from 0 to its required points. Without a current level
     * or an active milestone the bar keeps what it showed.
     */
    fun bind(status: CurrentProgramStatus?, type: Type) {
        status ?: return
        when (type) {
            Type.LEVEL -> {
                val level = status.getCurrentUserLevel() ?: return
                progressBarView.min = status.getPointsRequiredForLevel(level.level)
                progressBarView.max = level.endPoint
                progressBarView.current = status.getCappedUserPoint()
            }
            Type.MILESTONE -> {
                val milestone = status.milestoneProgresses?.find { it.isActive } ?: return
                progressBarView.min = 0
                progressBarView.max = milestone.requiredPoint
                progressBarView.current = milestone.currentPoint
            }
        }
    }
}
