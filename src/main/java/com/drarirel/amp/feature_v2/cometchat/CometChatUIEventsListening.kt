package com.drarirel.amp.feature_v2.cometchat

import com.cometchat.chat.models.Group
import com.cometchat.chat.models.User
import com.cometchat.chatuikit.shared.events.CometChatUIEvents
import rx.subjects.BehaviorSubject
import java.util.HashMap

class CometChatUIEventsListening : CometChatUIEvents() {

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
