/*
 * Shows the results of a completed assessment as swipeable pages. onCreate reads a progress id and
 * an activity id from the launching intent. It finishes at once when the progress id is empty, and
 * otherwise asks CompletionWorkflowPresenter to load the data. The presenter answers through
 * showScores, which builds the page list from the score response and recommendations and attaches
 * it to the ViewPager and its TabLayout, while the close icon finishes the screen.
 */
package com.drarirel.amp.feature_v2.hpa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.hpa.detail.CongratulationsFragment;
import com.drarirel.amp.feature_v2.hpa.detail.ExploreActivityFragment;
import com.drarirel.amp.feature_v2.hpa.detail.FlourishingScoreFragment;
import com.drarirel.amp.feature_v2.hpa.detail.TopOpportunitiesScoreFirstFragment;
import com.drarirel.amp.feature_v2.hpa.detail.TopStrengthScoreFragment;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.hpa.HPAScoreResponse;
import com.drarirel.amp.schema.hpa.Hpa;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CompletionWorkflowActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CompletionWorkflowContract.View {

    /**
     * Pages in display order; showFragments appends to it, so it starts empty and is filled on
     * each score load.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    private CompletionWorkflowContract.Presenter presenter;
    /**
     * Intent extra keys shared by start, which writes them, and onCreate, which reads them.
     */
    private static String PROGRESS_UU_ID = "PROGRESS_UU_ID";
    private static final String ACTIVITY_ID = "ACTIVITY_ID";

    /**
     * Serves pages from the given list by position, with the page count taken from the list size.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }


    /**
     * Builds up to five pages in fixed order: congratulations, flourishing score, top strength,
     * top opportunity, explore. For example, a null score with a non-null activity list yields two
     * pages, congratulations and explore.
     */
    private void showFragments(HPAScoreResponse scoreData, List<Activity> activities, List<Path> paths) {
        //Always display the congratulations page
        fragmentList.add(CongratulationsFragment.newInstance());
        //Flourishing score
        if (scoreData != null) {
            if (scoreData.getFlourishingIndex() != null) {
                if (!scoreData.isFlourishingIndexEmpty()) {
                    // The raw score model list goes to the flourishing page, and that page is
                    // skipped when the list is null or empty.
                    List list = scoreData.getFlourishingIndex().getScoreModels();
                    if (list != null && !list.isEmpty()) {
                        fragmentList.add(FlourishingScoreFragment.newInstance(list));
                    }
                }
            }

            if (scoreData.getHpa() != null) {
                //Top strength score
                if (scoreData.getHpa().getSortedTopStrengths() != null && !scoreData.getHpa().getSortedTopStrengths().isEmpty()) {
                    // Only the first entry of the sorted list is shown, the same as for
                    // opportunities below.
                    Hpa.TopScore topStrengthScore = scoreData.getHpa().getSortedTopStrengths().get(0);
                    fragmentList.add(TopStrengthScoreFragment.newInstance(topStrengthScore.getScore()));
                }

                //Top opportunities
                if (scoreData.getHpa().getSortedTopOpportunities() != null && !scoreData.getHpa().getSortedTopOpportunities().isEmpty()) {
                    Hpa.TopScore topOpportunities = scoreData.getHpa().getSortedTopOpportunities().get(0);
                    fragmentList.add(TopOpportunitiesScoreFirstFragment.newInstance(topOpportunities.getScore()));
                }
            }
        }
        // The explore page needs just one of the two lists, and both being null leaves it out.
        if (activities != null || paths != null) {
            fragmentList.add(ExploreActivityFragment.newInstance(activities, paths));
        }
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        //Start showing UI
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The limit equals the page count, so the ViewPager keeps every page alive instead of
        // recreating pages while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Launches this screen with the extras that onCreate reads; an empty progressUUID makes the
     * screen close at once.
     */
    public static void start(Context context, String progressUUID, int activityId) {
        Intent intent = new Intent(context, CompletionWorkflowActivity.class);
        intent.putExtra(PROGRESS_UU_ID, progressUUID);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }

    /**
     * The page change callbacks take no action.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Sets the shared preference flag for opening the profile tab before closing.
     */
    public void markSeenAndFinish() {
        AMPShareprefer.setOpenProfileTab(true);
        finish();
    }

    @OnClick(R.id.imgClose)
    public void buttonClick() {
       finish();
    }

    @Override
    public void showScores(HPAScoreResponse scoreData, List<Activity> recommendedActivity, List<Path> recommendedPaths) {
        showFragments(scoreData, recommendedActivity, recommendedPaths);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_completion_workflow_layout);
        // The returned Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        presenter = new CompletionWorkflowPresenter(this);
        //Without a progress id there is no score to load
        String progressId = getIntent().getStringExtra(PROGRESS_UU_ID);
        if (StringUtil.isNotEmpty(progressId)) {
            // Defaults to -1 when the intent has no activity id.
            int activityId = getIntent().getIntExtra(ACTIVITY_ID, -1);
            presenter.loadCompletion(progressId, activityId);
        } else {
            finish();
        }
    }

}
