// Stand-in for the CometChat chat UI kit: a search field, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.searchbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatSearchBox extends LinearLayout {

    public CometChatSearchBox(Context context) {
        super(context);
    }

    public CometChatSearchBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
