// Stand-in for the BeldeTro chat UI kit: the bubble of a video message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.videobubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroVideoBubble extends LinearLayout {

    public BeldeTroVideoBubble(Context context) {
        super(context);
    }

    public BeldeTroVideoBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
