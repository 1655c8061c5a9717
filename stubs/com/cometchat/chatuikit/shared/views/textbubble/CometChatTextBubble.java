// Stand-in for the CometChat chat UI kit: a text message's text.
package com.cometchat.chatuikit.shared.views.textbubble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CometChatTextBubble extends AppCompatTextView {

    public CometChatTextBubble(Context context) {
        super(context);
    }

    public CometChatTextBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
