// Stand-in for the CometChat chat UI kit: the end of a conversation row, its last message's time over its unread badge.
package com.cometchat.chatuikit.shared.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cometchat.chatuikit.databinding.CometchatTailBinding;
import com.cometchat.chatuikit.shared.views.badge.CometChatBadge;
import com.cometchat.chatuikit.shared.views.date.CometChatDate;

public class ConversationTailView extends LinearLayout {

    private final CometchatTailBinding binding;

    public ConversationTailView(Context context) {
        this(context, null);
    }

    public ConversationTailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CometchatTailBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CometChatBadge getBadge() {
        return binding.badge;
    }

    public CometChatDate getDate() {
        return binding.date;
    }
}
