/*
 * Runs onboarding as a fixed sequence of fifteen pages in a ViewPager. The adapter builds every
 * page fragment once, in display order, when the activity is created. Navigation goes through
 * goNextPage, goPreviousPage and addPage, and each one bounds-checks the target index against the
 * adapter. getConnectCareOnBoarding lazily creates one ConnectCareOnBoarding instance, and every
 * caller during the activity's life gets that same instance. The back button does nothing, so only
 * these navigation methods move the pager.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareAnimationFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareControlUncontrolThingsFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareDiabetesDurationFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareExerciseConsentFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareGoingWellThingsFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareHardestThingsFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareLegalDisclaimerFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareLetDoThisFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareOnBoardingVideoFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareSingleImprovementFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareSummaryFragment;
import com.drarirel.amp.feature_v2.connectcare.onboarding.pages.ConnectCareWelcomeFragment;
import com.drarirel.amp.schema.connectcare.ConnectCareOnBoarding;

import java.util.ArrayList;
import java.util.List;

public class ConnectCareOnBoardingActivity extends BaseActivity {

    @BindView(R.id.viewPager) ViewPager viewPager;
    private OnBoardingPagerAdapter pagerAdapter;
    private ConnectCareOnBoarding connectCareOnBoarding;

    /**
     * No extras are needed because all page content is fixed in the adapter.
     */
    public static void start (Context context) {
        Intent intent = new Intent(context, ConnectCareOnBoardingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_care_onboarding);
        unbinder = ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews () {
        // Up to ten pages on each side of the current one keep their views. With fifteen pages, a
        // page more than ten positions away can have its view destroyed and recreated while its
        // fragment instance stays in the list.
        viewPager.setOffscreenPageLimit(10);
        pagerAdapter = new OnBoardingPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    public void goNextPage () {
        // Moving past the end is ignored. For example, on the last page (index 14) the next index
        // 15 equals getCount(), so nothing happens.
        int nextPageIndex = viewPager.getCurrentItem() + 1;
        if (nextPageIndex < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(nextPageIndex, true);
        }
    }

    public void goPreviousPage () {
        // From the first page, the previous index is -1, so the call is a no-op.
        int previousPageIndex = viewPager.getCurrentItem() - 1;
        if (previousPageIndex >= 0) {
            viewPager.setCurrentItem(previousPageIndex, true);
        }
    }

    /**
     * Jumps by a signed offset, so pages can be skipped forward or backward. For example, from
     * index 3 an offset of 2 lands on 5, while an offset of -5 gives -2 and is ignored.
     */
    public void addPage (int offSet) {
        int page = viewPager.getCurrentItem() + offSet;
        if (page >= 0 && page < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(page);
        }
    }

    public ConnectCareOnBoarding getConnectCareOnBoarding() {
        // The object is created on first request, and later calls return the same instance for the
        // life of this activity object.
        if (connectCareOnBoarding == null) {
            connectCareOnBoarding = new ConnectCareOnBoarding();
        }
        return connectCareOnBoarding;
    }

    // Back navigation is disabled during onboarding.
    @Override
    public void onBackPressed() {
    }

    /**
     * Holds the page fragments in display order. The list index is the pager position.
     */
    private class OnBoardingPagerAdapter extends FragmentPagerAdapter {

        /**
         * The list owns one instance per page, and getItem hands back that same instance each
         * time.
         */
        private List<Fragment> fragments = new ArrayList<>();

        OnBoardingPagerAdapter() {
            // With this behaviour only the page on screen reaches the resumed state, so page work
            // tied to onResume runs when that page becomes current.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // The animation fragment is reused at positions 0, 11 and 14, each time with a
            // different bundled video asset URI.
            fragments.add(ConnectCareAnimationFragment.newInstance(Uri.parse("file:///android_asset/connect_care_onboarding_pt_1.mp4")));
            fragments.add(ConnectCareWelcomeFragment.newInstance());
            fragments.add(ConnectCareControlUncontrolThingsFragment.newInstance());
            fragments.add(ConnectCareOnBoardingVideoFragment.newInstance());
            fragments.add(ConnectCareSingleImprovementFragment.newInstance());
            fragments.add(ConnectCareDiabetesDurationFragment.newInstance());
            fragments.add(ConnectCareGoingWellThingsFragment.newInstance());
            fragments.add(ConnectCareHardestThingsFragment.newInstance());
            fragments.add(ConnectCareLetDoThisFragment.newInstance());
            // The summary page appears twice, at positions 9 and 10, and the type constant picks
            // which summary it shows.
            fragments.add(ConnectCareSummaryFragment.newInstance(ConnectCareSummaryFragment.TYPE_YOUR_STRENGTHS));
            fragments.add(ConnectCareSummaryFragment.newInstance(ConnectCareSummaryFragment.TYPE_YOUR_OPPORTUNITIES));
            fragments.add(ConnectCareAnimationFragment.newInstance(Uri.parse("file:///android_asset/connect_care_onboarding_pt_4.mp4")));
            fragments.add(ConnectCareExerciseConsentFragment.newInstance());
            fragments.add(ConnectCareLegalDisclaimerFragment.newInstance());
            fragments.add(ConnectCareAnimationFragment.newInstance(Uri.parse("file:///android_asset/connect_care_onboarding_pt_5.mp4")));
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // ViewPager asks only for positions below getCount(), so the index stays in range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // This is fifteen, the number of fragments added in the constructor.
            return fragments.size();
        }
    }
}
