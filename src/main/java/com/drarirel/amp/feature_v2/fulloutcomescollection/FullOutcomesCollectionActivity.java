/*
 * Shows one program collection, identified by an integer id passed as an Intent extra, as a
 * refreshable list. On creation it binds views, builds the presenter with itself as the view,
 * reads the id and asks the presenter to load it. The presenter answers through
 * showCollectionItems, which fills or updates the list adapter. Loads repeat on pull-to-refresh,
 * on a new intent that brings this screen forward, and whenever the notification center reports
 * activity or path data changes. Taps on list entries arrive through the adapter listener, which
 * opens the matching detail screen and logs a click event.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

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
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class FullOutcomesCollectionActivity extends BaseActivity implements FullOutcomesCollectionContract.View, FullOutcomesCollectionAdapter.CollectionAdapterListener {

    /**
     * Intent extra key for the collection id; start writes it, and onCreate and onNewIntent read
     * it.
     */
    public static final String COLLECTION_ID = "COLLECTION_ID";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    private FullOutcomesCollectionContract.Presenter presenter;
    private FullOutcomesCollectionAdapter adapter;
    /**
     * Holds -1 when the launching intent carried no id, which makes loadCollection skip the
     * request entirely.
     */
    private int collectionId;
    /**
     * Holds the notification-center subscription so that onDestroy can clear it and stop reload
     * callbacks once the screen is gone.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_outcomes_collection_layout);
        // Binding has to come before setupRefresh, because that call dereferences the bound
        // swipeRefreshLayout.
        unbinder = ButterKnife.bind(this);
        presenter = new FullOutcomesCollectionPresenter(this);
        collectionId = getIntent().getIntExtra(COLLECTION_ID, -1);

        setupRefresh();
        loadCollection();
        subscribeToNotifications();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest launch, so later reads see the new id
        // rather than the one from onCreate.
        setIntent(intent);
        collectionId = intent.getIntExtra(COLLECTION_ID, -1);
        loadCollection();
    }

    private void loadCollection() {
        // A missing id (-1) issues no request, so the list stays as it was.
        if (collectionId != -1)
            presenter.loadCollection(collectionId);
    }

    private void onDataChanged(NotificationCenter.DataType type) {
        // Only activity or path changes trigger a reload; notifications of other data types are
        // ignored.
        if (type == NotificationCenter.DataType.ACTIVITY || type == NotificationCenter.DataType.PATH) {
            loadCollection();
        }
    }

    private void onRefresh() {
        // The swipe spinner is stopped at once before reloading; the request's progress is shown
        // by the presenter's own activity indicator.
        swipeRefreshLayout.setRefreshing(false);
        loadCollection();
    }

    private void subscribeToNotifications() {
        Subscription subscription = NotificationCenter.getInstance().getDataObservable().subscribe(type -> onDataChanged(type));
        compositeSubscription.add(subscription);
    }

    private void showItems(List<FullOutcomesCollectionItem> collectionItems) {
        // The layout manager and adapter are created only on the first result; later results reuse
        // the adapter through setData, which keeps the RecyclerView from being reset.
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new FullOutcomesCollectionAdapter(this, collectionItems, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(collectionItems);
        }
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes the notification listener so that no reload runs against a
        // destroyed screen.
        compositeSubscription.clear();
    }

    @Override
    public void showCollectionItems(List<FullOutcomesCollectionItem> collectionItem) {
        showItems(collectionItem);
    }

    @Override
    public void onPathClick(Path path) {
        if (path == null) {
            return;
        }
        // Practice paths open the practice screen with the whole Path object, while other paths
        // open the detail screen by id only.
        if (path.isPractice()) {
            V2PathDetailPracticeActivity.start(this, path);
        } else {
            V2PathDetailActivity.start(this, path.getId());
        }

        // The click is tracked after navigation starts, tagged with this screen's section value.
        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.FULL_OUTCOMES_COLLECTION_SCREEN.getValue());
    }

    @Override
    public void onActivityClick(Activity activity) {
        ActivityDetailActivity.start(this, activity.getId());

        EventTrackerManager.trackActivityClicked(activity, EventTrackerConstant.EventSection.FULL_OUTCOMES_COLLECTION_SCREEN.getValue());
    }

    @Override
    public void onClose() {
        finish();
    }

    public static void start(Context context, int collectionId) {
        Intent intent = new Intent(context, FullOutcomesCollectionActivity.class);
        intent.putExtra(COLLECTION_ID, collectionId);
        // REORDER_TO_FRONT brings an existing instance forward instead of creating a new one. That
        // instance reads the collectionId again in onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
