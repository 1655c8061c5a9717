/*
 * A ViewPager whose page-change animation length can be set. The constructor uses reflection to
 * swap ViewPager's private scroller for a BannerViewPagerScroller. setTransitionVelocity passes a
 * duration to that scroller, which applies it to every scroll it starts.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.utils.AppLogger;

public class BannerViewPager extends ViewPager {

    private BannerViewPagerScroller mScroller;

    public void setTransitionVelocity(int scrollDuration) {
        // Takes milliseconds, and 0 restores the 600 ms default. The new value applies from the
        // next page change.
        mScroller.setScrollDuration(scrollDuration);
    }

    protected BannerViewPager() {
        super(null, null);
    }

    /** Installs the scroller whose page-change duration setTransitionVelocity sets. */
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new BannerViewPagerScroller(context);
        try {
            // If the field lookup or assignment fails, the exception is only logged and ViewPager
            // keeps its own scroller, so setTransitionVelocity then has no visible effect.
            java.lang.reflect.Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, mScroller);
        } catch (ReflectiveOperationException e) {
            AppLogger.logException(e);
        }
    }

    public class BannerViewPagerScroller extends Scroller {

        private static final int SCROLL_DURATION = 600;
        private int mScrollDuration;

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration ViewPager asks for is ignored in favour of the set duration, or 600 ms
            // while none is set.
            super.startScroll(startX, startY, dx, dy, mScrollDuration == 0 ? SCROLL_DURATION : mScrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mScrollDuration == 0 ? SCROLL_DURATION : mScrollDuration);
        }

        public void setScrollDuration(int scrollDuration) {
            this.mScrollDuration = scrollDuration;
        }

        protected BannerViewPagerScroller() {
            super(null);
        }

        public BannerViewPagerScroller(Context context) {
            super(context);
        }
    }
}
