/*
 * Shows one challenge: header image, title, date range, reward, like and dislike buttons, and a
 * pager of pages. onCreate binds views, creates the presenter and reads the Challenge from the
 * intent. A type 1 challenge gets a single untabbed page and only a rating fetch. Any other type
 * asks the presenter for the full detail, which comes back through showChallengeDetail to fill the
 * header and build three tabs: summary, rankings and progress. Selecting a tab loads that page's
 * data, rating results come back through showRatingChallengeResult, and finish reports a refresh
 * when the flag is set.
 */
package com.drarirel.amp.features.detail.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.apptype.ChallengeFrequencyType;
import com.drarirel.amp.apptype.ChallengeTypeEnum;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.challenge.leaderboard.ChallengeLeaderBoardFragment;
import com.drarirel.amp.features.detail.challenge.progress.ChallengeProgressFragment;
import com.drarirel.amp.features.detail.challenge.summary.ChallengeCustomFragment;
import com.drarirel.amp.features.detail.challenge.summary.ChallengeSummaryFragment;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.popup.ChallengeDoneTaskPopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;
import com.google.android.material.tabs.TabLayout;

public class ChallengeDetailActivity extends BaseActivity implements ChallengeDetailContract.View {
    /**
     * Any other status counts as joined when the pager is built.
     */
    public static final int CHALLENGE_NOT_JOIN_STATUS = 0;
    /**
     * Selects which leaderboard to request; this class only ever picks Top20 or Team.
     */
    public enum LeaderBoardType {Top20, Team, TeamView}
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.imgChallengeBackground)
    ImageView imgChallengeBackground;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvChallengeTitle)
    TextView tvChallengeTitle;
    @BindView(R.id.tvRewardPoint)
    TextView tvRewardPoint;
    @BindView(R.id.tvChallenge)
    TextView tvChallenge;
    @BindView(R.id.imgDisLike)
    ImageView imgDisLike;
    @BindView(R.id.imgLike)
    ImageView imgLike;
    /**
     * Holds either the single-page custom adapter or the three-tab adapter, depending on the
     * challenge type.
     */
    private FragmentStatePagerAdapter adapter;
    /**
     * Comes from the intent; its id, type, status, title and image feed every request and the
     * header.
     */
    private Challenge challengeActivity;
    private ChallengeDetailContract.Presenter presenter;
    /**
     * Set from the status when the pager is built and overwritten later by upChallengeStatus; it
     * is passed to each page load.
     */
    private boolean hasJoined;
    private boolean isNeedRefresh;
    /**
     * These fragment fields are filled by the adapters' getItem and re-synced in instantiateItem.
     */
    ChallengeSummaryFragment challengeSummaryFragment;
    ChallengeCustomFragment challengeCustomFragment;

    public FragmentStatePagerAdapter getAdapter() {
        return adapter;
    }

    ChallengeLeaderBoardFragment challengeLeaderBoardFragment;
    ChallengeProgressFragment challengeProgressFragment;


    public static void start(Context context, Challenge challenge) {
        Intent intent = new Intent(context, ChallengeDetailActivity.class);
        intent.putExtra("CHALLENGE_EXTRA", challenge);
        context.startActivity(intent);
    }

    /**
     * A caller using this overload gets RESULT_OK back when the refresh flag was set before
     * finish.
     */
    public static void start(Fragment fragment, Challenge challenge, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ChallengeDetailActivity.class);
        intent.putExtra("CHALLENGE_EXTRA", challenge);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_detail);
        // Binding must come before getIntentData, which writes to the bound views, and the
        // presenter must exist before getIntentData calls it.
        unbinder = ButterKnife.bind(this);
        presenter = new ChallengeDetailPresenter(this);
        presenter.attachView(this);
        getIntentData();
    }

    @Override
    protected void onDestroy() {
        // Closes any popup opened through ChallengeDoneTaskPopup before the activity is torn down.
        ChallengeDoneTaskPopup.dismissPopup();
        super.onDestroy();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The extra is needed: challengeActivity is read right after without a null check.
        if (intent.hasExtra("CHALLENGE_EXTRA")) {
            challengeActivity = (Challenge) intent.getSerializableExtra("CHALLENGE_EXTRA");
        }

        // Type 1 is a custom challenge with a single page and no tabs
        if (challengeActivity.getType() == 1) {
            bindChallengeHeader();
            // The custom adapter has one page, so the tab strip is hidden.
            tabLayout.setVisibility(View.GONE);
            adapter = new ChallengeCustomViewPagerAdapter(getSupportFragmentManager(), challengeActivity);
            viewPager.setAdapter(adapter);
            // For this type only the rating is requested, so showChallengeDetail is not reached
            // and the date text keeps its layout value.
            presenter.getChallengeRating(challengeActivity.getId());
            // For example, a reward value of 50 shows as 50 followed by the reward_type string.
            if (null != challengeActivity.getReward()) {
                tvRewardPoint.setText(String.format("%s %s", challengeActivity.getReward().getValue(), getString(R.string.reward_type)));
            }
        } else {
            // For other types the header is filled only once the detail response arrives.
            getChallengeDetail();
        }
    }

    private void getChallengeDetail() {
        // The dialog is shown before the asynchronous request starts.
        AMPProgressDialog.show(this);
        presenter.getChallengeById(challengeActivity.getId());
    }

    private void setupViewPager(final ChallengeProgressItemResponse challengeDetail) {
        adapter = new ChallengeViewPagerAdapter(getSupportFragmentManager(), challengeDetail);
        // This is set before setAdapter so the summary fragment created in getItem receives the
        // right join flag; status 0 gives false.
        hasJoined = challengeActivity.getStatus() != CHALLENGE_NOT_JOIN_STATUS;
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With three pages and a limit of 3, all pages stay instantiated, so the cached fragment
        // fields keep pointing at live fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 loads the leaderboard and position 2 loads progress; the summary page
                // needs no load on selection.
                switch (position) {
                    case 1:
                        // With no type enum the leaderboard is not requested at all.
                        if (challengeDetail.getChallengeTypeEnum() != null) {
                            // Top20 is the default, and only TEAM_CHALLENGE switches to Team.
                            LeaderBoardType leaderBoardType =  LeaderBoardType.Top20;
                            switch (challengeDetail.getChallengeTypeEnum()) {
                                case TEAM_CHALLENGE:
                                    leaderBoardType = LeaderBoardType.Team;
                                    break;
                            }
                            // If the fragment is not instantiated yet, the request is skipped.
                            if (challengeLeaderBoardFragment != null)
                                challengeLeaderBoardFragment.getLeaderBoard(hasJoined, challengeActivity.getId(), leaderBoardType);
                        }
                        break;
                    case 2:
                        if (challengeProgressFragment != null) {
                            challengeProgressFragment.getChallengeProgress(hasJoined);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showChallengeDetail(ChallengeProgressItemResponse response) {
        // Without the intent's challenge the header and ids are unavailable, so the response is
        // ignored.
        if (challengeActivity == null) return;

        bindChallengeHeader();
        // A range is shown only when both dates exist and neither equals the literal compared
        // here; otherwise the date line is emptied.
        if (response.getStartDate() != null && response.getEndDate() != null && !response.getStartDate().equals("1/1/0001") && !response.getEndDate().equals("12/31/9999")) {

            // Each end is shortened by DateUtil and joined as start - end.
            String strDate = String.format("%s - %s", DateUtil.getFormattedShortDate(response.getStartDate()), DateUtil.getFormattedShortDate(response.getEndDate()));
            tvDate.setText(strDate);
        } else {
            tvDate.setText("");
        }
        setupViewPager(response);
        // The initial button state comes from the user's stored rating in the response.
        updateLikeButton(response.getEmberUserRating());
        // A weekly challenge uses the reward_type_wk label. Any other or null frequency uses
        // reward_type, and a missing reward leaves the text unchanged.
        if (response.getReward() != null && challengeActivity.getChallengeFrequencyType() != null && challengeActivity.getChallengeFrequencyType() == ChallengeFrequencyType.WEEKLY) {
            tvRewardPoint.setText(String.format("%s %s", response.getReward().getValue(), getString(R.string.reward_type_wk)));
        } else if (response.getReward() != null) {
            tvRewardPoint.setText(String.format("%s %s", response.getReward().getValue(), getString(R.string.reward_type)));
        }
        // The label is always shown, but its text is replaced only for team challenges; other
        // types keep the layout's text.
        tvChallenge.setVisibility(View.VISIBLE);
        if (response.getChallengeTypeEnum() == ChallengeTypeEnum.TEAM_CHALLENGE){
            tvChallenge.setText(getString(R.string.team_challenge_title_type));
        }
    }

    private void bindChallengeHeader() {
        // The image is cropped to the display width and the header height dimension, with a
        // placeholder while it loads.
        PicassoManager.loadCroppedWithPlaceholder(challengeActivity.getImage_url(), imgChallengeBackground,
                R.drawable.placeholder_challenge_d, UiUtil.getDisplayWidth(),
                (int) (getResources().getDimension(R.dimen.challenge_detail_header_height)));
        tvChallengeTitle.setText(challengeActivity.getTitle());
    }

    @Override
    public void showErrorMessage(String message) {
        showErrorPopup(message);
    }

    /**
     * Both buttons share this handler: like sends rating 1 and dislike sends -1.
     */
    @OnClick({R.id.imgLike, R.id.imgDisLike})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLike:
                presenter.ratingChallenge(challengeActivity.getId(), 1);
                break;
            case R.id.imgDisLike:
                presenter.ratingChallenge(challengeActivity.getId(), -1);
                break;
            default:
                break;
        }
    }

    @Override
    public void showRatingChallengeResult(boolean isSuccess, int rating) {
        // On failure the buttons keep their previous state.
        if (isSuccess) {
            updateLikeButton(rating);
        }
    }

    @Override
    public void upChallengeStatus(boolean isJoin) {
        // Later leaderboard and progress loads on page selection use this value.
        hasJoined = isJoin;
    }

    // Rating 1 is a like, -1 a dislike
    private void updateLikeButton(int rating) {
        // For example, rating 1 makes like opaque and disabled and dislike half transparent and
        // enabled, so the current vote cannot be sent again. Any other value, such as 0, leaves
        // both buttons untouched.
        switch (rating) {
            case 1:
                imgLike.setAlpha(1f);
                imgLike.setEnabled(false);
                imgDisLike.setEnabled(true);
                imgDisLike.setAlpha(0.5f);
                break;
            case -1:
                imgDisLike.setAlpha(1f);
                imgDisLike.setEnabled(false);
                imgLike.setEnabled(true);
                imgLike.setAlpha(0.5f);
                break;
            default:
                break;
        }
    }

    /**
     * Three tabs built from the detail response, with fragments cached in the activity's fields.
     */
    private class ChallengeViewPagerAdapter extends FragmentStatePagerAdapter {
        ChallengeProgressItemResponse challengeDetail;
        ChallengeViewPagerAdapter(FragmentManager fm, ChallengeProgressItemResponse challengeDetail) {
            super(fm);
            this.challengeDetail = challengeDetail;
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment is created once; the summary page also gets this activity as its
            // detail view.
            switch (position) {
                case 0:
                    if (null == challengeSummaryFragment) {
                        challengeSummaryFragment = ChallengeSummaryFragment.newInstance(challengeDetail.getId(), hasJoined, challengeActivity.getTitle());
                        challengeSummaryFragment.setChallengeDetailView(ChallengeDetailActivity.this);
                    }
                    return challengeSummaryFragment;
                case 1:
                    if (null == challengeLeaderBoardFragment) {
                        challengeLeaderBoardFragment = new ChallengeLeaderBoardFragment();
                    }
                    return challengeLeaderBoardFragment;
                // Covers position 2, the last of the three pages.
                default:
                    if (null == challengeProgressFragment) {
                        challengeProgressFragment = ChallengeProgressFragment.newInstance(challengeActivity, challengeDetail);
                    }
                    return challengeProgressFragment;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.common_summary);
                case 1:
                    return getString(R.string.rankings_tab);
                default:
                    return getString(R.string.common_progress);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it restored instead of calling getItem.
            // Reassigning the fields keeps them pointing at the fragments actually on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    challengeSummaryFragment = (ChallengeSummaryFragment) fragment;
                    break;
                case 1:
                    challengeLeaderBoardFragment = (ChallengeLeaderBoardFragment) fragment;
                    break;
                default:
                    challengeProgressFragment = (ChallengeProgressFragment) fragment;
            }
            return fragment;
        }
    }

    /**
     * One page for type 1 challenges; its challengeActivity field shadows the activity's field of
     * the same name.
     */
    private class ChallengeCustomViewPagerAdapter extends FragmentStatePagerAdapter {
        Challenge challengeActivity;
        ChallengeCustomViewPagerAdapter(FragmentManager fm, Challenge challengeActivity) {
            super(fm);
            this.challengeActivity = challengeActivity;
        }

        @Override
        public Fragment getItem(int position) {
            if (challengeCustomFragment == null) {
                challengeCustomFragment = ChallengeCustomFragment.newInstance(challengeActivity);
            }
            return challengeCustomFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are never shown because the tab strip is hidden for this adapter.
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            challengeCustomFragment = (ChallengeCustomFragment) fragment;
            return fragment;
        }
    }

    public void setIsRefresh(boolean isRefresh) {
        // Read only in finish.
        this.isNeedRefresh = isRefresh;
    }

    @Override
    public void finish() {
        // A true flag sets RESULT_OK for startActivityForResult callers and queues the HOME tab
        // for refreshing. Otherwise the result is left unchanged.
        if (isNeedRefresh) {
            setResult(RESULT_OK);
            RefreshingManager.getInstance().addTabs(AMPTab.HOME);
        }
        super.finish();
    }
}
