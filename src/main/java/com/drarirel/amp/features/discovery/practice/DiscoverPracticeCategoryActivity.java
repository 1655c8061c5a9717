/*
 * Shows the practices of one category picked from a banner, as a vertical list with the banner at
 * the top, loaded fifty at a time. The banner arrives as an intent extra, and its id drives every
 * request made through the lazily built presenter. Pages come back through showPractices, which
 * either rebuilds the list or appends to it, depending on the isRefresh flag. The flag is set by
 * whichever path asked for the page: a pull-to-refresh or the end-of-list scroll listener. The
 * adapter is handed the same data list that showPractices fills, so each change appears after
 * notifyDataSetChanged.
 */
package com.drarirel.amp.features.discovery.practice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.PracticeDiscoverListItem;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPracticeCategoryActivity extends BaseActivity implements DiscoverPracticeCategoryContract.View {
    /**
     * Intent extra key; start writes it and onCreate reads it, so both must use this same
     * constant.
     */
    private static final String BANNER = "BANNER";
    private DiscoverPracticeAdapter adapter;
    private BannerListItem bannerListItem;
    private DiscoverPracticeCategoryContract.Presenter presenter;
    /**
     * Starts true so the first page clears the list and puts the banner in first; load-more sets
     * it false so later pages append.
     */
    private boolean isRefresh = true;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    /**
     * Shared with the adapter by reference; created in setupRecyclerView, so that must run before
     * any page arrives.
     */
    private List<PracticeDiscoverListItem> data;

    @BindView(R.id.rvPractice)
    RecyclerView rvPractice;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onStopHook() {
        // Does nothing when no banner extra was supplied; otherwise it builds a Category that
        // carries only the banner's id.
        if (bannerListItem != null) {
            Category placeholderCat = new Category();
            placeholderCat.setId(bannerListItem.getId());
            // the type is switched on, but no case does anything
            switch (placeholderCat.getType()) {
                case HEALTH:
                case GROWTH:
                case MONEY:
                case CONTRIBUTION:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_practice_category);
        ButterKnife.bind(this);

        // Must be read before loadPage, which takes the category id from it; an intent without
        // this extra leaves it null and the first load fails.
        bannerListItem = (BannerListItem) getIntent().getSerializableExtra(BANNER);

        //set up ui
        setupRecyclerView();
        // setupRecyclerView goes first because the scroll listener casts the layout manager that
        // it installs.
        setupSwipeRefresh();
        setupScrollListener();
        loadPage(0);
    }

    @Override
    public void showPractices(List list) {
        List<Practice> practices = (List<Practice>) list;

        if (isRefresh) {
            data.clear();
            addBannerItem();
        }

        for (Practice practice : practices) {
            PracticeDiscoverListItem item = new PracticeDiscoverListItem(PracticeDiscoverListItem.ViewType.PRACTICE, practice);
            data.add(item);
        }

        adapter.notifyDataSetChanged();
    }

    private void addBannerItem() {
        PracticeDiscoverListItem item = new PracticeDiscoverListItem(PracticeDiscoverListItem.ViewType.BANNER, bannerListItem);
        data.add(item);
    }

    /**
     * Shows a blocking progress dialog, then asks for up to 50 practices starting at offset in the
     * banner's category.
     */
    private void loadPage(int offset) {
        AMPProgressDialog.showProgressDialog(this);
        getPresenter().loadPractices(bannerListItem.getId(), offset, 50);
    }

    private DiscoverPracticeCategoryContract.Presenter getPresenter() {
        if (presenter == null) {
            presenter = new DiscoverPracticeCategoryPresenter(this, this);
        }
        return presenter;
    }

    /**
     * A new scroll listener replaces the old one, so any paging count it kept starts over. The
     * swipe spinner is stopped at once because loadPage shows its own progress dialog.
     */
    private void onRefresh() {
        setupScrollListener();
        swipeRefreshLayout.setRefreshing(false);
        isRefresh = true;
        loadPage(0);
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPractice.setLayoutManager(layoutManager);
        rvPractice.addItemDecoration(new MyItemDecoration((int) getResources().getDimension(R.dimen.margin_app)));

        adapter = new DiscoverPracticeAdapter(this, data, false, new DiscoverPracticeAdapter.DiscoverPracticeAdapterListener() {
            @Override
            public void onItemSelected(PracticeDiscoverListItem item) {
                // Opens the detail screen for the tapped row's practice, passing the practice id.
                PracticeDetailActivity.launch(DiscoverPracticeCategoryActivity.this, item.getPractice().getId(), null, true);
            }
        });

        rvPractice.setAdapter(adapter);
    }

    private void setupScrollListener() {
        // Removes the earlier listener so a refresh does not leave two listeners each loading
        // pages.
        if (endlessRecyclerOnScrollListener != null)
            rvPractice.removeOnScrollListener(endlessRecyclerOnScrollListener);
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) rvPractice.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                isRefresh = false;
                // Offset is the page number times the page size of 50, so page 2 requests offset
                // 100.
                loadPage(currentPage * 50);
            }
        };
        rvPractice.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });
    }

    /**
     * Launches this screen; the banner must be Serializable because onCreate reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context, BannerListItem bannerListItem) {
        Intent intent = new Intent(context, DiscoverPracticeCategoryActivity.class);
        intent.putExtra(BANNER, bannerListItem);
        context.startActivity(intent);
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Only the bottom edge gets the gap, so every row, the last one included, is followed
            // by one margin_app of space.
            outRect.bottom = space;
        }
    }
}
