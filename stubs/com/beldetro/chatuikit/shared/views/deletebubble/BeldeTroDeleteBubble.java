// Stand-in for the BeldeTro chat UI kit: the bubble of a deleted message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.deletebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroDeleteBubble extends LinearLayout {

    public BeldeTroDeleteBubble(Context context) {
        super(context);
    }

    public BeldeTroDeleteBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
