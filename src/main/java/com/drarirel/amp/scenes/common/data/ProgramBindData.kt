/*
 * Holds the results of the program load and builds a recommendation list that mixes activities and
 * paths.
 */
package com.drarirel.amp.scenes.common.data

import com.drarirel.amp.schema.Activity
import com.drarirel.amp.schema.Challenge
import com.drarirel.amp.schema.Challenges
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.schema.Path
import kotlin.math.min

class ProgramBindData(
    val programStatus: CurrentProgramStatus?,
    private val recommendPaths: List<Path>?,
    private val revivePaths: List<Path>?,
    private val activityRecommendedList: List<Activity>?,
    val challenges: Challenges?
) {
    private val EXPECTED_RECOMMENDED_ACTIVITIES_COUNT = 4
    private val EXPECTED_RECOMMENDED_PATHS_COUNT = 2

    /**
     * Aims for 4 activities and 2 paths, with recommended paths before revive paths, and never
     * returns null. Example: 1 activity and 10 paths give 1 + min(5, 10) = 6 items; 10 activities
     * and 0 paths give min(6, 10) = 6 activities; 2 activities and 1 path give 2 + 1 = 3.
     */
    fun combineRecommendations(): List<Challenge>? {
        val pieceOfPaths = mutableListOf<Challenge>()
        recommendPaths?.let(pieceOfPaths::addAll)
        revivePaths?.let(pieceOfPaths::addAll)
        val pieceOfActivities = mutableListOf<Challenge>()
        activityRecommendedList?.let(pieceOfActivities::addAll)
        var activitiesSize = EXPECTED_RECOMMENDED_ACTIVITIES_COUNT
        var pathsSize = EXPECTED_RECOMMENDED_PATHS_COUNT
        val totalSize = activitiesSize + pathsSize
        // A shortage on one side is made up by the other, up to the expected total
        if (pieceOfActivities.size < activitiesSize) {
            activitiesSize = pieceOfActivities.size
            pathsSize = min(totalSize - activitiesSize, pieceOfPaths.size)
        } else if (pieceOfPaths.size < pathsSize) {
            pathsSize = pieceOfPaths.size
            activitiesSize = min(totalSize - pathsSize, pieceOfActivities.size)
        }
        // Activities always come before paths; the sizes were capped above, so each subList stays
        // within bounds.
        return mutableListOf<Challenge>().apply {
            if (activitiesSize > 0) {
                addAll(pieceOfActivities.subList(0, activitiesSize))
            }
            if (pathsSize > 0) {
                addAll(pieceOfPaths.subList(0, pathsSize))
            }
        }
    }
}
