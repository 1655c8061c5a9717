/*
 * Loads the user's challenges through LimeadeHelper and shows them in a two-column grid, switching
 * between the list, a reconnect view and a maintenance countdown by the outcome. getMyChallenge
 * clears the list it shares with the adapter and starts the request. Each listener callback goes
 * to a handler that, if the fragment is still added, sets which of the three areas is visible and
 * stops any running countdown. Loads start on view creation, on pull-to-refresh, when the
 * maintenance countdown ends, from getLimeadeData, and on resume after a challenge was opened.
 */
package com.drarirel.amp.features.menu.limeade;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.LimeadeBaseFragment;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.features.util.ChallengeItemAdapter;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LimeadeMaintenanceView;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;
import com.drarirel.amp.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class MyChallengeFragment extends LimeadeBaseFragment {

    @BindView(R.id.rvChallenges)
    RecyclerView rvChallenges;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.limeadeReconnectView)
    protected LimeadeReconnectView limeadeReconnectView;
    @BindView(R.id.limeadeMaintenanceView)
    protected LimeadeMaintenanceView limeadeMaintenanceView;
    @BindView(R.id.limeadeMaintenanceWrapper)
    protected View limeadeMaintenanceWrapper;

    private ChallengeItemAdapter adapter;
    private List<Challenge> data;

    /**
     * Set when a challenge is tapped and cleared in onResume, so coming back from the detail
     * screen triggers exactly one reload.
     */
    private boolean isNeedReload;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_challenge, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpAdapter();
        setUpPullToRefresh();
        getMyChallenge();
        // A reconnect tap calls the inherited openLinkLimeadeAccount.
        limeadeReconnectView.setReconnectCallback(() -> openLinkLimeadeAccount());
    }

    private void setUpAdapter() {
        GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 2);
        rvChallenges.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        // The adapter shares this list, so later changes to data show up after notifyDataSetChanged()
        adapter = new ChallengeItemAdapter((ArrayList<Challenge>) data, getContext(), challenge -> {
            isNeedReload = true;
            ChallengeDetailActivity.start(getContext(), challenge);
        });
        rvChallenges.setAdapter(adapter);
    }

    /**
     * Grid manager that logs and drops IndexOutOfBoundsException from layout and turns off
     * predictive item animations. getMyChallenge clears the shared list before the adapter is
     * notified, so a layout pass in between can find the adapter's count ahead of the list.
     */
    class MyGridLayoutManager extends GridLayoutManager {

        public MyGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                AppLogger.logDebug(e);
            }
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    private void getMyChallenge() {
        // Clearing before the request means the success handler appends to an empty list instead
        // of duplicating the previous items.
        showLoading();
        data.clear();

        // Each callback forwards to a handler below; the failure message is dropped.
        LimeadeHelper.getMyChallenge(getContext(), true, new LimeadeHelper.OnGetMyChallengeListener() {
            @Override
            public void onSuccess(List<Challenge> result) {
                MyChallengeFragment.this.handleOnSuccess(result);
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData data) {
                MyChallengeFragment.this.handleOnMaintenanceMode(data);
            }

            @Override
            public void onFail(String msg) {
                MyChallengeFragment.this.handleOnFail();
            }

            @Override
            public void onTokenExpired() {
                MyChallengeFragment.this.handleOnTokenExpired();
            }
        });
    }

    private void setUpPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once, and the reload goes through getMyChallenge and
            // its showLoading call.
            swipeRefreshLayout.setRefreshing(false);
            getMyChallenge();
        });
    }

    /**
     * Token expired: only the reconnect view remains visible, and its callback starts account
     * linking.
     */
    private void handleOnTokenExpired() {
        if (isAdded()) {
            limeadeReconnectView.setVisibility(View.VISIBLE);
            limeadeMaintenanceWrapper.setVisibility(View.GONE);
            limeadeMaintenanceView.stopCountDown();
            rvChallenges.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the list and the reconnect view and restarts the countdown from data.getTime().
     * Example: a time of 90 with the countdown enabled shows the wrapper and starts the countdown
     * with 90, and getMyChallenge runs when it ends. A time of 0 or a disabled countdown starts no
     * timer.
     */
    private void handleOnMaintenanceMode(LimeadeMaintenanceData data) {
        if (isAdded()) {
            limeadeReconnectView.setVisibility(View.GONE);
            limeadeMaintenanceView.stopCountDown();
            rvChallenges.setVisibility(View.GONE);

            long countdownSeconds = data.getTime();
            if (countdownSeconds > 0 && data.isCountdownEnabled()) {
                limeadeMaintenanceWrapper.setVisibility(View.VISIBLE);
                limeadeMaintenanceView.startCountDown(countdownSeconds, () -> getMyChallenge());
            }
        }
    }

    private void handleOnSuccess(List<Challenge> result) {
        // Results can arrive after the fragment is detached, so each handler touches views only
        // while isAdded is true.
        if (isAdded()) {
            limeadeReconnectView.setVisibility(View.GONE);
            limeadeMaintenanceWrapper.setVisibility(View.GONE);
            limeadeMaintenanceView.stopCountDown();
            rvChallenges.setVisibility(View.VISIBLE);

            data.addAll(result);
            // The whole grid is redrawn because the list was cleared and then refilled.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Any other failure hides every area, and the screen stays blank until a refresh.
     */
    private void handleOnFail() {
        if (isAdded()) {
            limeadeReconnectView.setVisibility(View.GONE);
            limeadeMaintenanceWrapper.setVisibility(View.GONE);
            limeadeMaintenanceView.stopCountDown();
            rvChallenges.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Example: tapping a challenge sets the flag and opens the detail screen. Returning
        // resumes this fragment, which reloads once and resets the flag.
        if (isNeedReload) {
            getMyChallenge();
            isNeedReload = false;
        }
    }

    @Override
    public void getLimeadeData() {
        getMyChallenge();
    }

    @Override
    public String getLimeadeLoginTitle() {
        return getString(R.string.limeade_login_title);
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the superclass tears down the view, so its end callback
        // cannot call getMyChallenge after the view is gone.
        if (limeadeMaintenanceView != null) {
            limeadeMaintenanceView.stopCountDown();
        }
        super.onDestroyView();
    }

    @Override
    public boolean gotoDirectLoginPage() {
        return true;
    }
}
