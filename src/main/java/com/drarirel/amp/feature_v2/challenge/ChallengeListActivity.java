/*
 * Lists challenges: either only the user's own or all of them, depending on the MY_ONLY extra
 * passed to start. It builds a ChallengeListPresenter, asks it for data and shows each returned
 * ChallengeListItem list through ChallengeListAdapter. The adapter reports taps back here for the
 * detail, close, view-all and reconnect actions. Data is refetched on pull-to-refresh, on every
 * NotificationCenter data event, and on resume when isNeedReload is set. The NotificationCenter
 * subscription is held in compositeSubscription and cleared in onDestroy.
 */
package com.drarirel.amp.feature_v2.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.features.menu.limeadelogin.LimeadeLoginActivity;
import com.drarirel.amp.listitem.ChallengeListItem;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChallengeListActivity extends BaseActivity implements ChallengeListContract.View, ChallengeListAdapter.ChallengesAdapterListener {
    @BindView(R.id.rvChallenges)
    RecyclerView rvChallenges;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private ChallengeListContract.Presenter presenter;
    private ChallengeListAdapter adapter;
    /**
     * Read from the intent before the adapter is built, so the adapter and every fetch use the
     * same mode.
     */
    private boolean myOnly = false;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private boolean isNeedReload = false;

    public static void start(Context context, boolean myOnly) {
        Intent intent = new Intent(context, ChallengeListActivity.class);
        intent.putExtra("MY_ONLY", myOnly);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_challenge_list);
        // Views must be bound first, because setUpPullToRefresh and setUpAdapter both use the
        // bound views.
        unbinder = ButterKnife.bind(this);
        presenter = new ChallengeListPresenter(this);
        // myOnly has to be set here, before setUpAdapter passes it to the adapter and before the
        // first fetch.
        getIntentData();
        setUpPullToRefresh();
        setUpAdapter();
        presenter.fetchMyChallenges(myOnly);
        // Any emission from the data observable triggers a full refetch in the current mode; the
        // emitted type is ignored.
        Subscription subscription = NotificationCenter.getInstance().getDataObservable().subscribe(type -> {
            presenter.fetchMyChallenges(myOnly);
        });
        compositeSubscription.add(subscription);
    }

    private void getIntentData() {
        //noinspection ConstantConditions
        myOnly = getIntent().getBooleanExtra("MY_ONLY", false);
    }

    private void setUpAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvChallenges.setLayoutManager(layoutManager);
        adapter = new ChallengeListAdapter(this, new ArrayList<>(), myOnly, this);
        rvChallenges.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the fetch, so a later resume does not reload again
        // unless something sets it.
        if (isNeedReload) {
            presenter.fetchMyChallenges(myOnly);
            isNeedReload = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes from NotificationCenter so no refetch is requested after the screen is
        // destroyed.
        compositeSubscription.clear();
    }

    private void setUpPullToRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once rather than when the data arrives.
            swipeRefreshLayout.setRefreshing(false);
            presenter.fetchMyChallenges(myOnly);
        });
    }

    @Override
    public void showChallenges(List<ChallengeListItem> challengeListItemList) {
        adapter.setData(challengeListItemList);
    }

    @Override
    public void onMyChallengeItemClick(Challenge challenge) {
        ChallengeDetailActivity.start(this, challenge);
    }

    @Override
    public void onCloseButtonClick() {
        finish();
    }

    @Override
    public void onViewAllClick() {
        // View all always opens a new list of all challenges, not only the user's own.
        ChallengeListActivity.start(this, false);
    }

    @Override
    public void reconnectLimeadeAccount() {
        LimeadeLoginActivity.start(this, true,
                ResourceUtils.getString(R.string.limeade_login_title));
    }
}
