// Stand-in for the CometChat chat UI kit: the bubble of a video message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.videobubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatVideoBubble extends LinearLayout {

    public CometChatVideoBubble(Context context) {
        super(context);
    }

    public CometChatVideoBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
