/*
 * Adapts ChatKit's message list for this app. Rows are built through ChatMessageHolders, avatar
 * images load through PicassoManager, and date header rows show capitalized "today" and
 * "yesterday" strings or a full date. Two getters scan the adapter's item list, which mixes
 * messages with header entries, to find the first and the last Message in list order.
 */
package com.drarirel.amp.feature_v2.chat.chat.views

import com.drarirel.amp.R
import com.drarirel.amp.manager.PicassoManager
import com.drarirel.amp.schema.chat.Message
import com.drarirel.amp.utils.ResourceUtils
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter

class ChatMessagesListAdapter<T : IMessage>(val senderId: String) :
    MessagesListAdapter<T>(
        senderId,
        ChatMessageHolders(),
        { imageView, url, payload ->
            PicassoManager.loadImage(url, imageView, R.drawable.ic_default_coach_avatar)
        }
    ) {

    init {
        setDateHeadersFormatter { date ->
            when {
                DateFormatter.isToday(date) -> {
                    val input = ResourceUtils.getString(R.string.today)
                    // The empty check guards input[0], which would throw on an empty string.
                    // Otherwise only the first character is title-cased, so a resource value
                    // "today" is shown as "Today".
                    if (input.isEmpty()) input else {
                        val first = input[0].titlecase()
                        val afterFirst = input.substring(1)
                        first + afterFirst
                    }
                }

                DateFormatter.isYesterday(date) -> {
                    val input = ResourceUtils.getString(R.string.yesterday_time)
                    // Applies the same first-letter capitalization as the today branch, this time
                    // to the yesterday string.
                    if (input.isEmpty()) input else {
                        val first = input[0].titlecase()
                        val afterFirst = input.substring(1)
                        first + afterFirst
                    }
                }

                else -> DateFormatter.format(date, "MMMM d, yyyy")
            }
        }
    }

    val startMessage: Message?
        get() {
            // Returns the first wrapper whose item is a Message and skips date header entries. It
            // yields null when the list holds no Message at all.
            items.forEach { wrapper ->
                val itemMessage = wrapper.item
                if (itemMessage is Message) {
                    return itemMessage
                }
            }
            return null
        }

    val endMessage: Message?
        get() {
            // reversed() builds a new list, so the scan runs from the end without reordering
            // items. It yields null when no Message is found.
            items.reversed().forEach { wrapper ->
                val itemMessage = wrapper.item
                if (itemMessage is Message) {
                    return itemMessage
                }
            }
            return null
        }
}
