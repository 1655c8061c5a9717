// Stand-in for the CometChat chat UI kit: builds and binds a custom part of a conversation row.
package com.cometchat.chatuikit.shared.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cometchat.chat.models.Conversation;
import com.cometchat.chatuikit.databinding.CometchatConversationsListItemsBinding;

import java.util.List;

public abstract class ConversationsViewHolderListener {

    /**
     * Called once per row holder; the view returned is kept for that row.
     */
    public abstract View createView(Context context, CometchatConversationsListItemsBinding binding);

    /**
     * Called on every bind with the view createView returned.
     */
    public abstract void bindView(Context context, View createdView, Conversation conversation,
                                  RecyclerView.ViewHolder holder, List<Conversation> conversationList, int position);
}
