// Stand-in for the CometChat chat UI kit: an icon button with a label, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatButton extends LinearLayout {

    public CometChatButton(Context context) {
        super(context);
    }

    public CometChatButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
