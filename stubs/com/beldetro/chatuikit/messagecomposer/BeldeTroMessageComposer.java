// Stand-in for the BeldeTro chat UI kit: the box under a chat that sends the typed text to the chat's user or group through the SDK.
package com.beldetro.chatuikit.messagecomposer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.beldetro.chat.core.BeldeTro;
import com.beldetro.chat.exceptions.BeldeTroException;
import com.beldetro.chat.models.Group;
import com.beldetro.chat.models.TextMessage;
import com.beldetro.chat.models.User;
import com.beldetro.chatuikit.databinding.BeldetroMessageComposerBinding;

public class BeldeTroMessageComposer extends LinearLayout {

    private final BeldetroMessageComposerBinding binding;
    private String receiverType;
    private String receiverId;

    public BeldeTroMessageComposer(Context context) {
        this(context, null);
    }

    public BeldeTroMessageComposer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BeldetroMessageComposerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.editPreviewLayout.getRoot().setVisibility(GONE);
        binding.suggestionList.setVisibility(GONE);
        binding.tagInfoParentLay.setVisibility(GONE);
        binding.tagInfoCard.setVisibility(GONE);
        binding.messageInput.setOnSendButtonClick(v -> send());
    }

    public void setUser(User user) {
        receiverType = BeldeTro.RECEIVER_TYPE_USER;
        receiverId = user.getUid();
    }

    public void setGroup(Group group) {
        receiverType = BeldeTro.RECEIVER_TYPE_GROUP;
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
        BeldeTro.sendMessage(new TextMessage(receiverId, text, receiverType), new BeldeTro.CallbackListener<TextMessage>() {
            @Override
            public void onSuccess(TextMessage message) {
                binding.messageInput.setText("");
            }

            @Override
            public void onError(BeldeTroException e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
