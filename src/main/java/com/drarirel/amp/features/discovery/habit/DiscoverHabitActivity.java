/*
 * Shows habit categories in one vertical RecyclerView through DiscoverAdapter. onCreate binds the
 * views, builds the presenter and the adapter over a shared list, then asks for the categories.
 * The presenter answers through showHabitCategories, which refills the list and notifies the
 * adapter. Pulling to refresh repeats the request, and taps on habits, banners and category
 * headers open the matching detail or category screen.
 */
package com.drarirel.amp.features.discovery.habit;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.discovery.DiscoverAdapter;
import com.drarirel.amp.helper.BannerHelper;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.DiscoverListItem;
import com.drarirel.amp.schema.HabitCategoryResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Habit discovery screen, laid out like the practice one: the habits banner, the category grid,
 * then a header and a horizontal list for each category that has habits.
 */
public class DiscoverHabitActivity extends BaseActivity implements DiscoverHabitContract.View {

    @BindView(R.id.rvHabit)
    RecyclerView rvHabit;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DiscoverHabitContract.Presenter presenter;
    private DiscoverAdapter adapter;
    private List<DiscoverListItem> data;

    /**
     * Starts from a fragment, using that fragment's context for the intent.
     */
    public static void launch(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), DiscoverHabitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_habit);
        // Must follow setContentView so the bound views exist, and must come before
        // setupRecyclerView and the swipe listener, which use them.
        ButterKnife.bind(this);
        presenter = new DiscoverHabitPresenter(this, this);
        // Runs before the first load so that data and adapter exist by the time
        // showHabitCategories is called.
        setupRecyclerView();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; the progress dialog from loadHabitCategories
            // shows the wait instead.
            swipeRefreshLayout.setRefreshing(false);
            loadHabitCategories();
        });
        loadHabitCategories();
    }

    private void loadHabitCategories() {
        // The dialog is dismissed in showHabitCategories.
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadHabitCategories(12);
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        rvHabit.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscoverAdapter(this, getSupportFragmentManager(), data);
        adapter.setHabitItemListener(habit -> HabitDetailActivity.start(this, habit.getId(), false));
        adapter.setBannerClickListener(this::onBannerClick);
        adapter.setHeaderClickListener(this::onCategoryClick);
        rvHabit.setAdapter(adapter);
    }

    /**
     * Rebuilt from scratch on every response; the adapter keeps the same list object.
     */
    @Override
    public void showHabitCategories(List categories) {
        AMPProgressDialog.dismissProgressDialog();
        // From here on the raw list is read as HabitCategoryResponse, both in the loop and in
        // createHabitBanners.
        List<HabitCategoryResponse> responses = (List<HabitCategoryResponse>) categories;
        data.clear();

        DiscoverListItem bannerItem = new DiscoverListItem();
        bannerItem.setBanner(BannerHelper.createHabitsBanner(this));
        bannerItem.setTypeGroup(DiscoverListItem.TypeGroup.BANNER);
        data.add(bannerItem);

        // This header is given no banner here, and onCategoryClick opens a category only for
        // headers whose banner is non-null.
        DiscoverListItem gridHeaderItem = new DiscoverListItem();
        gridHeaderItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
        gridHeaderItem.setTitle(getString(R.string.path_group_header));
        gridHeaderItem.setShowViewAll(false);
        data.add(gridHeaderItem);

        DiscoverListItem gridBannerItem = new DiscoverListItem();
        gridBannerItem.setTypeGroup(DiscoverListItem.TypeGroup.GRID_BANNER);
        // The grid gets banners built from every response, including categories whose content is
        // empty, which the loop below skips.
        gridBannerItem.setBanners(BannerHelper.createHabitBanners(this, responses));
        data.add(gridBannerItem);

        for (HabitCategoryResponse response : responses) {
            // Categories with null or empty content add no rows. For example, with three
            // categories of which one is empty, the list holds 3 fixed items plus 2 × 2 = 7 items.
            if (response.getContent() == null || response.getContent().isEmpty()) {
                continue;
            }
            DiscoverListItem headerItem = new DiscoverListItem();
            headerItem.setTypeGroup(DiscoverListItem.TypeGroup.HEADER);
            headerItem.setTitle(response.getName());
            headerItem.setShowViewAll(true);
            // The banner on each header lets onCategoryClick open the category screen for it.
            headerItem.setBanner(BannerHelper.createCategoryBanner(response.getCategoryType(), this));
            headerItem.setHeaderType(DiscoverListItem.HeaderTypeGroup.DISCOVER_HABIT);
            data.add(headerItem);

            DiscoverListItem habitsItem = new DiscoverListItem();
            habitsItem.setTypeGroup(DiscoverListItem.TypeGroup.HABIT);
            habitsItem.setHabits(response.getContent());
            data.add(habitsItem);
        }
        // A full notify is used, since every row may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * A category banner opens only when the category has habits.
     */
    private void onBannerClick(BannerListItem item) {
        if (item.hasData()) {
            DiscoverHabitCategoryActivity.start(this, item);
        } else {
            ErrorPopup.show(this, getString(R.string.category_no_data));
        }
    }

    private void onCategoryClick(DiscoverListItem item) {
        if (item.getBanner() != null) {
            DiscoverHabitCategoryActivity.start(this, item.getBanner());
        }
    }
}
