/*
 * Lets the user enter or edit one weigh-in: a weight and a body-fat percentage for a chosen day.
 * When a ScaleSyncData extra is passed in, the screen is in edit mode: it prefills the fields in
 * that record's own unit and shows the delete action. Otherwise it is in create mode: it takes the
 * unit from the app setting, asks the presenter whether a measurement already exists for now, and
 * lets the user pick a date up to today. Saving converts pounds to kilograms and hands the record
 * to the presenter. The presenter answers through the View callbacks, which close the screen with
 * RESULT_OK and the record under DATA_MEASUREMENT. A nested InputFilter limits both numeric fields
 * by value and length while the user types.
 */
package com.drarirel.amp.features.scale.weighin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.scale.ScaleNavigationManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.DatePickerDialogFixedNougatSpinner;
import com.drarirel.amp.uicomponent.popup.MeasurementOverridePopup;
import com.drarirel.amp.utils.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

public class ScaleManualMeasurementActivity extends BaseActivity implements ScaleManualMeasurementContract.View {
    /**
     * Intent extra key for the record that start() passes in. When it is absent, the screen runs
     * in create mode.
     */
    public static final String MEASUREMENT_DATA = "MEASUREMENT_DATA";
    /**
     * Result extra key under which finish(ScaleSyncData) returns the saved or deleted record to
     * the caller.
     */
    public static final String DATA_MEASUREMENT = "DATA_MEASUREMENT";
    @BindView(R.id.btnSaveMeasurement)
    Button btnSaveMeasurement;
    @BindView(R.id.edDate)
    EditText edDate;
    @BindView(R.id.edWeight)
    EditText edWeight;
    @BindView(R.id.edBodyFatPercentage)
    EditText edBodyFatPercentage;
    @BindView(R.id.tvWeightUnit)
    TextView tvWeightUnit;
    @BindView(R.id.dateView)
    View dateView;
    @BindView(R.id.tvDelete)
    View tvDelete;

    /**
     * The record being edited, or null in create mode. This null check picks the branch in
     * onCreate, the unit used on save and the save path.
     */
    private ScaleSyncData scaleSyncData;
    private ScaleManualMeasurementContract.Presenter presenter;
    /**
     * Timestamp for a new record. It starts at the current moment, is rewritten on each date pick,
     * and is recomputed from calendarResult at save time.
     */
    private String syncDate = DateUtil.convertCal2Str(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Day chosen for a new record. It starts at now and is replaced on each pick, so it keeps the
     * time of day at which the pick happened.
     */
    private Calendar calendarResult = (Calendar) Calendar.getInstance().clone();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_manual_measurementactivity);
        // Binding must happen right after setContentView and before any @BindView field is
        // touched, because the presenter setup and bindView below use those fields.
        unbinder = ButterKnife.bind(this);
        presenter = new ScaleManualMeasurementPresenter(this, this);
        // A null extra means create mode. A non-null extra is the record the caller wants edited.
        scaleSyncData = (ScaleSyncData) getIntent().getSerializableExtra(MEASUREMENT_DATA);
        if (scaleSyncData != null) {
            bindView();
        } else {
            if (ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.METRIC) {
                tvWeightUnit.setText(R.string.weight_kg);
            } else {
                tvWeightUnit.setText(R.string.weight_lbs);
            }

            setUpEditText(Calendar.getInstance());
            // The dialog covers the screen while the presenter checks whether a measurement exists
            // for the current timestamp. The answer arrives in showCheckMeasurementByDate.
            AMPProgressDialog.show(this);
            presenter.checkMeasurementByDate(syncDate);
            // Only create mode wires the date picker, so an edited record keeps its original date.
            dateView.setOnClickListener(view -> showDatePicker(calendarResult));
        }
    }

    /**
     * The context is cast to Activity, so it must be one. The result reaches that activity's
     * onActivityResult under requestCode.
     */
    public static void start(Context context, int requestCode, ScaleSyncData data) {
        Intent intent = new Intent(context, ScaleManualMeasurementActivity.class);
        intent.putExtra(MEASUREMENT_DATA, data);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * If the stored date fails to parse, the screen closes without setting a result. Weight is
     * stored in kilograms, so it is shown as is for metric records and converted to pounds for
     * imperial ones. Both values use one decimal with Locale.US, so the decimal separator is
     * always '.', which Float.valueOf accepts on save.
     */
    private void bindView() {
        try {
            setUpEditText(DateUtil.convertStr2Cal(scaleSyncData.getSyncDate()));
        } catch (ParseException e) {
            finish();
            return;
        }

        if (scaleSyncData.getMeasurement() == SettingValue.METRIC) {
            tvWeightUnit.setText(R.string.weight_kg);
            edWeight.setText(String.format(Locale.US, "%.1f", scaleSyncData.getUserWeight()));
        } else {
            tvWeightUnit.setText(R.string.weight_lbs);
            edWeight.setText(String.format(Locale.US, "%.1f", ScaleOperatorHelper.convertKgToLb(scaleSyncData.getUserWeight())));
        }

        edBodyFatPercentage.setText(String.format(Locale.US, "%.1f", scaleSyncData.getBodyFat()));
        // Delete is offered only in edit mode, because there is a stored record to remove.
        tvDelete.setVisibility(View.VISIBLE);
    }

    /**
     * The filters are installed here, before bindView writes its prefilled values, so those values
     * pass through the filters as well.
     */
    private void setUpEditText(Calendar calendar) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit to weight or body fat re-evaluates whether save is enabled.
                btnSaveMeasurement.setEnabled(isValid());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        edWeight.addTextChangedListener(textWatcher);
        edBodyFatPercentage.addTextChangedListener(textWatcher);
        edDate.setText(presenter.getDate(calendar));
        // The date text is display only. In create mode it changes through the dateView picker.
        edDate.setEnabled(false);

        // Example: weight allows up to 5 characters in [0, 1000), so "999.9" and "85.25" are kept,
        // while "1000" (out of range) and "85.255" (too long) are dropped. Body fat allows 4
        // characters in [0, 100), so "99.9" is kept and "100" is dropped.
        edWeight.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 1000.0f, 5)});
        edBodyFatPercentage.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 100.0f, 4)});
    }

    /**
     * This only checks that both fields are non-empty, through the presenter. Number format and
     * range are already enforced by the input filters.
     */
    private boolean isValid() {
        String weight = edWeight.getText().toString();
        String bodyFat = edBodyFatPercentage.getText().toString();
        return presenter.validateData(weight, bodyFat);
    }

    @OnClick({R.id.btnSaveMeasurement, R.id.tvDelete})
    public void onViewClicked(View view) {
        // Save and delete are the only two clicks routed here, through the ButterKnife binding.
        switch (view.getId()) {
            case R.id.btnSaveMeasurement:
                String weight = edWeight.getText().toString();
                String bodyFat = edBodyFatPercentage.getText().toString();
                // Validation runs again at click time before the text is parsed, since the button
                // state may lag behind the text.
                if (presenter.validateData(weight, bodyFat)) {
                    AMPProgressDialog.show(this);

                    float weightFloat = Float.valueOf(weight);
                    // an existing measurement keeps its own unit, a new one uses the setting
                    boolean imperial = scaleSyncData != null
                            ? scaleSyncData.getMeasurement() == SettingValue.IMPERIAL
                            : ScaleNavigationManager.getInstance().getMeasurementSetting() == SettingValue.IMPERIAL;
                    //convert lbs to kg if Measurement is lbs.
                    if (imperial) {
                        // The weight is stored in kilograms whatever unit was typed, which is what
                        // bindView assumes when it reads the record back.
                        weightFloat = ScaleOperatorHelper.convertLbToKg(weightFloat);
                    }

                    // In edit mode the passed record is changed in place and saved with its
                    // original date. In create mode a new record is built with the chosen date and
                    // verified set to false.
                    if (scaleSyncData != null) {
                        scaleSyncData.setUserWeight(weightFloat);
                        scaleSyncData.setBodyFat(Float.valueOf(bodyFat));
                        presenter.saveMeasurement(scaleSyncData);
                    } else {
                        // Recomputed here so the record carries the latest picked day, or the
                        // current time if no day was picked.
                        syncDate = DateUtil.convertCal2Str(calendarResult, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        ScaleSyncData data = ScaleSyncData.builder()
                                .userWeight(weightFloat)
                                .bodyFat(Float.valueOf(bodyFat))
                                .verified(false)
                                .syncDate(syncDate)
                                .build();
                        presenter.saveMeasurement(data);
                    }
                }
                break;

            case R.id.tvDelete:
                // Deletion runs only after the user confirms. The null guard limits it to edit
                // mode, the only mode in which tvDelete is visible.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.warning_title)
                        .setMessage(R.string.delete_weight_in_desc)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            if (scaleSyncData != null) {
                                AMPProgressDialog.show(this);
                                presenter.deleteMeasurementResult(scaleSyncData);
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();
                break;

            default:
                break;
        }
    }

    /**
     * The picker opens on the given calendar's day. In create mode that is calendarResult, so
     * reopening the picker starts from the last picked day. A pick builds a fresh calendar at the
     * current time, sets year, month and day on it, then refreshes the displayed date and
     * syncDate.
     */
    private void showDatePicker(Calendar calendar) {
        DatePickerDialogFixedNougatSpinner datePickerDialogFixedNougatSpinner = new DatePickerDialogFixedNougatSpinner(this, DatePickerDialog.THEME_HOLO_LIGHT,
                (view, year, monthOfYear, dayOfMonth) -> {
                    calendarResult = (Calendar) Calendar.getInstance().clone();

                    calendarResult.set(Calendar.YEAR, year);
                    calendarResult.set(Calendar.MONTH, monthOfYear);
                    calendarResult.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    edDate.setText(presenter.getDate(calendarResult));
                    syncDate = DateUtil.convertCal2Str(calendarResult, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Capping the date at the current time keeps future days out of reach.
        datePickerDialogFixedNougatSpinner.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialogFixedNougatSpinner.getDatePicker().setCalendarViewShown(false);
        datePickerDialogFixedNougatSpinner.show();
    }

    @Override
    public void saveMeasurementResult(ScaleSyncData scaleSyncData) {
        // A null result from the save leaves the screen open. Nothing here dismisses the progress
        // dialog.
        if (scaleSyncData != null) {
            finish(scaleSyncData);
        }
    }

    @Override
    public void showDeleteMeasurement(boolean result) {
        if (result) {
            // A successful delete returns an empty ScaleSyncData as the result, since the removed
            // record has no data left to report.
            finish(new ScaleSyncData());
        }
    }

    @Override
    public void showUpdateMeasurement(ScaleSyncData scaleSyncData) {
        if (scaleSyncData != null) {
            finish(scaleSyncData);
        }
    }

    /**
     * Packs the record into the result intent under DATA_MEASUREMENT with RESULT_OK, then closes
     * the screen.
     */
    private void finish(ScaleSyncData scaleSyncData) {
        Intent intent = new Intent();
        intent.putExtra(DATA_MEASUREMENT, scaleSyncData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showCheckMeasurementByDate(boolean isUpdate) {
        // When an entry already exists for the queried time, the popup lets the user go back,
        // which closes the screen without a result, or continue, which leaves the screen as it is.
        // A false answer changes nothing.
        if (isUpdate) {
            MeasurementOverridePopup.showPopUp(this, new MeasurementOverridePopup.MeasurementOverridePopupCallback() {
                @Override
                public void onWeighIn() {
                }

                @Override
                public void onBack() {
                    finish();
                }
            });
        }
    }

    /**
     * Accepts a change only if the text it would produce is empty, or parses as a float in range
     * and fits maxLen. Returning null keeps the change, and "" drops it.
     */
    public class InputFilterMinMax implements InputFilter {
        /**
         * min is the inclusive lower bound and max the exclusive upper bound, as isInRange applies
         * them. maxLen counts every character of the resulting text, including the decimal point.
         */
        private float min;
        private float max;
        private int maxLen;

        public InputFilterMinMax(float min, float max, int maxLen) {
            this.min = min;
            this.max = max;
            this.maxLen = maxLen;
        }

        /**
         * Both bounds are parsed at construction, so malformed strings throw NumberFormatException
         * here rather than later in filter.
         */
        public InputFilterMinMax(String min, String max, int maxLen) {
            this.min = Float.parseFloat(min);
            this.max = Float.parseFloat(max);
            this.maxLen = maxLen;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            try {
                //build the new String that would result from inserting the input
                String input = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                // An empty result is accepted so the user can clear the field. isValid then
                // disables save.
                if (input.isEmpty()) {
                    return null;
                }

                // Text Float.parseFloat rejects, such as "." or "-", falls into the catch and the
                // edit is dropped. Example: dest "85.2" plus a typed "5" gives "85.25", which has
                // length 5 and is in range, so the edit is kept. Another "5" gives length 6, so ""
                // is returned.
                float absoluteValue = Float.parseFloat(input);
                if (input.length() <= maxLen && isInRange(min, max, absoluteValue)) {
                    return null;
                }
            } catch (NumberFormatException nfe) {
            }

            return "";
        }

        //check whether it's in the range
        private boolean isInRange(float a, float b, float c) {
            // Works with the bounds in either order: the smaller one is inclusive and the larger
            // one exclusive. If the bounds are equal, no value passes.
            return b > a ? c >= a && c < b : c >= b && c < a;
        }
    }

}
