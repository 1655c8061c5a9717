// Stand-in for the CometChat chat UI kit: the preview of a message being replied to, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.quickview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatQuickView extends LinearLayout {

    public CometChatQuickView(Context context) {
        super(context);
    }

    public CometChatQuickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
