package com.drarirel.amp.uicomponent;

import android.widget.FrameLayout;

public class WeightRecommendedCard extends FrameLayout {

    /**
     * Passes a null Context up to FrameLayout.
     */
    protected WeightRecommendedCard() {
        super(null);
    }

}
