/*
 * Add-new gratitude page: it shows a date and an editable list of up to ten gratitude lines, and
 * it saves them for that date. The view starts with today's date, or the date from its arguments,
 * and onViewCreated asks the presenter for that day's gratitude. The presenter answers through
 * showGratitude, which builds the list adapter. Picking a date in the dialog or through setDate
 * reloads the same way. Saving sends the non-empty lines, renumbered from 0, either as a new
 * gratitude or as an update of the loaded one, and the presenter then calls back to show success,
 * an incentive or the history tab.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.gratitude.GratitudeActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.IncentivizeConfig;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.gratitude.GratitudeDetailItem;
import com.drarirel.amp.schema.gratitude.GratitudeSaveBody;
import com.drarirel.amp.uicomponent.popup.IncentivizePopup;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GratitudeAddNewFragment extends BaseFragment implements GratitudeAddNewContract.View,
        DatePickerDialog.OnDateSetListener, GratitudeDetailAdapter.GratitudeDetailAdapterListener {

    // Extras
    private static final String GRATITUDE_ID = "GRATITUDE_ID";
    private static final String DATE_SELECTED = "DATE_SELECTED";

    // Views
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rvGratitudesDetail)
    RecyclerView rvGratitudesDetail;

    // Fields
    private GratitudeDetailAdapter adapter;
    private GratitudeAddNewContract.Presenter presenter;

    private Calendar selectedCalendar;
    /**
     * The last gratitude the presenter showed; an id of 0 means nothing is saved for the date yet,
     * so saving creates a new one.
     */
    private Gratitude selectedGratitude;

    private int gratitudeId;
    private String dateSelected;
    /**
     * showGratitude adds a trailing empty row only while the saved list is shorter than this.
     */
    public static final int LIMIT_OF_ITEMS = 10;
    private List<GratitudeDetailItem> items;

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(), this,
                selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
        // Only today and the two days before it can be picked; on the 10th of a month, the 8th to
        // the 10th are allowed.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_MONTH, -2);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    private void loadForSelectedDate() {
        // Same yyyy-MM-dd pattern that saveGratitude sends as the gratitude's date.
        presenter.loadByDate(DateUtil.formatDate(selectedCalendar, "yyyy-MM-dd"));
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    private void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    private void insertItem(int position) {
        adapter.notifyItemInserted(position);
    }

    public static GratitudeAddNewFragment newInstance(int gratitudeId, String dateSelected) {
        GratitudeAddNewFragment fragment = new GratitudeAddNewFragment();
        Bundle args = new Bundle();
        args.putInt(GRATITUDE_ID, gratitudeId);
        args.putString(DATE_SELECTED, dateSelected);
        fragment.setArguments(args);
        return fragment;
    }

    private void saveGratitude() {
        // The trace started here is stopped in showGratitude, the next time the presenter shows a
        // gratitude.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.HP_GRATITUDE_ADD);
        String gratitudeDate = DateUtil.formatDate(selectedCalendar, "yyyy-MM-dd");
        if (adapter != null) {
            // Only non-empty lines are sent, and their positions are reset to 0..n-1 in list
            // order; three rows with the middle one blank are saved as positions 0 and 1.
            List<GratitudeDetailItem> gratitudeDetailItems = adapter.getNonEmptyItems();
            int size = gratitudeDetailItems.size();
            for (int i = 0; i < size; i++) {
                gratitudeDetailItems.get(i).setPosition(i);
            }
            GratitudeSaveBody gratitudeSaveBody = new GratitudeSaveBody(gratitudeDate, gratitudeDetailItems);
            // Id 0 creates a new gratitude; any other id is sent as a string to update the
            // existing one.
            if (selectedGratitude.getId() == 0) {
                presenter.saveNew(gratitudeSaveBody);
            }
            else {
                presenter.updateGratitude(String.valueOf(selectedGratitude.getId()), gratitudeSaveBody);
            }
        }
    }

    private void setupRecyclerView(List<GratitudeDetailItem> items) {
        rvGratitudesDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Every load builds a new adapter, which replaces the previous one and any unsaved edits
        // shown in it.
        adapter = new GratitudeDetailAdapter(getActivity(), items, this);
        rvGratitudesDetail.setAdapter(adapter);
    }

    private void updateDateLabel() {
        tvDate.setText(DateUtil.formatDisplayDate(selectedCalendar));
    }

    @OnClick({R.id.btnSave, R.id.scrollView, R.id.container_date, R.id.container_root, R.id.container_note, R.id.container_note_views})
    public void onViewClicked(View view) {
        // Taps on the background containers only hide the keyboard, while the date row opens the
        // picker and then hides the keyboard.
        switch (view.getId()) {
            case R.id.container_root:
            case R.id.scrollView:
            case R.id.container_note:
            case R.id.container_note_views:
                hideKeyboard();
                break;

            case R.id.container_date:
                showDatePicker();
                hideKeyboard();
                break;

            case R.id.btnSave:
                saveGratitude();
                break;
        }
    }

    /**
     * Called by the picker and by GratitudeActivity.setSelectedDate, with a zero-based month as
     * Calendar uses.
     */
    public void setDate(int year, int month, int dayOfMonth) {
        applyDate(year, month, dayOfMonth);
        loadForSelectedDate();
    }

    @Override
    public void onDataChanged() {
        // Adapter callbacks can arrive while the RecyclerView is computing layout; then the notify
        // is skipped, and otherwise it is posted to run after the current pass.
        if (!rvGratitudesDetail.isComputingLayout()) {
            rvGratitudesDetail.post(this::refreshAdapter);
        }
    }

    @Override
    public void onSaveEnabledChanged(boolean enabled) {
        // The adapter decides when saving is allowed; this only mirrors its flag on the button.
        btnSave.setEnabled(enabled);
    }

    @Override
    public void onMaxItemsReached() {
        hideKeyboard();
    }

    @Override
    public void onFirstCharEntered(boolean enabled) {
    }

    @Override
    public void onItemAdded(int position) {
        if (!rvGratitudesDetail.isComputingLayout()) {
            rvGratitudesDetail.post(() -> insertItem(position));
        }
    }

    @Override
    public void onFirstItemCleared(int position) {
        if (!rvGratitudesDetail.isComputingLayout()) {
            rvGratitudesDetail.post(() -> refreshItem(position));
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return super.getActivity();
    }

    @Override
    public void showGratitude(Gratitude gratitude) {

        selectedGratitude = gratitude;
        List<GratitudeDetailItem> detailItems;

        // A saved gratitude is shown as its lines sorted by position and renumbered from 0, plus
        // one empty row while there are fewer than LIMIT_OF_ITEMS; 3 saved lines give 4 rows, and
        // 10 give exactly 10.
        if (gratitude.getId() != 0
                && selectedGratitude.getItems() != null) {
            items = gratitude.getItems();
            detailItems = new ArrayList<>();
            sortItems(items);
            for (int i = 0; i < items.size(); i++) {
                detailItems.add(new GratitudeDetailItem(i, items.get(i).getText()));
            }
            if (detailItems.size() < LIMIT_OF_ITEMS) {
                detailItems.add(new GratitudeDetailItem(detailItems.size(), null));
                setupRecyclerView(detailItems);
            }
            else if (detailItems.size() == LIMIT_OF_ITEMS) {
                setupRecyclerView(detailItems);
            }

        }
        else {
            // A new gratitude, or one without items, starts with one empty row at position 0, and
            // that list is also stored on the gratitude.
            items = new ArrayList<>();
            GratitudeDetailItem firstEmptyItem = new GratitudeDetailItem(0, null);
            items.add(firstEmptyItem);
            gratitude.setItems(items);
            setupRecyclerView(items);
        }
        // Stops the HP_GRATITUDE_ADD trace on every load, not only on one that follows a save.
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.HP_GRATITUDE_ADD);
    }

    public void applyDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the time of day stays at the current time; month is
        // zero-based.
        calendar.set(year, month, dayOfMonth);
        selectedCalendar = calendar;
        String dateLabel = DateUtil.formatDisplayDate(calendar);
        tvDate.setText(dateLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gratitude_add_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        presenter = new GratitudeAddNewPresenter(this);

        // Defaults to today; a non-empty date argument in yyyy-MM-dd replaces it below.
        selectedCalendar = Calendar.getInstance();

        if (getArguments() != null) {
            dateSelected = getArguments().getString(DATE_SELECTED);
            gratitudeId = getArguments().getInt(GRATITUDE_ID);
            if (!StringUtil.isEmpty(dateSelected)) {
                Calendar date = DateUtil.parseDate(dateSelected, "yyyy-MM-dd");
                applyDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            }
        }

        // Sets the label even when there is no date argument, because applyDate runs only for a
        // given date.
        updateDateLabel();

        return view;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        setDate(year, month, dayOfMonth);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view exists, because the result builds the RecyclerView's
        // adapter.
        loadForSelectedDate();
    }

    public void sortItems(List<GratitudeDetailItem> items) {
        // Sorts ascending by position; a null list is left as it is.
        Comparator<GratitudeDetailItem> byPosition = (detailItem1, detailItem2)
                -> detailItem1.getPosition() - detailItem2.getPosition();
        if (items != null) {
            Collections.sort(items, byPosition);
        }
    }

    @Override
    public void showIncentive(Gratitude gratitude) {
        // The popup appears only when the gratitude carries more than zero incentive points; its
        // dismiss callback does nothing.
        if (gratitude != null && gratitude.getIncentivePoints() > 0) {
            IncentivizeConfig config = new IncentivizeConfig(gratitude.getIncentivePoints(), gratitude.getIncentiveGoal(),
                    IncentivizeConfig.Type.GRATITUDE,
                    gratitude.getIncentiveText());
            IncentivizePopup.show(getActivity(), config, () -> {

            });
        }
    }

    @Override
    public void navigateToHistory() {

        // The pager is found by id in the activity's layout; if it is absent, only the history
        // reload happens.
        final ViewPager pager = getActivity().findViewById(R.id.pager);
        if (pager != null) {
            // history tab
            pager.setCurrentItem(1);
        }

        ((GratitudeActivity) getActivity()).refreshHistory();

    }

    @Override
    public void showSaveSuccess() {
        NotificationUtils.showSuccessBanner(getActivity(), ResourceUtils.getString(R.string
                .gratitude_save_success));
    }

}
