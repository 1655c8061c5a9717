// Stand-in for the CometChat chat UI kit: the bubble of a sticker message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.extensions.sticker.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatStickerBubble extends LinearLayout {

    public CometChatStickerBubble(Context context) {
        super(context);
    }

    public CometChatStickerBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
