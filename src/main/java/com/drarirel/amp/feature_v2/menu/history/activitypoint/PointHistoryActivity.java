/*
 * Shows the program status screen. A presenter supplies the list and redeem results, and the
 * activity renders them through its View callbacks. onCreate binds views, creates the presenter,
 * requests the first refresh and subscribes to data-change notifications. Later refreshes come
 * from redeem results and from ACTIVITY or PATH notifications. Adapter callbacks track events,
 * then either delegate to the presenter or open other screens. A performance trace starts on each
 * load and stops when the list is shown. compositeSubscription is shared by the subscribe step and
 * onDestroy.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.historylist.PointHistoryListActivity;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelTooltipView;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneTooltipView;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.feature_v2.uicomponent.popup.KeyBiometricsPopup;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.reward.Reward;
import com.drarirel.amp.utils.AppLogger;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PointHistoryActivity extends BaseActivity implements
    PointHistoryContract.View, PointHistoryAdapter.PointHistoryAdapterListener {

  /**
   * Filled by ButterKnife.bind in onCreate and null before that call.
   */
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  /**
   * Null until the first showPointHistory call; later calls only swap its items.
   */
  private PointHistoryAdapter adapter;
  private PointHistoryContract.Presenter presenter;
  /**
   * Holds the notification subscription so onDestroy can stop reloads after the screen is gone.
   */
  private CompositeSubscription compositeSubscription = new CompositeSubscription();

  public static void launchFromActivity(Activity activity) {
    activity.startActivity(new Intent(activity, PointHistoryActivity.class));
  }

  public static void launchFromContext(Context context) {
    context.startActivity(new Intent(context, PointHistoryActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Order matters: the layout must exist before bind, and the views must be bound before the
    // presenter can call showPointHistory, which uses recyclerView.
    setContentView(R.layout.activity_point_history);
    ButterKnife.bind(this);
    presenter = new PointHistoryPresenter(this);
    this.loadProgramStatus();
    this.onStopHook();
    subscribeToNotifications();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    compositeSubscription.clear();
  }

  private void loadProgramStatus() {
    // The trace is stopped in showPointHistory, so each refresh, including one triggered by a
    // notification, measures the time until the list is drawn.
    PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROGRAM_STATUS_V2);
    presenter.refresh();
  }

  @Override
  public void showPointHistory(List pointHistories) {
    // The first call builds the adapter and layout manager. Later calls replace items on the same
    // adapter, keeping the layout manager and its scroll state.
    if (adapter == null) {
      adapter = new PointHistoryAdapter(pointHistories, this);
      adapter.setListener(this);
      // Must be set before setAdapter, because RecyclerView rejects a stable-id change once the
      // adapter has registered observers.
      adapter.setHasStableIds(true);
      recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
      recyclerView.setAdapter(adapter);
    } else {
      adapter.setItems(pointHistories);
    }
    PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PROGRAM_STATUS_V2);
  }

  @Override
  public void showRewardRedeemed(Reward reward) {
    // Shows the dialog, then refreshes so the list reflects the redeemed reward.
    RewardRedemptionDialogFragment.newRewardRedeemedDialog(reward)
        .show(getSupportFragmentManager(), "TAG_REWARD_REDEEMED");
    presenter.refresh();
  }

  @Override
  public void showRewardFulfillmentPending(Reward reward) {
    RewardRedemptionDialogFragment.newInsufficientFundsCloseDialog(reward)
        .show(getSupportFragmentManager(), "TAG_REWARD_FULFILLMENT_PENDING");
    presenter.refresh();
  }

  @Override
  public void showKeyBiometrics(List achievements) {
    // Dismissing the popup runs dismissAndFinish, which also closes this screen.
    KeyBiometricsPopup.showKeyBiometricsPopup(this, achievements,
        this::dismissAndFinish);
  }

  @Override
  public void onStopHook() {
  }

  /**
   * The Unit return type lets this serve as the Kotlin-typed FAQ callback set in
   * onLevelInformationClicked.
   */
  private Unit onLevelFaqClicked(View it) {
    WebViewActivity.openWebView(this,
        getString(R.string.program_status_more_info_levels_faqs),
        "https://support.vendor.example/hc/en-us/articles/13600620854676-Level-FAQs");
    return null;
  }

  private Unit onMilestoneFaqClicked(View it) {
    WebViewActivity.openWebView(this,
        getString(R.string.program_status_more_info_milestones_faqs),
        "https://support.vendor.example/hc/en-us/articles/13600778989076-Milestone-FAQs");
    return null;
  }

  @Override
  public void onRedeemNowClicked(Reward reward) {
    // Tracks the reward's amount, description and title together with the screen as source, then
    // asks the presenter to redeem. The result comes back through showRewardRedeemed or
    // showRewardFulfillmentPending.
    Map properties = new HashMap<>();
    properties.put(EventTrackerConstant.EventPropertyKey.REWARD_VALUE.getValue(), reward.getFormattedAmount());
    properties.put(EventTrackerConstant.EventPropertyKey.REWARD_TYPE.getValue(), reward.getDescription());
    properties.put(EventTrackerConstant.EventPropertyKey.ACHIEVEMENT_TYPE.getValue(), reward.getTitle());
    properties.put(EventTrackerConstant.EventPropertyKey.FROM.getValue(),
        EventTrackerConstant.EventCategory.PROGRAM_STATUS.getValue());
    EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.PROGRAM_STATUS,
        EventTrackerConstant.EventConstant.MPD_REDEEM_NOW_CLICKED, properties);
    presenter.redeemReward(reward);
  }

  @Override
  public void onViewPointsHistoryClicked() {
    // Passes the presenter's current list, so the opened screen sees whatever was loaded last.
    PointHistoryListActivity.start(this, presenter.getPointHistory());
    EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.PROGRAM_STATUS,
        EventTrackerConstant.EventConstant.MPD_VIEW_POINTS_HISTORY_CLICKED);
  }

  private void dismissAndFinish() {
    // Stores 3 as the profile detail tab before finishing, so the screen resumed next can read it.
    AMPShareprefer.setOpenProfileDetailTab(3);
    this.finish();
  }

  @Override
  public void closeScreen() {
    this.finish();
  }

  private void onDataTypeChanged(NotificationCenter.DataType dataType) {
    // Only ACTIVITY and PATH changes reload the status; every other data type is ignored.
    switch (dataType) {
      case ACTIVITY:
      case PATH:
        loadProgramStatus();
        break;
      default:
        break;
    }
  }

  // Reloads the program status whenever activity or path data changes
  private void subscribeToNotifications() {
    Subscription subscription = NotificationCenter.getInstance().getDataObservable()
        .subscribe(dataType -> this.onDataTypeChanged(dataType));

    compositeSubscription.add(subscription);
  }

  @Override
  public void onLevelInformationClicked(View anchorView) {
    // A new tooltip and balloon are built on each tap, 80% of the screen width and shown below the
    // anchor.
    final LevelTooltipView tooltipView = new LevelTooltipView(this);
    final Balloon balloon = new Balloon.Builder(this)
        .setLayout(tooltipView)
        .setTextGravity(Gravity.START)
        .setWidthRatio(0.8f)
        .setBackgroundColorResource(R.color.white)
        .setArrowColorResource(R.color.white)
        .setElevation(8)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setCornerRadius(4f)
        .build();
    // The listener captures the balloon built just above, so tapping the tooltip's dismiss control
    // closes this balloon only.
    tooltipView.getBinding().tvGotIt.setOnClickListener(it -> balloon.dismiss());
    tooltipView.setOnFrequentlyAskedQuestionsClicked(it -> {
      return onLevelFaqClicked(it);
    });
    balloon.showAlignBottom(anchorView);
  }

  @Override
  public void onMilestoneInformationClicked(View anchorView) {
    final MilestoneTooltipView tooltipView = new MilestoneTooltipView(this);
    final Balloon balloon = new Balloon.Builder(this)
        .setLayout(tooltipView)
        .setTextGravity(Gravity.START)
        .setWidthRatio(0.8f)
        .setBackgroundColorResource(R.color.white)
        .setArrowColorResource(R.color.white)
        .setElevation(8)
        .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
        .setCornerRadius(4f)
        .build();
    tooltipView.getBinding().tvGotIt.setOnClickListener(it -> balloon.dismiss());
    tooltipView.setOnFrequentlyAskedQuestionsClicked(it -> {
      return onMilestoneFaqClicked(it);
    });
    balloon.showAlignBottom(anchorView);
  }

  @Override
  public void showActivityIndicatorOnUiThread() {
    showProgressDialog();
  }

  @Override
  public void hideActivityIndicatorOnUiThread() {
    dismissProgressDialog();
  }

  @Override
  public void onActivityClicked(int itemId) {
    ActivityDetailActivity
        .startWithSectionTracking(this, itemId, EventTrackerConstant.EventSection.PROGRAM_STATUS.getValue());
  }

  @Override
  public void onPathClicked(int id, String title, boolean isPractice) {
    // isPractice chooses the practice detail screen or the regular one; the click is tracked in
    // either case.
    if (isPractice) {
      V2PathDetailPracticeActivity
          .startWithPathId(this, id, isPractice);
    } else {
      V2PathDetailActivity.start(this, id);
    }
    EventTrackerManager
        .trackPathClickedDetails(title, id, EventTrackerConstant.EventSection.PROGRAM_STATUS.getValue());
  }

  /**
   * Used by showPointHistory as the list's layout manager.
   */
  class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
      super(context);
    }

    // Logs and ignores index inconsistencies raised while laying out children
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      try {
        super.onLayoutChildren(recycler, state);
      } catch (IndexOutOfBoundsException e) {
        AppLogger.logException(e);
      }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
      // Returning true enables predictive item animations for changes to the list.
      return true;
    }
  }
}
