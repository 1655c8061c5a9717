// Stand-in for the CometChat chat UI kit: the bubble of a group action message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.actionbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatActionBubble extends LinearLayout {

    public CometChatActionBubble(Context context) {
        super(context);
    }

    public CometChatActionBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
