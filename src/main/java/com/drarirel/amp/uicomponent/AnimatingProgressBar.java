/*
 * A ProgressBar that animates changes to its primary and secondary progress. setMax multiplies the
 * range by 100 so the animation has fine steps between whole units. Each animated setter cancels
 * the running animation and starts a new one from the value on screen to the target times 100,
 * lasting three seconds and slowing near the end. The optional listener receives primary progress
 * in the caller's whole units. Detaching from the window cancels both animations.
 */
package com.drarirel.amp.uicomponent;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

public class AnimatingProgressBar extends ProgressBar {

    public interface OnProgressChangeValueListener {
        void onProgressChanged(int progress);
    }
    private ValueAnimator animator;
    private ValueAnimator animatorSecondary;
    /**
     * Animation length in milliseconds.
     */
    private int DEFAULT_DURATION = 3000;
    private static final Interpolator DEFAULT_INTERPOLATER = new DecelerateInterpolator();
    /**
     * Scale factor between caller units and internal progress: after setMax(5) the internal max is
     * 500, and setProgress(3) animates toward 300.
     */
    private static final int MULTIPLE_PROGRESS_VALUE = 100;
    private boolean animate = true;
    private OnProgressChangeValueListener changeValueListener;
    public AnimatingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setChangeValueListener(OnProgressChangeValueListener changeValueListener) {
        this.changeValueListener = changeValueListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        if (animatorSecondary != null) {
            animatorSecondary.cancel();
        }
    }

    /**
     * When off, the setters pass the value straight to ProgressBar without the factor of 100,
     * while setMax always applies it.
     */
    public void setAnimate(boolean animate) {
        this.animate = animate;
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max * MULTIPLE_PROGRESS_VALUE);
    }

    @Override
    public synchronized void setProgress(int value) {
        if (!animate) {
            super.setProgress(value);
            return;
        }
        // getProgress reads the last frame drawn, so a cancelled animation's replacement starts
        // where it stopped instead of jumping.
        if (animator != null) {
            animator.cancel();
        }
        // The animator is built once, with its listener; later calls only reset its start and end
        // values.
        if (animator == null) {
            animator = ValueAnimator.ofInt(getProgress(), value * MULTIPLE_PROGRESS_VALUE);
            animator.setDuration(DEFAULT_DURATION);
            animator.setInterpolator(DEFAULT_INTERPOLATER);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int newVal = (int) animation.getAnimatedValue();
                    AnimatingProgressBar.super.setProgress(newVal);
                    if(changeValueListener != null ) {
                        // Integer division reports whole units, so an internal 250 reaches the
                        // listener as 2.
                        changeValueListener.onProgressChanged(newVal / MULTIPLE_PROGRESS_VALUE);
                    }
                }
            });
        } else {
            animator.setIntValues(getProgress(), value * MULTIPLE_PROGRESS_VALUE);
        }
        animator.start();
    }

    @Override
    public synchronized void setSecondaryProgress(int value) {
        if (!animate) {
            super.setSecondaryProgress(value);
            return;
        }
        // The secondary bar follows the same cancel-and-restart scheme but reports to no listener.
        if (animatorSecondary != null) {
            animatorSecondary.cancel();
        }
        if (animatorSecondary == null) {
            animatorSecondary = ValueAnimator.ofInt(getSecondaryProgress(), value * MULTIPLE_PROGRESS_VALUE);
            animatorSecondary.setDuration(DEFAULT_DURATION);
            animatorSecondary.setInterpolator(DEFAULT_INTERPOLATER);
            animatorSecondary.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int newVal = (int) animation.getAnimatedValue();
                    AnimatingProgressBar.super.setSecondaryProgress(newVal);
                }
            });
        } else {
            animatorSecondary.setIntValues(getSecondaryProgress(), value * MULTIPLE_PROGRESS_VALUE);
        }
        animatorSecondary.start();
    }
}
