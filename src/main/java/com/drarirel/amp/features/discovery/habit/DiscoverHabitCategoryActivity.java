/*
 * Shows the habits of one category. start() passes a banner extra that supplies both the first
 * list row and the category id for every request. onCreate builds the RecyclerView around a list
 * it shares with the adapter, wires swipe refresh and endless scrolling, then asks the presenter
 * for the first page. The presenter calls back into showHabits, which either rebuilds the list
 * under the banner or appends a further page, depending on the isRefresh flag that each trigger
 * sets before requesting.
 */
package com.drarirel.amp.features.discovery.habit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.listitem.BannerListItem;
import com.drarirel.amp.listitem.HabitDiscoverListItem;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.EndlessRecyclerOnScrollListener;
import com.drarirel.amp.utils.MyBottomItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DiscoverHabitCategoryActivity extends BaseActivity implements DiscoverHabitCategoryContract.View {
    private static final String BANNER = "BANNER";

    @BindView(R.id.rvHabit)
    RecyclerView rvHabit;

    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;

    private DiscoverHabitCategoryContract.Presenter presenter;
    private BannerListItem bannerListItem;
    /**
     * This is the same list instance the adapter was built with; it is only cleared and refilled,
     * never replaced, so notifyDataSetChanged shows the changes.
     */
    private List<HabitDiscoverListItem> data;
    private DiscoverHabitAdapter adapter;
    /**
     * Starts true, so the first page clears the list and puts the banner at position 0. onLoadMore
     * sets it false so later pages append, and refreshHabits sets it true again.
     */
    private boolean isRefresh = true;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_habit_category);
        ButterKnife.bind(this);
        bannerListItem = (BannerListItem) getIntent().getSerializableExtra(BANNER);

        // The RecyclerView must get its LinearLayoutManager here, before setupScrollListener casts
        // that manager.
        setupRecyclerView();
        setupSwipeRefresh();
        setupScrollListener();
        requestHabits(0);
    }

    private void addBannerItem() {
        HabitDiscoverListItem item = new HabitDiscoverListItem(HabitDiscoverListItem.ViewType.BANNER, bannerListItem);
        data.add(item);
    }

    private DiscoverHabitCategoryContract.Presenter getPresenter() {
        if (this.presenter == null) {
            this.presenter = new DiscoverHabitCategoryPresenter(this, this);
        }
        return presenter;
    }

    private void requestHabits(int offset) {
        // Both the first load and every later page pass through here; the category id comes from
        // the banner extra, so nothing can load without one.
        AMPProgressDialog.show(this);
        // 50 habits per page
        getPresenter().loadHabits(50, offset, bannerListItem.getCategoryId());
    }

    private void refreshHabits() {
        isRefresh = true;
        // Hides the swipe spinner at once; the dialog that requestHabits opens shows progress
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        // Swaps in a new scroll listener so paging starts from a fresh listener once the list is
        // rebuilt.
        setupScrollListener();
        requestHabits(0);
    }

    private void setupRecyclerView(){
        data = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvHabit.setLayoutManager(layoutManager);
        rvHabit.addItemDecoration(new MyBottomItemDecoration(this));

        adapter = new DiscoverHabitAdapter(this, data, false, new DiscoverHabitAdapter.DiscoverHabitAdapterListener() {
            @Override
            public void onItemClick(HabitDiscoverListItem item) {
                HabitDetailActivity.start(DiscoverHabitCategoryActivity.this, item.getHabit().getId(), false);
            }
        });
        rvHabit.setAdapter(adapter);
    }

    private void setupScrollListener() {
        if (endlessRecyclerOnScrollListener != null) {
            // Removes the previous listener first so only one is attached and a single scroll
            // cannot request two pages.
            rvHabit.removeOnScrollListener(endlessRecyclerOnScrollListener);
        }
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) rvHabit.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                isRefresh = false;
                // Turns the page number into an item offset at 50 per page, e.g. page 2 asks for
                // offset 100.
                requestHabits(currentPage * 50);
            }
        };
        rvHabit.addOnScrollListener(endlessRecyclerOnScrollListener);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshHabits());
    }

    @Override
    public void onStopHook() {
        if (bannerListItem != null) {
            Category category = new Category();
            category.setId(bannerListItem.getCategoryId());
            category.getType().ordinal();
        }
    }

    public static void start(Context context, BannerListItem banner) {
        Intent intent = new Intent(context, DiscoverHabitCategoryActivity.class);
        intent.putExtra(BANNER, banner);
        context.startActivity(intent);
    }

    @Override
    public void showHabits(List habits) {
        // A refresh drops the old rows and puts the banner back first; a load-more keeps the
        // existing rows and adds below them.
        if (this.isRefresh) {
            data.clear();
            addBannerItem();
        }
        // The raw list from the contract is cast unchecked, so the presenter must pass Habit
        // objects.
        for (Habit habit : (List<Habit>) habits) {
            HabitDiscoverListItem item = new HabitDiscoverListItem(HabitDiscoverListItem.ViewType.HABIT, habit);
            data.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
