/*
 * Scales each item about its own centre by its distance from the centre, from full size down to
 * minScale. It is built only through Builder, whose build returns the same instance every time, so
 * a later setMinScale call still changes it.
 */
package com.drarirel.amp.uicomponent.discretescrollview.transform;

import android.view.View;

/**
 * Shrinks items away from the centre: full size when centred, minScale one item away.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;

    private ScaleTransformer() {
    }

    @Override
    public void transformItem(View item, float position) {
        // E.g. minScale 0.8 and position -0.5 give 1 - 0.2 * 0.5 = 0.9; any position beyond ±1
        // stays at 0.8.
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
