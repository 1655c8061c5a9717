/*
 * Shows a room row's latest message text and time, and refreshes both whenever an item is
 * assigned.
 */
package com.drarirel.amp.feature_v2.chat.rooms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewChatRoomBinding
import com.drarirel.amp.utils.DateUtil
import java.util.Calendar

class ChatRoomViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_chat_room, parent, false)) {

    val binding = ViewChatRoomBinding.bind(itemView)

    var item: ChatRoomItem? = null
        set(value) {
            field = value
            binding.tvMessage.text = value?.room?.lastMessage?.messageText

            // With no last message or no creation date, the calendar keeps the current time, so
            // the row shows now rather than a blank time.
            val messageDate = value?.room?.lastMessage?.createdAt
            val date = Calendar.getInstance()
            if (messageDate != null) date.time = messageDate

            // The pattern gives hour, minutes and AM/PM marker, then month, day and year.
            binding.tvTime.text = DateUtil.convertCal2Str(date, "h:mm aa, MMM d, yyyy")
        }
}
