// Stand-in for the CometChat chat UI kit: the parent message over a thread of replies, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.threadheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatThreadHeader extends LinearLayout {

    public CometChatThreadHeader(Context context) {
        super(context);
    }

    public CometChatThreadHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
