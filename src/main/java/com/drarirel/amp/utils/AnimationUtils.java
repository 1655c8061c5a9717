package com.drarirel.amp.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

/**
 * Small animation helpers.
 */
public final class AnimationUtils {

    private static final long COLOR_DURATION_MS = 300;

    /** Receives each colour of a colour animation. */
    public interface ColorListener {
        void onColor(int color);
    }

    private AnimationUtils() {
    }

    /** Animates from one colour to another, handing each step to the listener. */
    public static ValueAnimator animateColor(int fromColor, int toColor, ColorListener listener) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(COLOR_DURATION_MS);
        animator.addUpdateListener(animation -> listener.onColor((int) animation.getAnimatedValue()));
        animator.start();
        return animator;
    }
}
