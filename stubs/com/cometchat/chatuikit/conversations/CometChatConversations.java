// Stand-in for the CometChat chat UI kit: the signed-in user's conversations in a list, each row with avatar, name, last message and a tail, reloaded on sign-in and on every new or read message.
package com.cometchat.chatuikit.conversations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Conversation;
import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.TextMessage;
import com.cometchat.chat.models.User;
import com.cometchat.chatuikit.databinding.CometchatConversationsListItemsBinding;
import com.cometchat.chatuikit.databinding.CometchatConversationsListViewBinding;
import com.cometchat.chatuikit.shared.cometchatuikit.CometChatUIKit;
import com.cometchat.chatuikit.shared.interfaces.OnError;
import com.cometchat.chatuikit.shared.interfaces.OnItemClick;
import com.cometchat.chatuikit.shared.utils.ConversationTailView;
import com.cometchat.chatuikit.shared.utils.ConversationsUtils;
import com.cometchat.chatuikit.shared.viewholders.ConversationsViewHolderListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This list loads every conversation in one call on attach and never asks for more on scrolling,
 * and its loading shimmer stays hidden; the UI kit's conversations list fetches in pages through a
 * conversations request and shows a shimmer while the first page loads.
 */
public class CometChatConversations extends LinearLayout {

    private final CometchatConversationsListViewBinding binding;
    private final ConversationsAdapter adapter = new ConversationsAdapter();
    private final String listenerId = "CometChatConversations" + System.identityHashCode(this);
    private final List<Conversation> conversations = new ArrayList<>();
    private OnItemClick<Conversation> onItemClick;
    private OnError onError;
    private ConversationsViewHolderListener trailingView;
    @StyleRes
    private int avatarStyle;

    public CometChatConversations(Context context) {
        this(context, null);
    }

    public CometChatConversations(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CometchatConversationsListViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvTitle.setText("Chats");
        binding.tvEmptyConversationsTitle.setText("No conversations yet");
        binding.tvErrorTitle.setText("Something went wrong");
        binding.btnRetry.setOnClickListener(v -> fetchConversations());
        binding.shimmerParentLayout.setVisibility(GONE);
        binding.emptyStateView.setVisibility(GONE);
        binding.errorStateView.setVisibility(GONE);
        binding.recyclerviewConversationsList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerviewConversationsList.setAdapter(adapter);
    }

    public void setOnItemClick(OnItemClick<Conversation> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnError(OnError onError) {
        this.onError = onError;
    }

    public void setToolbarVisibility(int visibility) {
        binding.toolbar.setVisibility(visibility);
        binding.tvTitle.setVisibility(visibility);
    }

    public void setAvatarStyle(@StyleRes int avatarStyle) {
        this.avatarStyle = avatarStyle;
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the default tail (time and unread badge) of every row.
     */
    public void setTrailingView(ConversationsViewHolderListener trailingView) {
        this.trailingView = trailingView;
        binding.recyclerviewConversationsList.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CometChat.addLoginListener(listenerId, new CometChat.LoginListener() {
            @Override
            public void loginSuccess(User user) {
                fetchConversations();
            }

            @Override
            public void logoutSuccess() {
                conversations.clear();
                adapter.notifyDataSetChanged();
            }
        });
        // Only new text messages and read receipts refresh the list here, each by fetching it all
        // again; the UI kit's list also follows other message types, typing and presence, and
        // moves the conversation that changed to the top.
        CometChat.addMessageListener(listenerId, new CometChat.MessageListener() {
            @Override
            public void onTextMessageReceived(TextMessage message) {
                fetchConversations();
            }

            @Override
            public void onMessagesRead(String conversationId) {
                fetchConversations();
            }
        });
        fetchConversations();
    }

    @Override
    protected void onDetachedFromWindow() {
        CometChat.removeLoginListener(listenerId);
        CometChat.removeMessageListener(listenerId);
        super.onDetachedFromWindow();
    }

    private void fetchConversations() {
        CometChat.getConversations(new CometChat.CallbackListener<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                conversations.clear();
                conversations.addAll(list);
                adapter.notifyDataSetChanged();
                binding.errorStateView.setVisibility(GONE);
                binding.emptyStateView.setVisibility(list.isEmpty() ? VISIBLE : GONE);
                binding.recyclerviewConversationsList.setVisibility(list.isEmpty() ? GONE : VISIBLE);
            }

            @Override
            public void onError(CometChatException e) {
                binding.errorStateView.setVisibility(conversations.isEmpty() ? VISIBLE : GONE);
                binding.tvErrorSubtitle.setText(e.getMessage());
                if (onError != null) {
                    onError.onError(e);
                }
            }
        });
    }

    private class ConversationsAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CometchatConversationsListItemsBinding row =
                    CometchatConversationsListItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RowHolder(row, trailingView);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            Conversation conversation = conversations.get(position);
            Context context = holder.itemView.getContext();
            String name = conversation.getConversationWith().getName();
            holder.row.tvConversationsTitle.setText(name);
            if (conversation.getConversationWith() instanceof User) {
                User user = (User) conversation.getConversationWith();
                holder.row.conversationsAvatar.setAvatar(name, user.getAvatar());
                holder.row.conversationsStatusAndTypeIndicator.setUserStatus(user.getStatus());
            } else {
                holder.row.conversationsAvatar.setAvatar(name, ((Group) conversation.getConversationWith()).getIcon());
                holder.row.conversationsStatusAndTypeIndicator.setUserStatus(null);
            }
            holder.row.conversationsAvatar.setStyle(avatarStyle);
            TextMessage last = conversation.getLastMessage();
            User me = CometChat.getLoggedInUser();
            boolean mine = last != null && me != null && me.getUid().equals(last.getSender().getUid());
            holder.subtitle.setText(last == null ? "" : (mine ? "You: " : "") + last.getText());
            if (trailingView != null) {
                trailingView.bindView(context, holder.tail, conversation, holder, conversations, position);
            } else {
                ConversationsUtils.bindConversationTailView((ConversationTailView) holder.tail, null,
                        CometChatUIKit.getAuthSettings().getDateTimeFormatterCallback(), conversation, 0, 0);
            }
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemClick != null && at != RecyclerView.NO_POSITION) {
                    onItemClick.click(v, at, conversations.get(at));
                }
            });
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {

        final CometchatConversationsListItemsBinding row;
        final TextView subtitle;
        final View tail;

        RowHolder(CometchatConversationsListItemsBinding row, @Nullable ConversationsViewHolderListener trailingView) {
            super(row.getRoot());
            this.row = row;
            row.checkboxView.setVisibility(GONE);
            row.ivCheckbox.setVisibility(GONE);
            subtitle = new TextView(row.getRoot().getContext());
            subtitle.setMaxLines(1);
            row.subtitleView.addView(subtitle);
            Context context = row.getRoot().getContext();
            tail = trailingView != null ? trailingView.createView(context, row)
                    : ConversationsUtils.getConversationTailViewContainer(context);
            row.tailView.addView(tail);
        }
    }
}
