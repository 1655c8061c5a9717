package com.drarirel.amp.utils.convenience;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout tab listener with empty callbacks.
 */
public class SimpleTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
