// Stand-in for the BeldeTro chat UI kit: the bubble of a shared document or whiteboard, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.extensions.collaborative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroCollaborativeBubble extends LinearLayout {

    public BeldeTroCollaborativeBubble(Context context) {
        super(context);
    }

    public BeldeTroCollaborativeBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
