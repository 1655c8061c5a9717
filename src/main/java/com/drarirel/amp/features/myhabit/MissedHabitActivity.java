/*
 * Lists missed habits grouped by date and lets the user tick several and mark them complete
 * together. Loads go through MyHabitPresenter, which calls showMissedHabits back; that rebuilds
 * habitList as a header followed by its habit items for each non-empty group. Ticking an item
 * toggles it and keeps selectionCount in step, and the Done button is enabled only while that
 * count is above zero. Done sends one HabitRequest per selected item. A successful completion
 * reloads the list, and so does an OK return from the detail screen.
 */
package com.drarirel.amp.features.myhabit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.listitem.HabitListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitGroupedByDate;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.Total;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MissedHabitActivity extends BaseActivity implements MyHabitContract.View {

    private static final int VIEW_HABIT_REQUEST_CODE = 1000;

    @BindView(R.id.rvMissedHabit)
    RecyclerView rvMissedHabit;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.completeAllPlaceholder)
    View completeAllPlaceholder;
    private HabitListAdapter adapter;
    private List<HabitListItem> habitList;
    /**
     * Number of selected items; reset to zero on every rebuild of habitList and changed by one on
     * each toggle.
     */
    private int selectionCount = 0;
    MyHabitContract.Presenter presenter;

    private void loadHabits() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadMissedHabits();
    }

    private void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        loadHabits();
    }

    private void setupRecyclerView() {
        // habitList is shared with the adapter, so it is cleared and refilled in place and never
        // reassigned after this.
        habitList = new ArrayList<>();
        rvMissedHabit.addItemDecoration(new DividerItemDecoration(this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMissedHabit.setLayoutManager(layoutManager);
        adapter = new HabitListAdapter(habitList, this, new HabitListAdapter.OnItemClickListener() {
            @Override
            public void onCheckChanged(int position) {
                // position indexes habitList directly, which works because the adapter shows that
                // same list in order. Example: selecting two items and then clearing one leaves
                // selectionCount at 1, so Done stays enabled.
                HabitListItem item = habitList.get(position);
                item.setSelected(!item.isSelected());

                if (item.isSelected()) {
                    selectionCount++;
                } else {
                    selectionCount--;
                }
                // The whole list is refreshed so the toggled row redraws with faded or full
                // opacity.
                adapter.notifyDataSetChanged();
                updateDoneButton(selectionCount > 0);

            }

            @Override
            public void onHabitClick(Habit habit) {
                // Passes the habit's completeFor value along with its id, and uses
                // VIEW_HABIT_REQUEST_CODE so a RESULT_OK return reloads the list.
                HabitDetailActivity.startForResult(MissedHabitActivity.this, habit.getId(), true, VIEW_HABIT_REQUEST_CODE, habit.getCompleteFor());
            }

            @Override
            public void onViewAllClick() {

            }
        });
        rvMissedHabit.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.brand_primary_founders_red);
        swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MissedHabitActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missed_habit);
        ButterKnife.bind(this);
        presenter = new MyHabitPresenter(this);
        // attachView must run before loadHabits so the presenter has a view to deliver results to.
        presenter.attachView(this);
        setupRecyclerView();
        setupSwipeRefresh();
        loadHabits();
    }

    @OnClick({R.id.btnCancel, R.id.btnDone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnDone:
                List<HabitRequest> habitRequestList = new ArrayList<>();
                // Builds one request per selected item, carrying the habit's id and completeFor
                // value; Done can only be pressed while at least one item is selected.
                for (HabitListItem item : habitList) {
                    if (item.isSelected()) {
                        HabitRequest habitRequest = new HabitRequest(item.getHabit().getId(), item.getHabit().getCompleteFor());
                        habitRequestList.add(habitRequest);
                    }
                }
                AMPProgressDialog.showProgressDialog(this);
                presenter.completeHabits(habitRequestList);
                break;
        }
    }

    private void updateDoneButton(boolean isEnable) {
        btnDone.setEnabled(isEnable);
        if (isEnable) {
            btnDone.setBackgroundColor(getResources().getColor(R.color.green_button));
        } else {
            btnDone.setBackgroundColor(getResources().getColor(R.color.gray_button));
        }
    }


    @Override
    public void showHabits(List habitGroupByDate) {
        // Selection is dropped on every reload, so the count starts at zero and Done is disabled
        // at the end.
        selectionCount = 0;
        habitList.clear();
        for (HabitGroupedByDate habitGroup : (List<HabitGroupedByDate>) habitGroupByDate) {
            List itemList = habitGroup.buildListItems();
            // Groups with no items get no header. Example: one group with two habits and one empty
            // group give HEADER, HABIT, HABIT, and the placeholder stays hidden.
            if (!itemList.isEmpty()) {
                HabitListItem headerItem = new HabitListItem(HabitListItem.ViewType.HEADER, habitGroup);
                habitList.add(headerItem);
                habitList.addAll(itemList);
            }
        }
        if (habitList.isEmpty()) {
            completeAllPlaceholder.setVisibility(View.VISIBLE);
        } else {
            completeAllPlaceholder.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        updateDoneButton(false);
    }

    @Override
    public void showCompleteResult(boolean result) {
        // On success the list is reloaded, which also clears the selection; on failure the current
        // list and selection stay as they were.
        if (result) {
            loadHabits();
        } else {
            ErrorPopup.show(this, getString(R.string.complete_habit_error));
        }
    }

    @Override
    public void showTotal(Total total) {

    }

    @Override
    public void onStopHook() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == VIEW_HABIT_REQUEST_CODE && resultCode == RESULT_OK) {
            loadHabits();
        }
    }

    /**
     * Delegates to showHabits, so this callback rebuilds the list the same way.
     */
    @Override
    public void showMissedHabits(List missedHabits) {
        showHabits(missedHabits);
    }
}
