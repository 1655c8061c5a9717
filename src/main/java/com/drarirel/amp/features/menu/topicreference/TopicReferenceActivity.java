/*
 * Shows the list of topic categories and lets the user open one to edit its topics. onCreate binds
 * the views, builds the presenter, sets up the list and pull-to-refresh, then asks the presenter
 * for categories. The presenter answers through showCategories, which refills the list that the
 * adapter also holds. Tapping a card opens UpdateMetaTagInterestActivity for a result, and a
 * RESULT_OK reply to UPDATE_TOPIC_REQUEST starts a fresh load.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicReferenceActivity extends BaseActivity implements TopicReferenceContract.View {
    /**
     * Request code that onActivityResult matches to reload the list after an edit.
     */
    private static final int UPDATE_TOPIC_REQUEST = 1000;

    @BindView(R.id.rvTopic)
    RecyclerView rvTopic;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The same list instance is passed to the adapter in setupRecyclerView, so showCategories
     * changes it in place rather than replacing it. It is null until setupRecyclerView runs.
     */
    private List<Category> categories;
    private TopicReferenceAdapter adapter;
    private TopicReferenceContract.Presenter presenter;

    private void loadCategories() {
        AMPProgressDialog.show(this);
        presenter.loadCategories();
    }

    /**
     * position is the adapter position of the tapped card. It is sent as the index, and through
     * categories it also supplies the category id.
     */
    private void openCategoryDetail(int position) {
        UpdateMetaTagInterestActivity.start(this, position, categories.get(position).getId(), UPDATE_TOPIC_REQUEST);
    }

    private void onRefreshRequested() {
        // Hides the swipe indicator at once; the progress dialog that loadCategories shows covers
        // the reload instead.
        swipeRefreshLayout.setRefreshing(false);
        loadCategories();
    }

    private void setupRecyclerView() {
        rvTopic.setLayoutManager(new LinearLayoutManager(this));
        rvTopic.addItemDecoration(new MyItemDecoration((int)getResources().getDimension(R.dimen.margin_app)));
        categories = new ArrayList<>();
        adapter = new TopicReferenceAdapter(this, categories, this::openCategoryDetail);
        rvTopic.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(TopicReferenceActivity.this::onRefreshRequested);
    }

    /**
     * Uses plain startActivity, so this path gets no result back; only openCategoryDetail starts a
     * screen with a request code.
     */
    public static void launch(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), TopicReferenceActivity.class);
        fragment.startActivity(intent);
    }


    @Override
    public void showCategories(Category[] categories) {
        // Clearing and then adding keeps the adapter's reference valid, and notifyDataSetChanged
        // then redraws every row.
        this.categories.clear();
        this.categories.addAll(Arrays.asList(categories));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the current list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == UPDATE_TOPIC_REQUEST) {
                loadCategories();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_reference);
        // Must run before setupRecyclerView and setupSwipeRefresh, which use the bound views.
        ButterKnife.bind(this);
        presenter = new TopicReferencePresenter(this, this);
        setupRecyclerView();
        setupSwipeRefresh();
        loadCategories();
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The first item gets a double top margin
            if (parent.getChildAdapterPosition(view) == 0) {
                // Example with space 10: the first item gets top 20 and bottom 10, and every other
                // item gets top 0 and bottom 10, because super resets the rect to zero.
                outRect.top = space * 2;
            }
            outRect.bottom = space;
        }
    }
}
