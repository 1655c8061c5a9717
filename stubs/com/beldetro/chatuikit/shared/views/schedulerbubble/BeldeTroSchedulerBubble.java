// Stand-in for the BeldeTro chat UI kit: the bubble of a meeting scheduler message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.schedulerbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroSchedulerBubble extends LinearLayout {

    public BeldeTroSchedulerBubble(Context context) {
        super(context);
    }

    public BeldeTroSchedulerBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
