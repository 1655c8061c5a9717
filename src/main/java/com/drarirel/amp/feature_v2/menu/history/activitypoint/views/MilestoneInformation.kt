/*
 * Read-only milestone data: its title, progress status and a float ratio.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.views

import com.drarirel.amp.schema.MilestoneProgress

interface MilestoneInformation {
    fun getTitle(): String
    fun getStatus(): MilestoneProgress.MilestoneStatus
    fun getRatio(): Float
}
