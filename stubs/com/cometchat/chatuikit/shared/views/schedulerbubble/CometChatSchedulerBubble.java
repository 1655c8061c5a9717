// Stand-in for the CometChat chat UI kit: the bubble of a meeting scheduler message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.schedulerbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatSchedulerBubble extends LinearLayout {

    public CometChatSchedulerBubble(Context context) {
        super(context);
    }

    public CometChatSchedulerBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
