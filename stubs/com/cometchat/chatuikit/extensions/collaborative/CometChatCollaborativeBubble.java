// Stand-in for the CometChat chat UI kit: the bubble of a shared document or whiteboard, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.extensions.collaborative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatCollaborativeBubble extends LinearLayout {

    public CometChatCollaborativeBubble(Context context) {
        super(context);
    }

    public CometChatCollaborativeBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
