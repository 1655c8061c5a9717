/*
 * Hosts the content-types showcase as a two-page ViewPager, one page of activities and one of
 * paths, with a label showing the title of the selected page. onCreate inflates the layout, binds
 * views, creates the presenter and only then sets up the pager, so the presenter exists before any
 * page fragment reaches it through getPresenter. When the presenter reports that the walkthrough
 * was saved, navigateToChooseTopics opens ChooseTopicsActivity and finishes this one, so back does
 * not return to the showcase.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.utils.ResourceUtils;

public class ContentTypesShowcaseActivity extends BaseActivity
    implements ViewPager.OnPageChangeListener, ContentTypesShowcaseContract.View {

    /**
     * Must match the positions that getItem and getPageTitle handle; any position other than
     * TAB_ACTIVITIES maps to the paths page.
     */
    private static final int SHOWCASE_PAGE_COUNT = 2;
    private static final int TAB_ACTIVITIES = 0;
    private ContentTypesShowcaseContract.Presenter presenter;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tv_type)
    TextView tvType;

    private void initViewPager() {
        // Create an adapter for the 2 pages
        ContentTypesPagerAdapter adapter =
                new ContentTypesPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ContentTypesShowcaseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_types_showcase);
        // Keeps the Unbinder in the unbinder field inherited from BaseActivity.
        this.unbinder = ButterKnife.bind(this);
        this.presenter = new ContentTypesShowcasePresenter(this);
        initViewPager();
    }

    @Override
    public void navigateToChooseTopics() {
        ChooseTopicsActivity.start(this);
        finish();
    }

    /**
     * Package-private accessor the page fragments use to reach the presenter from their click
     * handlers.
     */
    ContentTypesShowcaseContract.Presenter getPresenter() {
        return presenter;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }


    @Override
    public void onPageSelected(int position) {
        // Called by ViewPager when a new page becomes selected; for example, position 1 sets the
        // label to the category_paths string.
        tvType.setText(viewPager.getAdapter().getPageTitle(position));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private class ContentTypesPagerAdapter extends FragmentPagerAdapter {

        public ContentTypesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return SHOWCASE_PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the activities page; every other position, which is only 1 given a
            // count of 2, gets the paths page.
            if (position == TAB_ACTIVITIES) {
                return ContentActivitiesShowcaseFragment.newInstance();
            }
            return ContentPathsShowcaseFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == TAB_ACTIVITIES) {
                return ResourceUtils.getString(R.string.category_activities);
            }
            return ResourceUtils.getString(R.string.category_paths);
        }
    }
}
