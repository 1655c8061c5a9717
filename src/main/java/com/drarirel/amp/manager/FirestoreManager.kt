/*
 * Listens to a per-user Firestore document and, when it reports a level or milestone notification,
 * subscribes to the current program status on a new thread. startListening registers one snapshot
 * listener keyed by the signed-in user's email, and stopListening removes it; a second start while
 * a listener is registered is ignored, so the two must be paired. Completion events go to the
 * default EventBus through postCompletionEvent. That method keeps a list of event types still in
 * progress, so the same type is not posted again until finishEvent releases it. Both start and
 * stop clear that list.
 */
package com.drarirel.amp.manager

import com.drarirel.amp.network.NetworkObserver
import com.drarirel.amp.schema.CompletionDialogEvent
import com.drarirel.amp.schema.CurrentProgramStatus
import com.drarirel.amp.utils.AppLogger
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import org.greenrobot.eventbus.EventBus
import rx.schedulers.Schedulers

class FirestoreManager {

    private var firestore = FirebaseFirestore.getInstance()
    private val COMPLETION_COLLECTION = "completion_notification"
    private val TAG = "Firestore"
    private var listenerRegistration: ListenerRegistration? = null

    /**
     * Event types posted but not yet finished; an entry here blocks further posts of that type.
     */
    private val inProgressEvents = mutableListOf<CompletionDialogEvent.EventType>()

    private object Holder {
        val INSTANCE = FirestoreManager()
    }

    fun postCompletionEvent(eventType: CompletionDialogEvent.EventType) {
        if(!inProgressEvents.contains(eventType)) {
            inProgressEvents.add(eventType)

            val completionEvent = CompletionDialogEvent(eventType)
            EventBus.getDefault().post(completionEvent)
        }
    }

    fun finishEvent(event: CompletionDialogEvent.EventType) {
        inProgressEvents.remove(event)
    }

    fun startListening() {
        if (listenerRegistration == null) {
            inProgressEvents.clear()
            // With no user or no email nothing is registered and the field stays null, so a later
            // call tries again.
            SharedDataManager.getInstance().user.value?.email?.let { email ->
                listenerRegistration =
                            firestore.collection(COMPLETION_COLLECTION)
                            .document(email)
                            .addSnapshotListener { snapshot, e ->
                                if (e != null) {
                                    AppLogger.logDebugWithTag(TAG, "Listen failed. $e")
                                    LogManager.logError("Firestore: Listen failed. $e")
                                    return@addSnapshotListener
                                }
                                if (snapshot != null && snapshot.exists()) {
                                    snapshot.data?.let { docData ->
                                        AppLogger.logDebugWithTag(TAG, "Current data: $docData")
                                        // get returns Any?, so only a stored Boolean true matches;
                                        // a missing field or any other value does not.
                                        if (docData.get("level_notification") == true || docData.get("milestone_notification") == true) {
                                            startShowingCompletionPopup()
                                        }
                                    }
                                } else {
                                    AppLogger.logDebugWithTag(TAG, "Current data: null")
                                }
                            }
            }
        }
    }

    fun stopListening() {
        listenerRegistration?.remove()
        // Reset to null so that startListening can register again.
        listenerRegistration = null
        inProgressEvents.clear()
        AppLogger.logDebugWithTag(TAG, "unregistered")
    }

    private fun startShowingCompletionPopup() {
        CurrentProgramManager.getInstance()
        .observeProgramStatus()
        .subscribeOn(Schedulers.newThread())
        .subscribe(object : NetworkObserver<CurrentProgramStatus>() {
            override fun onNext(programStatus: CurrentProgramStatus) {
            }
        })
    }



    companion object {
        @JvmStatic
        val instance: FirestoreManager
            get() = Holder.INSTANCE
    }
}
