/*
 * Base screen with a header and two tabs, add-new and history, whose subclasses supply both
 * fragments, the icon, the title and its color, and the first tab. onCreate binds the views and
 * asks the subclass for both fragments once. It then sets up the header, the pager and the tab
 * strip in that order, so the fragments array exists before the adapter reads it. The inner
 * adapter serves pages from that shared array and writes back the instance the pager attaches, so
 * getFragment returns the live page. Clicks on the info icon and the root container go to hooks
 * that do nothing by default, while close finishes the screen.
 */
package com.drarirel.amp.feature_v2.humanperformance;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleTabSelectedListener;
import com.google.android.material.tabs.TabLayout;

public abstract class HumanPerformanceActivity extends BaseActivity {

    /**
     * Page indexes that match the order fragments are created in onCreate and the order of the
     * adapter's titles.
     */
    protected static final int TAB_POSITION_ADD_NEW = 0;
    protected static final int TAB_POSITION_HISTORY = 1;

    @BindView(R.id.tabs) TabLayout tabsStrip;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_info) ImageView ivInfo;

    /**
     * Built once in onCreate. The adapter returns these same instances instead of creating new
     * ones, and each slot is replaced by the instance the pager actually attaches, which after
     * recreation is the restored one.
     */
    private Fragment[] fragments;

    //region Abstract

    public abstract Fragment createAddNewFragment();

    public abstract Fragment createHistoryFragment();

    public abstract Drawable getIcon();

    public abstract String getTitleText();

    public abstract int getTitleTextColor();

    /**
     * Read once during setup as the pager's first item; the pager holds two pages, so only 0 and 1
     * are meaningful.
     */
    public abstract int getInitialPosition();

    //endregion

    protected Fragment getFragment(int position) {
        // Holds the instance built in onCreate until the pager instantiates that page, then the
        // attached one; an index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    protected ViewPager getPager() {
        return pager;
    }

    // you can override these when required
    protected void onRootClick() { }

    protected void onInfoClick() { }

    protected void onTabChanged(int position) { }

    public void setInfoVisible(boolean visible) {
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for a missing icon
        // in setupViews.
        ivInfo.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_human_performance);
        // The returned Unbinder goes into the inherited unbinder field; the bindings must exist
        // before setupViews touches the views.
        unbinder = ButterKnife.bind(this);

        // Slot order defines the page indexes, and the array must be filled before setAdapter,
        // because the pager then reads getCount and getItem.
        fragments = new Fragment[]{
                createAddNewFragment(),
                createHistoryFragment()
        };

        setupViews();
    }

    private void setupViews() {
        // A null icon removes the image view with GONE; otherwise getIcon is called a second time
        // for the drawable.
        if (getIcon() != null) {
            ivIcon.setImageDrawable(getIcon());
        }
        else {
            ivIcon.setVisibility(View.GONE);
        }
        tvTitle.setText(getTitleText());
        tvTitle.setTextColor(getTitleTextColor());

        pagerAdapter = new HumanPerformancePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 1 keeps both fragments alive, so switching tabs keeps
        // the other page's view.
        pager.setOffscreenPageLimit(1);

        // Give the TabLayout the ViewPager
        tabsStrip.setupWithViewPager(pager);
        pager.setCurrentItem(getInitialPosition());

        // Registered after the initial setCurrentItem, so opening on the first tab does not call
        // onTabChanged; only later selections do.
        tabsStrip.addOnTabSelectedListener(new SimpleTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabChanged(tab.getPosition());
            }
        });

        // Runs last because it walks the tab views that setupWithViewPager built from the page
        // titles.
        styleTabs();
    }

    @OnClick({R.id.iv_info, R.id.iv_close, R.id.container_root})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_info:
                onInfoClick();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.container_root:
                onRootClick();
                break;
        }
    }

    public class HumanPerformancePagerAdapter extends FragmentPagerAdapter {

        private final int[] titles = new int[]{ R.string.mood_add_new, R.string.mood_history };

        public HumanPerformancePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the page is already in the
            // fragment manager.
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The parent first looks up the page's existing fragment and falls back to getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ResourceUtils.getString(titles[position]);
        }
    }

    public HumanPerformancePagerAdapter pagerAdapter;

    private void styleTabs() {
        // The TabLayout's first child is taken as the strip with one ViewGroup per tab, whose
        // TextView children get the semibold typeface.
        ViewGroup slidingTabStrip = (ViewGroup) tabsStrip.getChildAt(0);
        int childCount = slidingTabStrip.getChildCount();
        // The indicator and the selected text use the program's resolved text color, and
        // unselected text a fixed gray.
        tabsStrip.setSelectedTabIndicatorColor(
                ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
        tabsStrip.setTabTextColors(
                ResourceUtils.getColor(R.color.gray_color_11),
                ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getTextColor()));
        for (int i = 0; i < childCount; ++i) {
            ViewGroup tab = (ViewGroup) slidingTabStrip.getChildAt(i);
            int tabChildCount = tab.getChildCount();
            for (int j = 0; j < tabChildCount; ++j) {
                View tabViewChild = tab.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(FontUtils.getDMSansSemiBold());
                }
            }
        }
    }
}
