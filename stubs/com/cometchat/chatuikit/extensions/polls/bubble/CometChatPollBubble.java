// Stand-in for the CometChat chat UI kit: the bubble of a poll message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.extensions.polls.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatPollBubble extends LinearLayout {

    public CometChatPollBubble(Context context) {
        super(context);
    }

    public CometChatPollBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
