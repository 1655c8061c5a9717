/*
 * Shows one discovery category's paths, actions or practices in a paged, pull-to-refresh list,
 * picked by the DiscoveryItem passed in the launching Intent. onCreate reads that item, asks the
 * presenter for the first page and subscribes to data-change notifications. The presenter answers
 * through onItemsLoaded, which builds the adapter and layout on the first delivery and only swaps
 * items after that. Scrolling to the end requests the next page of the same type, while a refresh
 * or a matching notification refetches the first page. Each first-page load is timed by a
 * performance trace keyed by type, started in loadItems and stopped in onItemsLoaded.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.discovery.DiscoveryItem;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LoadMoreRecyclerView;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DiscoveryCategoryDetailActivity extends BaseActivity implements
        DiscoveryCategoryDetailContract.View,
        DiscoveryCategoryDetailAdapter.DiscoverCategoryDetailAdapterListener {
    /**
     * Intent extra key under which start stores the DiscoveryItem and onCreate reads it back.
     */
    public static final String DISCOVERY_SECTION_HEADER = "DISCOVERY_SECTION_HEADER";
    private DiscoveryCategoryDetailContract.Presenter presenter;
    private DiscoveryCategoryDetailAdapter adapter;
    private DiscoveryItem discoveryItem;
    /**
     * Holds the notification subscription so onDestroy can drop it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    @BindView(R.id.rvCategoryDetail)
    LoadMoreRecyclerView rvCategoryDetail;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Practices sit two per row, and this count is also the full-row span given to banner and
     * progress rows.
     */
    private static final int PRACTICE_COLUMN_COUNT = 2;

    /**
     * Presenter callback with the fetched list; it stops the trace that loadItems started for the
     * same type, and any type other than PATH or ACTION ends the practice trace.
     */
    @Override
    public void onItemsLoaded(List mixedItems) {
        showItems(mixedItems);
        if (discoveryItem.getDiscoverType() == DiscoveryItem.DiscoverDetailType.PATH) {
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_PATHS_V2_BY_CATEGORY);
        } else if (discoveryItem.getDiscoverType() == DiscoveryItem.DiscoverDetailType.ACTION) {
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_ACTIONS_V2_BY_CATEGORY);
        } else {
            PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ALL_PRACTICES_V2_BY_CATEGORY);
        }
    }

    /**
     * The trace is started before the request so the timing covers it; this runs on create, on
     * refresh and on matching notifications.
     */
    private void loadItems() {
        if (discoveryItem.getDiscoverType() == DiscoveryItem.DiscoverDetailType.PATH) {
            PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_PATHS_V2_BY_CATEGORY);
            presenter.fetchPaths(discoveryItem.getCategory());
        } else if (discoveryItem.getDiscoverType() == DiscoveryItem.DiscoverDetailType.ACTION) {
            PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_ACTIONS_V2_BY_CATEGORY);
            presenter.fetchActions(discoveryItem.getCategory());
        } else {
            PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ALL_PRACTICES_V2_BY_CATEGORY);
            presenter.fetchPractices(discoveryItem.getCategory());
        }
    }

    /**
     * Requests the following page of the same type and category; a type with no case here requests
     * nothing, and no trace is started for these pages.
     */
    private void loadNextPage() {
        switch (discoveryItem.getDiscoverType()) {
            case PATH:
                presenter.fetchMorePaths(discoveryItem.getCategory());
                break;

            case ACTION:
                presenter.fetchMoreActions(discoveryItem.getCategory());
                break;
            case PRACTICE:
                presenter.fetchMorePractices(discoveryItem.getCategory());
                break;
        }
    }

    /**
     * The cases have no break until ACTION, so a PRACTICE, PATH, ACTIVITY or ACTION change all
     * fall through to loadItems and reload the first page; other data types are ignored.
     */
    private void onDataTypeChanged(NotificationCenter.DataType dataType) {
        switch (dataType) {
            case PRACTICE: {
            }
            case PATH: {
            }
            case ACTIVITY: {
            }
            case ACTION: {
                loadItems();
                break;
            }
        }
    }

    private void onLoadMore() {
        loadNextPage();
    }

    /**
     * The spinner is hidden at once, not when the data arrives, and then the first page is fetched
     * again.
     */
    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        loadItems();
    }

    private void subscribeNotifications() {
        // Every data type the notification stream emits is routed to onDataTypeChanged.
        Subscription subscription = NotificationCenter.getInstance().getDataObservable().subscribe(this::onDataTypeChanged);

        compositeSubscription.add(subscription);
    }

    private void showItems(List mixedItems) {
        // The first delivery sets the adapter, the load-more listener, the layout manager and the
        // decoration, so the layout is fixed by the type at that moment; later deliveries from
        // refresh, paging or notifications only replace the adapter's items.
        if (adapter == null) {
            adapter = new DiscoveryCategoryDetailAdapter(this, mixedItems, this);
            rvCategoryDetail.setAdapter(adapter);
            rvCategoryDetail.setOnLoadMoreListener(this::onLoadMore);

            if (discoveryItem.getDiscoverType() == DiscoveryItem.DiscoverDetailType.PRACTICE) {
                rvCategoryDetail.addItemDecoration(new GridSpacingItemDecoration(PRACTICE_COLUMN_COUNT,
                        UiUtil.dpToPx(8)));
                // Set the span size only for practice items where practice items
                // 2 per row and other type items 1 per row
                GridLayoutManager layoutManager = new GridLayoutManager(this,
                        PRACTICE_COLUMN_COUNT);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // This relies on the adapter's view type integers being ViewType ordinals;
                        // a value outside that range throws ArrayIndexOutOfBoundsException.
                        DiscoveryCategoryDetailListItem.ViewType viewType = DiscoveryCategoryDetailListItem.ViewType.values()[adapter.getItemViewType(position)];
                        // Banner and progress rows span both columns, so a progress row at the end
                        // takes span 2 while each practice card takes 1.
                        switch (viewType) {
                            case TOP_BANNER:
                            case PROGRESS:
                                return PRACTICE_COLUMN_COUNT;
                            default:
                                return 1;
                        }
                    }
                });
                rvCategoryDetail.setLayoutManager(layoutManager);
            } else {
                // Every non-practice type gets a single vertical list with a 16dp decoration.
                rvCategoryDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                rvCategoryDetail.addItemDecoration(
                        new AMPItemDecoration(true,UiUtil.dpToPx(16)));
            }
        } else {
            adapter.setItems(mixedItems);
        }
    }

    /**
     * Add item decoration for practice items where practice items should be
     * 2 items per row.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Divisor used to turn an adapter position into a column index.
         */
        private int spanCount;
        private int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition gives RecyclerView.NO_POSITION, which is -1, for a view
            // whose position is unknown; -1 % 2 is -1 in Java, so no branch matches and no offset
            // is set.
            int position = parent.getChildAdapterPosition(view);
            // The column comes from the raw adapter position, so full-span rows count too; with
            // two columns, position 0 gets a left inset, odd positions such as 1 and 3 get a left
            // inset, and even positions from 2 on get a right inset, each of spacing pixels.
            int column = position % spanCount;

            if (position == 0) {
                outRect.left = spacing;
            } else if (column % PRACTICE_COLUMN_COUNT == 1) {
                outRect.left = spacing;
            } else if (column % PRACTICE_COLUMN_COUNT == 0) {
                outRect.right = spacing;
            }
        }
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Launch entry point; the DiscoveryItem travels as a Serializable extra under
     * DISCOVERY_SECTION_HEADER.
     */
    public static void start(Context context, DiscoveryItem discoveryItem) {
        Intent intent = new Intent(context, DiscoveryCategoryDetailActivity.class);
        intent.putExtra(DISCOVERY_SECTION_HEADER, discoveryItem);
        context.startActivity(intent);
    }

    @Override
    public void onPracticeSelected(Practice practice) {
        V2PracticeDetailActivity.startPractice(this,
                practice.getId(), null, true);
    }

    @Override
    public void onPathSelected(Path path) {
        V2PathDetailActivity.start(this, path.getId());
        // The click is tracked after the launch, with the discover section as its source.
        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.DISCOVER.getValue());
    }

    @Override
    public void onHabitSelected(Habit habit) {
        HabitDetailActivity.start(this,
                habit.getId(), false);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_category_detail);
        // Binding has to come before loadItems and initSwipeRefresh, since they reach
        // rvCategoryDetail and swipeRefreshLayout.
        unbinder = ButterKnife.bind(this);
        presenter = new DiscoveryCategoryDetailPresenter(this);
        // Read before loadItems, which uses it for the type and category; a launch without this
        // extra leaves it null and loadItems throws NullPointerException.
        discoveryItem = (DiscoveryItem) getIntent().getSerializableExtra(DISCOVERY_SECTION_HEADER);
        loadItems();
        initSwipeRefresh();
        subscribeNotifications();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes the notification stream so later changes no longer trigger reloads
        // on a destroyed screen.
        compositeSubscription.clear();
    }
}
