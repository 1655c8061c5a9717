// Stand-in for the BeldeTro chat UI kit: the bubble of a sticker message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.extensions.sticker.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroStickerBubble extends LinearLayout {

    public BeldeTroStickerBubble(Context context) {
        super(context);
    }

    public BeldeTroStickerBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
