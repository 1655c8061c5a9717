package com.drarirel.amp.feature_v2.popup

import com.drarirel.amp.manager.APIManager
import com.drarirel.amp.manager.SharedDataManager
import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.CompletionDialogEvent
import com.drarirel.amp.schema.MilestoneProgress
import com.drarirel.amp.schema.UserLevel
import com.drarirel.amp.schema.reward.AcknowledgementBody
import com.drarirel.amp.schema.reward.Reward
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Provides rewards for the completed level / milestone and acknowledges
 * the completion events based on the popup type.
 */
class LevelMilestoneCompletionViewModel {

    /**
     * Find user level that just completed based on completionLevel in event data
     * If not available via event data, fall back to find based on status
     */
    private fun findUserLevel(): UserLevel? {
        // With no program status there is nothing to match, so null is returned.
        val currentProgramStatus = SharedDataManager.getInstance().currentProgramStatus.getValue() ?: return null
        // first throws NoSuchElementException when no user level matches the event's level.
        currentProgramStatus.levelCompletionEvent?.level?.let { return currentProgramStatus.userLevels.first { ul -> ul.level == it } }
        // The list is reversed so the last completed level in list order is chosen. This also
        // throws when no level is completed.
        return currentProgramStatus.userLevels.reversed().first { ul -> ul.isLevelCompleted }
    }

    /**
     * Find milestone progress that just completed based on completion id in event data
     * If not available via event data, fall back to find based on status
     */
    private fun findMilestoneProgress(): MilestoneProgress? {
        val currentProgramStatus = SharedDataManager.getInstance().currentProgramStatus.getValue() ?: return null
        // first throws NoSuchElementException when no progress has the event's milestone id.
        currentProgramStatus.milestoneCompletionEvent?.milestoneId?.let { return currentProgramStatus.milestoneProgresses.first { mp -> mp.programMilestoneId == it } }
        // The last COMPLETED progress in list order is chosen; this throws when none is completed.
        return currentProgramStatus.milestoneProgresses.reversed().first { mp -> mp.getStatus() == MilestoneProgress.MilestoneStatus.COMPLETED }
    }

    /**
     * Acknowledge the level / milestone completion event for the given popup type
     */
    fun acknowledgeCompletion(eventType: CompletionDialogEvent.EventType) {
        val currentProgramStatus = SharedDataManager.getInstance().currentProgramStatus.getValue() ?: return

        // A body is built only for the two notification types and only when their event is
        // present; otherwise nothing is sent.
        var acknowledgementBody: AcknowledgementBody? = null
        var type: String? = null
        if (eventType == CompletionDialogEvent.EventType.LEVEL_NOTIFICATION) {
            // Sent with the request as the completion kind, alongside the event id.
            type = "level"
            currentProgramStatus.levelCompletionEvent?.let { acknowledgementBody = AcknowledgementBody(it.id) }
        } else if (eventType == CompletionDialogEvent.EventType.MILESTONE_NOTIFICATION) {
            type = "milestone"
            currentProgramStatus.milestoneCompletionEvent?.let { acknowledgementBody = AcknowledgementBody(it.id) }
        }

        acknowledgementBody?.let {
            APIManager.getInstance().activityService.acknowledgeCompletionEvent(type, it)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NetworkObserver<Void>() {
                    // The response carries no data, so it is ignored.
                    override fun onNext(v: Void?) {}
                })
        }
    }

    /**
     * Find rewards for the level / milestone that was just completed
     */
    fun getRewards(dialogType: CompletionDialogEvent.EventType): List<Reward>? {
        val programStatus = SharedDataManager.getInstance().currentProgramStatus.getValue() ?: return null
        if (dialogType == CompletionDialogEvent.EventType.LEVEL_NOTIFICATION) {
            // The lookup runs only when a level event exists. If that event has no level,
            // findUserLevel falls back to completion status.
            val userLevel: UserLevel? = programStatus.levelCompletionEvent?.let { findUserLevel() }
            userLevel?.let {
                return it.levelRewards
            }
        } else if (dialogType == CompletionDialogEvent.EventType.MILESTONE_NOTIFICATION) {
            val milestoneProgress: MilestoneProgress? = programStatus.milestoneCompletionEvent?.let { findMilestoneProgress() }
            milestoneProgress?.let {
                return it.milestoneRewards
            }
        }
        // Other types or missing events give null, which the popup treats as having no rewards.
        return null
    }
}
