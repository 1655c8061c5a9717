/*
 * Shows a five-page swipeable walkthrough. setupViewPager builds one LearnMoreFragment per
 * LearnMoreType, hands that fixed list to an inner FragmentStatePagerAdapter, and links the dot
 * indicator to the pager. Page visibility reaches the fragments through FragmentLifecycle. Page 0
 * is resumed by hand at setup, and after that the page-change listener pauses the old page and
 * resumes the new one on each selection. Fragments move the walkthrough forward by calling
 * showNextPage.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.utils.FragmentLifecycle;
import com.drarirel.amp.utils.UiUtil;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class LearnMoreActivity extends BaseActivity {

    /**
     * The constants are listed in page order, and setupViewPager adds one page for each in the
     * same sequence, so PATH is index 0 and COMPLETED is index 4.
     */
    public enum LearnMoreType {
        PATH, PRACTICE, HABIT, SPARK, COMPLETED;
    }

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.blurView)
    BlurView blurView;

    private LearnMorePageAdapter pageAdapter;


    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Index of the page last reported as resumed. It starts at 0 to match the manual resume of
        // page 0 in setupViewPager.
        int currentPosition = 0;

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        // Resumes the newly shown page and pauses the previous one.
        @Override
        public void onPageSelected(int newPosition) {
            ((FragmentLifecycle) pageAdapter.getItem(newPosition)).onFragmentResumed();
            ((FragmentLifecycle) pageAdapter.getItem(currentPosition)).onFragmentPaused();

            currentPosition = newPosition;
        }
    };

    /**
     * With clearTask true, NEW_TASK plus CLEAR_TASK start the walkthrough in a fresh task and drop
     * every activity already in it, so Back cannot return to earlier screens. With false, the
     * intent carries no flags.
     */
    public static void start(Context context, boolean clearTask) {
        Intent intent = new Intent(context, LearnMoreActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Moves one page to the right. For example, from SPARK at index 3 it selects COMPLETED at
     * index 4, which fires the listener's pause/resume pair.
     */
    public void showNextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more);
        ButterKnife.bind(this);

        UiUtil.applyBlurBackground(this, blurView);

        setupViewPager();
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LearnMoreFragment.newInstance(LearnMoreType.PATH));
        fragments.add(LearnMoreFragment.newInstance(LearnMoreType.PRACTICE));
        fragments.add(LearnMoreFragment.newInstance(LearnMoreType.HABIT));
        fragments.add(LearnMoreFragment.newInstance(LearnMoreType.SPARK));
        fragments.add(LearnMoreFragment.newInstance(LearnMoreType.COMPLETED));

        pageAdapter = new LearnMorePageAdapter(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(pageAdapter);
        indicator.setViewPager(viewPager);
        // A limit equal to the page count (5) keeps the view of every page alive, since any page
        // has at most four neighbours.
        viewPager.setOffscreenPageLimit(fragments.size());

        ((FragmentLifecycle) pageAdapter.getItem(0)).onFragmentResumed();
        // The listener is attached after page 0 was resumed above, so it only sees later
        // selections. Every list entry must implement FragmentLifecycle for the listener's casts
        // to succeed.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Serves the pre-built fragment list by index. getItem returns the same instances the listener
     * casts, so pause and resume calls go to the adapter's own pages.
     */
    private class LearnMorePageAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList;

        LearnMorePageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    @Override
    public void onStopHook() {
    }
}
