/*
 * FrameLayout with only the layout-inflation constructor, adding no behavior of its own.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WeightRecommendedCard extends FrameLayout {

    public WeightRecommendedCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
