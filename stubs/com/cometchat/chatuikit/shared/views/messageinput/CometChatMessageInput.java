// Stand-in for the CometChat chat UI kit: the message field with its send button, enabled while there is text.
package com.cometchat.chatuikit.shared.views.messageinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cometchat.chatuikit.databinding.CometchatMessageInputLayoutBinding;
import com.cometchat.chatuikit.databinding.CometchatSendButtonLayoutBinding;

public class CometChatMessageInput extends LinearLayout {

    private final CometchatMessageInputLayoutBinding binding;
    private final CometchatSendButtonLayoutBinding sendButton;

    public CometChatMessageInput(Context context) {
        this(context, null);
    }

    public CometChatMessageInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CometchatMessageInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.cometchatComposeBox.setHint("Type a message...");
        sendButton = CometchatSendButtonLayoutBinding.inflate(LayoutInflater.from(context), binding.secondaryView, true);
        sendButton.ivSendBtn.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.ivSendBtn.setEnabled(false);
        binding.cometchatComposeBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendButton.ivSendBtn.setEnabled(s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getText() {
        return binding.cometchatComposeBox.getText() == null ? "" : binding.cometchatComposeBox.getText().toString();
    }

    public void setText(String text) {
        binding.cometchatComposeBox.setText(text);
    }

    public void setOnSendButtonClick(OnClickListener listener) {
        sendButton.ivSendBtn.setOnClickListener(listener);
    }
}
