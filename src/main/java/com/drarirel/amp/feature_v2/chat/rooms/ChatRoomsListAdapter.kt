/*
 * Feeds a mixed list of title and room rows to a RecyclerView and picks a holder for each row
 * kind. The enum ordinal serves as the view type: it is turned back into one of two holders, and
 * each row is bound by casting to the matching holder. Room clicks are passed to onRoomClick.
 * Replacing the list redraws every row.
 */
package com.drarirel.amp.feature_v2.chat.rooms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.ViewChatRoomTitleBinding

class ChatRoomsListAdapter(
    val context: Context,
    chatRoomItems: List<ChatRoomItem>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a list, including null, triggers a full redraw, and a null list shows zero rows.
     */
    var chatRoomItems: List<ChatRoomItem>? = chatRoomItems
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onRoomClick: ((ChatRoomItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // This is only called for positions below getItemCount, so the list is non-null here.
        return chatRoomItems!![position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType, so TITLE at ordinal 0 and ROOM at ordinal 1 map back to their
        // holders.
        val type = ChatRoomItem.Type.values()[viewType]
        return when (type) {
            ChatRoomItem.Type.ROOM -> ChatRoomViewHolder(context, parent)
            ChatRoomItem.Type.TITLE -> ChatRoomTitleViewHolder(context, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = chatRoomItems!![position]
        when (item.type) {
            ChatRoomItem.Type.ROOM -> {
                val h = holder as ChatRoomViewHolder
                h.item = item
                // The listener is set on every bind, so a recycled holder reports the item now at
                // its position.
                h.binding.root.setOnClickListener { onRoomClick?.invoke(item) }
            }
            ChatRoomItem.Type.TITLE -> {
                val h = holder as ChatRoomTitleViewHolder
                h.item = item
            }
        }
    }

    override fun getItemCount(): Int {
        return chatRoomItems?.size ?: 0
    }

    private class ChatRoomTitleViewHolder(context: Context, parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_chat_room_title, parent, false)) {

        private val binding = ViewChatRoomTitleBinding.bind(itemView)

        var item: ChatRoomItem? = null
            set(value) {
                field = value
                binding.tvTitle.text = value?.title
            }
    }

}
