/*
 * Builds the path discovery list: a fixed banner, then a fixed header with a grid of category
 * banners, then a header row plus a row of paths for every category the presenter returns. The
 * list loads in onCreate and again on swipe refresh. Each result from showProgramCategories
 * rebuilds the whole list inside the instance shared with the adapter. Clicking a path opens its
 * detail screen, while clicking a banner or a category header opens the category screen for that
 * banner.
 */
package com.drarirel.amp.features.discovery.path;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.features.discovery.DiscoverAdapter;
import com.drarirel.amp.helper.BannerHelper;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.ProgramCategoryResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPathActivity extends BaseActivity implements DiscoverPathContract.View {

    @BindView(R.id.rvPath)
    RecyclerView rvPath;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DiscoverPathContract.Presenter presenter;
    /**
     * Shared with the adapter; it is only cleared and refilled, so notifyDataSetChanged reflects
     * every rebuild.
     */
    private List<DiscoverListItem> data;
    private DiscoverAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_path);
        ButterKnife.bind(this);

        setupRecyclerView();
        setupSwipeRefresh();
        loadPaths();
    }

    private void addBannerItem() {
        DiscoverListItem bannerDiscoverListItem = new DiscoverListItem();
        bannerDiscoverListItem.setBanner(BannerHelper.createPathsBanner(this));
        bannerDiscoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.BANNER);

        data.add(bannerDiscoverListItem);
    }

    private void addHeaderItems() {
        DiscoverListItem headerDiscoverListItem = new DiscoverListItem();
        headerDiscoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
        headerDiscoverListItem.setTitle(getString(R.string.path_group_header));
        headerDiscoverListItem.setShowMore(false);

        data.add(headerDiscoverListItem);

        DiscoverListItem categoryBannerDiscoverListItem = new DiscoverListItem();
        categoryBannerDiscoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.GRID_BANNER);
        categoryBannerDiscoverListItem.setBanners(BannerHelper.createCategoryBanners(this));
        data.add(categoryBannerDiscoverListItem);
    }

    /**
     * Serves both the first load and swipe refresh; the progress dialog is shown before the
     * asynchronous request starts.
     */
    private void loadPaths() {
        AMPProgressDialog.show(this);
        getPresenter().loadProgramCategories(12);
    }

    @Override
    public void onStopHook() {

    }

    private DiscoverPathContract.Presenter getPresenter() {
        if (presenter == null) {
            presenter = new DiscoverPathPresenter(this, this);
        }
        return presenter;
    }

    private void openCategory(BannerListItem banner) {
        DiscoverPathCategoryActivity.start(this, banner);
    }

    /**
     * Only headers built from a category with at least one path carry a banner. The fixed header
     * from addHeaderItems has none, so clicking it opens nothing.
     */
    private void openCategoryFromItem(DiscoverListItem item) {
        if (item.getBanner() != null) {
            DiscoverPathCategoryActivity.start(this, item.getBanner());
        }
    }

    private void refreshPaths() {
        // Hides the swipe spinner at once and relies on the progress dialog while reloading.
        swipeRefreshLayout.setRefreshing(false);
        loadPaths();
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvPath.setLayoutManager(layoutManager);

        adapter = new DiscoverAdapter(this, this.getSupportFragmentManager(), data);
        adapter.setPathItemListener(new DiscoverAdapter.DiscoverPathItemListener() {
            @Override
            public void onPathClick(Path path) {
                PathDetailActivity.launch(DiscoverPathActivity.this, path.getId());
            }
        });
        adapter.setBannerClickListener(banner -> openCategory(banner));
        adapter.setHeaderClickListener(item -> openCategoryFromItem(item));
        rvPath.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshPaths());
    }

    /**
     * Launches from a fragment, taking the intent's context from that fragment and starting the
     * activity through it.
     */
    public static void start(Fragment context) {
        Intent intent = new Intent(context.getContext(), DiscoverPathActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showProgramCategories(List programCategoryResponses) {
        // Every result replaces all rows, so a refresh never duplicates entries; the fixed rows
        // are re-added first.
        data.clear();
        addBannerItem();
        addHeaderItems();
        // Each category adds two rows, e.g. three categories give the 3 fixed rows plus 6, so 9
        // rows in total.
        for (ProgramCategoryResponse response : (List<ProgramCategoryResponse>) programCategoryResponses) {
            DiscoverListItem headerDiscoverListItem = new DiscoverListItem();
            headerDiscoverListItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
            headerDiscoverListItem.setTitle(response.getName());
            headerDiscoverListItem.setShowMore(true);
            // The header banner comes from the category type of the first path. With no paths the
            // header gets neither a banner nor a header type group, yet the empty path row below
            // is still added.
            if (!response.getPaths().isEmpty()) {
                headerDiscoverListItem.setBanner(BannerHelper.createCategoryBanner(response.getPaths().get(0).getCategory().getType(), this));
                headerDiscoverListItem.setHeaderTypeGroup(DiscoverListItem.HeaderTypeGroup.DISCOVER_PATH);
            }
            this.data.add(headerDiscoverListItem);

            DiscoverListItem item = new DiscoverListItem();
            item.setTypeGroup(DiscoverListItem.TypeGroup.PATH);
            item.setPaths(response.getPaths());
            this.data.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
