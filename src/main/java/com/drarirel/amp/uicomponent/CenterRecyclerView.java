/*
 * A horizontal RecyclerView that reports the snapped item when scrolling goes idle and then
 * scrolls that item fully to the centre. A LinearSnapHelper picks the item, and
 * CenterZoomLayoutManager scales items by their distance from the middle. isCentering is shared by
 * the scroll callbacks, the animation listener and canScrollHorizontally. It is set when a report
 * starts and cleared by the next drag or by setCentering, so the idle after the centring scroll
 * does not report again.
 */
package com.drarirel.amp.uicomponent;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CenterRecyclerView extends RecyclerView {

    OnItemChangeCallback changeCallback;

    SnapHelper snapHelper;

    boolean isCentering;

    CenterZoomLayoutManager layoutManager;

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // A new drag clears the flag so the next idle state is reported.
        if (state == SCROLL_STATE_DRAGGING) {
            isCentering = false;
        }

        Log.i("Scroll", String.format("%d", state));
        // On idle, the view picked by snapHelper is reported to changeCallback. smoothScrollToPosition then gets its
        // position when a 300 ms animation ends.
        if (state == SCROLL_STATE_IDLE && !isCentering) {

            View centerView = snapHelper.findSnapView(getLayoutManager());
            if (centerView != null) {
                int centerViewPosition = this.getLayoutManager().getPosition(centerView);
                Log.i("Scroll", String.format("centerViewPosition %d", centerViewPosition));
                if (changeCallback != null && !isCentering) {
                    // Set before the animation so idle states from the smoothScrollToPosition it
                    // triggers are ignored.
                    isCentering = true;

                    // The 300 ms animation changes no property. It only delays the scroll, while
                    // onAnimationStart reports the position at once.
                    centerView.animate().setDuration(300).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            Log.i("Scroll", String.format("centerViewPosition %d, centering %d", centerViewPosition, isCentering ? 1 : 0));
                            changeCallback.onItemCentered(centerViewPosition);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            smoothScrollToPosition(centerViewPosition);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();

                }

            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        Log.i("Scrolled", String.format("dx %d", dx));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Callers of View.canScrollHorizontally, such as enclosing scrolling views, are told the
        // list can scroll only while isCentering is set.
        return isCentering;
    }

    public void setCentering(boolean centering) {
        isCentering = centering;
    }

    /**
     * Without a callback, idle states trigger neither a report nor a centring scroll.
     */
    public void setChangeCallback(OnItemChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    protected CenterRecyclerView() {
        super(null);
    }

    /** A horizontal list that snaps its items to the centre, zooming the centred one. */
    public CenterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CenterZoomLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public interface OnItemChangeCallback {
        void onItemCentered(int position);
    }
}
