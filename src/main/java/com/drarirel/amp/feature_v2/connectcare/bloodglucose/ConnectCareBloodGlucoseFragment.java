/*
 * Runs the connect care blood glucose page, a vertical list of section models published by the
 * view model, with sections such as date navigation, graph, button and device. onCreateView binds
 * the views and subscribes to the view model's models and loading streams. onActivityCreated then
 * starts the first load with no date, so the first list reaches updateAdapter through that
 * subscription. Adapter and dialog callbacks read the selected date and target range from the
 * models the adapter holds at that moment. Each then asks the view model to refresh or save, or
 * opens a dialog or screen. Screens started for a result report back through onActivityResult,
 * keyed by the three request codes, and those results also end in a refresh.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity;
import com.drarirel.amp.feature_v2.menu.setting.V2SettingsPageActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.healthdata.BGMAvailableDates;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.DimenUnit;

import java.time.YearMonth;
import java.util.Calendar;
import java.util.List;

public class ConnectCareBloodGlucoseFragment extends BaseFragment implements
        ConnectCareBloodGlucoseAdapter.ConnectCareBloodGlucoseAdapterListener,
        ConnectCareNewEntryDialogFragment.ConnectCareNewEntryDialogFragmentListener {

    /**
     * The request codes tell onActivityResult which screen returned, so the three values must stay
     * distinct.
     */
    private static final int REQUEST_CODE_START_BGM_SETTINGS_SCREEN = 1401;
    private static final int REQUEST_CODE_CALENDAR_SCREEN = 1402;
    private static final int DEVICE_CONNECTION_SCREEN = 1403;

    private ConnectCareBloodGlucoseAdapter adapter;

    /**
     * Created with the fragment rather than with its view, so its state outlives a recreated view,
     * which subscribes again in onCreateView.
     */
    private ConnectCareBloodGlucoseViewModel viewModel = new ConnectCareBloodGlucoseViewModel();

    @BindView(R.id.clInit)
    ConstraintLayout clInit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Must run after the views are bound, because it sets the refresh listener on
     * swipeRefreshLayout.
     */
    private void bindViewModel() {
        viewModel.modelsObservable.subscribe(this::onModelsChanged);
        viewModel.isLoading.subscribe(this::onLoadingChanged);
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onModelsChanged(List<ConnectCareBloodGlucoseModel> models) {
        updateAdapter(models);
    }

    /**
     * Drives the fragment's shared activity indicator, the same one that the save, target range
     * and calendar calls show and hide.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showActivityIndicatorOnUiThread();
        } else {
            hideActivityIndicatorOnUiThread();
        }
    }

    /**
     * The swipe spinner stops at once and the activity indicator, driven by isLoading, shows
     * progress instead. The date comes from the date navigation model. When the adapter is not
     * built yet or has no such model, null is passed, as in the first load.
     */
    private void onRefresh() {
        // Own swipe refresh
        swipeRefreshLayout.setRefreshing(false);

        // Call load API of viewModel
        ConnectCareBloodGlucoseModel dateNavModel = adapter != null ? adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION) : null;
        String dateString = dateNavModel != null? dateNavModel.getSelectedDateString() : null;
        viewModel.loadBloodGlucose(dateString);
    }

    private void showCalendarLoading() {
        showActivityIndicatorOnUiThread();
    }

    private void hideLoadingAfterDelay() {
        hideActivityIndicatorOnUiThread();
    }

    /**
     * Hides the indicator 2000 ms later through a Handler on the calling thread's Looper; because
     * it runs when the calendar fetch unsubscribes, the indicator stays about two seconds longer.
     */
    private void scheduleHideLoading() {
        new Handler().postDelayed(this::hideLoadingAfterDelay, 2000);
    }

    private void showEntryLoading() {
        showActivityIndicatorOnUiThread();
    }
    private void hideEntryLoading() {
        hideActivityIndicatorOnUiThread();
    }

    private void showTargetRangeLoading() {
        showActivityIndicatorOnUiThread();
    }
    private void hideTargetRangeLoading() {
        hideActivityIndicatorOnUiThread();
    }

    public static ConnectCareBloodGlucoseFragment newInstance() {
        return new ConnectCareBloodGlucoseFragment();
    }

    /**
     * A null list is ignored. The first real list of each view (a page that comes back has a new
     * view) makes the adapter, the vertical layout and the decoration once, and later lists only
     * replace the models.
     */
    private void updateAdapter(List<ConnectCareBloodGlucoseModel> models) {
        if (models == null) {
            return;
        }

        if (adapter == null || (recyclerView != null && recyclerView.getAdapter() == null)) {
            adapter = new ConnectCareBloodGlucoseAdapter(getContext(), models);
            adapter.setListener(this);

            recyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new Decoration());
            recyclerView.setAdapter(adapter);
            adapter.setModels(models);
        } else {
            adapter.setModels(models);
        }
    }

    /**
     * The indicator shows on subscribe and hides on completion or error. Only a successful save
     * reaches onNext, which closes the dialog and refreshes the selected date with the second flag
     * true, so after a failure the dialog stays open. No refresh happens when the list has no date
     * navigation model.
     */
    @Override
    public void onSave(ConnectCareNewEntryDialogFragment fragment, VitalReading newReading) {
        viewModel.saveReading(newReading)
            .doOnSubscribe(this::showEntryLoading)
            .doOnTerminate(this::hideEntryLoading)
            .compose(APIManager.getSchedulerTransformer())
            .subscribe(new NetworkObserver<Object>(getActivity()) {
                @Override
                public void onNext(Object reading) {
                    // Close dialog
                    fragment.dismiss();

                    // Refresh viewModel data
                    ConnectCareBloodGlucoseModel dateNavModel = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
                    if (dateNavModel != null) {
                        viewModel.refresh(dateNavModel.getSelectedDateString(), true);
                    }
                }
            });
    }

    /**
     * The dialog opens even when there is no date navigation model, just without a preset target
     * range.
     */
    @Override
    public void onTargetProgressClick() {
        // Find BloodGlucoseSection.DATE_NAVIGATION and then present target dialog
        ConnectCareBloodGlucoseModel dateNavModel = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
        ConnectCareTargetRangeDialogFragment targetRangeDialog = new ConnectCareTargetRangeDialogFragment();
        if (dateNavModel != null) {
            targetRangeDialog.setTargetRange(dateNavModel.getTargetRange());
        }
        targetRangeDialog.show(getParentFragmentManager(), "TAG_BLOOD_GLUCOSE_TARGET_DAIALOG");
    }

    /**
     * Target range and date come from the BUTTON model, not from the date navigation model, while
     * the reading passed on is the one that was tapped.
     */
    @Override
    public void onReadingClick(VitalReading readingClicked) {
        ConnectCareNewEntryDialogFragment newEntryDialog = ConnectCareNewEntryDialogFragment.newInstance();
        newEntryDialog.setListener(this);

        ConnectCareBloodGlucoseModel buttonRecord = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.BUTTON);
        if (buttonRecord != null) {
            /*
             *  - Pass target range, readingClicked and dateSelectedString to newEntryDialog
             *  - dateSeledtedString can be null.
             */
            newEntryDialog.setData(buttonRecord.getTargetRange(), readingClicked, buttonRecord.getSelectedDateString());
        }
        newEntryDialog.show(getParentFragmentManager(), "TAG_BLOOD_GLUCOSE_NEW_ENTRY");
    }

    /**
     * The extra keys match those BloodGlucoseExpandedGraphActivity reads. They are added only when
     * a GRAPH model exists, and the date only when it is non-empty.
     */
    @Override
    public void onGraphClick() {
        // Open expand Glucose graph activity
        Intent expandedIntent = new Intent(getActivity(), BloodGlucoseExpandedGraphActivity.class);

        ConnectCareBloodGlucoseModel graphRecord = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.GRAPH);
        if (graphRecord != null) {
            BGMTargetRange targetRange = graphRecord.getTargetRange();
            BGMBloodGlucose bloodGlucose = graphRecord.getBloodGlucose();
            expandedIntent.putExtra("target_range", targetRange);
            expandedIntent.putExtra("blood_glucose", bloodGlucose);
            String dateSelectedString = graphRecord.getSelectedDateString();
            if (dateSelectedString != null && !dateSelectedString.isEmpty()) {
                // If dateSelected is available, put it into intent, otherwise, keep it as nil
                expandedIntent.putExtra("date_selected", dateSelectedString);
            }
        }
        startActivity(expandedIntent);
    }

    /**
     * The settings screen's result comes back under REQUEST_CODE_START_BGM_SETTINGS_SCREEN, where
     * a returned target_range leads to a refresh.
     */
    @Override
    public void onGearClicked() {
        // Open settings on the blood glucose tab
        Intent deviceIntent = new Intent(getContext(), V2SettingsPageActivity.class);
        deviceIntent.putExtra("prefer_blood_glucose_tab", true);
        startActivityForResult(deviceIntent, REQUEST_CODE_START_BGM_SETTINGS_SCREEN);
    }

    /**
     * Works on a clone so the model's own Calendar stays unchanged. Calendar.add rolls the month
     * and year, so March 1 becomes the last day of February. The refresh flag is false here,
     * unlike after a save.
     */
    @Override
    public void onPreviousDateClick() {
        // Subtract dateSelected by 1 day and then reload
        ConnectCareBloodGlucoseModel buttonModel = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
        if (buttonModel != null) {
            Calendar selectedDate = (Calendar)buttonModel.getSelectedDate().clone();
            selectedDate.add(Calendar.DATE, -1);
            String selectedDateString = ConnectCareBloodGlucoseModel.formatCalendarDate(selectedDate);
            viewModel.refresh(selectedDateString, false);
        }
    }

    /**
     * Any RESULT_OK from the device screen reloads the selected date in onActivityResult.
     */
    @Override
    public void onDeviceClick() {
        // Show device connection screen
        startActivityForResult(new Intent(getContext(), V2DeviceActivity.class), DEVICE_CONNECTION_SCREEN);
    }

    /**
     * Saves the new range and on success reloads with a null date rather than the selected one;
     * the indicator hides on unsubscribe.
     */
    @Override
    public void onSetupSaved(int min, int max, int goal) {
        viewModel.saveTargetRange(min, max, goal)
            .doOnSubscribe(this::showTargetRangeLoading)
            .doOnUnsubscribe(this::hideTargetRangeLoading)
            .compose(APIManager.getSchedulerTransformer())
            .subscribe(new NetworkObserver<BGMTargetRange>(getActivity()) {
                @Override
                public void onNext(BGMTargetRange targetRange) {
                    // Refresh viewModel
                    viewModel.loadBloodGlucose(null);
                }
            });
    }

    /**
     * The close time is written to preferences before the refresh is requested.
     */
    @Override
    public void onDeviceCloseClick() {
        // Store the current time, then reload the selected date
        AMPShareprefer.setBgmClosedDeviceAt(Calendar.getInstance().getTimeInMillis());
        ConnectCareBloodGlucoseModel dateNavModel = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
        if (dateNavModel != null) {
            viewModel.refresh(dateNavModel.getSelectedDateString(), false);
        }
    }

    /**
     * Fetches available dates for the current month, not for the month of the selected date. The
     * indicator shows on subscribe and hides about two seconds after unsubscribe. On success the
     * calendar screen opens with those dates, and the user's pick returns under
     * REQUEST_CODE_CALENDAR_SCREEN.
     */
    @Override
    public void onDateClick() {
        YearMonth currentYearMonth = YearMonth.now();
        viewModel.fetchMonthReadings(currentYearMonth)
            .doOnSubscribe(this::showCalendarLoading)
            .doOnUnsubscribe(this::scheduleHideLoading)
            .compose(APIManager.getSchedulerTransformer())
            .subscribe(new NetworkObserver<BGMAvailableDates>() {
                @Override
                public void onNext(BGMAvailableDates availableDates) {
                    Intent intent = new Intent(getContext(), ConnectCareBloodGlucoseCalendarActivity.class);
                    intent.putExtra("available_date", availableDates);
                    startActivityForResult(intent, REQUEST_CODE_CALENDAR_SCREEN);
                }
            });
    }

    /**
     * Mirrors onPreviousDateClick with +1 day, so December 31 becomes January 1 of the next year.
     */
    @Override
    public void onNextDateClick() {
        // Add 1 day to dateSelected and then reload
        ConnectCareBloodGlucoseModel buttonModel = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
        if (buttonModel != null) {
            Calendar selectedDate = (Calendar)buttonModel.getSelectedDate().clone();
            selectedDate.add(Calendar.DATE, 1);
            String selectedDateString = ConnectCareBloodGlucoseModel.formatCalendarDate(selectedDate);
            viewModel.refresh(selectedDateString, false);
        }
    }

    /**
     * Runs after onCreateView, so the model and loading subscriptions already exist when this
     * first load with no date starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Initial load
        viewModel.loadBloodGlucose(null);
    }

    /**
     * Any result other than RESULT_OK, such as leaving with back, is ignored for every request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_START_BGM_SETTINGS_SCREEN: {
                if (data != null) {
                    // Returned from settings dialogs
                    BGMTargetRange targetRange = (BGMTargetRange)data.getSerializableExtra("target_range");
                    if (targetRange != null) {

                        // Check if the target range has changed
                        boolean isTargetRangeChanged = !viewModel.getTargetRange().matchesRange(targetRange);

                        viewModel.setTargetRange(targetRange);

                        // Find DateSelected and then refresh page
                        ConnectCareBloodGlucoseModel model = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
                        if (model != null) {
                            viewModel.refresh(model.getSelectedDateString(), isTargetRangeChanged);
                        }
                    }
                }
                break;
            }
            case REQUEST_CODE_CALENDAR_SCREEN: {
                if (data != null) {
                    // Calendar
                    String selectedDateString = data.getStringExtra("selected_date");
                    boolean isSelection = data.getBooleanExtra("is_available", false);

                    // Refresh page
                    viewModel.refresh(selectedDateString, false);

                    // The page is first refreshed to the picked date. When is_available is false
                    // or missing, a new entry dialog also opens for that date, using the target
                    // range from the date navigation model the adapter holds at this point.
                    if (!isSelection) {
                        ConnectCareBloodGlucoseModel model = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);

                        // If isAvailable == false, user may want to add a new reading
                        ConnectCareNewEntryDialogFragment newEntryDialog = ConnectCareNewEntryDialogFragment.newInstance();
                        newEntryDialog.setListener(this);
                        newEntryDialog.setData(model != null ? model.getTargetRange() : null, null, selectedDateString);
                        newEntryDialog.show(getParentFragmentManager(), "TAG_BLOOD_GLUCOSE_NEW_ENTRY");
                    }
                }
                break;
            }
            case DEVICE_CONNECTION_SCREEN: {
                // No extras are read; the device screen returning RESULT_OK is enough to reload
                // the selected date.
                ConnectCareBloodGlucoseModel buttonRecord = adapter.findModelByType(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION);
                if (buttonRecord != null) {
                    // Reload page
                    viewModel.refresh(buttonRecord.getSelectedDateString(), false);
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_connect_care_blood_glucose, container, false);
        // Views are bound before bindViewModel, which needs swipeRefreshLayout; the returned
        // unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, v);

        // Bind ViewModel
        bindViewModel();

        return v;
    }

    /**
     * Rebinds every row from the current models when the page becomes visible again, for example
     * after returning from the graph, settings or device screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives DEVICE, GRAPH and BUTTON rows 24dp below and every other row 16dp, plus 24dp above the
     * first row; a GRAPH row at position 0 therefore gets 24dp above and below.
     */
    private class Decoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int itemPosition = parent.getChildAdapterPosition(view);

            // The row's adapter position indexes the adapter's own models, so the offsets follow
            // the list the adapter is showing.
            ConnectCareBloodGlucoseModel model = adapter.getModels().get(itemPosition);

            int paddingDp;
            if (model.getType() != ConnectCareBloodGlucoseModel.Section.DEVICE
                    && model.getType() != ConnectCareBloodGlucoseModel.Section.GRAPH
                    && model.getType() != ConnectCareBloodGlucoseModel.Section.BUTTON) {
                paddingDp = 16;
            } else {
                paddingDp = 24;
            }
            outRect.bottom = (int) DimenUnit.dpToPx(paddingDp);

            // Add top padding = 24dp to first item
            if (itemPosition == 0) {
                outRect.top = (int) DimenUnit.dpToPx(24);
            }
        }
    }
}
