package com.drarirel.amp.utils.convenience;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager page-change listener with empty callbacks.
 */
public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
