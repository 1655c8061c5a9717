// Stand-in for the CometChat chat UI kit: the reactions under a message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatMessageReaction extends LinearLayout {

    public CometChatMessageReaction(Context context) {
        super(context);
    }

    public CometChatMessageReaction(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
