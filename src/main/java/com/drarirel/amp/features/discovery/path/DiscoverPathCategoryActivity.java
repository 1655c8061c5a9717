/*
 * Lists the paths of one category, named by the banner extra that start() puts in the intent: the
 * banner row comes first, then one row per path. Paths are requested in onCreate and on each swipe
 * refresh. showPaths always clears and rebuilds the list shared with the adapter, so there is no
 * paging. The screen reuses the activity_discover_path layout, which must hold both bound views.
 */
package com.drarirel.amp.features.discovery.path;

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
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.PathDiscoverListItem;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPathCategoryActivity extends BaseActivity implements DiscoverPathCategoryContract.View {
    private static final String BANNER = "BANNER";

    @BindView(R.id.rvPath)
    RecyclerView rvPath;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DiscoverPathCategoryContract.Presenter presenter;
    private BannerListItem bannerListItem;
    /**
     * Shared with the adapter and only cleared and refilled, never replaced.
     */
    private List<PathDiscoverListItem> data;
    private DiscoverPathListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_path);
        ButterKnife.bind(this);
        bannerListItem = (BannerListItem) getIntent().getSerializableExtra(BANNER);

        setupRecyclerView();
        setupSwipeRefresh();
        requestPaths();
    }

    private void addBannerItem() {
        PathDiscoverListItem item = new PathDiscoverListItem(PathDiscoverListItem.ViewType.BANNER, bannerListItem);
        data.add(item);
    }

    private DiscoverPathCategoryContract.Presenter getPresenter() {
        if (this.presenter == null) {
            this.presenter = new DiscoverPathCategoryPresenter(this, this);
        }
        return presenter;
    }

    /**
     * Reads the category id from the banner, so the activity needs a banner extra to load
     * anything.
     */
    private void requestPaths() {
        AMPProgressDialog.show(this);
        getPresenter().loadPaths(bannerListItem.getCategoryId());
    }

    private void refreshPaths() {
        // Hides the swipe spinner at once; the progress dialog from requestPaths covers the
        // reload.
        swipeRefreshLayout.setRefreshing(false);
        requestPaths();
    }

    private void setupRecyclerView(){
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPath.setLayoutManager(layoutManager);
        // getDimension returns pixels as a float, and the cast truncates it, e.g. 16.5 becomes a
        // 16 px gap.
        rvPath.addItemDecoration(new MyItemDecoration((int) getResources().getDimension(R.dimen.margin_app)));

        adapter = new DiscoverPathListAdapter(this, data, false, new DiscoverPathListAdapter.DiscoverPathAdapterListener() {
            /**
             * Opens the detail screen of the selected path
             * @param item
             */
            @Override
            public void onItemSelected(PathDiscoverListItem item) {
                PathDetailActivity.launch(DiscoverPathCategoryActivity.this, item.getPath().getId());
            }
        });
        rvPath.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshPaths());
    }

    @Override
    public void onStopHook() {
        if (bannerListItem != null) {
            Category category = new Category();
            category.setId(bannerListItem.getCategoryId());
            category.getType().ordinal();
        }
    }

    /**
     * Adds the same bottom gap under every item, including the banner and the last row.
     */
    private class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        MyItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom is set, so the other sides keep whatever the super call left.
            outRect.bottom = space;
        }
    }

    public static void start(Context context, BannerListItem banner) {
        Intent intent = new Intent(context, DiscoverPathCategoryActivity.class);
        intent.putExtra(BANNER, banner);
        context.startActivity(intent);
    }

    @Override
    public void showPaths(List paths) {
        // Clearing first means a refresh replaces rows rather than duplicating them; the banner is
        // re-added so it stays at position 0.
        data.clear();
        addBannerItem();
        // This is an unchecked cast of the raw contract list, so the presenter must supply Path
        // objects.
        for (Path path : (List <Path>) paths) {
            PathDiscoverListItem item = new PathDiscoverListItem(PathDiscoverListItem.ViewType.PATH, path);
            data.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
