// Stand-in for the CometChat chat UI kit: the bubble of an audio message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.audiobubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatAudioBubble extends LinearLayout {

    public CometChatAudioBubble(Context context) {
        super(context);
    }

    public CometChatAudioBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
