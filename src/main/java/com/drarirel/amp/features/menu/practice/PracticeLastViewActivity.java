/*
 * Shows the practices the user last viewed in a pull-to-refresh list, and opens a practice's
 * detail screen when a row is tapped. onCreate binds the views, creates the presenter, sets up the
 * list and the refresh gesture, then starts a load. The presenter answers through showPractices,
 * which rebuilds the rows in the list object the adapter was given. Every load, whether from
 * startup or from a swipe, first shows the progress dialog.
 */
package com.drarirel.amp.features.menu.practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.features.discovery.practice.DiscoverPracticeAdapter;
import com.drarirel.amp.listitem.PracticeDiscoverListItem;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.MyBottomItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PracticeLastViewActivity extends BaseActivity implements PracticeLastViewContract.View {
    @BindView(R.id.rvPractice)
    RecyclerView rvPractice;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private PracticeLastViewContract.Presenter presenter;
    private DiscoverPracticeAdapter adapter;
    /**
     * showPractices clears and refills this same instance, the one passed to the adapter's
     * constructor, instead of assigning a new list.
     */
    private List<PracticeDiscoverListItem> data;

    private void loadPractices() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadPractices();
    }

    private void onRefresh() {
        // The swipe spinner stops at once, so the progress dialog shown by loadPractices is the
        // only busy indicator while the request runs.
        swipeRefreshLayout.setRefreshing(false);
        loadPractices();
    }

    private void setUpRecyclerView() {
        rvPractice.setLayoutManager(new LinearLayoutManager(this));
        rvPractice
                .addItemDecoration(new MyBottomItemDecoration((int) getResources().getDimension(R.dimen.margin_app)));
        // This list must exist before the adapter receives it and before any showPractices call
        // can arrive.
        data = new ArrayList<>();
        adapter = new DiscoverPracticeAdapter(this, data, false, new DiscoverPracticeAdapter.DiscoverPracticeAdapterListener() {
            @Override
            public void onItemSelected(PracticeDiscoverListItem item) {
                // Opens the detail screen with the tapped practice's id and its stand-alone flag;
                // the third argument is passed as null.
                PracticeDetailActivity
                        .launch(PracticeLastViewActivity.this, item.getPractice().getId(), null,
                                item.getPractice().isStandAlone());
            }
        });
        rvPractice.setAdapter(adapter);
    }

    private void setUpSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public static void start(Context context){
        Intent intent = new Intent(context, PracticeLastViewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onStopHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_last_view);
        // Keeps the Unbinder returned by ButterKnife so the bound view fields can be released
        // later.
        unbinder = ButterKnife.bind(this);

        presenter = new PracticeLastViewPresenter(this, this);

        // The list and adapter are built before loadPractices, so a presenter reply never finds
        // data or adapter still null.
        setUpRecyclerView();
        setUpSwipeRefresh();

        loadPractices();
    }

    @Override
    public void showPractices(List practices) {
        data.clear();
        // The contract passes a raw List, and each element is cast to Practice, so a list holding
        // any other type throws ClassCastException here. Every row is rebuilt: for example, 3
        // practices become 3 PRACTICE rows and replace all earlier rows, and an empty list leaves
        // the screen empty.
        for (Practice practice: (List<Practice>)practices) {
            PracticeDiscoverListItem item = new PracticeDiscoverListItem(PracticeDiscoverListItem.ViewType.PRACTICE, practice);
            data.add(item);
        }

        // A full data-set notification fits here because the whole list was replaced, not edited
        // item by item.
        adapter.notifyDataSetChanged();
    }
}
