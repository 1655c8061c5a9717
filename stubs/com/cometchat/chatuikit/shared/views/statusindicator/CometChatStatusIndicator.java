// Stand-in for the CometChat chat UI kit: a green dot shown while a user is online.
package com.cometchat.chatuikit.shared.views.statusindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CometChatStatusIndicator extends View {

    public CometChatStatusIndicator(Context context) {
        this(context, null);
    }

    public CometChatStatusIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#09C26F"));
        setBackground(dot);
        setVisibility(GONE);
    }

    /**
     * "online" or "available" shows the dot; any other status hides it.
     */
    public void setUserStatus(@Nullable String status) {
        setVisibility("online".equals(status) || "available".equals(status) ? VISIBLE : GONE);
    }
}
