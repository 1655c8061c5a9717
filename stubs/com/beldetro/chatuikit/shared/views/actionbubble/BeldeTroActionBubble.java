// Stand-in for the BeldeTro chat UI kit: the bubble of a group action message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.actionbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroActionBubble extends LinearLayout {

    public BeldeTroActionBubble(Context context) {
        super(context);
    }

    public BeldeTroActionBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
