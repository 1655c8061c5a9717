// Stand-in for the CometChat chat UI kit: the shimmer shown while a list loads, an empty FrameLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class CometChatShimmerFrameLayout extends FrameLayout {

    public CometChatShimmerFrameLayout(Context context) {
        super(context);
    }

    public CometChatShimmerFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
