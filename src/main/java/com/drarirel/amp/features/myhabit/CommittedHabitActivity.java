/*
 * Shows the user's committed habits in a list driven by a presenter. onCreate binds views, creates
 * the presenter, sets up the list and swipe refresh, then starts the first load. Each load shows a
 * progress dialog and asks the presenter, which calls showHabits back with the result. Tapping a
 * habit opens its detail screen for a result, and an OK result triggers a reload so changes made
 * there show up.
 */
package com.drarirel.amp.features.myhabit;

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
import com.drarirel.amp.features.discovery.habit.DiscoverHabitAdapter;
import com.drarirel.amp.listitem.HabitDiscoverListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.utils.MyBottomItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommittedHabitActivity extends BaseActivity implements CommittedHabitContract.View {

    private static final int VIEW_HABIT_REQUEST_CODE = 1000;
    /**
     * Backing list shared with the adapter; showHabits refills it in place, so it must stay the
     * same instance the adapter was given.
     */
    List<HabitDiscoverListItem> data;
    @BindView(R.id.rvHabit)
    RecyclerView rvHabit;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    private DiscoverHabitAdapter adapter;
    private CommittedHabitContract.Presenter presenter;

    private void loadHabits() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadHabits();
    }

    /**
     * The swipe spinner is stopped at once, and the progress dialog stands in for it during the
     * reload.
     */
    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        loadHabits();
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvHabit.setLayoutManager(layoutManager);
        rvHabit.addItemDecoration(new MyBottomItemDecoration(this));
        // Item clicks open the habit's detail screen with VIEW_HABIT_REQUEST_CODE, so
        // onActivityResult can recognise the return.
        adapter = new DiscoverHabitAdapter(this, data, false, new DiscoverHabitAdapter.DiscoverHabitAdapterListener() {
            @Override
            public void onItemClick(HabitDiscoverListItem item) {
                HabitDetailActivity.startForResult(CommittedHabitActivity.this, item.getHabit().getId(), true, VIEW_HABIT_REQUEST_CODE, null);
            }
        });
        rvHabit.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, CommittedHabitActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onStopHook() {
    }

    @Override
    public void showHabits(List habits) {
        // Replaces rather than appends: each habit becomes one HABIT-type item, and an empty list
        // leaves the screen empty.
        data.clear();
        for (Habit habit : (List<Habit>)habits) {
            final HabitDiscoverListItem item = new HabitDiscoverListItem(HabitDiscoverListItem.ViewType.HABIT, habit);
            data.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK return from the detail screen reloads; any other return keeps the
        // current list.
        if (requestCode == VIEW_HABIT_REQUEST_CODE && resultCode == RESULT_OK) {
            loadHabits();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_committed_habit);
        ButterKnife.bind(this);
        // The presenter gets this activity as both its context and its view.
        presenter = new CommittedHabitPresenter(this, this);
        // Views must be bound before these setup calls touch them, and the adapter must exist
        // before loadHabits can deliver data into it.
        setupRecyclerView();
        setupSwipeRefresh();
        loadHabits();
    }
}
