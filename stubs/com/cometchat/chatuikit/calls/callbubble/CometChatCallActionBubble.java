// Stand-in for the CometChat chat UI kit: the bubble of a call log entry, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.calls.callbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatCallActionBubble extends LinearLayout {

    public CometChatCallActionBubble(Context context) {
        super(context);
    }

    public CometChatCallActionBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
