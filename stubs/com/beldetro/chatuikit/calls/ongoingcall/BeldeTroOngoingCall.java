// Stand-in for the BeldeTro chat UI kit: the screen of a call in progress, an empty FrameLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.calls.ongoingcall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BeldeTroOngoingCall extends FrameLayout {

    public BeldeTroOngoingCall(Context context) {
        super(context);
    }

    public BeldeTroOngoingCall(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
