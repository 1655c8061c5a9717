/*
 * Shows the user's habits grouped by date in a list where habits can be ticked and completed
 * together. fetchHabits answers with showHabits, which rebuilds the list and then requests missed
 * habits. showMissedHabits appends a link row when there are any; when both lists are empty it
 * asks for a total, and showTotal then chooses between two placeholders. selectionCount tracks how
 * many rows are ticked; it decides whether the button bar is visible and whether the done button
 * is enabled. A successful completion, a pull to refresh, refresh(), or a RESULT_OK return from a
 * habit's detail screen each reload the list.
 */
package com.drarirel.amp.features.myhabit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.base.RefreshingFragment;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.listitem.HabitListItem;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitGroupedByDate;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.Total;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyHabitFragment extends BaseFragment implements MyHabitContract.View, RefreshingFragment {
    /**
     * Passed when the detail screen is opened; onActivityResult reloads only for this code
     * together with RESULT_OK.
     */
    public static final int VIEW_HABIT_REQUEST_CODE = 1000;
    @BindView(R.id.tvViewAllHabit)
    TextView tvViewAllHabit;
    @BindView(R.id.rvHabit)
    RecyclerView rvHabit;
    @BindView(R.id.btnDoneHabit)
    Button btnDoneHabit;
    @BindView(R.id.llButton)
    LinearLayout llButton;
    @BindView(R.id.swipeRefreshLayout)
    AppSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.completeAllPlaceholder)
    View completeAllPlaceholder;
    @BindView(R.id.habitListPlaceholder)
    View habitListPlaceholder;

    /**
     * Shared with the adapter and mixes header, habit and action rows, so an adapter position
     * indexes straight into it.
     */
    private List<HabitListItem> habitList = new ArrayList<>();
    private MyHabitContract.Presenter presenter;
    /**
     * Must match the number of rows whose selected flag is set; onCheckChanged adjusts it, and
     * showHabits and unCheckClick reset it to zero.
     */
    private int selectionCount = 0;
    private HabitListAdapter adapter;

    /**
     * Called from both onViewCreated and loadHabits, so a reload through refresh or
     * onActivityResult always finds a presenter.
     */
    private void ensurePresenter() {
        if (presenter == null) {
            presenter = new MyHabitPresenter(getContext());
            presenter.attachView(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_habit, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist and the adapter must be set up before loadHabits, because
        // showHabits returns early without an adapter.
        ensurePresenter();
        setupRecyclerView();
        setupSwipeRefresh();
        loadHabits();
    }

    @Override
    public void onViewReady() {

    }

    @OnClick(R.id.tvViewAllHabit)
    public void tvViewAllHabitClick() {
        CommittedHabitActivity.start(getContext());
    }

    private void onRefresh() {
        // The swipe spinner stops at once; the progress dialog opened by loadHabits covers the
        // load instead.
        swipeRefreshLayout.setRefreshing(false);
        loadHabits();
    }

    private void setupRecyclerView() {
        rvHabit.addItemDecoration(new DividerItemDecoration(getContext()));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvHabit.setLayoutManager(layoutManager);

        // The list is replaced before the adapter is built, so both hold this same instance; later
        // code clears and refills it rather than reassigning it.
        habitList = new ArrayList<>();
        adapter = new HabitListAdapter(habitList, getContext(), new HabitListAdapter.OnItemClickListener() {
            @Override
            public void onCheckChanged(int position) {
                // Toggles the row and moves the count with it. For example, with two rows ticked,
                // tapping an unticked row gives 3, and tapping it again gives 2.
                HabitListItem item = habitList.get(position);
                item.setSelected(!item.isSelected());
                if (item.isSelected()) {
                    selectionCount += 1;
                } else {
                    selectionCount -= 1;
                }
                adapter.notifyDataSetChanged();
                refreshButtonState();
            }

            @Override
            public void onHabitClick(Habit habit) {
                // Opened for a result so onActivityResult can reload after the detail screen
                // reports a change; the habit's completeFor value is passed along with its id.
                HabitDetailActivity.startFromFragmentForResult(MyHabitFragment.this, habit.getId(), true, VIEW_HABIT_REQUEST_CODE, habit.getCompleteFor());
            }

            @Override
            public void onViewAllClick() {
                MissedHabitActivity.start(getContext());
            }
        });
        rvHabit.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void refreshButtonState() {
        if (selectionCount > 0) {
            llButton.setVisibility(View.VISIBLE);
        } else {
            llButton.setVisibility(View.GONE);
        }
        boolean isEnabled = true;
        if (selectionCount > 0) {
            // Holds the last non-null group seen while walking the list in order, so each habit
            // row is checked against the date of the group above it; rows before any group are
            // skipped.
            HabitGroupedByDate groupByDay = null;
            for (HabitListItem item : habitList) {
                if (item.getHabitGroup() != null) {
                    groupByDay = item.getHabitGroup();
                }
                if (groupByDay == null) {
                    continue;
                }
                try {
                    Calendar d = DateUtil.parseIsoCalendar(groupByDay.getDate());
                    // A selected habit for today that is not available today blocks completion
                    if (item.isSelected()) {
                        if (DateUtil.isToday(d)) {
                            if (item.getHabit().isAvailableToday() == false) {
                                // Example: a ticked habit under today's group that is not
                                // available today disables done and ends the scan. The same habit
                                // under yesterday's group would not block it.
                                isEnabled = false;
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    // items whose date cannot be checked do not block completion
                }
            }
        }
        btnDoneHabit.setEnabled(isEnabled);
        // The button's colour follows its state: accent when enabled, gray when disabled.
        btnDoneHabit.setBackgroundColor(isEnabled ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.gray_button));
    }

    @Override
    public void showHabits(List<HabitGroupedByDate> habitGroupByDay) {
        // Without a bound view there is nothing to show; onViewCreated loads the list again.
        if (llButton == null || adapter == null) {
            return;
        }
        // Selection is reset because every row is rebuilt from the new data.
        selectionCount = 0;
        llButton.setVisibility(View.GONE);
        habitList.clear();
        for (HabitGroupedByDate g : habitGroupByDay) {
            List<HabitListItem> children = g.buildListItems();
            // A group that yields no rows gets no header, so dates with nothing to show are left
            // out.
            if (!children.isEmpty()) {
                HabitListItem headerItem = new HabitListItem(HabitListItem.ViewType.HEADER, g);
                habitList.add(headerItem);
                habitList.addAll(children);
            }
        }

        adapter.notifyDataSetChanged();
        completeAllPlaceholder.setVisibility(View.GONE);
        habitListPlaceholder.setVisibility(View.GONE);
        // Missed habits are requested only after the list is rebuilt, because showMissedHabits
        // appends to the end of habitList and tests whether it is empty.
        loadMissedHabits();
    }

    @Override
    public void showCompleteResult(boolean result) {
        if (result) {
            loadHabits();
        } else {
            ErrorPopup.show(getContext(), getString(R.string.complete_habit_error));
        }
    }

    @Override
    public void showTotal(Total total) {
        // A total that arrives after the views were unbound is ignored.
        if (completeAllPlaceholder == null) {
            return;
        }
        // Reached only when no habits and no missed habits are listed. A positive total shows
        // completeAllPlaceholder; zero or less shows habitListPlaceholder.
        if(total.getTotal() > 0){
            completeAllPlaceholder.setVisibility(View.VISIBLE);
            habitListPlaceholder.setVisibility(View.GONE);
        }else{
            completeAllPlaceholder.setVisibility(View.GONE);
            habitListPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    void loadMissedHabits(){
        presenter.loadMissedHabits();
    }

    public void loadHabits() {
        ensurePresenter();
        AMPProgressDialog.showProgressDialog(getContext());
        presenter.fetchHabits();
    }

    @Override
    public void showMissedHabits(List<HabitGroupedByDate> habitGroupByDay) {
        // Only checks whether any missed group yields rows; the missed habits themselves are not
        // listed, only one action row carrying the view-all text.
        boolean hasMissedHabits = false;
        for (HabitGroupedByDate g : habitGroupByDay) {
            List<HabitListItem> children = g.buildListItems();
            if (!children.isEmpty()) {
                hasMissedHabits = true;
                break;
            }
        }

        if(hasMissedHabits) {
            HabitListItem headerItem = new HabitListItem(HabitListItem.ViewType.ACTIONBUTTON, getResources().getString(R.string.view_all_missed_habit));
            habitList.add(headerItem);
            adapter.notifyDataSetChanged();
        }

        //Show complete done
        if(!hasMissedHabits && habitList.isEmpty()){
            // Example: an empty habit list and no missed groups lead to loadTotal, and its answer
            // picks the placeholder in showTotal.
            presenter.loadTotal();
        }
    }

    @OnClick(R.id.btnPathLibrary)
    public void btnPathLibraryClick() {
        // Switching to the discover tab works only when the host is MainActivity; in any other
        // host the click does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectTab(AMPTab.DISCOVER);
        }
    }

    @OnClick(R.id.btnDoneHabit)
    public void doneHabitClick() {
        List<HabitRequest> list = new ArrayList<>();
        for (HabitListItem item : habitList) {
            // Only HABIT rows go into the request, so header and action rows are never sent even
            // if flagged; each request carries the habit's id and completeFor.
            if (item.getViewType() == HabitListItem.ViewType.HABIT && item.isSelected()) {
                list.add(new HabitRequest(item.getHabit().getId(), item.getHabit().getCompleteFor()));
            }
        }
        AMPProgressDialog.showProgressDialog(getContext());
        presenter.completeHabits(list);
        // The bar hides at once; on success showCompleteResult reloads and showHabits resets the
        // selection, and on failure an error popup is shown.
        llButton.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == VIEW_HABIT_REQUEST_CODE) {
            loadHabits();
        }
    }

    @Override
    public void refresh() {
        loadHabits();
    }

    @OnClick(R.id.btnUnCheck)
    public void unCheckClick() {
        // Clears the flag on every row, header and action rows included, so that the zero count
        // below matches the list.
        for (int i = 0; i < habitList.size(); i++) {
            habitList.get(i).setSelected(false);
        }
        selectionCount = 0;
        llButton.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }
}
