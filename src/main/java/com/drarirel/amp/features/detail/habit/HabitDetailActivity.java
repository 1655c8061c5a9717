/*
 * Shows one habit in a list, with a single status button that either activates the habit or marks
 * it complete for a date. onCreate reads the launch extras, builds the adapter and calls
 * loadHabit, which asks the presenter for an active or an inactive habit. The presenter answers
 * through the on… callbacks, which store the habit and redraw the button and list through
 * refreshHabitViews. Each redraw sets habitStatus, and that value decides what a tap on the button
 * does. Activation and completion set flags that finish turns into a RESULT_OK for the caller.
 */
package com.drarirel.amp.features.detail.habit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.manager.AMPNotificationManager;
import com.drarirel.amp.manager.RefreshingManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitRequest;
import com.drarirel.amp.schema.InActiveHabit;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.HabitCompleteTodayPopup;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.text.ParseException;
import java.util.Calendar;

public class HabitDetailActivity extends BaseActivity implements HabitDetailContract.View {

    /**
     * Intent extra keys. HABIT_ID is read back as an int that defaults to 0, and IS_ACTIVE as a
     * boolean that defaults to false.
     */
    public static final String HABIT_ID = "HABIT";
    public static final String IS_ACTIVE = "IS_ACTIVE";
    /**
     * Holds an ISO date string naming the day a completion counts for. When it is absent, onCreate
     * uses the current time.
     */
    public static final String COMPLETE_FOR = "COMPLETE_FOR";
    /**
     * Only startFromFragment sets these two. From the other launchers they read back as null and
     * reach activateHabit and loadInactiveHabit as null.
     */
    private static final String PRACTICE_ID = "PRACTICE_ID";
    private static final String PATH_ID = "PATH_ID";

    /**
     * Starts as the launched id and becomes the activated habit's id in onHabitActivated.
     */
    private int habitId;
    /**
     * Chooses between loadActiveHabit and loadInactiveHabit in loadHabit. It becomes true once
     * activation succeeds.
     */
    private boolean isActive;
    private String completeFor;

    /**
     * UN_KNOW while loading and after completion, so taps on tvStatus in those states fall through
     * the switch and do nothing.
     */
    private Habit.HabitStatus habitStatus;
    private HabitDetailContract.Presenter presenter;
    private Integer practiceId;
    private Integer pathId;
    private Habit habit;
    private HabitDetailAdapter adapter;
    /**
     * Last successful rating. onHabitActivated copies it onto the habit that activation returns.
     */
    private int rating;
    /**
     * Set by a successful completion response. It makes updateStatusView show the completed label
     * and makes finish return RESULT_OK.
     */
    private boolean completedHabit;
    /**
     * Set by a successful activation. finish then returns the habit under the HABIT_ACTIVE extra.
     */
    private boolean activeHabit;

    @BindView(R.id.rvHabitDetail) RecyclerView rvHabitDetail;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvStatus) TextView tvStatus;

    @BindColor(R.color.green_button) int greenColor;
    @BindColor(R.color.white) int whiteColor;

    private static final int HABIT_SETTING_REQUEST_CODE = 1000;

    /**
     * Picks the label and action of the status button from the current habit. The completed branch
     * sets habitStatus to UN_KNOW, so taps on the label do nothing.
     */
    private void updateStatusView() {
        tvStatus.setVisibility(View.VISIBLE);
        if (!habit.isActive()) {
            tvStatus.setText(R.string.habit_detail_commit_habit);
            tvStatus.setTextColor(whiteColor);
            tvStatus.setBackground(UiUtil.createRoundedDrawable(greenColor, Color.TRANSPARENT));
            habitStatus = Habit.HabitStatus.NOT_ACTIVATE;
        } else {
            try {
                // A habit counts as complete if it was completed in this session, if all of a
                // counted total is done (5 of 5 counts, 0 of 0 does not), if it is completed on
                // the completeFor day, or if it has no total but has a completedAt.
                if (completedHabit || (habit.getTotalCompleted() == habit.getTotal() && habit.getTotal() != 0) || habit.isCompletedOn(DateUtil.parseIsoCalendar(completeFor)) || (habit.getTotal() == 0 && habit.getCompletedAt() != null)) {
                    tvStatus.setText(R.string.detail_habit_complete);
                    tvStatus.setTextColor(greenColor);
                    tvStatus.setBackground(null);
                    habitStatus = Habit.HabitStatus.UN_KNOW;
                } else {
                    tvStatus.setText(R.string.habit_detail_complete_habit);
                    tvStatus.setTextColor(whiteColor);
                    tvStatus.setBackground(UiUtil.createRoundedDrawable(greenColor, Color.TRANSPARENT));

                    // A weekly habit viewed for today, on a day outside its scheduled days, hides
                    // the button so it cannot be completed then.
                    if (habit.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.WEEKLY && DateUtil.isToday(DateUtil.parseIsoCalendar(completeFor)) && !DateUtil.isScheduledToday(habit.getRecurrence().getRecurrenceType(), habit.getRecurrence().getDays())) {
                        tvStatus.setVisibility(View.GONE);
                    } else tvStatus.setVisibility(View.VISIBLE);

                    habitStatus = Habit.HabitStatus.NOT_COMPLETE;
                }
            } catch (ParseException e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * Every response that replaces habit goes through here, so the button and the list reflect the
     * same object.
     */
    private void refreshHabitViews() {
        updateStatusView();
        adapter.setHabit(habit);
    }

    private void loadHabit() {
        AMPProgressDialog.show(this);
        habitStatus = Habit.HabitStatus.UN_KNOW;
        // Inactive loads also pass pathId and practiceId, either of which may be null.
        if (isActive) presenter.loadActiveHabit(habitId);
        else presenter.loadInactiveHabit(habitId, pathId, practiceId);


    }

    /**
     * The answer arrives in onRatingResult.
     */
    private void requestRating(int habitId) {
        presenter.loadRating(habitId);

    }

    private void onRefresh() {
        // The swipe spinner stops at once. The progress dialog shown by loadHabit covers the
        // reload instead.
        swipeRefreshLayout.setRefreshing(false);
        loadHabit();
    }

    private void setupRecyclerView() {
        rvHabitDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets margin_app on its left, right and bottom. The first item
                // (position 0) drops the side and top margins but keeps the bottom one.
                int margin = (int) getResources().getDimension(R.dimen.margin_app);
                outRect.right = margin;
                outRect.left = margin;
                outRect.bottom = margin;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.left = 0;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvHabitDetail.setLayoutManager(linearLayoutManager);
        adapter = new HabitDetailAdapter(this, habit, new HabitDetailAdapter.OnItemClick() {
            @Override
            public void onDislike(int pathId) {
                // Dislike rates -1 and like rates +1, both through the presenter.
                presenter.rateHabit(pathId, -1);
            }

            @Override
            public void onLike(int pathId) {
                presenter.rateHabit(pathId, 1);
            }

            @Override
            public void onSettingsClicked() {
                // The request code lets onActivityResult reload the habit when settings return OK.
                HabitSettingActivity.launch(HabitDetailActivity.this, habit, HABIT_SETTING_REQUEST_CODE);
            }

            @Override
            public void onResourceSelected(Resource resource) {
                ResourceViewerActivity.start(HabitDetailActivity.this, resource);
            }
        });
        rvHabitDetail.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.brand_primary_founders_red);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Launches without expecting a result and without completeFor, so completion targets the time
     * onCreate runs.
     */
    public static void start(Context context, int habitId, boolean isActive) {
        Intent intent = new Intent(context, HabitDetailActivity.class);
        intent.putExtra(HABIT_ID, habitId);
        intent.putExtra(IS_ACTIVE, isActive);
        context.startActivity(intent);
    }

    /**
     * context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    public static void startForResult(Context context, int habitId, boolean isActive, int requestCode, String completeFor) {
        Intent intent = new Intent(context, HabitDetailActivity.class);
        intent.putExtra(HABIT_ID, habitId);
        intent.putExtra(IS_ACTIVE, isActive);
        intent.putExtra(COMPLETE_FOR, completeFor);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, int habitId, Integer practiceId, Integer pathId, boolean isActive, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), HabitDetailActivity.class);
        intent.putExtra(HABIT_ID, habitId);
        intent.putExtra(IS_ACTIVE, isActive);
        intent.putExtra(PRACTICE_ID, practiceId);
        intent.putExtra(PATH_ID, pathId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Like startForResult, but the result goes to the fragment's onActivityResult.
     */
    public static void startFromFragmentForResult(Fragment fragment, int habitId, boolean isActive, int requestCode, String completeFor) {
        Intent intent = new Intent(fragment.getContext(), HabitDetailActivity.class);
        intent.putExtra(HABIT_ID, habitId);
        intent.putExtra(IS_ACTIVE, isActive);
        intent.putExtra(COMPLETE_FOR, completeFor);
        fragment.startActivityForResult(intent, requestCode);
    }


    // ---------------------------- View related

    @Override
    public void onStopHook() {
    }

    @OnClick(R.id.tvStatus)
    public void btnStatusOnClick() {
        // Only NOT_ACTIVATE and NOT_COMPLETE act. UN_KNOW falls through.
        switch (habitStatus) {
            case NOT_ACTIVATE:
                AMPProgressDialog.show(this);
                presenter.activateHabit(habitId, practiceId, pathId, habit.getRecurrence());
                break;

            case NOT_COMPLETE:
                try {
                    // When completing for today a habit that is not available today, a non-empty
                    // commit message is shown instead of submitting.
                    if (DateUtil.isToday(DateUtil.parseIsoCalendar(completeFor)) && !habit.isAvailableToday() && !habit.getMessageCommitHabit().isEmpty()) {
                        ErrorPopup.show(this, habit.getMessageCommitHabit());
                        return;
                    }
                } catch (Exception e) {
                    // on failure, go on and submit the completion
                }
                AMPProgressDialog.show(this);
                // The request carries completeFor, so a launch for an earlier date completes that
                // date rather than today.
                HabitRequest habitRequest = new HabitRequest(habit.getId(), completeFor);
                presenter.updateHabit(habitRequest);
                break;
        }
    }

    @Override
    public void finish() {
        // activeHabit takes precedence over completedHabit. With neither set, the result stays at
        // the platform default, RESULT_CANCELED.
        if (activeHabit) {
            Intent intent = new Intent();
            intent.putExtra("HABIT_ACTIVE", habit);
            setResult(Activity.RESULT_OK, intent);
        } else if (completedHabit) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onHabitUpdated(Habit habit) {
        // A non-null response is marked active and completed. Users with incentives see the points
        // popup only when points are above 0, and all other users see the completed-today popup. A
        // null response clears completedHabit.
        if (habit != null) {
            this.habit = habit;
            habit.setActive(true);
            completedHabit = true;
            refreshHabitViews();
            User user = SharedDataManager.getInstance().getUser().getValue();
            if (user != null && user.hasIncentives()) {

                if (habit.getPoint() > 0) {
                    IncentivizePopup.show(this, new IncentivizeConfig(habit.getPoint(), habit.getTotalPoint(), IncentivizeConfig.Type.HABIT, "", habit.getName()), () -> {

                    });
                }
            } else {
                HabitCompleteTodayPopup.show(this);
            }
        } else {
            completedHabit = false;
        }
    }

    @Override
    public void onInactiveHabitLoaded(InActiveHabit inActiveHabit) {
        if (inActiveHabit != null) {
            // An inactive habit the server reports as already active with a non-zero activeId is
            // reloaded as an active habit, and the answer arrives in onHabitLoaded.
            if (inActiveHabit.isActive() && inActiveHabit.getActiveId() != 0) {
                AMPProgressDialog.show(this);
                presenter.loadActiveHabit(inActiveHabit.getActiveId());
            } else {
                requestRating(inActiveHabit.getId());
                this.habit = inActiveHabit.toHabit();
                // The inactive habit keeps the launch isActive flag rather than the server's.
                habit.setActive(isActive);
                refreshHabitViews();
            }
        }
    }

    @Override
    public void onHabitActivated(Habit habit) {
        if (habit != null) {
            this.habit = habit;
            // Copies the stored rating, switches the screen to the active state, flags the HABIT
            // and HOME tabs for refresh and schedules reminders.
            habit.setRating(rating);
            this.habit.setActive(true);
            activeHabit = true;
            isActive = true;
            habitId = habit.getId();
            refreshHabitViews();
            RefreshingManager.getInstance().addTabs(AMPTab.HABIT, AMPTab.HOME);
            AMPNotificationManager.getInstance().scheduleReminders(habit, this);
        }
        // Runs even when habit is null, so every activation response closes the screen.
        finish();
    }

    @Override
    public void onRatingResult(boolean successful, int rating) {
        // A failed rating leaves both the rating and the list unchanged.
        if (successful) {
            this.rating = rating;
            this.habit.setRating(rating);
            adapter.setHabit(habit);
        }
    }

    @Override
    public void onHabitLoaded(Habit habit) {
        if (habit != null) {
            this.habit = habit;
            // For an active habit, the rating is requested by its template id, not by habitId.
            requestRating(habit.getTemplate().getId());
            AMPNotificationManager.getInstance().scheduleReminders(habit, this);
            refreshHabitViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the settings screen reloads the habit.
        if (resultCode == RESULT_OK && requestCode == HABIT_SETTING_REQUEST_CODE) {
            loadHabit();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_habit_detail);
        // Binding must precede setupRecyclerView and setupSwipeRefresh, which use the bound views.
        ButterKnife.bind(this);

        presenter = new HabitDetailPresenter(this);
        presenter.attachView(this);
        habitId = getIntent().getIntExtra(HABIT_ID, 0);
        practiceId = (Integer) getIntent().getSerializableExtra(PRACTICE_ID);
        pathId = (Integer) getIntent().getSerializableExtra(PATH_ID);
        isActive = getIntent().getBooleanExtra(IS_ACTIVE, false);
        completeFor = getIntent().getStringExtra(COMPLETE_FOR);
        // A missing completeFor defaults to now in ISO UTC, so status checks and completion refer
        // to today.
        if(completeFor == null) completeFor = DateUtil.formatIsoUtc(Calendar.getInstance());
        completedHabit = false;

        // The adapter must exist before loadHabit, because every response handler calls
        // adapter.setHabit. It starts with a null habit.
        setupRecyclerView();
        loadHabit();
        setupSwipeRefresh();
    }
}
