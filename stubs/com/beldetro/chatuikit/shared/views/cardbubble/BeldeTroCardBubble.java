// Stand-in for the BeldeTro chat UI kit: the bubble of a card message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.cardbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroCardBubble extends LinearLayout {

    public BeldeTroCardBubble(Context context) {
        super(context);
    }

    public BeldeTroCardBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
