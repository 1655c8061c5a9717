/*
 * Shows the profile's well-metrics list and turns each user action in it into navigation, popups,
 * option dialogs or presenter calls. onViewCreated creates the presenter, wires pull-to-refresh,
 * checks whether a newer results date has arrived, and listens for activity-completion
 * notifications that trigger a reload. loadData starts a performance trace and asks the presenter
 * to load. showWellMetrics stores the items, rebuilds the adapter and stops the trace. Card and
 * info taps also log analytics events, with each metric's result level derived from its status
 * text.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.profile.wellmetrics.detail.WellmetricsDetailActivity;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.HealthScreeningActivity;
import com.drarirel.amp.feature_v2.uicomponent.popup.MetricInfoPopup;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.uicomponent.popup.MetricPointInfoPopup;
import com.drarirel.amp.schema.wellmetrics.HealthyRange;
import com.drarirel.amp.uicomponent.resultbar.ResultBarData;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.ResourceUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class V2ProfileWellMetricsFragment extends ProfileBaseFragment implements V2ProfileWellmetricsContract.View {

  /**
   * This request code is matched in onActivityResult to scroll the list back to the top.
   */
  private static final int SCREENING_OPTIONS_SCREEN = 1501;

  @BindView(R.id.rvWellMetrics)
  RecyclerView rvWellMetrics;

  private V2ProfileWellMetricsAdapter adapter;

  private V2ProfileWellmetricsContract.Presenter presenter;

  /**
   * The same list is handed to the adapter, so updateTobaccoItem can edit an item in place and
   * only notify that position.
   */
  private List<WellMetricListItem> data;

  /**
   * Holds the notification subscription. clear unsubscribes its members but leaves the composite
   * usable, so a later onViewCreated can add to it again.
   */
  private CompositeSubscription compositeSubscription = new CompositeSubscription();

  public static V2ProfileWellMetricsFragment newInstance() {
    return new V2ProfileWellMetricsFragment();
  }

  private void openHealthScreening() {
    HealthScreeningActivity.start(getContext(), true);
    trackHealthScreeningClick();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.v2_fragment_profile_wellmetrics;
  }

  /**
   * Runs on every showWellMetrics, so each load replaces the layout manager and adapter rather
   * than updating the old adapter.
   */
  private void setupAdapter(List data) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    rvWellMetrics.setLayoutManager(layoutManager);
    adapter = new V2ProfileWellMetricsAdapter(getContext(), data, new V2ProfileWellMetricsAdapter.OnWellMetricListener() {
      @Override
      public void onMetricSelected(WellMetrics wellMetrics) {
        // The detail screen gets the presenter's metric looked up by the tapped item's name value,
        // not the tapped object itself.
        WellmetricsDetailActivity.start(getContext(), presenter.getWellMetrics(wellMetrics.getItemName()));
        trackCardClick(wellMetrics);
      }

      @Override
      public void onAlternativeOptionsClicked() {
        openHealthScreening();
      }

      @Override
      public void onFilterDateClicked() {
        // Passing false means a pick from this list goes to saveTobacco (see
        // onDialogItemSelected).
        showOptionsDialog(presenter.getScreeningOptions(), false);
      }

      @Override
      public void onActivityClicked(int activityId) {
        // The well-metrics section value is passed along with the activity id for event tracking.
        ActivityDetailActivity.startWithSectionTracking(getContext(), activityId, EventTrackerConstant.EventSection.PROFILE_WELLMETRICS.getValue());
      }

      @Override
      public void onMetricInfoClicked(View anchor, List wellmetrics, String category, List children) {
        MetricInfoPopup.showMetricInfoPopup(getContext(), wellmetrics, category);
        trackInfoIcon(category, children);
      }

      @Override
      public void onCompleteSurveyClicked(Activity activityModel) {
        // The tapped activity model is not passed on; the presenter decides what to open.
        presenter.openActivityDetail();
      }

      @Override
      public void onPathClicked(int pathId, String pathName) {
        V2PathDetailActivity.start(getContext(), pathId);
        EventTrackerManager.trackPathClickedDetails(pathName, pathId, EventTrackerConstant.EventSection.PROFILE_WELLMETRICS.getValue());
      }

      @Override
      public void onTobaccoStateClicked() {
        // Passing true means a pick from this list only updates the tobacco row in the list.
        showOptionsDialog(presenter.getTobaccoOptions(), true);
      }

      @Override
      public void onLearnMoreClicked(List<HealthyRange> data) {
        MetricPointInfoPopup.showMetricPointInfo(getContext(), data);
      }

      @Override
      public void onSupportClicked() {
        WebViewActivity.openCoreFeatureWebView(getContext(), ResourceUtils.getString(R.string.team_drarirel_support), "https://support.example/hc/en-us", true);
      }
    });
    rvWellMetrics.setAdapter(adapter);
  }

  private void initPresenter() {
    // The presenter is created once, and later view recreations reuse it.
    if (this.presenter == null) {
      this.presenter = new V2ProfileWellmetricsPresenter(this);
    }
  }

  private void onNotification(NotificationCenter.DataType dataType) {
    // Only COMPLETE_ACTIVITY triggers a reload; every other notification type is ignored here.
    if (dataType == NotificationCenter.DataType.COMPLETE_ACTIVITY) {
      loadData();
    }
  }

  private void onRefresh() {
    // The refresh spinner is dismissed right away rather than when loading finishes.
    swipeRefreshLayout.setRefreshing(false);
    loadData();
    checkWellmetricsResult();
  }

  private void setupRefresh() {
    swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
  }

  /**
   * Posts WELLMETRICS_RESULT only when the shared home data carries a results date that differs
   * from the stored one. It then stores that date, so the same date never posts twice.
   */
  private void checkWellmetricsResult() {
    HomeData data = SharedDataManager.getInstance().getHomeData().getValue();
    if (data != null && data.getWellMetricsResponse() != null && data.getWellMetricsResponse().getLastDateWellmetricsData() != null &&
            !AMPShareprefer.getLastDateWellmetricsData().equals(data.getWellMetricsResponse().getLastDateWellmetricsData())) {
      AMPShareprefer.setLastDateWellmetricsData(data.getWellMetricsResponse().getLastDateWellmetricsData());
      NotificationCenter.getInstance().post(NotificationCenter.DataType.WELLMETRICS_RESULT);
    }
  }

  /**
   * A tobacco pick updates the tobacco row locally with the chosen text and index. A pick from the
   * screening list is passed as text to presenter.saveTobacco. The dialog and view arguments are
   * unused.
   */
  private void onDialogItemSelected(boolean isTobacco, MaterialDialog dialog, View itemView, int position, CharSequence text) {
    if (isTobacco) {
      updateTobaccoItem(text.toString(), position);
    } else {
      saveTobacco(text.toString());
    }
  }

  private void showOptionsDialog(ArrayList<CharSequence> data, boolean isTobacco) {
    // Nothing is shown when the fragment has no context or the presenter returns no option list.
    if (getContext() == null || data == null) {
      return;
    }
    new MaterialDialog.Builder(getContext())
            .items(data)
            .itemsCallback((dialog, itemView, position, text) -> onDialogItemSelected(isTobacco, dialog, itemView, position, text))
            .show();
  }

  /**
   * The level is the 1-based position of the bar entry whose text equals the status text. It is 0
   * when there is no status, no bars or no match. For example, with three bars and a status
   * matching the second bar, the level is 2. Both sides are compared as resolved strings, not as
   * resource ids.
   */
  private int getResultLevel(WellMetrics item) {
    int level = 0;
    if (item.getResultStatus() != null && !item.getResultStatus().getResultBarDataList().isEmpty()) {
      String score = getResources().getString(item.getResultStatus().getStringStatus());
      for (int index = 0; index < item.getResultStatus().getResultBarDataList().size(); index++) {
        if (score.equals(getResources().getString(item.getResultStatus().getResultBarDataList().get(index).getValue()))) {
          level = index + 1;
          break;
        }
      }
    }
    return level;
  }

  private void trackInfoIcon(String category, List children) {
    Map<String, Object> props = new HashMap<>();
    Map<String, Map<String, String>> mapChildren = new LinkedHashMap<>();
    // Any failure here is logged and the event is skipped, including a child that is not a
    // WellMetrics and so fails the cast.
    try {
      for (WellMetrics metrics : (List<WellMetrics>) children) {
        int result = getResultLevel(metrics);
        Map<String, String> childProps = new LinkedHashMap<>();
        childProps.put(EventTrackerConstant.EventPropertyKey.WM_RESULT_LEVEL.getValue(), String.valueOf(result));
        // Entries are keyed by display name, so two children with the same name keep only the
        // later one. LinkedHashMap preserves the children's order.
        mapChildren.put(ResourceUtils.getString(metrics.getDetailName()), childProps);
      }
      props.put(EventTrackerConstant.EventPropertyKey.WM_NAME.getValue(), category);
      // Components are sent as a JSON object mapping each child name to its result level.
      props.put(EventTrackerConstant.EventPropertyKey.COMPONENTS.getValue(), new JSONObject(mapChildren));
      EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.WELLMETRICS, EventTrackerConstant.EventConstant.WELLMETRICS_INFO_ICON_CLICKED, props);
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  private void trackHealthScreeningClick() {
    Map<String, Object> props = new HashMap<>();
    // The section property is set to the WELLMETRICS category value.
    props.put(EventTrackerConstant.EventPropertyKey.SECTION.getValue(), EventTrackerConstant.EventCategory.WELLMETRICS.getValue());
    EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.HEALTH_SCREENING_OPTONS, EventTrackerConstant.EventConstant.HEALTH_SCREENING_OPTION_BUTTON_CLICKED, props);
  }

  private void trackCardClick(WellMetrics wellmetric) {
    if (wellmetric == null) {
      return;
    }
    try {
      // An exception from resource lookups is logged instead of breaking the click.
      int result =  getResultLevel(wellmetric);

      Map<String, Object> props = new HashMap<>();
      props.put(EventTrackerConstant.EventPropertyKey.WM_NAME.getValue(), ResourceUtils.getString(wellmetric.getDetailName()));
      props.put(EventTrackerConstant.EventPropertyKey.WM_RESULT_LEVEL.getValue(), String.valueOf(result));
      EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.WELLMETRICS, EventTrackerConstant.EventConstant.WELLMETRICS_CARD_CLICKED, props);
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  private void saveTobacco(String tobaccoOption) {
    presenter.saveTobacco(tobaccoOption);
  }

  private void updateTobaccoItem(String tobaccoOption, int position) {
    // Does nothing before the first list has been shown.
    if (data == null || data.isEmpty()) {
      return;
    }
    for (int index = 0; index < data.size(); index++) {
      // Only the first TOBACCO row is updated, and only that position is redrawn.
      if (data.get(index).getViewType() == WellMetricListItem.ViewType.TOBACCO) {
        data.get(index).setTobaccoData(presenter.getTobaccoData(tobaccoOption, position));
        if (rvWellMetrics.getAdapter() != null) {
          rvWellMetrics.getAdapter().notifyItemChanged(index);
        }
        break;
      }
    }
  }

  @Override
  public void openSurvey(SurveyLink model, int mode) {
    // The platform parameter is appended with a leading ampersand, so the survey URL must already
    // contain a query string.
    WebViewActivity.openSurveyWithProgress(getContext(), model.getSurveyUrl().concat("&platform=android_webview"), model.getProgressUuId(), mode);
  }

  @Override
  public android.app.Activity getCurrentActivity() {
    return super.getActivity();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful return from the screening options screen scrolls back to the top.
    if (resultCode == android.app.Activity.RESULT_OK) {
      if (requestCode == SCREENING_OPTIONS_SCREEN) {
        // back to the top of list
        rvWellMetrics.scrollToPosition(0);
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the notification listener with the view, so no reload reaches a RecyclerView that is
    // gone.
    compositeSubscription.clear();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cleared again in case onDestroy arrives without a view teardown. Clearing twice is harmless.
    compositeSubscription.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter must exist before refresh or a notification can call loadData.
    initPresenter();
    setupRefresh();
    checkWellmetricsResult();
    // Every notification reaches onNotification, which filters by type.
    compositeSubscription.add(NotificationCenter.getInstance().getDataObservable()
            .subscribe(dataType -> onNotification(dataType)));

  }

  @Override
  public void showWellMetrics(List data) {
    // Stored before the adapter is built so that tobacco updates can find the rows.
    this.data = data;
    setupAdapter(data);
    // Ends the trace started in loadData.
    PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PROFILE_WELLMETRICS_V2);
  }

  @Override
  public void loadData() {
    // The trace starts before the request and is stopped in showWellMetrics once items arrive.
    PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROFILE_WELLMETRICS_V2);
    presenter.loadWellMetrics();
  }
}
