// Stand-in for the BeldeTro chat UI kit: the bubble of an audio message, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.audiobubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroAudioBubble extends LinearLayout {

    public BeldeTroAudioBubble(Context context) {
        super(context);
    }

    public BeldeTroAudioBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
