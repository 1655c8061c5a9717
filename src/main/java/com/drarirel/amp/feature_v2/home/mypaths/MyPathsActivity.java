/*
 * Shows the user's paths in a pull-to-refresh list and sends a tapped path to its detail screen.
 * It builds a MyPathsPresenter and calls loadPaths, which starts a performance trace and asks the
 * presenter for data. The presenter answers through showPaths, which fills the list and stops the
 * trace. Later loads come from a swipe or from a PATH event on NotificationCenter, and that
 * subscription is cleared in onDestroy.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem;
import com.drarirel.amp.feature_v2.discovery.detail.DiscoveryDetailActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyPathsActivity extends BaseActivity implements MyPathsContract.View,
        MyPathsAdapter.MenuPathAdapterListener {

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvPath)
    RecyclerView rvPath;

    private MyPathsContract.Presenter presenter;
    /**
     * Holds the NotificationCenter subscription so onDestroy can drop it with one clear() and
     * later events do not reload a finished screen.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private MyPathsAdapter adapter;

    /**
     * Starts this screen from the given fragment.
     *
     * @param fragment The fragment that will start this activity
     */
    public static void launch(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MyPathsActivity.class);
        // REORDER_TO_FRONT brings an instance already in the task to the front instead of stacking
        // a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_menu_path);
        ButterKnife.bind(this);

        // The presenter must exist before loadPaths runs, and the views must be bound first
        // because showPaths and the refresh listener use them.
        presenter = new MyPathsPresenter(this);
        setupRefreshListener();
        loadPaths();
        subscribeToNotifications();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    @Override
    public void onCloseRequested() {
        finish();
    }

    // We subscribe to NotificationCenter to reload the list whenever path data changes
    private void subscribeToNotifications() {
        Subscription subscription = NotificationCenter.getInstance().getDataObservable().subscribe(type -> onPathDataChanged(type));
        compositeSubscription.add(subscription);
    }

    private void onPathDataChanged(NotificationCenter.DataType type) {
        // Other data types are ignored, so only path changes trigger a reload.
        if (type == NotificationCenter.DataType.PATH) {
            loadPaths();
        }
    }

    @Override
    public void showPaths(List availablePathsList) {
        // The first result creates the adapter and layout manager once; every later load, from a
        // refresh or a notification, only swaps the data into the same adapter.
        if (adapter == null) {
            adapter = new MyPathsAdapter(this, availablePathsList, this);
            rvPath.setLayoutManager(new LinearLayoutManager(this));
            rvPath.setAdapter(adapter);
        } else {
            adapter.setData(availablePathsList);
        }
        // Ends the trace opened in loadPaths, so it measures the time from request to the list
        // being filled.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.MY_PATHS_V2);
    }

    private void loadPaths() {
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.MY_PATHS_V2);
        presenter.loadData();
    }

    private void setupRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh() {
        // The spinner is stopped at once rather than when data arrives, so a swipe only starts a
        // new load.
        swipeRefreshLayout.setRefreshing(false);
        loadPaths();
    }

    /**
     * Opens the detail screen of the selected path
     *
     * @param model
     */
    @Override
    public void onPathSelected(Path model) {
        // A null selection is ignored, so nothing is opened or tracked.
        if (model == null) {
            return;
        }

        // Practice paths open their own screen with the whole model; other paths open the detail
        // screen by id alone.
        if (model.isPractice()) {
            V2PathDetailPracticeActivity.start(this, model);
        } else {
            V2PathDetailActivity.start(this, model.getId());
        }
        EventTrackerManager.trackPathClicked(model, EventTrackerConstant.EventSection.MY_PATHS.getValue());
    }

    @Override
    public void onViewAllRequested() {
        // Opens the discovery detail screen filtered to the PATH type.
        DiscoveryDetailActivity.start(this, DiscoveryItem.Type.PATH);
    }

}
