/*
 * Shows the wins history list. onCreateView binds the views, creates a new presenter and asks it
 * for the first page, which comes back through showWins and the loading callbacks. The first
 * showWins builds the adapter along with a scroll listener that requests the next page at the
 * bottom of the list; later calls only swap the data. Pull to refresh reloads the first page, a
 * selected win passes its date to the host activity, and an add request turns the host's pager to
 * page 0.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.wins.WinActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class WinsHistoryFragment extends BaseFragment implements WinsHistoryContract.View, WinsHistoryAdapter.WinsHistoryAdapterListener {

    @BindView(R.id.rvHistory) RecyclerView rvHistory;
    @BindView(R.id.swipeRefreshLayout) AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;

    private WinsHistoryAdapter adapter;

    private WinsHistoryContract.Presenter presenter;

    private void showWinsList(List<WinsHistoryListItem> listItems) {
        // The layout manager, adapter and scroll listener are attached only once per view;
        // onCreateView clears adapter so that a new view gets its own.
        if (adapter == null) {
            rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new WinsHistoryAdapter(getContext(), listItems, this);
            rvHistory.setAdapter(adapter);
            rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Direction 1 is down, so this fires when scrolling settles at the bottom; the
                    // presenter drops the call while a page is loading or after the last page.
                    if (!recyclerView.canScrollVertically(1)) {
                        presenter.loadMoreWins();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }
            });
        } else {
            adapter.setData(listItems);
        }
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });
    }

    private void onRefresh() {
        // The swipe spinner is dropped at once, and the presenter shows the llLoading layout
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        loadWins();
    }

    public static WinsHistoryFragment newInstance() {
        return new WinsHistoryFragment();
    }

    private void loadWins() {
        // The trace is stopped in showWins, so it spans a first-page load up to its display.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HP_WIN_HISTORY);
        presenter.loadWins();
    }

    private void goToFirstPage() {
        // findViewById returns null if the host has no view with this id, and the next line then
        // throws.
        ViewPager viewPager = getActivity().findViewById(R.id.pager);
        viewPager.setCurrentItem(0);
    }

    /**
     * The host must be a WinActivity, or the cast throws.
     */
    private void openWinDate(int year, int month, int day){
        ((WinActivity)getActivity()).applyWinToAddNew(year, month, day);
    }

    public void refresh() {
        presenter.loadWins();
    }

    // WinsHistoryAdapterListener

    @Override
    public void onWinSelected(Win win) {
        Calendar cal = DateUtil.parseCalendarOrNow(win.getTrackingDate(),"yyyy-MM-dd");
        if (cal != null) {
            // Calendar.MONTH is zero-based, so March, for example, is passed as 2.
            openWinDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        }

    }

    @Override
    public void onAddWinRequested() {
        goToFirstPage();
    }
    //Fragment

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_human_performance_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new presenter for each view restarts its paging state.
        presenter = new WinsHistoryPresenter(this);
        adapter = null;
        setupRefresh();
        loadWins();
        return view;
    }

    // Base View

    @Override
    public Activity getCurrentActivity() {
        return super.getActivity();
    }

    @Override
    public void showActivityIndicatorOnUiThread() {
        llLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        // The field is null once the view is unbound, so a late response must not touch it.
        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }
    }

    // WinsHistoryContract.View

    @Override
    public void showWins(List<WinsHistoryListItem> listItems) {
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HP_WIN_HISTORY);
        showWinsList(listItems);
    }

    @Override
    public void setLoadingMore(boolean visible) {
        // Before the first result there is no adapter, so the request is dropped.
        if (adapter != null) {
            adapter.setLoadingVisible(visible);
        }
    }
}
