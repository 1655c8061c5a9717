// Stand-in for the BeldeTro chat UI kit: the reactions under a message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroMessageReaction extends LinearLayout {

    public BeldeTroMessageReaction(Context context) {
        super(context);
    }

    public BeldeTroMessageReaction(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
