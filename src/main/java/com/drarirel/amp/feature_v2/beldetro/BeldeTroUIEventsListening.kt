package com.drarirel.amp.feature_v2.beldetro

import com.beldetro.chat.models.Group
import com.beldetro.chat.models.User
import com.beldetro.chatuikit.shared.events.BeldeTroUIEvents
import rx.subjects.BehaviorSubject
import java.util.HashMap

class BeldeTroUIEventsListening : BeldeTroUIEvents() {

    /** Emits a map holding the opened user's "uid" or the opened group's "guid", if any */
    val openPrivateChat: BehaviorSubject<HashMap<String, String>> = BehaviorSubject.create()

    override fun ccOpenChat(user: User?, group: Group?) {
        val map = hashMapOf<String, String>()
        when {
            // A user takes precedence, so only "uid" is set when both are given.
            user != null -> map["uid"] = user.uid
            group != null -> map["guid"] = group.guid
        }
        // Emits even when both are null, in which case the map is empty.
        openPrivateChat.onNext(map)
    }
}
