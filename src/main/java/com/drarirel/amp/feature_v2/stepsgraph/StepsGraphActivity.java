/*
 * Hosts a scrolling history of daily values for one HealthType. launch packs the HealthType and a
 * data source identifier into the Intent, and onCreate reads them back, creates a
 * StepsGraphPresenter and asks it for the first data. The presenter answers through showItems and
 * showLoadingItems. Scrolling to the end of the list asks the presenter for an older page, and the
 * adapter's back callback closes the screen.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.uicomponent.LoadMoreRecyclerView;

import java.util.List;

public class StepsGraphActivity extends BaseActivity implements StepsGraphContract.View,
        StepsGraphAdapter.StepsGraphAdapterListener, LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView rvSteps;

    /**
     * Extra keys shared by launch and onCreate, so both sides must use the same constants.
     */
    private static final String ITEM_TYPE = "ITEM_TYPE";
    private static final String DATA_SOURCE_IDENTIFIER = "DATA_SOURCE_IDENTIFIER";

    private StepsGraphAdapter adapter;
    private StepsGraphContract.Presenter presenter;

    /**
     * HealthType travels as a Serializable extra and comes back through getSerializableExtra in
     * onCreate.
     */
    public static void launch(Context context, HealthType itemType, String dataSourceIdentifier) {
        Intent intent = new Intent(context, StepsGraphActivity.class);
        intent.putExtra(ITEM_TYPE, itemType);
        intent.putExtra(DATA_SOURCE_IDENTIFIER, dataSourceIdentifier);
        context.startActivity(intent);
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void showLoadingItems(List items) {
        // Passes no list to the adapter and only signals that the final position, items.size() -
        // 1, was inserted. It needs showItems to have created the adapter first.
        adapter.notifyItemInserted(items.size() - 1);
    }

    @Override
    public void showItems(List items) {
        // The adapter and layout manager are created on the first call only, and later calls just
        // hand the new list to the existing adapter.
        if (adapter == null) {
            adapter = new StepsGraphAdapter(this, items);
            adapter.setListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rvSteps.setLayoutManager(layoutManager);
            rvSteps.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps_graph);
        // Binding must happen before rvSteps is used, including the setOnLoadMoreListener call
        // below.
        ButterKnife.bind(this);

        HealthType healthType = (HealthType) getIntent().getSerializableExtra(ITEM_TYPE);
        String dataSourceIdentifier = getIntent().getStringExtra(DATA_SOURCE_IDENTIFIER);
        // The presenter keeps this activity as its view, so results arrive through showItems.
        presenter = new StepsGraphPresenter(this, healthType);
        presenter.loadInitialData(dataSourceIdentifier);
        rvSteps.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        // May fire many times while scrolling; the presenter ignores calls made while a page is
        // still loading.
        presenter.loadMoreData();
    }
}
