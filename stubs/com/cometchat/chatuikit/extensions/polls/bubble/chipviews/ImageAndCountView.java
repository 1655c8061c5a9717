// Stand-in for the CometChat chat UI kit: the voters' avatars and count of a poll answer, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.extensions.polls.bubble.chipviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class ImageAndCountView extends LinearLayout {

    public ImageAndCountView(Context context) {
        super(context);
    }

    public ImageAndCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
