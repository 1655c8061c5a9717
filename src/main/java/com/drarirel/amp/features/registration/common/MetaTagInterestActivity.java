/*
 * Shows interest categories as pages of a pager, one fragment per category, and collects the tags
 * picked across all of them. The presenter loads the categories and returns them through
 * showCategories, which builds the pages in a fixed order. Each page's fragment reports through
 * applyMetaTag whether Next is usable and in what color. Next either moves to the following page
 * or, on the last one, passes every page's selected tags to TopicInterestActivity. Back steps to
 * the previous page before leaving the screen.
 */
package com.drarirel.amp.features.registration.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.MetaTagInterestBaseActivity;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.utils.FragmentLifecycle;

import java.util.ArrayList;
import java.util.List;

public class MetaTagInterestActivity extends MetaTagInterestBaseActivity implements MetaTagInterestContract.View {

    private MetaTagInterestContract.Presenter presenter;

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @BindView(R.id.btnNext)
    Button btnNext;

    private MetaTagFragmentPageAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_interest);
        // Binding has to follow setContentView, because the views come from that layout.
        ButterKnife.bind(this);
        // The presenter is created before loadMetaTags uses it.
        presenter = new MetaTagInterestPresenter(this, this);
        loadMetaTags();
    }

    protected void loadMetaTags() {
        // The dialog is shown before loading starts, and the presenter's reply arrives in
        // showCategories.
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadMetaTags();
    }

    @Override
    public void showCategories(List categories) {
        setupPages(categories);
    }

    @Override
    public void applyMetaTag(String color, boolean isAbleNext) {
        btnNext.setEnabled(isAbleNext);
        if (isAbleNext) {
            btnNext.setBackgroundColor(Color.parseColor(color));
        } else {
            btnNext.setBackgroundResource(R.color.gray_color_11);
        }
    }

    private void setupPages(List<Category> categories) {
        // An empty list returns early and leaves the pager without an adapter.
        if (categories.isEmpty()) {
            return;
        }
        // Each category gets a fixed page position by its id
        Category[] categoriesArray = new Category[categories.size()];
        for (Category category : categories) {
            try {
                int topicId = category.getId();
                switch (topicId) {
                    case 6:
                        categoriesArray[0] = category;
                        break;
                    case 8:
                        categoriesArray[1] = category;
                        break;
                    case 5:
                        categoriesArray[2] = category;
                        break;
                    case 7:
                        categoriesArray[3] = category;
                        break;
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categoriesArray.length; i++) {
            // Each fragment receives its position so it can highlight the matching icon.
            fragments.add(MetaTagInterestFragment.newInstance(categoriesArray[i], i));
        }
        // An offscreen limit equal to the page count keeps every page loaded, so all fragments
        // create their views while the pager is in use.
        viewPager.setOffscreenPageLimit(categoriesArray.length);
        // getItem returns these same fragment instances, and both the page listener and
        // collectSelectedTags depend on that.
        pageAdapter = new MetaTagFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * currentPosition starts at 0, the pager's first page. It records the last selected page so
     * the right fragment is paused on the next change.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        int currentPosition = 0;
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ((FragmentLifecycle) pageAdapter.getItem(currentPosition)).onFragmentPaused();
            ((FragmentLifecycle) pageAdapter.getItem(position)).onFragmentResumed();
            // After the switch, the new page refreshes Next so the button's enabled state and
            // color follow that page's own selection. For example, moving from a page with tags to
            // one with none disables the button.
            if (pageAdapter.getItem(position) != null) {
                ((MetaTagInterestFragment) pageAdapter.getItem(position)).updateActivityButton();
            }
            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, MetaTagInterestActivity.class);
        // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK makes this the only
        // activity in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.btnNext})
    public void onViewClicked() {
        int currentPage = viewPager.getCurrentItem();
        // With four pages, positions 0 to 2 move one page ahead, and position 3 hands the
        // collected tags on.
        if (currentPage == pageAdapter.getCount() - 1) {
            //Go to next activity
            TopicInterestActivity.start(this, collectSelectedTags());
        } else {
            //Swipe to next page
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    private ArrayList<MetaTag> collectSelectedTags() {
        ArrayList<MetaTag> metaTags = new ArrayList<>();
        // Tags are gathered page by page in pager order, and within a page their order follows
        // that fragment's HashMap.
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            List<MetaTag> selectedTags = ((MetaTagInterestFragment) pageAdapter.getItem(i)).getSelectedTags();
            metaTags.addAll(selectedTags);
        }
        return metaTags;
    }



    @Override
    public void onBackPressed() {
        int currentPage = viewPager.getCurrentItem();
        // Back moves one page left until the first page, where it leaves the activity as usual.
        if (currentPage != 0) {
            viewPager.setCurrentItem(currentPage - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A FragmentStatePagerAdapter over a fixed list, whose pages are built once in setupPages
     * rather than on demand.
     */
    private class MetaTagFragmentPageAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        MetaTagFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
