package com.drarirel.amp.uicomponent.discretescrollview.transform;

import android.view.View;

/**
 * Restyles an item by its distance from the centre: position 0 is centred, -1 and 1 are one
 * item away to either side (values are clamped to that range).
 */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
