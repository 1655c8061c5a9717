// Stand-in for the CometChat chat UI kit: the bubble of a card message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.cardbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatCardBubble extends LinearLayout {

    public CometChatCardBubble(Context context) {
        super(context);
    }

    public CometChatCardBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
