// Stand-in for the CometChat chat UI kit: the screen of a call in progress, an empty FrameLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.calls.ongoingcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class CometChatOngoingCall extends FrameLayout {

    public CometChatOngoingCall(Context context) {
        super(context);
    }

    public CometChatOngoingCall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
