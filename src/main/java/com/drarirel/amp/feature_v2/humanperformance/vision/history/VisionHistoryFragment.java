/*
 * Shows the vision history as a paged list. onCreateView builds a VisionHistoryPresenter and asks
 * it to refresh, and the presenter calls showVisions back with the full item list. The first
 * delivery creates the adapter and scroll listener, and later deliveries swap in the new data.
 * Reaching the bottom of the list asks the presenter for the next page, and a swipe reloads from
 * the start. loadHistory starts a performance trace that showVisions stops.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.uicomponent.AMPItemDecoration;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.vision.Vision;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class VisionHistoryFragment extends BaseFragment implements VisionHistoryContract.View, VisionHistoryAdapter.VisionHistoryAdapterListener {

    @BindView(R.id.rvHistory)
    RecyclerView rvVisionHistory;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    private VisionHistoryAdapter  adapter;
    private VisionHistoryContract.Presenter presenter;

    public static VisionHistoryFragment newInstance() {
        return new VisionHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_vision_history, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = new VisionHistoryPresenter(this);
        // Reset so that, after the view is recreated, the first showVisions builds a new adapter
        // for the new RecyclerView instead of updating one tied to the old view.
        adapter = null;
        setupSwipeRefresh();
        loadHistory();
        return rootView;
    }

    /**
     * VisionActivity also calls this after a survey. It relies on presenter, which exists only
     * once onCreateView has run.
     */
    public void loadHistory() {
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.VISION_HISTORY);
        presenter.refresh();
    }

    @Override
    public void showVisions(List<VisionHistoryListItem> listItems) {

        updateAdapter(listItems);

        // The trace is stopped on every delivery, including load-more pages, not only the one that
        // follows loadHistory.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.VISION_HISTORY);
    }

    @Override
    public Activity getCurrentActivity() {
        return getActivity();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Before the first page arrives there is no adapter, so a request to show the loading row
        // is dropped.
        if (adapter != null)
            adapter.setLoadingVisible(isLoading);
    }
    private void updateAdapter(List<VisionHistoryListItem> items) {
        // On the first delivery, the layout manager, spacing decoration and scroll listener are
        // attached once here, so later pages do not add them again.
        if (adapter == null) {
            rvVisionHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            rvVisionHistory.addItemDecoration(new AMPItemDecoration(true, UiUtil.dpToPx(15)));

            adapter = new VisionHistoryAdapter(getContext(), items);
            rvVisionHistory.setAdapter(adapter);
            adapter.setListener(this);
            rvVisionHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Load the next page once the end of the list is reached
                    if (!recyclerView.canScrollVertically(1)) {
                        presenter.loadMore();
                    }
                }
            });
        } else {
            adapter.setData(items);
        }
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::refreshHistory);
    }

    private void refreshHistory() {
        // The layout's own spinner is stopped at once, and progress is shown by the presenter's
        // activity indicator instead.
        swipeRefreshLayout.setRefreshing(false);
        loadHistory();
    }

    @Override
    public void onVisionSelected(Vision vision) {

    }
}
