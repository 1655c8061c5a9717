// Stand-in for the BeldeTro chat UI kit: the bubble of a poll message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.extensions.polls.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroPollBubble extends LinearLayout {

    public BeldeTroPollBubble(Context context) {
        super(context);
    }

    public BeldeTroPollBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
