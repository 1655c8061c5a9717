/*
 * Shows the user's level progress and recent point history in a pull-to-refresh list, and passes
 * user actions on to a presenter. onCreate binds the views and sets the refresh listener before it
 * creates the presenter, because the presenter's constructor already calls loadUI with cached
 * level data, and loadUI uses the recycler view. fetchData then requests the point history, and
 * the presenter reports back through loadUI, showLoading and hideLoading. The first loadUI builds
 * the adapter and later calls update it in place.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.menu.history.HistoryItem;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.historylist.PointHistoryListActivity;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class V2PointHistoryActivity extends BaseActivity
        implements V2PointHistoryContract.View, V2PointHistoryAdapter.V2PointHistoryAdapterListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    // This adapter is used for binding items in the Recycler View with data
    private V2PointHistoryAdapter adapter;

    private V2PointHistoryContract.Presenter presenter;

    // Start Activity
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), V2PointHistoryActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v2_activity_point_history);

        ButterKnife.bind(this);

        setupUI();

        presenter = new V2PointHistoryPresenter(this, this);
        presenter.fetchData();
    }

    private void setupUI() {
        // The SwipeRefreshLayout will call onRefresh() when refreshing
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void loadUI(List<Object> data, int limeadeColor) {
        // The adapter is null only on the first call, which comes from the presenter's
        // constructor. Later calls keep the same adapter and layout manager and set the color
        // before the new rows.
        if (this.adapter == null) {
            this.adapter = new V2PointHistoryAdapter(data, this, limeadeColor);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            this.adapter.setListener(this);
        } else {
            adapter.setLimeadeColor(limeadeColor);
            adapter.setData(data);
        }
    }

    @Override
    public void showLoading() {
        AMPProgressDialog.show(this);
    }

    @Override
    public void hideLoading() {
        AMPProgressDialog.dismiss();

        // A reload also ends through the presenter's hideLoading, so the pull-to-refresh spinner
        // is cleared here as well as the dialog.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClickCloseButton() {
        finishAndSlideDown();
    }

    @Override
    public void onViewAllButtonClick() {
        // This holds at most ten entries, newest first, and is null when no history has loaded. It
        // is handed to the list screen as is, and the call also sorts the presenter's history list
        // in place.
        ArrayList<HistoryItem> pointHistoryItems = presenter.parseHistoryItemData();
        PointHistoryListActivity.start(this, pointHistoryItems);
    }

    @Override
    public void onRefresh() {
        presenter.reloadData();

        // The swipe spinner stops at once. Progress during the reload is shown by the dialog that
        // the presenter opens through showLoading.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

}
