// Stand-in for the BeldeTro chat UI kit: builds and binds a custom part of a conversation row.
package com.beldetro.chatuikit.shared.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetro.chat.models.Conversation;
import com.beldetro.chatuikit.databinding.BeldetroConversationsListItemsBinding;

import java.util.List;

public abstract class ConversationsViewHolderListener {

    /**
     * Called once per row holder; the view returned is kept for that row.
     */
    public abstract View createView(Context context, BeldetroConversationsListItemsBinding binding);

    /**
     * Called on every bind with the view createView returned.
     */
    public abstract void bindView(Context context, View createdView, Conversation conversation,
                                  RecyclerView.ViewHolder holder, List<Conversation> conversationList, int position);
}
