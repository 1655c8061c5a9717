/*
 * Shows the mood history as a RecyclerView list fed by a MoodHistoryPresenter, which the fragment
 * creates with itself as the view. Creating the view, pull-to-refresh and reloadMoods each ask the
 * presenter for the first page. On the first delivery, showMoods builds the adapter and a
 * bottom-of-list scroll listener; after that it only swaps the data. Row actions come back through
 * the adapter listener: they switch the pager page, finish the host or open a day in MoodActivity.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class MoodHistoryFragment extends BaseFragment implements MoodHistoryContract.View,MoodHistoryAdapter.MoodHistoryAdapterListener {
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private MoodHistoryContract.Presenter presenter;
    private MoodHistoryAdapter adapter;

    public static MoodHistoryFragment newInstance() {
        return new MoodHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood_history, container, false);
        // Binding must come before setupSwipeRefresh, which uses the bound swipeRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        presenter = new MoodHistoryPresenter(this);
        // Clearing the adapter makes the next showMoods build a fresh adapter and scroll listener
        // for this newly inflated RecyclerView, instead of updating one attached to an older view.
        adapter = null;
        setupSwipeRefresh();
        loadMoodsWithTracking();
        return view;
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        // The swipe spinner stops at once, because loadMoods shows the presenter's own activity
        // indicator instead.
        swipeRefreshLayout.setRefreshing(false);
        loadMoodsWithTracking();
    }

    private void loadMoodsWithTracking() {
        // showMoods stops this trace on every delivery, paging ones included; reloadMoods does not
        // start it.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HP_MOOD_HISTORY);
        presenter.loadMoods();
    }

    @Override
    public void showMoods(List<MoodHistoryListItem> dataUI) {
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HP_MOOD_HISTORY);
        showMoodHistory(dataUI);
    }

    private void showMoodHistory(List<MoodHistoryListItem> dataUI) {
        if(adapter==null) {
            rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MoodHistoryAdapter(getContext(), dataUI, this, presenter);
            rvHistory.setAdapter(adapter);
            rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView,int dx, int dy) {
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot move further down. The
                    // presenter ignores the call while a page is in flight or after all moods are
                    // loaded.
                    if (!recyclerView.canScrollVertically(1)) {
                        presenter.loadMoreMoods();
                    }
                }
            });
        } else {
            adapter.updateData(dataUI);
        }
    }

    private void goToFirstPage() {
        ((ViewPager)getActivity().findViewById(R.id.pager)).setCurrentItem(0);
    }

    /**
     * The cast expects a MoodActivity host; any other host throws ClassCastException.
     */
    private void openDayDetail(int year, int month, int day) {
        ((MoodActivity) getActivity()).setDateAndShowAddNew(year,month,day);
    }

    @Override
    public void onViewAllRequested() {
        AMPShareprefer.setOpenProfileDetailTab(2);
        // The tab preference is written in every case, but the screen closes only when hosted by
        // MoodActivity.
        if(getActivity() instanceof MoodActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onAddMoodRequested() {
        goToFirstPage();
    }

    public void reloadMoods() {
        presenter.loadMoods();
    }

    @Override
    public Activity getCurrentActivity() {
        return super.getActivity();
    }

    @Override
    public void onMoodSelected(Mood mood) {
        // Calendar.MONTH is zero-based, so January reaches openDayDetail as 0. The null check
        // drops the tap when no calendar comes back.
        Calendar calendar = DateUtil.parseCalendarOrNow(mood.getTrackingDate(),"yyyy-MM-dd");
        if(calendar!=null) {
            openDayDetail(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Before the first showMoods there is no adapter, so a loading toggle at that point is
        // dropped.
        if(adapter!=null) {
            adapter.toggleProgressItem(loading);
        }
    }
}
