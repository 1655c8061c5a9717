/*
 * setViewPager builds one bold, equally wide TextView tab per page into the TabStrip. It registers
 * a page-change listener that passes each scroll position and offset to the strip and scrolls the
 * row to centre the tab. The strip marks the left page's tab as selected and draws an underline
 * that slides between tabs. Tabs are built only in setViewPager, so the pager needs its adapter
 * first, and the method must be called again for new pages. A colorizer set by
 * setCustomTabColorizer is dropped by setSelectedIndicatorColors.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab row of the path detail pager: one tab per page title in a strip (its first child), filling
 * the width, with an underline under the selected tab that slides along as the pages move. The
 * underline colour comes from the colorizer, else from the selected indicator colours.
 */
public class PathDetailSlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the underline colour for the tab at the given position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public PathDetailSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the visible width so the weighted tabs share it.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.colorizer = colorizer;
        tabStrip.invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Explicit colours replace any colorizer; a null colorizer also falls back to these
        // colours.
        tabStrip.colorizer = null;
        tabStrip.colors = colors;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so it no longer moves this underline.
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        this.viewPager = viewPager;
        // Tabs are cleared before the early return, so a missing pager or adapter leaves an empty
        // row.
        tabStrip.removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTypeface(Typeface.DEFAULT_BOLD);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = Math.round(12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            // Each tab captures its own position and jumps the pager to it.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the strip.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
                View tab = tabStrip.getChildAt(position);
                if (tab != null) {
                    // Centres the tab in the row, e.g. a 1080 px row and a 300 px tab at left 900
                    // scrolls to 510; the scroll view limits this to its range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        // Syncs the underline to the current page before any scroll event arrives.
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    /** The tabs, drawing the selected-tab underline. */
    private static class TabStrip extends LinearLayout {

        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        private TabColorizer colorizer;
        /**
         * Dark gray until colours are set.
         */
        private int[] colors = {Color.DKGRAY};
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorHeight = Math.round(3 * getResources().getDisplayMetrics().density);
        }

        /**
         * position is the page on the left during a swipe and offset runs from 0 to 1 toward the
         * next one.
         */
        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == position);
            }
            invalidate();
        }

        private int colorAt(int position) {
            if (colorizer != null) {
                return colorizer.getIndicatorColor(position);
            }
            // Colours repeat by position, e.g. with 3 colours tab 4 uses colors[1]; an empty array
            // falls back to dark gray.
            return colors.length == 0 ? Color.DKGRAY : colors[position % colors.length];
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            if (selected == null) {
                return;
            }
            int left = selected.getLeft();
            int right = selected.getRight();
            View next = getChildAt(selectedPosition + 1);
            if (next != null && selectionOffset > 0f) {
                // Moves the underline linearly toward the next tab, e.g. tabs at 0–360 and 360–720
                // with offset 0.25 give 90–450.
                left = Math.round(selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = Math.round(selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            // The colour switches to the next tab's once the swipe passes halfway.
            indicatorPaint.setColor(colorAt(selectionOffset > 0.5f && next != null ? selectedPosition + 1 : selectedPosition));
            // The underline is a 3 dp bar along the strip's bottom edge.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
