// Stand-in for the BeldeTro chat UI kit: the preview of a message being replied to, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.quickview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroQuickView extends LinearLayout {

    public BeldeTroQuickView(Context context) {
        super(context);
    }

    public BeldeTroQuickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
