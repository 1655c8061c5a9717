// Stand-in for the BeldeTro chat UI kit: the bubble of a form message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.formbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroFormBubble extends LinearLayout {

    public BeldeTroFormBubble(Context context) {
        super(context);
    }

    public BeldeTroFormBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
