/*
 * Tells ChatKit which view holder classes and layouts to use for incoming text rows, outgoing text
 * rows and date header rows. ChatMessagesListAdapter passes an instance of it to its superclass.
 */
package com.drarirel.amp.feature_v2.chat.chat.views

import com.drarirel.amp.R
import com.drarirel.amp.feature_v2.chat.chat.views.holders.ChatIncomingTextMessageViewHolder
import com.drarirel.amp.feature_v2.chat.chat.views.holders.ChatOutcomingTextMessageViewHolder
import com.stfalcon.chatkit.messages.MessageHolders

class ChatMessageHolders : MessageHolders() {
    init {
        setIncomingTextConfig(
            ChatIncomingTextMessageViewHolder::class.java, R.layout.view_chat_incoming_message
        )
        setOutcomingTextConfig(
            ChatOutcomingTextMessageViewHolder::class.java, R.layout.view_chat_outcoming_message
        )
        // Only the header layout is replaced here; header rows keep the library's default holder.
        setDateHeaderLayout(R.layout.view_chat_date_header)
    }
}
