/*
 * Shows one path's detail screen: a header image, a tab pager of summary, resource and practice
 * pages, like and dislike icons, and an enroll button. Loading runs in two steps: reloadPath asks
 * the presenter for the path, onPathLoaded stores it and requests its practices, and
 * onPracticesLoaded rebuilds the tabs, header and button. Enrollment replies come back through the
 * contract callbacks, which update isEnrolled and then open a popup or reload. The fields
 * currentTab, isEnrolled and summaryTabIndex are shared by these steps and decide which page opens
 * and whether the enroll button shows.
 */
package com.drarirel.amp.features.detail.path;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.PracticeBaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.CustomViewPager;
import com.drarirel.amp.uicomponent.PathDetailSlidingTabLayout;
import com.drarirel.amp.uicomponent.popup.ChallengeJoinPopup;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.uicomponent.popup.PathCompletedPopup;
import com.drarirel.amp.uicomponent.popup.PathWarningPopup;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PathDetailActivity extends PracticeBaseActivity implements PathDetailContract.View{
    private PathDetailContract.Presenter presenter;
    /**
     * Pager index to select when the pages are rebuilt; the page listener keeps it in step with
     * the visible page, and reloadPath(-1) and enrollAndReload overwrite it.
     */
    private int currentTab = 0;
    private int countGetPath = 0;

    /**
     * Opens the screen for pathId on the default first page.
     */
    public static void launch(Context context, int pathId) {
        Intent intent = new Intent(context, PathDetailActivity.class);
        intent.putExtra(PATH_ID, pathId);
        context.startActivity(intent);
    }

    /**
     * The tab index is applied in whatever page order setupViewPager picks, so index 0 is the
     * practice page for an enrolled revive path and the summary page otherwise.
     */
    public static void launchWithTab(Context context, int pathId, int currentTab) {
        Intent intent = new Intent(context, PathDetailActivity.class);
        intent.putExtra(PATH_ID, pathId);
        intent.putExtra(CURRENT_TAB, currentTab);
        context.startActivity(intent);
    }

    @BindView(R.id.imgBackground)
    ImageView imgBackground;

    @BindView(R.id.imgLike)
    ImageView imgLike;

    @BindView(R.id.imgDisLike)
    ImageView imgDisLike;

    @BindView(R.id.tvPathName)
    TextView tvPathName;

    @BindView(R.id.imgAttribute)
    ImageView imgAttribute;

    @BindView(R.id.imgRevive)
    ImageView imgRevive;

    @BindView(R.id.vpDetail)
    CustomViewPager vpDetail;

    @BindView(R.id.tabLayout)
    PathDetailSlidingTabLayout tabLayout;

    @BindView(R.id.tooltipView)
    View tooltipView;

    @BindView(R.id.btnEnroll)
    Button btnEnroll;

    /**
     * Pager index of the summary page in each order: 0 when summary comes first, 1 when an
     * enrolled revive path puts practice first.
     */
    private static final int SUMMARY_TAB_INDEX = 0;
    private static final int SUMMARY_TAB_INDEX_REVIVE = 1;
    /**
     * Used by enrollAndReload; in the enrolled revive order, index 2 is the resource page.
     */
    private static final int SUMMARY_TAB_INDEX_REVIVE_SYNCED = 2;

    /**
     * Intent extra keys, read back in onCreate.
     */
    private static final String PATH_ID = "PATH_ID";
    private static final String CURRENT_TAB = "CURRENT_TAB";

    private Path path;
    private int pathId;
    /**
     * Index holding the summary page in the current page order; the enroll button shows only while
     * this index is selected.
     */
    private int summaryTabIndex = SUMMARY_TAB_INDEX;
    private ArrayList<Practice> practiceList;
    private boolean isEnrolled;
    /**
     * Set when a practice that is not yet completed is opened, so onResume reloads once on return.
     */
    private boolean isNeedReload = false;
    /**
     * Set by the revive popup button so the first practice opens once practices have loaded.
     */
    private boolean isShowRevivePractice = false;
    /**
     * Becomes true on the first reload with a negative tab and is not cleared in this class, so
     * from then on onPathLoaded leaves isCompletedPathFlag unchanged.
     */
    private boolean isReloadingPath = false;
    /**
     * Completion state seen at first load; the completed popup shows only when a later load finds
     * the path completed while this is false, and then it is set true so the popup shows once.
     */
    private boolean isCompletedPathFlag = true;
    /**
     * Kept so the previous listener can be removed when the pager is rebuilt.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_detail);
        ButterKnife.bind(this);

        // A missing extra gives path id 0 and keeps the default tab 0.
        pathId = getIntent().getIntExtra(PATH_ID, 0);
        currentTab = getIntent().getIntExtra(CURRENT_TAB, currentTab);
        presenter = new PathDetailPresenter(this);
        presenter.attachView(this);

        isEnrolled = false;
        presenter.initialize(pathId);
        // A non-negative tab leaves currentTab as read from the intent and does not mark the load
        // as a reload.
        reloadPath(currentTab);
    }

    @Override
    protected void onDestroy() {
        // reloadPath checks vpDetail for null before reading the current page.
        vpDetail = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the reload so the next resume does not repeat it.
        if(isNeedReload) {
            reloadPath(-1);
            isNeedReload = false;
        }
    }

    @Override
    public void onStopHook() {
    }

    /**
     * A negative argument means a reload: the visible page is saved into currentTab so the rebuilt
     * pager returns to it. A non-negative argument is not stored here, because onCreate has
     * already put it in currentTab. Either way the result arrives in onPathLoaded.
     */
    public void reloadPath(int currentTab) {
        if(currentTab < 0){
            if(vpDetail != null){
                this.currentTab = vpDetail.getCurrentItem();
            }
            isReloadingPath = true;
        }
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadPath(pathId);
    }

    public void reloadIfEnrolled() {
        if(isEnrolled) {
            reloadPath(-1);
        }
    }

    private void updateEnrollButton() {
        // Background and text are reset on each call because disableEnrollButton may have grayed
        // the button on an earlier load.
        Drawable btnGradient = UiUtil.createRoundedDrawable(path.getColor(), 0);
        btnEnroll.setBackground(btnGradient);
        if (!isEnrolled) {
            btnEnroll.setText(getString(R.string.program_detail_button_enroll));
        } else {
            btnEnroll.setText(getString(R.string.program_detail_button_unenroll));
        }
        // Example: for an enrolled revive path summaryTabIndex is 1, so the button shows only
        // while page 1 is selected and the path is not completed.
        boolean shouldShowEnrollButton = !path.isCompleted() && currentTab == summaryTabIndex;
        if (shouldShowEnrollButton) {
            btnEnroll.setVisibility(View.VISIBLE);
        } else {
            btnEnroll.setVisibility(View.GONE);
        }

        // disable enroll button on revive path that is enrolled or whose enroll condition is not met
        if(path.getType() == Path.Type.REVIVE && path.getEnrollCondition() != null) {
            // The button is active only when the condition is met and the path is not yet
            // enrolled; a button disabled on an earlier load is enabled again then.
            if(path.getEnrollCondition().isMet() && !isEnrolled) {
                enableEnrollButton();
                return;
            }
            disableEnrollButton();
        }
    }

    private void updateHeader() {
        PicassoManager.loadCroppedWithPlaceholder(path.getImageUrl(), imgBackground,
                R.drawable.placeholder_path_d, UiUtil.getScreenWidth(),
                (int)getResources().getDimension(R.dimen.detail_header_height));
        // Only REVIVE and HUMAN_PERFORMANCE change the overlay views; other types show just the
        // background image.
        switch (path.getType()) {
            case REVIVE:
                imgRevive.setVisibility(View.VISIBLE);
                // With no logo URL the view keeps the image the layout gives it.
                if(!StringUtil.isEmpty(path.getLogoUrl())) {
                    Picasso.with(this).load(path.getLogoUrl())
                            .placeholder(R.drawable.revive_logo_wht)
                            .into(imgRevive);
                }
                break;
            case HUMAN_PERFORMANCE:
                imgAttribute.setVisibility(View.VISIBLE);
                tvPathName.setVisibility(View.VISIBLE);
                imgAttribute.setImageResource(path.getAttribute().getRecommendedIconResId());
                tvPathName.setText(path.getName());
                break;
        }
    }

    private void setupTabIndicator() {
        // Every tab gets the path color; the index is ignored.
        tabLayout.setCustomTabColorizer(index -> getIndicatorColor(index));
        tabLayout.setSelectedIndicatorColors(path.getColor());
    }

    private int getIndicatorColor(int index) {
        return path.getColor();
    }

    private void setupViewPager() {
        PathDetailPageAdapter pageAdapter = new PathDetailPageAdapter(getSupportFragmentManager());
        // Page order depends on type and enrollment: an enrolled revive path gives practice,
        // summary, resource; every other case gives summary, resource, practice.
        if(path.getType() == Path.Type.REVIVE && isEnrolled) {
            addPracticeTab(pageAdapter);
            addSummaryTab(pageAdapter);
            addResourceTab(pageAdapter);
            summaryTabIndex = SUMMARY_TAB_INDEX_REVIVE;
        } else {
            addSummaryTab(pageAdapter);
            addResourceTab(pageAdapter);
            addPracticeTab(pageAdapter);
            summaryTabIndex = SUMMARY_TAB_INDEX;
        }
        vpDetail.setAdapter(pageAdapter);
        // The limit equals the page count, so all pages stay created while swiping.
        vpDetail.setOffscreenPageLimit(pageAdapter.getCount());
        vpDetail.setBackgroundColor(getResources().getColor(R.color.white));
        // Drops the listener of the previous build so page events are not handled twice.
        if (pageChangeListener != null) {
            vpDetail.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentTab current so a reload returns to this page and the button shows
                // only on the summary page.
                currentTab = position;
                updateEnrollButton();
                final Fragment item = pageAdapter.getItem(position);
                if(item != null){
                    if(item instanceof PathDetailResourceFragment){
                        return;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        };
        vpDetail.addOnPageChangeListener(pageChangeListener);
        // currentTab may come from the intent, a saved page or enrollAndReload; it selects a page
        // in the order built above.
        vpDetail.setCurrentItem(currentTab);
        // Hides the button at once when the start page is not the summary page.
        if (currentTab != summaryTabIndex) {
            btnEnroll.setVisibility(View.GONE);
        }
        tabLayout.setViewPager(vpDetail);
    }

    private void addPracticeTab(PathDetailPageAdapter pageAdapter) {
        pageAdapter.addFragment(PathDetailPracticeFragment.newInstance(practiceList, path),
                getString(R.string.path_detail_practice));
    }

    private void addResourceTab(PathDetailPageAdapter pageAdapter) {
        pageAdapter.addFragment(PathDetailResourceFragment.newInstance(path.getResourceList()),
                getString(R.string.path_detail_resource));
    }

    private void addSummaryTab(PathDetailPageAdapter pageAdapter) {
        pageAdapter.addFragment(PathDetailSummaryFragment.newInstance(path),
                getString(R.string.path_detail_summary));
    }

    /**
     * Starts a new detail screen for the suggested path and closes this one; v is not used.
     */
    private void openSuggestedPath(Path path, View v) {
        PathDetailActivity.launch(this, path.getId());
        finish();
    }

    @Override
    public void showSuggestedPathPopup(boolean shouldEnrollNext) {
        if(!shouldEnrollNext) {
            return;
        }
        final AlertDialog dialog = DialogBuilder.createDialog(this, R.layout.revive_completed_popup, true);
        if (dialog == null) {
            return;
        }
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvSuggestionPathName = dialog.findViewById(R.id.tvSuggestionPathName);
        Button btnOpenPath = dialog.findViewById(R.id.btnOpenPath);

        // Needs at least one suggested path: the first one is shown and opened.
        final Path path = this.path.getSuggestedPaths().get(0);
        // {0} takes this path's name in the title and the suggested path's name in the button
        // text.
        String titleText = getString(R.string.path_suggestion_enroll_title_popup)
                .replace("{0}", this.path.getName());
        tvTitle.setText(titleText);
        tvSuggestionPathName.setText(path.getName());
        String btnText = getString(R.string.path_suggestion_enroll_button_popup)
                .replace("{0}", path.getName());
        btnOpenPath.setText(btnText);
        btnOpenPath.setOnClickListener(v->{
            openSuggestedPath(path, v);
        });
        dialog.show();
    }

    /**
     * Runs after the completed popup closes; does nothing without suggestions, otherwise asks the
     * presenter to enroll the first suggested path.
     */
    private void enrollNextPath() {
        if(path.getSuggestedPaths() == null || path.getSuggestedPaths().isEmpty()) {
            return;
        }
        int nextPathId = path.getSuggestedPaths().get(0).getId();
        showProgressDialog();
        presenter.enrollSuggested(nextPathId);
    }

    public void openPractice(Practice practice) {
        // An already completed practice does not mark the screen for reload on resume; the
        // callback below can still ask for a reload.
        isNeedReload = !practice.isCompleted();
        openPracticeDetail(practice, pathId, needReload -> {
            reloadIfChanged(needReload);
        });
    }

    private void maybeShowRevivePractice() {
        // The first practice opens only when the popup asked for it, the list is not empty and
        // that practice is unlocked; the flag is cleared in every case, so it applies to one load
        // only.
        if(isShowRevivePractice && practiceList != null && !practiceList.isEmpty()
                && practiceList.get(0).isUnlocked()) {
            Practice practice = practiceList.get(0);
            openPractice(practice);
        }
        isShowRevivePractice = false;
    }

    @Override
    public void finish() {
        // Every close of this screen, including after a suggested path opens or the invalid
        // popup's button is tapped, returns RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    public void showInvalidEnrollPopup() {
        final AlertDialog dialog = DialogBuilder.createDialog(this, R.layout.path_invalid_enroll_layout, true);
        if (dialog == null) {
            return;
        }
        Button btnDiscover = dialog.findViewById(R.id.btnDiscover);
        btnDiscover.setOnClickListener(v -> {
            dismissAndFinish(dialog, v);
        });
        dialog.show();
    }

    private void onCompletedPopupClosed(DialogInterface ignored) {
        enrollNextPath();
    }

    public void showPathCompletedPopup() {
        // Closing the popup moves on to enrollNextPath.
        PathCompletedPopup.showPathCompleted(this, path, this::onCompletedPopupClosed);
    }

    @Override
    public void onEnrolled(boolean success) {
        if (success) {
            // Counts one more enrolled path in shared preferences.
            AMPShareprefer.setEnrolledPathCount(AMPShareprefer.getEnrolledPathCount() + 1);
            isEnrolled = true;
            path.setEnrolled(true);
            // Revive paths open the revive popup and other types the challenge popup; confirming
            // either one leads to enrollAndReload.
            if (path.getType() != null && path.getType() == Path.Type.REVIVE) {
                showRevivePopup();
            } else {
                showChallengeJoinPopup();
            }
            // Marks the home tab for refresh.
            RefreshingManager.getInstance().addTabs(AMPTab.HOME);
        } else {
            InformPopup.show(this, getString(R.string.enroll_error),
                    getString(R.string.erorr_popup_ok), null);
        }
    }

    public void showChallengeJoinPopup() {
        ChallengeJoinPopup.show(path.getType(), this, getString(R.string.path_enroll_title), path.getName(),
                path.getColor(), path.getAttribute().getRecommendedIconResId(), this::onJoinChallengeConfirmed);
    }

    public void showRevivePopup() {
        AlertDialog dialog = DialogBuilder.createDialog(
                this, R.layout.revive_enroll_popup, false);
        if (dialog == null) {
            return;
        }
        Button btnOpenRevivePractice = dialog.findViewById(R.id.btnOpenRevivePractice);
        btnOpenRevivePractice.setOnClickListener(v -> {
            onRevivePracticeButtonClick(dialog, v);
        });
        dialog.show();
    }

    private void onRevivePracticeButtonClick(AlertDialog dialog, View v) {
        // Set before loading so onPracticesLoaded opens the first practice.
        isShowRevivePractice = true;
        enrollAndReload();
        dialog.dismiss();
    }

    @Override
    public void onUnenrolled(boolean success) {
        if (success) {
            isEnrolled = false;
            // Reloads with the current page kept; a failed unenroll changes nothing here.
            reloadPath(-1);
            RefreshingManager.getInstance().addTabs(AMPTab.HOME);
        }
    }

    @Override
    public void onEnrollValidated(boolean valid) {
        // A valid result enrolls through the presenter; an invalid one shows a popup whose button
        // closes the screen.
        if(valid) {
            // do enroll
            AMPProgressDialog.showProgressDialog(this);
            presenter.enroll();
            return;
        }
        showInvalidEnrollPopup();
    }

    private void onJoinChallengeConfirmed(DialogInterface dialog) {
        enrollAndReload();
        dialog.dismiss();
    }

    private void enrollAndReload() {
        AMPProgressDialog.showProgressDialog(this);
        // Selects page 2 for the rebuilt pager, then loads practices for the path already held;
        // the path is not fetched again, so onPracticesLoaded uses the object that onEnrolled
        // marked enrolled.
        currentTab = SUMMARY_TAB_INDEX_REVIVE_SYNCED;
        presenter.loadPractices(path.getId());
    }

    @Override
    public void onReactionUpdated(boolean success, int reaction) {
        if (success) {
            // -1 is dislike and 1 is like: the chosen icon becomes opaque and disabled, and the
            // other becomes half transparent and tappable. Other values and failed updates leave
            // the icons as they are.
            switch (reaction) {
                case -1:
                    imgDisLike.setAlpha(1f);
                    imgDisLike.setEnabled(false);
                    imgLike.setEnabled(true);
                    imgLike.setAlpha(0.5f);
                    break;
                case 1:
                    imgLike.setAlpha(1f);
                    imgLike.setEnabled(false);
                    imgDisLike.setEnabled(true);
                    imgDisLike.setAlpha(0.5f);
                    break;
            }
        }
    }

    @Override
    public void onWarningLevel(int warningLevel) {
        // Stores the level under the enrolled path count preference.
        AMPShareprefer.setEnrolledPathCount(warningLevel);
        // Level 2 and above asks the user first, and cancel stops the enroll; below 2 the enroll
        // goes ahead at once.
        if(warningLevel >= 2){
            PathWarningPopup.showPathWarning(this, warningLevel, new PathWarningPopup.WarningCallback() {
                @Override
                public void onEnroll() {
                    proceedEnroll();
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        proceedEnroll();
    }

    @Override
    public void onPathLoaded(Path path) {
        this.path = path;
        // isEnrolled follows the loaded path on every load.
        this.isEnrolled = path.isEnrolled();

        if(!isReloadingPath){
            isCompletedPathFlag = path.isCompleted();
        }

        countGetPath++;

        // Load the path's practices next
        AMPProgressDialog.showProgressDialog(this);
        // Practices are loaded with pathId from the intent; onPracticesLoaded then builds the
        // whole screen.
        presenter.loadPractices(pathId);
    }

    private void dismissAndFinish(AlertDialog dialog, View v) {
        dialog.dismiss();
        finish();
    }

    @OnClick({R.id.imgLike, R.id.imgDisLike})
    public void onClick(View v) {
        // Both icons share this handler; the view id picks the reaction sent for pathId.
        switch (v.getId()) {
            case R.id.imgDisLike:
                presenter.setReaction(pathId, -1);
                break;
            case R.id.imgLike:
                presenter.setReaction(pathId, 1);
                break;
        }
    }

    @OnClick(R.id.btnEnroll)
    public void btnEnrollClick() {
        // The progress dialog shows before every branch; the reply comes back through the contract
        // callbacks.
        AMPProgressDialog.showProgressDialog(this);
        if (isEnrolled) {
            presenter.unenroll(pathId);
        } else {
            // When not enrolled, revive paths go through enrollRevive and all other types through
            // enroll.
            if(path.getType() == Path.Type.REVIVE) {
                presenter.enrollRevive(pathId);
            } else {
                presenter.enroll();
            }
        }
    }

    public void disableEnrollButton() {
        btnEnroll.setEnabled(false);
        // A gray background marks the button as unavailable.
        Drawable btnGradient = UiUtil.createRoundedDrawable(Color.parseColor("#A9A9A9"), 0);
        btnEnroll.setBackground(btnGradient);
    }

    public void enableEnrollButton() {
        btnEnroll.setEnabled(true);
        Drawable btnGradient = UiUtil.createRoundedDrawable(path.getColor(), 0);
        btnEnroll.setBackground(btnGradient);
    }

    public void proceedEnroll() {
        AMPProgressDialog.showProgressDialog(this);
        // Reached from onWarningLevel, either directly or after the warning popup's enroll choice.
        presenter.confirmEnroll(pathId);
    }

    @Override
    public void onPracticesLoaded(List practiceList) {
        // Copies the elements into a fresh typed list on each load.
        this.practiceList = new ArrayList<>();
        this.practiceList.addAll(practiceList);
        // Tabs and pager are built first so currentTab and summaryTabIndex are set before
        // updateEnrollButton reads them.
        setupTabIndicator();
        setupViewPager();
        updateHeader();
        updateEnrollButton();
        // Example: opened while incomplete, the flag is false; if a later load finds the path
        // completed, the popup shows and the flag turns true.
        boolean shouldShowCompletedPopup = path.isCompleted() && !isCompletedPathFlag;
        if (shouldShowCompletedPopup) {
            isCompletedPathFlag = true;
            showPathCompletedPopup();
        }

        // Runs after the pager is built, so the practice opens over the finished screen.
        maybeShowRevivePractice();

        showMeasurementShowcase();
    }

    /**
     * Shows a guide pointing at the second tab of a revive path that has measurements,
     * as long as the stored flag allows it; tapping the guide clears the flag.
     */
    private void showMeasurementShowcase() {
        if(path.getType() != Path.Type.REVIVE){
            return;
        }

        if(!path.hasMeasurement() || !AMPShareprefer.isShowReviveMeasurementShowCase()){
            return;
        }

        // The first child of the tab layout holds one view per tab, and index 1 is the second tab.
        final ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        // The guide is skipped when the strip is missing or has fewer than two tabs.
        if(tabLayout.getChildCount() <= 0 || tabStrip == null || tabStrip.getChildCount() <= 1){
            return;
        }

        final String content = getString(R.string.path_revive_measurement_showcase_content);
        UiUtil.showGuide(this, content, tabStrip.getChildAt(1), 0, view -> AMPShareprefer.setShowReviveMeasurementShowCase(false));
    }

    /**
     * Used as the practice detail callback.
     */
    private void reloadIfChanged(boolean needReload) {
        if(needReload) {
            reloadPath(-1);
        }
    }

    // ViewPager: each program detail page
    private class PathDetailPageAdapter extends FragmentStatePagerAdapter {
        /**
         * Parallel lists: addFragment appends to both, so each position gives a page and its
         * title.
         */
        private List<Fragment> fragments;
        private List<String> titles;

        PathDetailPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added in setupViewPager rather than creating one.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
