// Stand-in for the CometChat chat UI kit: the messages of a chat with a user or a group, oldest at the top, the signed-in user's on the right; new messages are added as they come and the chat is marked read.
package com.cometchat.chatuikit.messagelist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.TextMessage;
import com.cometchat.chat.models.User;
import com.cometchat.chatuikit.databinding.CometchatLeftMessageRowBinding;
import com.cometchat.chatuikit.databinding.CometchatMessagelistBinding;
import com.cometchat.chatuikit.databinding.CometchatRightMessageRowBinding;
import com.cometchat.chatuikit.shared.cometchatuikit.CometChatUIKit;
import com.cometchat.chatuikit.shared.views.messagebubble.CometChatMessageBubble;

import java.util.ArrayList;
import java.util.List;

/**
 * This list takes only text messages and loads one batch when the user or group is set, with no
 * loading of older messages on scrolling up; the UI kit's message list also shows media, custom
 * and action messages and pages back through history.
 */
public class CometChatMessageList extends LinearLayout {

    private static final int INCOMING = 0;
    private static final int OUTGOING = 1;

    private final CometchatMessagelistBinding binding;
    private final List<TextMessage> messages = new ArrayList<>();
    private final MessagesAdapter adapter = new MessagesAdapter();
    private final String listenerId = "CometChatMessageList" + System.identityHashCode(this);
    private String receiverType;
    private String receiverId;

    public CometChatMessageList(Context context) {
        this(context, null);
    }

    public CometChatMessageList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CometchatMessagelistBinding.inflate(LayoutInflater.from(context), this, true);
        binding.shimmerParentLayout.setVisibility(GONE);
        binding.errorMessageListLayout.setVisibility(GONE);
        binding.newMessageLayout.setVisibility(GONE);
        binding.paginatingIcon.setVisibility(GONE);
        binding.badge.setCount(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        binding.rvMessageList.setLayoutManager(layoutManager);
        binding.rvMessageList.setAdapter(adapter);
    }

    public void setUser(User user) {
        load(CometChat.RECEIVER_TYPE_USER, user.getUid());
    }

    public void setGroup(Group group) {
        load(CometChat.RECEIVER_TYPE_GROUP, group.getGuid());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CometChat.addMessageListener(listenerId, new CometChat.MessageListener() {
            @Override
            public void onTextMessageReceived(TextMessage message) {
                if (isOfThisChat(message)) {
                    add(message);
                    CometChat.markAsRead(receiverType, receiverId);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        CometChat.removeMessageListener(listenerId);
        super.onDetachedFromWindow();
    }

    private void load(String type, String id) {
        receiverType = type;
        receiverId = id;
        messages.clear();
        adapter.notifyDataSetChanged();
        CometChat.getMessages(type, id, new CometChat.CallbackListener<List<TextMessage>>() {
            @Override
            public void onSuccess(List<TextMessage> list) {
                for (TextMessage message : list) {
                    add(message);
                }
                binding.errorMessageListLayout.setVisibility(GONE);
                CometChat.markAsRead(receiverType, receiverId);
            }

            @Override
            public void onError(CometChatException e) {
                binding.tvErrorMessageList.setText(e.getMessage());
                binding.errorMessageListLayout.setVisibility(VISIBLE);
            }
        });
    }

    private boolean isOfThisChat(TextMessage message) {
        if (receiverId == null) {
            return false;
        }
        if (CometChat.RECEIVER_TYPE_GROUP.equals(receiverType)) {
            return CometChat.RECEIVER_TYPE_GROUP.equals(message.getReceiverType()) && receiverId.equals(message.getReceiverUid());
        }
        return CometChat.RECEIVER_TYPE_USER.equals(message.getReceiverType())
                && (receiverId.equals(message.getReceiverUid()) || receiverId.equals(message.getSender().getUid()));
    }

    /**
     * A message already shown (the same id) is not added twice.
     */
    private void add(TextMessage message) {
        for (TextMessage shown : messages) {
            if (shown.getId() == message.getId()) {
                return;
            }
        }
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        binding.rvMessageList.scrollToPosition(messages.size() - 1);
    }

    private class MessagesAdapter extends RecyclerView.Adapter<MessageHolder> {

        @Override
        public int getItemViewType(int position) {
            User me = CometChat.getLoggedInUser();
            return me != null && me.getUid().equals(messages.get(position).getSender().getUid()) ? OUTGOING : INCOMING;
        }

        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == OUTGOING) {
                CometchatRightMessageRowBinding row = CometchatRightMessageRowBinding.inflate(inflater, parent, false);
                return new MessageHolder(row, row.messageBubble);
            }
            CometchatLeftMessageRowBinding row = CometchatLeftMessageRowBinding.inflate(inflater, parent, false);
            return new MessageHolder(row, row.messageBubble);
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            holder.bubble.setMessage(messages.get(position), getItemViewType(position) == OUTGOING,
                    CometChatUIKit.getAuthSettings().getDateTimeFormatterCallback());
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private static class MessageHolder extends RecyclerView.ViewHolder {

        final CometChatMessageBubble bubble;

        MessageHolder(ViewBinding row, CometChatMessageBubble bubble) {
            super(row.getRoot());
            this.bubble = bubble;
        }
    }
}
