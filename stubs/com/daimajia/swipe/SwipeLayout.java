// Stand-in for daimajia AndroidSwipeLayout: a row whose last child (the surface) is dragged left to reveal the first child (the actions) at its right edge.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    /**
     * Only onOpen and onClose exist in this stub; the library's listener also has onStartOpen,
     * onStartClose, onUpdate and onHandRelease.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no swipe attributes from attrs and only drags the surface left to show the
     * first child at the right edge, whereas the library also reads settings such as its drag edge
     * and show mode from XML and can swipe from other edges.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return swipeEnabled && child == surface() && range() > 0;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(getPaddingLeft() - range(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return range();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                placeBottom();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int offset = getPaddingLeft() - releasedChild.getLeft();
                boolean toOpen = xvel < -dragHelper.getMinVelocity() || (xvel <= dragHelper.getMinVelocity() && offset > range() / 2);
                dragHelper.settleCapturedViewAt(getPaddingLeft() - (toOpen ? range() : 0), releasedChild.getTop());
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_IDLE) setOpen(surface() != null && surface().getLeft() < getPaddingLeft());
            }
        });
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // Turning swiping off also snaps the row shut in this stub, while the library's setter
        // only stores the flag.
        if (!enabled) close(false);
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        slideTo(true, true);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        slideTo(false, smooth);
    }

    private void slideTo(boolean toOpen, boolean smooth) {
        View surface = surface();
        if (surface == null) return;
        int left = getPaddingLeft() - (toOpen ? range() : 0);
        if (smooth && isLaidOut() && dragHelper.smoothSlideViewTo(surface, left, surface.getTop())) {
            postInvalidateOnAnimation();
        } else {
            surface.offsetLeftAndRight(left - surface.getLeft());
            placeBottom();
            setOpen(toOpen);
        }
    }

    private void setOpen(boolean nowOpen) {
        if (open == nowOpen) return;
        open = nowOpen;
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (nowOpen) listener.onOpen(this);
            else listener.onClose(this);
        }
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int range() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    private void placeBottom() {
        View bottom = bottom();
        View surface = surface();
        if (bottom == null || surface == null) return;
        int left = showMode == ShowMode.PullOut ? surface.getRight() : getWidth() - getPaddingRight() - range();
        bottom.offsetLeftAndRight(left - bottom.getLeft());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = surface();
        if (surface != null && open) surface.offsetLeftAndRight(getPaddingLeft() - range() - surface.getLeft());
        placeBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onInterceptTouchEvent(ev);
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) getParent().requestDisallowInterceptTouchEvent(true);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }
}
