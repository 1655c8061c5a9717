// Stand-in for the CometChat chat UI kit: the header of the meeting scheduler bubble, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.schedulerbubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class SchedulerBubbleHeader extends LinearLayout {

    public SchedulerBubbleHeader(Context context) {
        super(context);
    }

    public SchedulerBubbleHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
