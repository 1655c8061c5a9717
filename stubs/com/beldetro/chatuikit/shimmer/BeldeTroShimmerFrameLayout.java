// Stand-in for the BeldeTro chat UI kit: the shimmer shown while a list loads, an empty FrameLayout that the kit's layouts hold; the app shows none.
package com.beldetro.chatuikit.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BeldeTroShimmerFrameLayout extends FrameLayout {

    public BeldeTroShimmerFrameLayout(Context context) {
        super(context);
    }

    public BeldeTroShimmerFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
