/*
 * Shows challenge groups under a banner by asking the presenter to load challenges and reacting to
 * its view callbacks. onCreate binds the views, builds the presenter, and wires the reconnect
 * callback, the list adapter and pull-to-refresh, then starts the first load. Every load goes
 * through getChallenges, which shows a progress dialog before calling the presenter. Each callback
 * clears the shared data list, puts a banner back as the first row and notifies the adapter, so
 * the list is rebuilt rather than appended to. The maintenance countdown starts a new load when it
 * ends and is stopped in onDestroy.
 */
package com.drarirel.amp.features.discovery.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.LimeadeBaseActivity;
import com.drarirel.amp.features.detail.challenge.ChallengeDetailActivity;
import com.drarirel.amp.features.discovery.DiscoverAdapter;
import com.drarirel.amp.helper.BannerHelper;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.schema.challenge.Challenge;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LimeadeMaintenanceView;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;

import java.util.ArrayList;
import java.util.List;

public class DiscoverChallengeActivity extends LimeadeBaseActivity implements DiscoverChallengeContract.View{
    private DiscoverChallengeContract.Presenter presenter;

    @BindView(R.id.rvChallenge)
    RecyclerView rvChallenge;

    @BindView(R.id.limeadeReconnect)
    LimeadeReconnectView limeadeReconnect;

    @BindView(R.id.limeadeMaintenanceView)
    LimeadeMaintenanceView limeadeMaintenanceView;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DiscoverAdapter adapter;

    /**
     * Backing list shared by reference with the adapter; it is changed in place and then announced
     * with notifyDataSetChanged, so it must never be replaced with a new instance.
     */
    private List<DiscoverListItem> data;

    /**
     * Starts the screen from a fragment, using the fragment's context for the intent; no extras
     * are passed.
     */
    public static void start(Fragment fragment){
        fragment.startActivity(new Intent(fragment.getContext(),DiscoverChallengeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_challenge);
        // Binding must come before the presenter and setup calls, because they all use the bound
        // views; the result goes to the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        presenter = new DiscoverChallengePresenter(this, this);
        // Tapping reconnect opens the account-link flow provided by the base class.
        limeadeReconnect.setReconnectCallback(() -> openLinkLimeadeAccount());
        setUpAdapter();
        setUpPullToRefresh();
        // Loading starts last so that the adapter and data list exist before any presenter
        // callback writes to them.
        getChallenges();
    }

    private void setUpPullToRefresh(){
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is cleared at once, because the progress dialog from getChallenges
            // shows the load instead.
            swipeRefreshLayout.setRefreshing(false);
            getChallenges();
        });
    }

    private void getChallenges(){
        AMPProgressDialog.show(this);
        presenter.getChallenges();
    }

    private void setUpAdapter() {
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvChallenge.setLayoutManager(layoutManager);
        // data is passed by reference, so later clear and add calls on it change what the adapter
        // shows.
        adapter = new DiscoverAdapter(this,getSupportFragmentManager(),data);
        adapter.setDiscoverChallengeItemListener(new DiscoverAdapter.DiscoverChallengeItemListener() {
            @Override
            public void onItemClick(Challenge challenge) {
                // Opens the detail screen for the tapped challenge.
                ChallengeDetailActivity.start(DiscoverChallengeActivity.this,challenge);
            }

            @Override
            public void onLikeClick(Challenge challenge) {

            }

            @Override
            public void onDisLikeClick(Challenge challenge) {

            }

            @Override
            public void onFavoriteClick(Challenge challenge) {

            }
        });
        rvChallenge.setAdapter(adapter);
    }

    /**
     * Base-activity hook that reruns the challenge load.
     */
    @Override
    public void getLimeadeData() {
        getChallenges();
    }

    @Override
    public void showChallengeDiscover(List<DiscoverListItem> challengeDis) {
        limeadeReconnect.setVisibility(View.GONE);
        limeadeMaintenanceView.setVisibility(View.GONE);
        // Clearing first and then adding the banner keeps the banner at row 0 on every refresh;
        // for example, 3 groups give 1 banner plus 6 rows, a header and a challenge row for each
        // group.
        data.clear();
        addBanner(getString(R.string.challenge_desc));
        data.addAll(challengeDis);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenExpired() {
        // Shows the reconnect prompt and leaves only the banner in the list, dropping any
        // challenges shown before.
        limeadeReconnect.setVisibility(View.VISIBLE);
        limeadeMaintenanceView.setVisibility(View.GONE);
        data.clear();
        addBanner(getString(R.string.challenge_desc));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMaintenanceMode(long mDurationInMs) {
        limeadeReconnect.setVisibility(View.GONE);
        data.clear();
        // The banner uses the maintenance description instead of the normal one.
        addBanner(getString(R.string.challenge_maintenance_desc));
        adapter.notifyDataSetChanged();
        // The presenter sends -1 when the countdown is disabled. That value, or 0, leaves the
        // maintenance view's visibility as it was; a positive duration shows the view and reloads
        // when the countdown ends.
        if(mDurationInMs > 0){
            limeadeMaintenanceView.setVisibility(View.VISIBLE);
            limeadeMaintenanceView.startCountDown(mDurationInMs,() -> getChallenges());
        }
    }

    /**
     * Builds a BANNER-typed row and appends it; every caller runs it right after clear, so it
     * lands first.
     */
    private void addBanner(String desc){
        DiscoverListItem discoverListItem = new DiscoverListItem();
        discoverListItem.setBannerListItem(BannerHelper.createChallengeDiscoverBanner(this,desc));
        discoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.BANNER);
        data.add(discoverListItem);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so that its reload callback does not run after
        // destroy.
        limeadeMaintenanceView.stopCountDown();
        super.onDestroy();
    }

    @Override
    public void trackViewScreen(){
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.VIEW.getValue());
        // Logs a screen view named Browse_Challenges, with a VIEW action parameter.
        AnalyticManager.getInstance(this).trackViewScreen("Browse_Challenges", bundle);
    }

    @Override
    public boolean gotoDirectLoginPage() {
        return true;
    }
}
