// Stand-in for the CometChat chat UI kit: the box under a chat that sends the typed text to the chat's user or group through the SDK.
package com.cometchat.chatuikit.messagecomposer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.cometchat.chat.core.CometChat;
import com.cometchat.chat.exceptions.CometChatException;
import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.TextMessage;
import com.cometchat.chat.models.User;
import com.cometchat.chatuikit.databinding.CometchatMessageComposerBinding;

public class CometChatMessageComposer extends LinearLayout {

    private final CometchatMessageComposerBinding binding;
    private String receiverType;
    private String receiverId;

    public CometChatMessageComposer(Context context) {
        this(context, null);
    }

    public CometChatMessageComposer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CometchatMessageComposerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.editPreviewLayout.getRoot().setVisibility(GONE);
        binding.suggestionList.setVisibility(GONE);
        binding.tagInfoParentLay.setVisibility(GONE);
        binding.tagInfoCard.setVisibility(GONE);
        binding.messageInput.setOnSendButtonClick(v -> send());
    }

    public void setUser(User user) {
        receiverType = CometChat.RECEIVER_TYPE_USER;
        receiverId = user.getUid();
    }

    public void setGroup(Group group) {
        receiverType = CometChat.RECEIVER_TYPE_GROUP;
        receiverId = group.getGuid();
    }

    /**
     * The sent message reaches the message list through the SDK's message listeners; the field is
     * cleared once the server has it.
     */
    private void send() {
        String text = binding.messageInput.getText().trim();
        if (receiverId == null || text.isEmpty()) {
            return;
        }
        CometChat.sendMessage(new TextMessage(receiverId, text, receiverType), new CometChat.CallbackListener<TextMessage>() {
            @Override
            public void onSuccess(TextMessage message) {
                binding.messageInput.setText("");
            }

            @Override
            public void onError(CometChatException e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
