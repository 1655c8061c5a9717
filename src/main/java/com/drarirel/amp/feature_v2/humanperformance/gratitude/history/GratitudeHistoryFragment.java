package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.gratitude.GratitudeActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class GratitudeHistoryFragment extends BaseFragment implements GratitudeHistoryContract.View,
        GratitudeHistoryAdapter.GratitudeHistoryAdapterListener {

    /**
     * Notify {@link GratitudeHistoryPresenter} of a events and provide necessary
     * resources to render the history view.
     */
    private GratitudeHistoryContract.Presenter presenter;

    /**
     * Adapter for gratitude items.
     */
    private GratitudeHistoryAdapter adapter;

    /**
     * Render a list of past gratitude items.
     */
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;

    /**
     * Display a spinner whenever the user performs a swipe to refresh.
     */
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Load in historical gratitude items for render in the adapter.
     */
    private void loadHistory() {
        // The trace is ended in showHistory when the first result arrives.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HP_GRATITUDE_HISTORY);
        presenter.fetchGratitudes();
    }

    /**
     * Re-render the list of gratitude items.
     */
    private void refreshHistory() {
        // The swipe spinner is hidden right away; progress is shown instead by the activity
        // indicator that fetchGratitudes raises.
        swipeRefreshLayout.setRefreshing(false);
        loadHistory();
    }

    /**
     * Create a new instance of {@link GratitudeHistoryFragment}.
     *
     * @return A fragment displaying past gratitude items.
     */
    public static GratitudeHistoryFragment newInstance() {
        return new GratitudeHistoryFragment();
    }

    /**
     * Setup the {@link GratitudeHistoryAdapter} and render the list of past gratitude
     * items.
     *
     * @param data A list containing {@link Gratitude} objects.
     */
    private void setupAdapter(List data) {
        // Only the first call creates the adapter and adds the scroll listener. Later calls just
        // hand over new rows, so the listener is never added twice.
        if (adapter == null) {
            // Step 1 - Setup layout manager.
            rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));

            // Step 2 - Create Adapter
            adapter = new GratitudeHistoryAdapter(getContext(), data, this);

            // Step 3 - Set adapter
            rvHistory.setAdapter(adapter);
            rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Asks for more when the list cannot scroll further. loadMore itself ignores
                    // calls made while a page is loading or after the last page.
                    if (!recyclerView.canScrollVertically(1)) {
                        presenter.loadMore();
                    }
                }
            });
        } else {
            adapter.updateData(data);
        }
    }

    /**
     * Instantiate the swipe to refresh widget.
     */
    private void setupSwipeRefresh() {
        // A pull to refresh reloads from the first page rather than appending.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshHistory());
    }

    /**
     * Switch to the first page of the {@link GratitudeActivity}.
     */
    private void resetPager() {
        // Requires the host activity to contain a ViewPager with id pager. Page 0 is where a new
        // gratitude is entered.
        ViewPager pager = getActivity().findViewById(R.id.pager);
        pager.setCurrentItem(0);
    }

    /**
     * Select a date in the {@link GratitudeActivity}.
     *
     * @param year The year.
     * @param month The month.
     * @param day The day.
     */
    private void openGratitudeDate(int year, int month, int day) {
        ((GratitudeActivity) getActivity()).setSelectedDate(year, month, day);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_human_performance_history, container, false);

        // Views must be bound first, because setupSwipeRefresh and the adapter setup use them.
        unbinder = ButterKnife.bind(this, root);

        // The presenter must exist before loadHistory calls it.
        presenter = new GratitudeHistoryPresenter(this);

        setupSwipeRefresh();
        loadHistory();

        return root;
    }

    @Override
    public void onAddGratitudeClicked() {
        resetPager();
    }

    @Override
    public void showHistory(List dataUI) {
        // Also called for each loadMore result, so it covers more than the first page.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HP_GRATITUDE_HISTORY);
        setupAdapter(dataUI);
    }

    public void reload() {
        // Unlike loadHistory, this starts no performance trace.
        presenter.fetchGratitudes();
    }

    @Override
    public void onGratitudeSelected(Gratitude gratitude) {
        // Convert the gratitude date object into a calendar object.
        Calendar calendar = DateUtil.parseCalendarOrNow(gratitude.getDate(), "yyyy-MM-dd");

        if (calendar != null) {
            // Calendar.MONTH is zero-based and is passed on as is, so March is 2.
            openGratitudeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public Activity getCurrentActivity() {
        // The presenter ties its network observers to this activity.
        return super.getActivity();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Calls made before the first showHistory has created the adapter are dropped.
        if(adapter != null) {
            adapter.setLoadingIndicator(isLoading);
        }
    }
}
