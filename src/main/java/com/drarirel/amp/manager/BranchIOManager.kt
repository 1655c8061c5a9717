/*
 * Starts and restarts the Branch deep-link session for an activity, through one shared instance.
 * createSessionObservable does its work on each subscription. The first subscription stores a
 * session builder and emits the link's deep link path as a Uri, or null. Later subscriptions find
 * the builder stored and emit the intent's raw data instead. handleForceNewSession reinitializes
 * the session only when the intent carries a true force-new-session extra.
 */
package com.drarirel.amp.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.drarirel.amp.utils.AppLogger
import io.branch.referral.Branch
import rx.Observable

class BranchIOManager {

    private val LOG_TAG = "Branch IO"

    /**
     * Set on the first session request and never cleared, so it marks a session as started even if
     * that init failed.
     */
    private var initSessionBuilder: Branch.InitSessionBuilder? = null

    companion object {
        @JvmStatic
        val instance: BranchIOManager
            get() = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE = BranchIOManager()
    }

    fun handleForceNewSession(intent: Intent, activity: Activity) {
        // Restart the Branch session when the intent asks for a new one.
        if (intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra(
                "branch_force_new_session",
                false
            )
        ) {
            // The restart's result is only logged and never reaches createSessionObservable's
            // subscribers.
            Branch.sessionBuilder(activity)
                .withCallback(Branch.BranchReferralInitListener { referringParams, error ->
                    if (error != null) AppLogger.logError(error.message)
                    else if (referringParams != null) AppLogger.logDebug(referringParams.toString())
                })
                .reInit()
        }
    }

    fun createSessionObservable(activity: Activity): Observable<Uri?> {

        return Observable.unsafeCreate { subscriber ->

            val intentUri: Uri? = activity.intent.data

            if (initSessionBuilder != null) {
                // A Branch session has already been started; just report the current intent data.
                AppLogger.logDebugWithTag(
                    LOG_TAG,
                    "Branch in existing session with $intentUri"
                )
                subscriber.onNext(intentUri)
                subscriber.onCompleted()

            } else {
                initSessionBuilder =
                    Branch.sessionBuilder(activity).withCallback(
                        Branch.BranchUniversalReferralInitListener { _, linkProperties, error ->
                            if (error != null) {
                                // The error is passed on before it is logged, and Branch's error
                                // message becomes the Throwable's message.
                                subscriber.onError(Throwable(error.message))

                                LogManager.logError("$LOG_TAG $error")
                            } else {
                                // The Kotlin escape makes the key the literal text with a leading
                                // dollar sign, and a link without that key emits null.
                                val deepLinkPath: String? =
                                    linkProperties?.controlParams?.get("\$deeplink_path")
                                val uri = if (deepLinkPath != null) {
                                    Uri.parse(deepLinkPath)
                                } else null
                                AppLogger.logDebugWithTag(
                                    LOG_TAG,
                                    "Branch starts a session with " + linkProperties?.controlParams
                                )
                                subscriber.onNext(uri)
                                subscriber.onCompleted()
                            }
                        })
                // The intent's data goes to Branch with the init, so Branch resolves the link that
                // opened the activity.
                initSessionBuilder?.withData(intentUri)?.init()
            }
        }
    }
}
