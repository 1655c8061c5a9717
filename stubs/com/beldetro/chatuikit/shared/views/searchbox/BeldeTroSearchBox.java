// Stand-in for the BeldeTro chat UI kit: a search field, an empty LinearLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shared.views.searchbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class BeldeTroSearchBox extends LinearLayout {

    public BeldeTroSearchBox(Context context) {
        super(context);
    }

    public BeldeTroSearchBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
