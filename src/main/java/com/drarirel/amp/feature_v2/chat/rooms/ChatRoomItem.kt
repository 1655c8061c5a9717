/*
 * One row of the chat rooms list: either a section title, or a room's channel and latest message.
 */
package com.drarirel.amp.feature_v2.chat.rooms

import com.drarirel.amp.schema.chat.Message
import com.drarirel.amp.schema.chat.PubnubChannel

class ChatRoomItem(val type: Type) {
    enum class Type { TITLE, ROOM }
    var title: String? = null
    var room: Room? = null

    class Room(val channel: PubnubChannel, var lastMessage: Message?)
}
