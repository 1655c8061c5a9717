// Stand-in for the BeldeTro chat UI kit: the end of a conversation row, its last message's time over its unread badge.
package com.beldetro.chatuikit.shared.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.beldetro.chatuikit.databinding.BeldetroTailBinding;
import com.beldetro.chatuikit.shared.views.badge.BeldeTroBadge;
import com.beldetro.chatuikit.shared.views.date.BeldeTroDate;

public class ConversationTailView extends LinearLayout {

    private final BeldetroTailBinding binding;

    public ConversationTailView(Context context) {
        this(context, null);
    }

    public ConversationTailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = BeldetroTailBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public BeldeTroBadge getBadge() {
        return binding.badge;
    }

    public BeldeTroDate getDate() {
        return binding.date;
    }
}
