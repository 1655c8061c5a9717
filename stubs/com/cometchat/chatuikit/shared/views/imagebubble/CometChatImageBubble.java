// Stand-in for the CometChat chat UI kit: the bubble of an image message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.imagebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatImageBubble extends LinearLayout {

    public CometChatImageBubble(Context context) {
        super(context);
    }

    public CometChatImageBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
