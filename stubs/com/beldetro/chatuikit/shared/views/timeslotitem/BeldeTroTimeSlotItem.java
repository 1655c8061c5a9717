// Stand-in for the BeldeTro chat UI kit: a time slot of the meeting scheduler, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.timeslotitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroTimeSlotItem extends LinearLayout {

    public BeldeTroTimeSlotItem(Context context) {
        super(context);
    }

    public BeldeTroTimeSlotItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
