// Stand-in for the BeldeTro chat UI kit: the parent message over a thread of replies, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.threadheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroThreadHeader extends LinearLayout {

    public BeldeTroThreadHeader(Context context) {
        super(context);
    }

    public BeldeTroThreadHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
