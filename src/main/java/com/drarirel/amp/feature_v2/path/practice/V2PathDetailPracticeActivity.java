/*
 * Shows one path's practices as a sectioned RecyclerView list and runs a step-by-step guide over
 * it. onCreate reads the intent and calls refreshPathDetail. The presenter answers with
 * showPathDetail, which asks for the practices and walkthrough status, and then with
 * showPractices, which rebuilds the rows and the guide steps through buildListItems. If the intent
 * marked the user as enrolled, showWalkthrough starts the guide. Each dismissed guide calls
 * onDismiss for the next step, and after the last one the list scrolls to the top and the
 * walkthrough is recorded as done. Practice-change notifications reload everything, and onDestroy
 * releases the subscription and any pending guide runs.
 */
package com.drarirel.amp.feature_v2.path.practice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.PracticeBaseActivity;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.listitem.PathDetailPracticeListItem;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.uicomponent.showcaseview.listener.GuideListener;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class V2PathDetailPracticeActivity extends PracticeBaseActivity implements V2PathDetailPracticeContract.View,
        V2PathDetailPracticeAdapter.V2PathDetailPracticeAdapterListener, GuideListener {
    /**
     * Intent extra keys. onInfoClick also sends PATH_ID and PATH_INFO to the info screen.
     */
    private static final String PATH_ID = "PATH_ID";
    private static final String PATH_DETAIL = "PATH_DETAIL";
    private static final String PATH_INFO = "PATH_INFO";
    private static final String PATH_IS_ENROLLED = "PATH_IS_ENROLLED";
    /**
     * Request code for the info screen. A RESULT_OK from that screen relaunches the path detail
     * screen and closes this one.
     */
    private static final int REQUEST_CODE = 1000;
    /**
     * Step numbers double as walkthrough positions. Information and progress are always steps 0
     * and 1; available and upcoming follow only when those sections exist, at the position after
     * their row.
     */
    private static final int STEP_INFORMATION_WALKTHROUGH = 0;
    private static final int STEP_PROGRESS_WALKTHROUGH = 1;

    private V2PathDetailPracticeContract.Presenter presenter;
    /**
     * The path being shown. It is null until loaded when the screen was started by id only, and
     * each load in showPathDetail replaces it.
     */
    private Path pathDetail;
    @BindView(R.id.rvPractices)
    RecyclerView rvPractices;
    private V2PathDetailPracticeAdapter adapter;
    /**
     * Practices from the last load. buildListItems rewrites their enrolled flag and, for locked
     * ones, the previous title in place.
     */
    private ArrayList<Practice> practices;
    private ArrayList<PathDetailPracticeListItem> data;
    /**
     * Id used for loading while pathDetail is still null; -1 if the intent carried none.
     */
    private int pathId;
    /**
     * Comes from the intent and decides whether the walkthrough runs at all.
     */
    private boolean isEnrolled = false;
    private CompositeSubscription compositeSubscription;
    /**
     * Guide steps in display order, rebuilt by buildListItems on every list rebuild.
     */
    private List<WalkthoughGuildView> walkthoughGuildViews;
    /**
     * Index of the next step to show. It moves forward after each shown or skipped step and is not
     * reset when the list is rebuilt.
     */
    private int currentWalkthroughIndex = 0;
    private boolean isNeedCheckCompleted = false;
    /**
     * Bound to the looper of the thread that creates the activity; it runs the delayed guide
     * steps.
     */
    private final Handler walkthroughHandler = new Handler();

    public V2PathDetailPracticeActivity() {
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Opens the screen with only a path id, so onCreate leaves pathDetail null and loads by id.
     * REORDER_TO_FRONT brings an existing instance of this activity forward instead of stacking a
     * new one.
     */
    public static void startWithPathId(Context context, int pathId, boolean isEnrolled) {
        Intent intent = new Intent(context, V2PathDetailPracticeActivity.class);
        intent.putExtra(PATH_ID, pathId);
        intent.putExtra(PATH_IS_ENROLLED, isEnrolled);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    /**
     * Opens with a path object and enrollment set to false, so the walkthrough never starts from
     * this entry.
     */
    public static void start(Context context, Path pathDetail) {
        startWithDetail(context, pathDetail, false);
    }

    public static void startWithDetail(Context context, Path pathDetail, boolean isEnrolled) {
        Intent intent = new Intent(context, V2PathDetailPracticeActivity.class);
        intent.putExtra(PATH_DETAIL, pathDetail);
        intent.putExtra(PATH_IS_ENROLLED, isEnrolled);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public void onPracticeClick(Practice practice) {
        // Hands the practice and this path's id to the base class opener with a no-op callback,
        // then logs the click under the current viewing section.
        openPracticeDetail(practice, pathDetail.getId(), v -> {});
        EventTrackerManager.trackPracticeClicked(practice, EventTrackerManager.getSectionNameOfViewingPath());
    }

    @Override
    public void showWalkthrough() {
        // Uses the enrollment flag from the intent, not the loaded path's enrollment.
        if (isEnrolled) {
            showNextWalkthroughStep();
        }
    }

    @Override
    public void onInfoClick() {
        // Opens the path detail screen in info mode and waits for a result, which onActivityResult
        // handles under REQUEST_CODE.
        Intent intent = new Intent(this, V2PathDetailActivity.class);
        intent.putExtra(PATH_ID, pathDetail.getId());
        intent.putExtra(PATH_INFO, true);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == V2PracticeDetailActivity.NEED_CHECK_PATH_COMPLETED_CODE) {
                isNeedCheckCompleted = data.getExtras().getBoolean("CheckPathCompleted");
            } else if (requestCode == REQUEST_CODE) {
                // Replaces this screen with the path detail screen for the same path.
                V2PathDetailActivity.start(this, pathDetail.getId());
                finish();
            } else if (requestCode == REQUEST_CODE_PRACTICE_DETAILS_V2) {
                // Without an incentive extra nothing is shown; showIncentivize also ignores zero
                // or negative points.
                if (data == null || !data.hasExtra("EXTRA_PATH_INCENTIVE")) return;
                HPContentIncentivize hpContentIncentivize = (HPContentIncentivize) data.getSerializableExtra("EXTRA_PATH_INCENTIVE");
                showIncentivize(hpContentIncentivize);
            }
        }
    }

    @Override
    public void onViewAllClick() {
        // Reloads the path and its practices from the server, which rebuilds the whole list.
        refreshPathDetail();
    }

    @Override
    public void onCloseClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_path_detail_practice);
        unbinder = ButterKnife.bind(this);

        presenter = new V2PathDetailPracticePresenter(this);
        pathDetail = (Path) getIntent().getSerializableExtra(PATH_DETAIL);
        // When the extras are absent, the id defaults to -1 and enrollment to false.
        pathId = getIntent().getIntExtra(PATH_ID, -1);
        isEnrolled = getIntent().getBooleanExtra(PATH_IS_ENROLLED, isEnrolled);
        walkthoughGuildViews = new ArrayList<>();
        // Starts the chain: path load, then showPathDetail, then practices load, then
        // showPractices.
        refreshPathDetail();
        subscribeNotifications();
    }

    /**
     * Rebuilds the adapter rows and the guide steps, so practices and pathDetail must both be
     * loaded first. The banner is row 0, followed by the in-progress, available, upcoming and
     * completed sections, each only when non-empty. Example: one practice in progress, one
     * available and one unavailable gives banner(0), in progress(1), available(2) and upcoming(3),
     * with steps at positions 0, 1, 3 and 4.
     */
    public ArrayList buildListItems() {
        // A practice counts as enrolled when the path is enrolled or already completed, and that
        // flag is written onto each practice.
        practices = applyEnrollment(practices, pathDetail.isEnrolled() || pathDetail.isCompleted());
        data = new ArrayList<>();

        // Cleared together with the rows so that steps from an earlier load do not remain.
        walkthoughGuildViews.clear();
        //top view
        PathDetailPracticeListItem topViewItem = new PathDetailPracticeListItem();
        topViewItem.setViewType(PathDetailPracticeListItem.ViewType.TOP_BANNER);
        topViewItem.setPath(pathDetail);
        topViewItem.setPractices(practices);
        data.add(topViewItem);
        // The banner always holds the first two steps; their anchors come from adapter getters,
        // not from a row lookup.
        walkthoughGuildViews.add(new WalkthoughGuildView(STEP_INFORMATION_WALKTHROUGH, getString(R.string.path_walkthrough_description_information)));
        walkthoughGuildViews.add(new WalkthoughGuildView(STEP_PROGRESS_WALKTHROUGH, getString(R.string.path_walkthrough_description_progress)));

        //prepare data
        List<Practice> completedPractices = new ArrayList<>();
        List<Practice> unavailablePractices = new ArrayList<>();
        List<Practice> availablePractices = new ArrayList<>();
        List<Practice> inProgressPractices = new ArrayList<>();

        for (int i = 0; i < practices.size(); i++) {
            Practice practice = practices.get(i);
            // A status with no case here goes into no section and is not shown.
            switch (practice.getStatus()) {
                case COMPLETED:
                    completedPractices.add(practice);
                    break;
                case AVAILABLE:
                    availablePractices.add(practice);
                    break;
                case UNAVAILABLE:
                case TIMEBOUND:
                    // The previous title comes from the full ordered list, not from the section,
                    // and the first practice gets none. Example: [A completed, B unavailable]
                    // gives B the previous title of A.
                    if (i > 0) {
                        Practice previousItem = practices.get(i - 1);
                        practice.setPreviousPracticeTitle(previousItem.getTitle());
                    }

                    unavailablePractices.add(practice);
                    break;
                case PROGRESS:
                    inProgressPractices.add(practice);
                    break;
            }
        }

        // build in progress items
        if (inProgressPractices.size() > 0) {
            PathDetailPracticeListItem inprogressItem = new PathDetailPracticeListItem();
            inprogressItem.setHeader(getString(R.string.avatar_path_in_progress_header));
            inprogressItem.setPractices(inProgressPractices);
            inprogressItem.setViewType(PathDetailPracticeListItem.ViewType.PRACTICE_LIST);
            data.add(inprogressItem);
        }

        if (availablePractices.size() > 0) {
            //available item
            PathDetailPracticeListItem availableItem = new PathDetailPracticeListItem();
            availableItem.setHeader(getString(R.string.path_available_header));
            availableItem.setPractices(availablePractices);
            availableItem.setViewType(PathDetailPracticeListItem.ViewType.PRACTICE_LIST);
            data.add(availableItem);

            // data.size() after the add equals this row's index plus one, which is the scroll
            // target the step uses.
            walkthoughGuildViews.add(new WalkthoughGuildView(data.size(), getString(R.string.path_walkthrough_description_available)));
        }

        // build in unavailabe items
        if (unavailablePractices.size() > 0) {
            PathDetailPracticeListItem upcomingItem = new PathDetailPracticeListItem();
            upcomingItem.setHeader(getString(R.string.path_upcoming_header));
            upcomingItem.setPractices(unavailablePractices);
            upcomingItem.setViewType(PathDetailPracticeListItem.ViewType.PRACTICE_LIST);
            data.add(upcomingItem);

            walkthoughGuildViews.add(new WalkthoughGuildView(data.size(), getString(R.string.path_walkthrough_description_upcoming)));
        }

        // build in completed items
        if (completedPractices.size() > 0) {
            // The completed section gets no guide step.
            PathDetailPracticeListItem completedItem = new PathDetailPracticeListItem();
            completedItem.setHeader(getString(R.string.path_completed_header));
            completedItem.setPractices(completedPractices);
            completedItem.setViewType(PathDetailPracticeListItem.ViewType.PRACTICE_LIST);
            data.add(completedItem);
        }

        return data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending guide runs so that none touches the adapter or views after destroy.
        walkthroughHandler.removeCallbacksAndMessages(null);
        // Unsubscribes from the notification stream, so no refresh starts after destroy.
        compositeSubscription.clear();
    }

    /**
     * Listens for app-wide data changes for the whole life of the activity. The subscription is
     * kept in compositeSubscription so onDestroy can release it.
     */
    private void subscribeNotifications() {
        final V2PathDetailPracticeActivity _context = this;
        Subscription s = NotificationCenter.getInstance().getDataObservable()
                .subscribe(new Action1<NotificationCenter.DataType>() {
                    @Override
                    public void call(NotificationCenter.DataType data) {
                        _context.onDataTypeChanged(data);
                    }
                });
        compositeSubscription.add(s);
    }

    private void onDataTypeChanged(NotificationCenter.DataType dataType) {
        // Only practice changes matter here, and each one triggers a full reload of path and
        // practices.
        if (dataType == NotificationCenter.DataType.PRACTICE) {
            refreshPathDetail();
        }
    }

    /**
     * Starts the load trace that showPractices stops, so the trace covers both requests. A loaded
     * path's id takes precedence over the id from the intent.
     */
    public void refreshPathDetail() {
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PATH_DETAIL_V2);
        if (pathDetail != null) {
            pathId = pathDetail.getId();
        }
        presenter.loadPathDetail(pathId);
    }

    private void setupAdapter() {
        // The layout manager is replaced on every call, while the adapter is created once and
        // afterwards only given new rows.
        rvPractices.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new V2PathDetailPracticeAdapter(this, buildListItems(), this);
            rvPractices.setAdapter(adapter);
        } else {
            adapter.setData(buildListItems());
        }
    }

    @Override
    public void onDismiss(View previousView) {
        // show next walkthrough step
        showNextWalkthroughStep();
    }

    /**
     * Writes the same enrolled flag onto every practice in place and returns the same list.
     */
    protected ArrayList applyEnrollment(ArrayList practices, boolean isEnrolled) {
        for (int i = 0; i < practices.size(); i++) {
            Practice practice = (Practice) practices.get(i);
            practice.setEnrolled(isEnrolled);
        }

        return practices;
    }

    /**
     * Shows the step at currentWalkthroughIndex and returns true. When no steps remain, it scrolls
     * to the top, records the walkthrough as done and returns false.
     */
    private boolean showNextWalkthroughStep() {
        if (currentWalkthroughIndex < walkthoughGuildViews.size()) {

            // The last step's button reads done and the others read next; with 4 steps, only index
            // 3 gets done.
            int btnTitleId = currentWalkthroughIndex == (walkthoughGuildViews.size() - 1) ? R.string.common_done : R.string.common_next;
            String btnTitle = getResources().getString(btnTitleId);
            final WalkthoughGuildView walkthoughView = walkthoughGuildViews.get(currentWalkthroughIndex);
            // Scrolls first so the anchor row is likely laid out by the time the delayed run looks
            // it up.
            rvPractices.smoothScrollToPosition(walkthoughView.position);

            // wait for the scroll to settle before anchoring the guide to a view
            walkthroughHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                        // The index is read when the run fires 800 ms later, not when it is
                        // posted.
                        View targetView;
                        if (currentWalkthroughIndex == STEP_INFORMATION_WALKTHROUGH) {
                            targetView = adapter.getInformationView();

                        } else if(currentWalkthroughIndex == STEP_PROGRESS_WALKTHROUGH) {
                            targetView = adapter.getProgressView();
                        } else {
                            // Later steps anchor to the itemView taken from rvPractices at the
                            // step's position minus one. A step whose row is not laid out is
                            // skipped.
                            RecyclerView.ViewHolder holder = rvPractices.findViewHolderForAdapterPosition(walkthoughView.position -1);
                            if (holder == null) {
                                // Skipping moves the index forward and tries the next step at
                                // once, which may end the walkthrough.
                                currentWalkthroughIndex++;
                                showNextWalkthroughStep();
                                return;
                            }
                            targetView = holder.itemView;
                        }

                        // Passes this activity as the guide listener, so dismissing the guide
                        // triggers onDismiss and the next step.
                        UiUtil.showGuideView(V2PathDetailPracticeActivity.this, targetView, null, walkthoughView.message, btnTitle, false, V2PathDetailPracticeActivity.this);
                        // Moves forward only after the guide has been shown.
                        currentWalkthroughIndex++;
                        }
                }, 800);

            return true;

        } else {
            rvPractices.smoothScrollToPosition(0);
            presenter.markWalkthroughDone();
            return false;
        }
    }

    @Override
    public void showPractices(List practices) {
        // The presenter must pass an ArrayList, as this cast requires.
        this.practices = (ArrayList<Practice>) practices;
        setupAdapter();
        // Ends the trace that refreshPathDetail started.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PATH_DETAIL_V2);
    }

    @Override
    public void showPathDetail(Path path) {
        // Replaces the path so later ids, enrollment and title come from the loaded copy.
        this.pathDetail = path;
        // Second step of the load chain: fetches the practices and walkthrough status for this id.
        presenter.loadPathAndPractices(pathDetail.getId());
    }

    /**
     * One guide step, holding the adapter position to scroll to and the text to show.
     */
    class WalkthoughGuildView {
        int position;
        String message;

        public WalkthoughGuildView(int position, String message) {
            this.position = position;
            this.message = message;
        }
    }

    /**
     * Shows the path points popup only when content is present with positive points; its close
     * callback does nothing.
     */
    public void showIncentivize(HPContentIncentivize content){
        if (content != null && content.getPoints() > 0) {
            IncentivizePopup.show(
                    this,
                    new IncentivizeConfig(
                            content.getPoints(),
                            content.getTotalPoint(),
                            IncentivizeConfig.Type.PATH,
                            "",
                            pathDetail.getTitle()
                    ),
                    () -> {
                    }
            );
        }

    }
}
