// Stand-in for the CometChat chat UI kit: the bar over a chat, with back, the avatar, the name and the status or member count of whom the chat is with.
package com.cometchat.chatuikit.messageheader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cometchat.chat.models.Group;
import com.cometchat.chat.models.User;
import com.cometchat.chatuikit.databinding.CometchatMessageHeaderBinding;

public class CometChatMessageHeader extends LinearLayout {

    private final CometchatMessageHeaderBinding binding;

    public CometChatMessageHeader(Context context) {
        this(context, null);
    }

    public CometChatMessageHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CometchatMessageHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvMessageHeaderTypingIndicator.setVisibility(GONE);
        binding.ivMessageHeaderBack.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Back leaves the screen the header sits on.
        binding.ivMessageHeaderBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setUser(User user) {
        binding.tvMessageHeaderName.setText(user.getName());
        binding.messageHeaderAvatarView.setAvatar(user.getName(), user.getAvatar());
        binding.messageHeaderStatusIndicatorView.setUserStatus(user.getStatus());
        binding.tvMessageHeaderSubtitle.setText(user.getStatus());
    }

    public void setGroup(Group group) {
        binding.tvMessageHeaderName.setText(group.getName());
        binding.messageHeaderAvatarView.setAvatar(group.getName(), group.getIcon());
        binding.messageHeaderStatusIndicatorView.setUserStatus(null);
        binding.tvMessageHeaderSubtitle.setText(group.getMembersCount() + " members");
    }
}
