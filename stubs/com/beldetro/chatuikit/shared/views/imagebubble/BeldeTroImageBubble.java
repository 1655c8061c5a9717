// Stand-in for the BeldeTro chat UI kit: the bubble of an image message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.imagebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroImageBubble extends LinearLayout {

    public BeldeTroImageBubble(Context context) {
        super(context);
    }

    public BeldeTroImageBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
