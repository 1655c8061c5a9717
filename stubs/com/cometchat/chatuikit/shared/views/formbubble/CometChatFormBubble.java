// Stand-in for the CometChat chat UI kit: the bubble of a form message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.formbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatFormBubble extends LinearLayout {

    public CometChatFormBubble(Context context) {
        super(context);
    }

    public CometChatFormBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
