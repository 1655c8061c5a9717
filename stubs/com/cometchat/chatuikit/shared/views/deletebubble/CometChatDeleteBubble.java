// Stand-in for the CometChat chat UI kit: the bubble of a deleted message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.deletebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatDeleteBubble extends LinearLayout {

    public CometChatDeleteBubble(Context context) {
        super(context);
    }

    public CometChatDeleteBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
