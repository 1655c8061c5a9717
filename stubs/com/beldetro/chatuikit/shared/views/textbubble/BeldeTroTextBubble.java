// Stand-in for the BeldeTro chat UI kit: a text message's text.
package com.beldetro.chatuikit.shared.views.textbubble;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class BeldeTroTextBubble extends AppCompatTextView {

    public BeldeTroTextBubble(Context context) {
        super(context);
    }

    public BeldeTroTextBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
