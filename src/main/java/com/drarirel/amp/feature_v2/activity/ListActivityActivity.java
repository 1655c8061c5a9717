/*
 * Shows a paged, vertically scrolling list of activities with pull-to-refresh. onCreate binds the
 * views, builds a ListActivityPresenter that calls back into showActivities, and asks it for the
 * first page. Scrolling to the bottom asks for the next page, while a swipe refresh or an ACTIVITY
 * data-change notification restarts from the first page. A performance trace starts with each
 * reload and stops when a list arrives. The adapter is built from the first list and is only
 * handed new data afterwards.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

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
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ListActivityActivity extends BaseActivity
        implements ListActivityContract.View, ListActivityAdapter.MenuActivityAdapterListener {

    @BindView(R.id.rvActivity)
    RecyclerView rvActivity;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private ListActivityContract.Presenter presenter;
    private ListActivityAdapter adapter;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Launches a new instance with no extra flags; the my-activities screen uses this for its
     * view-all action.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ListActivityActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of this screen to the front of
     * the task instead of stacking a second one.
     */
    public static void startFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), ListActivityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        fragment.startActivity(intent);
    }

    /**
     * Every reload goes through refresh, which resets paging to the first page; the trace started
     * here is stopped in showActivities.
     */
    private void loadActivities() {
        presenter.refresh();
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_ACTIVITIES_V2);
    }

    /**
     * The presenter calls this after a refresh and again after each extra page, so the trace stop
     * runs in both cases.
     */
    @Override
    public void showActivities(List data) {
        displayList(data);
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_ACTIVITIES_V2);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onActivityClick(Activity activity) {
        // Passes the id and the read-only flag on to the detail screen, and tags the tracked click
        // with the discover section.
        ActivityDetailActivity.startWithCompletion(this, activity.getId(), activity.isReadOnly());
        EventTrackerManager.trackActivityClicked(activity,
                EventTrackerConstant.EventSection.DISCOVER.getValue());
    }

    private void displayList(List data) {
        // Setup runs only on the first call: the layout manager, spacing decoration, adapter and
        // scroll listener are attached once. Later calls only swap the adapter's data, so the
        // decoration and the listener are not added twice.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvActivity.setLayoutManager(layoutManager);
            rvActivity.addItemDecoration(new ItemDecoration());
            adapter = new ListActivityAdapter(this, data, this);
            rvActivity.setAdapter(adapter);
            rvActivity.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Reached the bottom of the list: request the next page
                    if (!recyclerView.canScrollVertically(1)) {
                        // The presenter returns at once while a request is running or after a
                        // short page, so repeated scroll-state changes at the bottom do not stack
                        // requests.
                        presenter.loadMore();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }
            });
        } else {
            adapter.setData(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_activity);
        // Keeps the ButterKnife binding in the inherited unbinder field so it can be released
        // later.
        unbinder = ButterKnife.bind(this);
        // The presenter must exist before the swipe listener and the first load, since both of
        // them call into it.
        presenter = new ListActivityPresenter(this);
        setupSwipeRefresh();
        loadActivities();
        subscribeToNotifications();
    }

    /**
     * Any other data type is ignored; an ACTIVITY change reloads from the first page.
     */
    private void onDataChanged(NotificationCenter.DataType dataType) {
        if (dataType == NotificationCenter.DataType.ACTIVITY) {
            loadActivities();
        }
    }

    private void onRefresh() {
        // The swipe spinner is hidden at once; during the request the presenter shows its own
        // loading indicator instead.
        swipeRefreshLayout.setRefreshing(false);
        loadActivities();
    }

    private void subscribeToNotifications() {
        // The subscription is kept so that onDestroy can cancel it; otherwise notifications would
        // keep calling into a destroyed screen.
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

    /**
     * Adds 16 dp of space, converted to pixels, to the left, right and bottom of every row; the
     * top stays at the zero set by the superclass.
     */
    private class ItemDecoration extends RecyclerView.ItemDecoration {
        private static final int DESIGNATED_PIXEL = 16;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int pixelOffset = ResourceUtils.dpToPx(DESIGNATED_PIXEL);
            outRect.left = pixelOffset;
            outRect.right = pixelOffset;
            outRect.bottom = pixelOffset;
        }
    }
}
