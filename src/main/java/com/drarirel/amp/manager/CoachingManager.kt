package com.drarirel.amp.manager

import android.content.Context
import com.drarirel.amp.db.AMPShareprefer
import com.drarirel.amp.feature_v2.FeatureToggleManager
import com.drarirel.amp.feature_v2.cometchat.CometChatService
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.schema.connectcare.ConnectCareEligibleInfo
import rx.Observable

/**
 * Holds the connected-care coaching state: the member's eligibility info and the assigned coach.
 * Primary refers to the cc-fy program, secondary to the human performance program.
 */
class CoachingManager {

    companion object {
        @JvmStatic
        val instance: CoachingManager
            get() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = CoachingManager()
    }

    // -------------------------------------------------------------------------
    // Stored data — eligible info, assigned coach after call
    // -------------------------------------------------------------------------

    var eligibleInfo: ConnectCareEligibleInfo? = null
        private set

    /**
     * Set only by fetchAssignedCoach, and not cleared when a later fetch finds no assigned coach.
     */
    var coach: ConnectCareCoach? = null
        private set

    var isConnectWithACoachClicked: Boolean = false

    // -------------------------------------------------------------------------
    // Eligibility checks
    // -------------------------------------------------------------------------

    fun isSecondaryEligible(): Boolean {
        // Every eligibility check returns false while eligibleInfo is null. That covers before the
        // first fetch, after a failed fetch, and while the toggle is off.
        return this.eligibleInfo?.humanPerformance?.eligible ?: false
    }

    fun isSecondaryActive(): Boolean {
        return this.eligibleInfo?.humanPerformance?.enrolled ?: false
    }

    fun isPrimaryEligible(): Boolean {
        return this.eligibleInfo?.ccForYou?.eligible ?: false
    }

    fun isPrimaryActive(): Boolean {
        return this.eligibleInfo?.ccForYou?.enrolled ?: false
    }

    /**
     * Returns true when the coaching scheduler is enabled for the user, the member is not
     * primary-plan exclusive, and the member is secondary eligible or enrolled.
     */
    fun shouldShowConnectCare(): Boolean {
        // Checked first, so a primary-enrolled member never sees connect care, even when also
        // secondary-enrolled.
        if (this.isPrimaryPlanExclusive()) { return false }

        val enabled = AMPShareprefer.getUser()?.userConfiguration?.isCoachingSchedulerEnabled == true
        return (this.isSecondaryEligible() || this.isSecondaryActive()) && enabled
    }

    /**
     * isPrimaryPlanExclusive: Returns true if user should only see Primary (cc-fy) coaching
     * and must not see HPP as an active coaching entry point.
     */
    fun isPrimaryPlanExclusive(): Boolean {
        // Primary enrolment wins over any secondary state. Example: primary eligible and secondary
        // enrolled returns false, so the secondary entry point stays visible.
        if (this.isPrimaryActive()) return true

        // Primary eligible but not enrolled, and not secondary-enrolled
        if (this.isPrimaryEligible() && !this.isSecondaryActive()) return true

        return false
    }

    fun getCoachName(): String {
        // Picks by eligibility alone, primary first. getCoachId and getCoachIdState also require
        // enrolment.
        return if (this.isPrimaryEligible()) {
            this.eligibleInfo?.ccForYou?.programDisplayName ?: ""
        } else if (this.isSecondaryEligible()) {
            this.eligibleInfo?.humanPerformance?.programDisplayName ?: ""
        } else {
            ""
        }
    }

    fun getCoachId(): String? {
        return if (this.isPrimaryEligible() && this.isPrimaryActive()) {
            this.eligibleInfo?.ccForYou?.ccfyWorkshopLink
        } else if (this.isSecondaryEligible() && this.isSecondaryActive()) {
            this.eligibleInfo?.humanPerformance?.hpWorkshopLink
        } else {
            null
        }
    }

    fun getCoachIdState(): CoachIdState {
        if (this.isPrimaryEligible() && this.isPrimaryActive()) {
            val id: String? = eligibleInfo?.ccForYou?.assignedCoachId

            if (id != null && (id.isNotEmpty())) {
                // A non-numeric id, or an id of 0 or less (which AssignedCoachID rejects), yields
                // Invalid. For example, "0" yields Invalid.
                val coachId = id.toIntOrNull()
                if (coachId != null && coachId > 0) {
                    return CoachIdState.AssignedCoachID(coachId)
                }
            }

            return CoachIdState.Invalid
        }

        if (this.isSecondaryEligible() && this.isSecondaryActive()) {
            val id: String? = eligibleInfo?.humanPerformance?.assignedCoachId

            if (id != null && (id.isNotEmpty())) {
                val coachId = id.toIntOrNull()
                if (coachId != null && coachId > 0) {
                    return CoachIdState.AssignedCoachID(coachId)
                }
            }

            return CoachIdState.Invalid
        }

        // Reached only when neither program is both eligible and enrolled.
        if (this.isPrimaryEligible() || this.isSecondaryEligible()) {
            return CoachIdState.Eligible
        } else {
            return CoachIdState.NotEligible
        }
    }

    fun isCoachPreferenceSet(): Boolean {
        // Reads only the primary program's flag. Secondary-only members always get false.
        return this.eligibleInfo?.ccForYou?.showConnectCarePopup ?: false
    }

    fun shouldUseCometChat(): Boolean {
        if (this.isPrimaryEligible() && this.isPrimaryActive() &&
            this.eligibleInfo?.ccForYou?.ccfyMessagingEnabled == true
        ) {
            return true
        }
        if (this.isSecondaryEligible() && this.isSecondaryActive() &&
            this.eligibleInfo?.humanPerformance?.hpMessagingEnabled == true
        ) {
            return true
        }
        return false
    }

    /**
     * Returns an Observable that emits the fetched [ConnectCareEligibleInfo], or null if not available.
     *
     * When CometChat should be used, CometChat is launched first; a CometChat failure does not
     * stop the info from being emitted.
     */
    fun fetchEligibility(context: Context): Observable<ConnectCareEligibleInfo?> {

        // With the toggle off, stored info is cleared so all checks report false, and null is
        // emitted without a network call.
        if (!FeatureToggleManager.getInstance().isDailyCheckInEnabled) {
            this.eligibleInfo = null
            return Observable.just(null)
        }

        val memberId = AMPShareprefer.getUser().memberId

        // An API failure becomes null, which also clears eligibleInfo, so a failed refresh drops
        // earlier state.
        return APIManager.getInstance().connectCareService
            .getEligibility(memberId)
            .onErrorReturn { null }
            .flatMap { info ->
                this.eligibleInfo = info

                if (info != null) {

                    ConnectCareUtils.logCoachingLog(
                        "API GET https://resources.wellness.example/connected-care-member/v3/isEligibleByUUID/$memberId",
                        null,
                        info.toJson()
                    )

                    // Runs after eligibleInfo is stored, since shouldUseCometChat reads it. A
                    // CometChat failure is swallowed and info is still emitted.
                    if (this.shouldUseCometChat()) {
                        return@flatMap CometChatService.instance.launchCometChatObservable(context)
                            .onErrorReturn { null }
                            .flatMap { Observable.just(info) }
                    } else {
                        return@flatMap Observable.just(info)
                    }
                }

                Observable.just(null)
            }
    }

    /**
     * Returns an Observable that emits the fetched [ConnectCareCoach], or null if not available.
     */
    fun fetchAssignedCoach(): Observable<ConnectCareCoach?> {
        val state = getCoachIdState()

        // Without an assigned coach id, no request is made and the stored coach is left unchanged.
        if (state !is CoachIdState.AssignedCoachID) {
            return Observable.just(null)
        }

        val coachId = state.value

        return APIManager.getInstance().connectCareService
            .getCoach(coachId)
            .flatMap { coach ->
                this.coach = coach
                // The coach is logged through toMaskedJson, not raw JSON.
                ConnectCareUtils.logCoachingLog("API GET https://resources.wellness.example/connected-care-coaching/v1/coach/$coachId", null, coach.toMaskedJson())
                Observable.just(coach)
            }
    }

    /**
     * value encodes the state: -1 not eligible, -2 invalid id, 0 eligible without a coach,
     * positive an assigned coach id.
     */
    sealed class CoachIdState(val value: Int) {
        data object NotEligible : CoachIdState(-1)
        data object Invalid : CoachIdState(-2)
        data object Eligible : CoachIdState(0)
        class AssignedCoachID(id: Int) : CoachIdState(id) {
            init {
                // Keeps assigned ids positive so they never collide with the sentinel values.
                require(id > 0)
            }
        }
    }
}
