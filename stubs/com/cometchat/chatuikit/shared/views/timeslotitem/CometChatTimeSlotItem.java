// Stand-in for the CometChat chat UI kit: a time slot of the meeting scheduler, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.cometchat.chatuikit.shared.views.timeslotitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CometChatTimeSlotItem extends LinearLayout {

    public CometChatTimeSlotItem(Context context) {
        super(context);
    }

    public CometChatTimeSlotItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
