/*
 * Shows the practice discovery screen: one top banner, a header with a grid of category banners,
 * and then, for each category that has practices, a header and a horizontal row of those
 * practices. onCreate binds the views, builds the adapter over a list, sets up pull to refresh and
 * starts the load. showPracticeCategories, the view callback, rebuilds that list and notifies the
 * adapter. Banner taps open a category screen or show an error, header taps open the header's
 * category, and practice taps open the practice detail.
 */
package com.drarirel.amp.features.discovery.practice;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.practice.PracticeDetailActivity;
import com.drarirel.amp.features.discovery.DiscoverAdapter;
import com.drarirel.amp.helper.BannerHelper;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeCategoryResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;

import java.util.ArrayList;
import java.util.List;

public class DiscoverPracticeActivity extends BaseActivity implements DiscoverPracticeContract.View{

    /**
     * Created lazily by getPresenter on the first load, with this activity as both the context and
     * the view.
     */
    private DiscoverPracticeContract.Presenter presenter;

    @BindView(R.id.rvPractice)
    RecyclerView rvPractice;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DiscoverAdapter adapter;

    /**
     * Created in setupRecyclerView and passed to the adapter; showPracticeCategories clears and
     * refills this same instance before notifying.
     */
    private List<DiscoverListItem> data;

    @Override
    public void onStopHook() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_discover_practice);

        // Binding must come before setupRecyclerView and setupSwipeRefresh, which use the bound
        // views.
        ButterKnife.bind(this);

        // The list and adapter must exist before loadPracticeCategories runs, because the result
        // callback writes into them.
        setupRecyclerView();

        setupSwipeRefresh();

        loadPracticeCategories();
    }

    private void loadPracticeCategories()
    {
        AMPProgressDialog.showProgressDialog(this);

        getPresenter().loadPracticeCategories(12);
    }

    private DiscoverPracticeContract.Presenter getPresenter()
    {
        if (this.presenter == null)
        {
            this.presenter = new DiscoverPracticePresenter(this, this);
        }

        return this.presenter;
    }

    private void addBannerItem()
    {
        DiscoverListItem bannerItem = new DiscoverListItem();

        bannerItem.setBanner(BannerHelper.createPracticeBanner(this));

        bannerItem.setTypeGroup(DiscoverListItem.TypeGroup.BANNER);

        data.add(bannerItem);
    }

    private void addGridBannerSection(List<PracticeCategoryResponse> responses)
    {
        DiscoverListItem headerItem = new DiscoverListItem();

        headerItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
        headerItem.setTitle(getString(R.string.path_group_header));
        headerItem.setShowViewAll(false);

        data.add(headerItem);

        DiscoverListItem gridBannerListItem = new DiscoverListItem();

        gridBannerListItem.setTypeGroup(DiscoverListItem.TypeGroup.GRID_BANNER);

        gridBannerListItem.setBannerList(BannerHelper.createPracticeBanners(this, responses));

        data.add(gridBannerListItem);
    }

    @Override
    public void showPracticeCategories(List<PracticeCategoryResponse> responses) {

        // Clearing first makes a refresh replace the whole list instead of appending a second copy
        // of every section.
        data.clear();

        addBannerItem();

        // The grid section is given every response, including categories that the loop below
        // skips.
        addGridBannerSection(responses);

        for (PracticeCategoryResponse responseItem : responses)
        {
            // A category gets its own section only when its count is non-zero and its practice
            // list is non-empty. For example, a count of 3 with an empty list is skipped.
            if (responseItem.getPracticeCount() != 0 && !responseItem.getPractices().isEmpty())
            {
                DiscoverListItem headerItem = new DiscoverListItem();

                headerItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
                headerItem.setTitle(responseItem.getName());
                headerItem.setShowViewAll(true);
                // The header carries a category banner, so a tap on it can open that category
                // through onCategoryClick.
                headerItem.setBanner(BannerHelper.createCategoryBanner(responseItem.getCategoryType(), this));
                headerItem.setHeaderTypeGroup(DiscoverListItem.HeaderTypeGroup.DISCOVER_PRACTICES);

                data.add(headerItem);

                DiscoverListItem horizontalListItem = new DiscoverListItem();

                horizontalListItem.setTypeGroup(DiscoverListItem.TypeGroup.PRACTICE);

                horizontalListItem.setPractices(responseItem.getPractices());

                data.add(horizontalListItem);
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void onBannerClick(BannerListItem item)
    {
        if (item.hasData()) {
            DiscoverPracticeCategoryActivity.start(this, item);
        }
        else
        {
            ErrorPopup.show(this, getString(R.string.category_no_data));
        }
    }

    private void onCategoryClick(DiscoverListItem item)
    {
        // A header whose banner is null does nothing when tapped.
        if (item.getBanner() != null)
        {
            DiscoverPracticeCategoryActivity.start(this, item.getBanner());
        }

    }

    private void setupRecyclerView()
    {
        data = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvPractice.setLayoutManager(linearLayoutManager);

        adapter = new DiscoverAdapter(this, getSupportFragmentManager(), data);

        adapter.setPracticeItemListener(new DiscoverAdapter.DiscoverPracticeItemListener() {
            @Override
            public void onPracticeClick(Practice practice) {
                PracticeDetailActivity.launch(DiscoverPracticeActivity.this, practice.getId(), null, true);
            }
        });

        adapter.setBannerClickListener(banner -> onBannerClick(banner));

        adapter.setHeaderClickListener(item -> onCategoryClick(item));

        rvPractice.setAdapter(adapter);
    }

    private void setupSwipeRefresh()
    {
        swipeRefreshLayout.setColorSchemeResources(R.color.brand_primary_founders_red);

        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh()
    {
        // The pull spinner is stopped at once; loadPracticeCategories shows the progress dialog as
        // the loading indicator instead.
        swipeRefreshLayout.setRefreshing(false);

        loadPracticeCategories();
    }

    /**
     * Launches this screen from a fragment, using the fragment's context for the intent.
     */
    public static void start(Fragment fragment)
    {
        Intent intent = new Intent(fragment.getContext(), DiscoverPracticeActivity.class);

        fragment.startActivity(intent);
    }
}
