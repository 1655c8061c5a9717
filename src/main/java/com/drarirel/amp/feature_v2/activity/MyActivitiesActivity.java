/*
 * Shows the user's own activities in a vertical list with pull-to-refresh, fed by
 * MyActivitiesPresenter. onCreate binds the views, creates the presenter, starts a load and
 * subscribes to data-change notifications. A swipe and an ACTIVITY notification both trigger that
 * same load. Each load starts a performance trace that showActivities stops. Tapping a row opens
 * its detail screen and records a click tagged with the my-activities section, and the view-all
 * action opens the full paged list.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyActivitiesActivity extends BaseActivity implements MyActivitiesContract.View, MyActivitiesAdapter.MyActivitiesAdapterListener {
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rvPath)
    RecyclerView recyclerView;

    private MyActivitiesContract.Presenter presenter;
    private MyActivitiesAdapter adapter;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The reorder flag brings an existing instance to the front instead of creating another one.
     */
    public static void startFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MyActivitiesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fragment.startActivity(intent);
    }

    private void loadActivities() {
        // The trace starts before the presenter call, so the whole request falls inside it.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.MY_ACTIVITIES_V2);
        presenter.loadActivities();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_menu_path);
        ButterKnife.bind(this);

        // The presenter is created before the swipe listener and the first load, since both of
        // them use it.
        presenter = new MyActivitiesPresenter(this);
        setupSwipeRefresh();
        loadActivities();
        subscribeToNotifications();
    }

    @Override
    public void showActivities(List data) {
        // The adapter and layout manager are set up from the first list only; later lists just
        // replace the adapter's data.
        if (adapter == null) {
            adapter = new MyActivitiesAdapter(this, data, this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }

        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.MY_ACTIVITIES_V2);
    }

    @Override
    public void onActivityClick(Activity activity) {
        ActivityDetailActivity.startWithCompletion(this, activity.getId(), activity.isReadOnly());
        EventTrackerManager.trackActivityClicked(activity,
                EventTrackerConstant.EventSection.MY_ACTIVITIES.getValue());
    }

    @Override
    public void onViewAllClick() {
        ListActivityActivity.start(this);
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * Only ACTIVITY changes reload; other data types are ignored.
     */
    private void onDataChanged(NotificationCenter.DataType dataType) {
        if (dataType == NotificationCenter.DataType.ACTIVITY) {
            loadActivities();
        }
    }

    private void onRefresh() {
        // Hides the swipe spinner at once, then runs the normal traced load.
        swipeRefreshLayout.setRefreshing(false);
        loadActivities();
    }

    private void subscribeToNotifications() {
        // Held in compositeSubscription so that onDestroy can stop the notifications.
        Subscription s = NotificationCenter.getInstance().getDataObservable().subscribe(this::onDataChanged);
        compositeSubscription.add(s);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }
}
