/*
 * Shows every path, action or practice, chosen by the `DiscoveryItem.Type` passed in the launching
 * intent. Each load asks the presenter for 20 items and is timed by a `PerformanceManager` trace:
 * `loadItemsForType` starts the trace and `showItems` stops it. Loads rerun on pull-to-refresh and
 * whenever `NotificationCenter` reports a change to actions, practices, paths or activities. Row
 * taps open the matching detail screen, and the notification subscription is held in
 * `compositeSubscription` until `onDestroy`.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DiscoveryDetailActivity extends BaseActivity implements DiscoveryDetailContract.View, DiscoveryDetailAdapter.DiscoverCategoryDetailAdapterListener {

    /**
     * `start` stores a `DiscoveryItem.Type` under this key and `onCreate` reads it back as a
     * serializable extra.
     */
    public static final String DISCOVERY_ITEM_TYPE = "DISCOVERY_ITEM_TYPE";

    @BindView(R.id.rvCategoryDetail)
    RecyclerView rvCategoryDetail;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the notification subscription so that `onDestroy` can end it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();


    private DiscoveryDetailContract.Presenter presenter;

    private DiscoveryItem.Type discoveryItemType;

    private DiscoveryDetailAdapter adapter;


    /**
     * Any type other than PATH or ACTION, including a missing extra that reads back as null, loads
     * practices. Each branch starts the trace that the matching branch of `showItems` stops.
     */
    private void loadItemsForType() {

        if (discoveryItemType == DiscoveryItem.Type.PATH) {
            PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_PATHS_V2);
            presenter.loadPaths(20);

        } else if (discoveryItemType == DiscoveryItem.Type.ACTION) {
            PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_ACTIONS_V2);
            presenter.loadActions(20);

        } else {
            PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_PRACTICES_V2);
            presenter.loadPractices(20);

        }
    }


    /**
     * Each of the four listed data types triggers a full reload of the current type; any other
     * change is ignored.
     */
    private void onDataChanged(NotificationCenter.DataType dataType) {
        switch (dataType) {
            case ACTION:
            case PRACTICE:
            case PATH:
            case ACTIVITY:
                loadItemsForType();
                break;
            default:
                break;
        }
    }

    private void onRefresh() {
        // Turns the swipe spinner off at once rather than when the load finishes.
        swipeRefreshLayout.setRefreshing(false);

        loadItemsForType();
    }

    private void subscribeNotifications() {

        Subscription subscription = NotificationCenter.getInstance().getDataObservable()
                .subscribe((dataType) -> onDataChanged(dataType));

        compositeSubscription.add(subscription);
    }


    /**
     * The first call sets up the layout manager and adapter; later calls hand the new list to the
     * existing adapter.
     */
    private void setAdapterItems(List items) {
        if (adapter == null) {
            rvCategoryDetail.setLayoutManager(new LinearLayoutManager(this));
            adapter = new DiscoveryDetailAdapter(this, items, this);
            rvCategoryDetail.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    /**
     * The type must round-trip through the intent, since `onCreate` reads it back with the same
     * key.
     */
    public static void start(Context context, DiscoveryItem.Type discoveryItemType) {

        Intent intent = new Intent(context, DiscoveryDetailActivity.class);
        intent.putExtra(DISCOVERY_ITEM_TYPE, discoveryItemType);
        context.startActivity(intent);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_category_detail);
        // Keeps the ButterKnife binding in `unbinder` so that the views can be released later.
        unbinder = ButterKnife.bind(this);

        // The presenter and the item type must both be set before `loadItemsForType`, which uses
        // them.
        presenter = new DiscoveryDetailPresenter(this);
        discoveryItemType = (DiscoveryItem.Type) getIntent().getSerializableExtra(DISCOVERY_ITEM_TYPE);

        loadItemsForType();

        initSwipeRefresh();
        subscribeNotifications();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // `clear` unsubscribes the notification stream, so no reload is started after the screen
        // is destroyed.
        compositeSubscription.clear();
    }

    @Override
    public void onViewAllClicked(DiscoveryItem discoveryItem) {
        DiscoveryCategoryDetailActivity.start(this, discoveryItem);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void showItems(List items) {
        setAdapterItems(items);

        // Stops the trace that `loadItemsForType` started for the same type, with the same
        // fallback to practices.
        if (discoveryItemType == DiscoveryItem.Type.PATH) {
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_PATHS_V2);
        } else if (discoveryItemType == DiscoveryItem.Type.ACTION) {
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_ACTIONS_V2);
        } else {
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_PRACTICES_V2);
        }
    }

    @Override
    public void onPracticeSelected(Practice practice) {
        V2PracticeDetailActivity.startPractice(this, practice.getId(), null, true);
    }

    @Override
    public void onPathSelected(Path path) {
        V2PathDetailActivity.start(this, path.getId());
        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.DISCOVER.getValue());
    }

    @Override
    public void onHabitSelected(Habit habit) {
        HabitDetailActivity.start(this, habit.getId(), false);
    }

    @Override
    public void onActivitySelected(Activity activity) {
        ActivityDetailActivity.start(this, activity.getId());
        EventTrackerManager.trackActivityClicked(activity,EventTrackerConstant.EventSection.DISCOVER.getValue());
    }
}
