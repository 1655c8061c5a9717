// Stand-in for the BeldeTro chat UI kit: the bubble of a group call invitation, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.calls.callbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroMeetCallBubble extends LinearLayout {

    public BeldeTroMeetCallBubble(Context context) {
        super(context);
    }

    public BeldeTroMeetCallBubble(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
