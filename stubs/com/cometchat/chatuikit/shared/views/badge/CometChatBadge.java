// Stand-in for the CometChat chat UI kit: a round count of unread messages, hidden at zero.
package com.cometchat.chatuikit.shared.views.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CometChatBadge extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public CometChatBadge(Context context) {
        this(context, null);
    }

    public CometChatBadge(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(100f);
        background.setColor(Color.parseColor("#6852D6"));
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setCount(0);
    }

    public void setCount(int count) {
        setText(count > 999 ? "999+" : String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
    }
}
