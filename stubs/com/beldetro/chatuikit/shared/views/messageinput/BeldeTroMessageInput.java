// Stand-in for the BeldeTro chat UI kit: the message field with its send button, enabled while there is text.
package com.beldetro.chatuikit.shared.views.messageinput;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.beldetro.chatuikit.databinding.BeldetroMessageInputLayoutBinding;
import com.beldetro.chatuikit.databinding.BeldetroSendButtonLayoutBinding;

public class BeldeTroMessageInput extends LinearLayout {

    private final BeldetroMessageInputLayoutBinding binding;
    private final BeldetroSendButtonLayoutBinding sendButton;

    public BeldeTroMessageInput(Context context) {
        this(context, null);
    }

    public BeldeTroMessageInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BeldetroMessageInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.beldetroComposeBox.setHint("Type a message...");
        sendButton = BeldetroSendButtonLayoutBinding.inflate(LayoutInflater.from(context), binding.secondaryView, true);
        sendButton.ivSendBtn.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.ivSendBtn.setEnabled(false);
        binding.beldetroComposeBox.addTextChangedListener(new TextWatcher() {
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
        return binding.beldetroComposeBox.getText() == null ? "" : binding.beldetroComposeBox.getText().toString();
    }

    public void setText(String text) {
        binding.beldetroComposeBox.setText(text);
    }

    public void setOnSendButtonClick(OnClickListener listener) {
        sendButton.ivSendBtn.setOnClickListener(listener);
    }
}
