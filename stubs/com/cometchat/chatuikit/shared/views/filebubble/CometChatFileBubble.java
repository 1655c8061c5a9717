// Stand-in for the CometChat chat UI kit: the bubble of a file message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.filebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatFileBubble extends LinearLayout {

    public CometChatFileBubble(Context context) {
        super(context);
    }

    public CometChatFileBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
