/*
 * Milestone completion record; only milestoneId and id are readable outside.
 */
package com.drarirel.amp.schema

class MilestoneCompletionEvent {
    private val notifiedAt: String? = null
    private val completedAt: String? = null
    val milestoneId: Int? = null
    val id: Int? = null
}
