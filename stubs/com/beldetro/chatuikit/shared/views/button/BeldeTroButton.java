// Stand-in for the BeldeTro chat UI kit: an icon button with a label, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroButton extends LinearLayout {

    public BeldeTroButton(Context context) {
        super(context);
    }

    public BeldeTroButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
