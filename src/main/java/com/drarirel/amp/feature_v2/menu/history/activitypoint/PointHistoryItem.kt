/*
 * Holds one row of the activity point history list. The row's kind is fixed by type at
 * construction, and only the fields that kind uses are filled; the rest stay null or at their
 * defaults. Nested holder classes carry data for overall level progress, milestone progress,
 * expandable milestone and level headers, and tobacco deadlines. isLevelStarted derives a flag
 * from levelState, and OverallProgressItem.getLastPoint reads the last entry of its point list.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint

import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelState
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneInformation
import com.drarirel.amp.schema.CurrentRequiredItem
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.schema.ProgramCurrentLevel
import com.drarirel.amp.schema.ProgramLevelItem
import com.drarirel.amp.schema.UserCohort
import com.drarirel.amp.schema.reward.LevelReward
import com.drarirel.amp.schema.reward.Reward
import com.drarirel.amp.schema.wellmetrics.HealthyRange

class PointHistoryItem(val type: Type) {
    var overallProgressItem: OverallProgressItem? = null
    var milestoneOverall: MilestoneOverall? = null
    var levelItem: ProgramLevelItem? = null
    var levelItemList: List<ProgramLevelItem>? = null
    /**
     * The rows of a LEVEL_DETAIL card, shown by LevelDetailAdapter.
     */
    var levelDetailItems: List<PointHistoryItem>? = null
    var lastWellmetricActivityItem: CurrentRequiredItem? = null
    var levelHeaderItem: LevelHeaderItem? = null
    var isAssignedCohort = false
    var isCurrentLevel = false
    var levelReward: LevelReward? = null
    /**
     * Starts as an empty list rather than null, so readers can iterate it without a null check.
     */
    var rewards: List<Reward> = ArrayList()
    var sectionTitle: String? = null
    var levelRewardDesc: String? = null
    var levelRewardDescList: List<String>? = null
    var programCohortNameList: List<String>? = null
    var milestoneDetails: MilestoneDetails? = null
    var currentRequiredItem: CurrentRequiredItem? = null
    var programLevelItem: ProgramCurrentLevel? = null
    var healthyRanges: List<HealthyRange>? = null
    var tobaccoItem: TobaccoItem? = null
    var levelState: LevelState? = null
    var userCohort: UserCohort? = null

    /**
     * True for IN_PROGRESS and COMPLETED; a null levelState or any other state gives false.
     */
    val isLevelStarted: Boolean
        get() = (levelState == LevelState.IN_PROGRESS) || (levelState == LevelState.COMPLETED)

    /**
     * Fixed per instance by the constructor's val, so an item cannot change kind after it is
     * created.
     */
    enum class Type {
        HEADER,
        REWARDS_CAROUSEL,
        OVERALL_LEVEL_PROGRESS,
        OVERALL_MILESTONE_PROGRESS,

        CURRENT_LEVEL_PROGRESS,
        REQUIRED_ITEM,
        CURRENT_REWARD_HEADER,
        SECTION_TITLE,
        LEVEL_DETAIL,
        MILESTONE_DETAILS,

        COMPLETED_LEVEL, //Completed Level
        FUTURE_LEVEL,
        TOBACCO_HEADER,
        TOBACCO_REWARD,
        REWARD_DETAIL,
        FULL_OUTCOMES,
        REWARD_STATUS
    }

    class OverallProgressItem {
        var points: List<Int>? = null
        var currentPoint = 0
        var maxLevel = 1
        var currentLevel = 0
        var isUserCompletedCurrentLevel = false
        var overallProgress = 0f

        /**
         * Returns the last element of points, or 0 when the list is null or empty; for points
         * [100, 250, 400] it returns 400.
         */
        fun getLastPoint(): Int {
            if (points != null && points!!.isNotEmpty()) {
                return points!![points!!.size - 1]
            }
            return 0
        }
    }

    class MilestoneOverall {
        var milestones: List<MilestoneInformation>? = null
        var totalMilestone = 0
        var currentMilestone = 0
        var currentPoint = 0
        var maxPoint = 0
    }

    class MilestoneDetails {
        var milestoneProgress: MilestoneProgress? = null
        var milestoneIndex: String? = null
        /**
         * isExpanded, here and in LevelHeaderItem, is mutable state on the item itself, so an
         * expand or collapse lasts as long as the item object does.
         */
        var isExpanded = false
    }

    class LevelHeaderItem {
        var levelTitle: String? = null
        var levelString: String? = null
        var isExpanded = false
    }

    class TobaccoItem {
        var deadline: String? = null
        var rewardDesc: String? = null
    }
}
