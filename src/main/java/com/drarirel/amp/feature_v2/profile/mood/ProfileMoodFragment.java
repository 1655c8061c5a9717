/*
 * Profile tab that shows mood history in a RecyclerView, driven by ProfileMoodPresenter. A load
 * starts a performance trace and asks the presenter for moods; showMoods ends the trace and hands
 * the list to a ProfileMoodAdapter, which is created for the first result and updated after that.
 * Pull-to-refresh reloads, reaching the end of the list asks for more, and row and button taps
 * open the mood screens.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodActivity;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.MoodGraphHistoryActivity;
import com.drarirel.amp.features.profile.ProfileBaseFragment;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.Calendar;
import java.util.List;

public class ProfileMoodFragment extends ProfileBaseFragment implements ProfileMoodContract.View, ProfileMoodAdapter.ProfileMoodAdapterListener {

    private ProfileMoodContract.Presenter presenter;

    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;


    private ProfileMoodAdapter adapter;

    public static ProfileMoodFragment newInstance() {
        return new ProfileMoodFragment();
    }

    @Override
    public void loadData() {
        // Needs the presenter, which is created in onViewCreated, so this must not run before the
        // view exists.
        loadMoods();
    }


    private void loadMoods() {
        // The trace started here is stopped in showMoods, so each load is timed from request to
        // display.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.PROFILE_MOOD_V2);
        presenter.loadMoods();
    }

    @Override
    public void showMoods(List moods) {
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.PROFILE_MOOD_V2);
        showHistory(moods);
    }


    private void onSwipeRefresh() {
        // The spinner is hidden right away, not when the data arrives.
        swipeRefreshLayout.setRefreshing(false);
        loadMoods();
    }

    private void showHistory(List<Mood> moods) {

        // The adapter and scroll listener are created on the first call of each view only (the
        // tab that comes back has a new view). Later calls just swap the data, so the listener is
        // never added twice.
        if (adapter == null || rvHistory.getAdapter() == null) {
            rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ProfileMoodAdapter(getContext(), moods, this, presenter);
            rvHistory.setAdapter(adapter);
            rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                }

                @Override
                public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reached the end of the vertical list
                    if (!recyclerView.canScrollVertically(1)) {
                        presenter.loadMore();
                    }
                }
            });
        } else {
            adapter.setData(moods);
        }
    }

    @Override
    public void setLoadMoreVisible(boolean visible) {
        // Calls made before the first showMoods are dropped, because the adapter does not exist
        // yet.
        if (adapter != null) {
            adapter.setLoadingVisible(visible);
        }
    }

    @Override
    public void onRetry() {
        presenter.refreshMoods();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mood_history;
    }

    @Override
    public void onAddMood() {
        MoodActivity.launchWithMoodId(this, 0);
    }

    @Override
    public void onExpand() {
        MoodGraphHistoryActivity.start(getContext());
    }

    @Override
    public Activity getCurrentActivity() {
        return super.getActivity();
    }

    @Override
    public void onMoodSelected(Mood mood) {
        Calendar cal = Calendar.getInstance();
        // The cut-off is now minus two days, including the current time of day. A mood that has a
        // status opens at any age; only EMPTY placeholders before the cut-off are refused.
        cal.add(Calendar.DATE, -2);
        // Empty days older than two days can no longer be checked in
        if (DateUtil.compareDates(mood.getTrackingDateCalendar(), cal) < 0 && mood.getMoodStatus().equals(MoodStatus.EMPTY)) {
            ErrorPopup.show(getContext(), ResourceUtils.getString(R.string.mood_not_allowed_check_in_msg));
        } else {
            MoodActivity.launchWithMoodIdAndDate(this, mood.getId(), mood.getTrackingDate());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each new view, with this fragment as its view.
        presenter = new ProfileMoodPresenter(this);
        setupRefresh();
    }

    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }
}
