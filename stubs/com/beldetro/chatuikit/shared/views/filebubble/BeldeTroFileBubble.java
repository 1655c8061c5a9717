// Stand-in for the BeldeTro chat UI kit: the bubble of a file message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.filebubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroFileBubble extends LinearLayout {

    public BeldeTroFileBubble(Context context) {
        super(context);
    }

    public BeldeTroFileBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
