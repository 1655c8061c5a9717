/*
 * Shows a dialog for adding a blood glucose journal entry or editing an existing one. The caller
 * calls setData and setListener, then shows it. onCreateView binds the views, and setupListeners
 * wires the inputs and fills them through bindReading. Edits go into a clone of the passed
 * reading, or into a new VitalReading. Save gathers the fields with collectReading and hands the
 * result to the listener. The note editor shows its hint string as placeholder text, and that hint
 * is never counted or saved. Note length is held to JOURNAL_LIMIT characters of plain text.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.BloodSugarView;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class ConnectCareNewEntryDialogFragment extends DialogFragment {

    /**
     * Maximum number of plain-text characters, with HTML stripped, allowed in the journal note.
     */
    private static final int JOURNAL_LIMIT = 500;
    private static final List<String> tags = Arrays.asList("Fasting", "Before Breakfast", "After Breakfast",
                                                           "Before Lunch", "After Lunch", "Before Dinner",
                                                           "Before Exercise", "After Exercise", "Bedtime");
    private static final int REQUEST_CODE_NOTE = 1;

    @BindView(R.id.tvTitle)        TextView tvTitle;
    @BindView(R.id.tvSubTitle)     TextView tvSubTitle;
    @BindView(R.id.etDate)         EditText etDate;
    @BindView(R.id.etTime)         EditText etTime;
    @BindView(R.id.btBeforeMeal)   Button btBeforeMeal;
    @BindView(R.id.btAfterMeal)    Button btAfterMeal;
    @BindView(R.id.btFasting)      Button btFasting;
    @BindView(R.id.reNote)         RichEditor reNote;
    @BindView(R.id.tvCharNumber)   TextView tvCharNumber;
    @BindView(R.id.btSave)         Button btSave;
    @BindView(R.id.bloodSugarView) BloodSugarView bloodSugarView;
    @BindView(R.id.carbsView)      BloodSugarView carbsView;
    @BindView(R.id.ivDate)         ImageView ivDate;
    @BindView(R.id.ivTime)         ImageView ivTime;
    @BindView(R.id.llDate)         LinearLayout llDate;
    @BindView(R.id.llTime)         LinearLayout llTime;

    private VitalReading reading;
    /**
     * The reading as passed to setData; edits go only to the clone held in reading.
     */
    private VitalReading originalReading;
    private BGMTargetRange targetRange;
    private String selectedDate;
    private ConnectCareNewEntryDialogFragmentListener listener;
    /**
     * HTML snapshot of the note taken when it reaches exactly JOURNAL_LIMIT characters, and
     * restored if the note grows past the limit.
     */
    private String journalPin;

    /**
     * Shared by the date and time fields and both value views, so any change re-checks the save
     * button and restyles the blood sugar view.
     */
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            btSave.setEnabled(canSave());
            bloodSugarView.updateStyle();
        }
    };

    /**
     * Shows the count as "length/limit", and counts the placeholder hint as 0. Example: a
     * 42-character note shows "42/500".
     */
    private void updateCharCount() {
        String text = stripHtml(reNote.getHtml());
        String hint = getJournalHint();
        int length = 0;

        if (!text.equals(hint)) {
            length = text.length();
        }

        String countText = length + "/" + JOURNAL_LIMIT;
        tvCharNumber.setText(countText);
    }

    private String stripHtml(String htmlString) {
        // Returns the plain text of an HTML string, or an empty string.
        Spanned spanned = StringUtil.fromHtml(htmlString);
        if (spanned != null) {
            return spanned.toString();

        } else {
            return "";
        }
    }

    /**
     * An existing non-manual reading needs only a note within the limit. A new reading (reading is
     * null) or a manual one also needs a valid blood glucose value.
     */
    private boolean canSave() {
        boolean notManualHourlySync = (reading != null && !reading.isManual());
        boolean result = true;

        if (!notManualHourlySync) {
            // New and manual readings need a valid blood glucose value
            result = BGMTargetRange.isValidBloodGlucoseValue(bloodSugarView.getValue());
        }

        result = result && stripHtml(reNote.getHtml()).length() <= JOURNAL_LIMIT;

        return result;
    }

    private String getJournalHint() {
        return ResourceUtils.getString(R.string.connect_care_journal_entry_hint);
    }

    /**
     * Returns null for an empty note or one that still shows the hint, so placeholder text is
     * never stored as the journal.
     */
    private String getNoteText() {
        String text = stripHtml(reNote.getHtml()).toString();
        String hint = getJournalHint();
        if (text != null && (text.equals(hint) || text.isEmpty())) {
            return null;
        } else {
            return text;
        }
    }

    /**
     * With focus, or with real text, the hint is cleared if present and dark text is used.
     * Otherwise an empty note is replaced by the hint in gray.
     */
    private void updateNoteEditor(boolean focus) {
        String text = stripHtml(reNote.getHtml());
        String hint = getJournalHint();

        if (focus || (text != null && (!text.isEmpty() && !text.equals(hint)))) {
            if (text.equals(hint)) {
                reNote.setHtml("");
            }

            reNote.setEditorFontColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));

        } else {
            reNote.setHtml(hint);
            reNote.setEditorFontColor(ResourceUtils.getColor(R.color.gray_color_11));
        }
    }

    /**
     * Reads the date and time from the two fields as "MM/dd/yyyy h:mm a", and falls back to the
     * current time when parsing gives null.
     */
    private Calendar getSelectedCalendar() {
        String orginalDateString = etDate.getText() + " " + etTime.getText();
        Calendar calendar = DateUtil.tryParseCalendar(orginalDateString, "MM/dd/yyyy h:mm a");

        if (calendar == null) {
            return Calendar.getInstance();
        } else {
            return calendar;
        }
    }

    /**
     * Must run before the view is created, because setupListeners calls bindReading, which reads
     * these fields. Editing works on a clone, so the passed reading is not changed until the
     * caller acts on the saved copy.
     */
    public void setData(BGMTargetRange targetRange, VitalReading reading, String selectedDate) {
        this.targetRange = targetRange;
        this.selectedDate = selectedDate;
        if (reading != null) {
            this.originalReading = reading;
            this.reading = (VitalReading) reading.clone();
        }
    }

    public static ConnectCareNewEntryDialogFragment newInstance() {
        ConnectCareNewEntryDialogFragment dialogFragment = new ConnectCareNewEntryDialogFragment();

        return dialogFragment;
    }

    public void setListener(ConnectCareNewEntryDialogFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Negative values from either view are clamped to 0. The meal tag comes from whichever button
     * is selected, and is null if none is. An existing clone is updated in place, so its id is
     * kept for saveReading.
     */
    private void collectReading() {
        float bloodGlucose = bloodSugarView.getValue();
        if (bloodGlucose < 0) bloodGlucose = 0;

        float bloodGlucoseCarb = carbsView.getValue();
        if (bloodGlucoseCarb < 0) bloodGlucoseCarb = 0;

        BGMBloodGlucose.MealTag mealTag;

        if (btBeforeMeal.isSelected()) {
            mealTag = BGMBloodGlucose.MealTag.BEFORE_MEAL;
        } else if (btAfterMeal.isSelected()) {
            mealTag = BGMBloodGlucose.MealTag.AFTER_MEAL;
        } else if (btFasting.isSelected()) {
            mealTag = BGMBloodGlucose.MealTag.FASTING;
        } else {
            mealTag = null;
        }

        Calendar calendar = getSelectedCalendar();

        if (reading == null) {
            this.reading = new VitalReading(calendar, bloodGlucose, bloodGlucoseCarb, mealTag, getNoteText());

        } else {
            reading.updateReading(calendar, bloodGlucose, bloodGlucoseCarb, mealTag, getNoteText());
        }
    }

    /**
     * An existing reading sets the edit title. For non-manual readings it also locks the date and
     * time rows: they can't be clicked, the picker icons are hidden, gray text is used, the text
     * is pulled left by the size_8 dimension and the blood sugar value is disabled. A new entry
     * takes its date from selectedDate ("yyyy-MM-dd"), the current time and a value of 0.
     */
    private void bindReading(VitalReading reading) {
        if (reading != null) {
            tvTitle.setText(ResourceUtils.getString(R.string.connect_care_edit_journal_entry));
            tvSubTitle.setVisibility(reading.isManual() ? View.VISIBLE : View.GONE);

            if (!reading.isManual()) {
                llDate.setBackgroundColor(Color.WHITE);
                llDate.setClickable(false);
                ivDate.setVisibility(View.GONE);
                etDate.setTextColor(ResourceUtils.getColor(R.color.gray_color_22));
                LinearLayout.LayoutParams dateLParams  = (LinearLayout.LayoutParams) etDate.getLayoutParams();
                dateLParams.leftMargin = (int) -ResourceUtils.getDimension(R.dimen.size_8);
                etDate.setLayoutParams(dateLParams);

                llTime.setBackgroundColor(Color.WHITE);
                llTime.setClickable(false);
                ivTime.setVisibility(View.GONE);
                etTime.setTextColor(ResourceUtils.getColor(R.color.gray_color_22));
                LinearLayout.LayoutParams timeLParams  = (LinearLayout.LayoutParams) etTime.getLayoutParams();
                timeLParams.leftMargin = (int) -ResourceUtils.getDimension(R.dimen.size_8);
                etTime.setLayoutParams(timeLParams);
            }

            etDate.setText(DateUtil.formatCalendarNullable(reading.getStartedCalendar(), "MM/dd/yyyy"));
            etTime.setText(DateUtil.formatCalendarNullable(reading.getStartedCalendar(), "h:mm a").toLowerCase());

            BGMBloodGlucose.MealTag mealTag = reading.getMealTag();

            if (mealTag == BGMBloodGlucose.MealTag.BEFORE_MEAL) {
                selectMealTag(btBeforeMeal);
            } else if (mealTag == BGMBloodGlucose.MealTag.AFTER_MEAL) {
                selectMealTag(btAfterMeal);
            } else if (mealTag == BGMBloodGlucose.MealTag.FASTING){
                selectMealTag(btFasting);
            } else {
                selectMealTag(null);
            }

            bloodSugarView.setTargetValue(targetRange, reading.getBloodGlucose());
            bloodSugarView.setEnabled(reading.isManual());
            // Carbs are shown without a target range.
            carbsView.setTargetValue(null, reading.getBloodGlucoseCarb());
            reNote.setHtml(reading.getJournalDesc());

        } else {
            tvTitle.setText(ResourceUtils.getString(R.string.connect_care_new_journal_entry));
            bloodSugarView.setTargetValue(targetRange, 0);
            Calendar selectedCalendar = DateUtil.tryParseCalendar(selectedDate, "yyyy-MM-dd");
            Calendar nowCalendar = Calendar.getInstance();
            etDate.setText(DateUtil.formatCalendarNullable(selectedCalendar, "MM/dd/yyyy"));
            etTime.setText(DateUtil.formatCalendarNullable(nowCalendar, "h:mm a").toLowerCase());

            selectMealTag(null);
        }
    }

    /**
     * Resets all three meal buttons and then highlights only v, so at most one is selected at a
     * time; null or a non-Button clears them all.
     */
    private void selectMealTag(View v) {
        btBeforeMeal.setBackground(ResourceUtils.getDrawable(R.drawable.gray_border));
        btBeforeMeal.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        btBeforeMeal.setSelected(false);

        btAfterMeal.setBackground(ResourceUtils.getDrawable(R.drawable.gray_border));
        btAfterMeal.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        btAfterMeal.setSelected(false);

        btFasting.setBackground(ResourceUtils.getDrawable(R.drawable.gray_border));
        btFasting.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        btFasting.setSelected(false);

        if (v != null && v instanceof Button) {
            Button bt = (Button) v;
           bt.setBackground((UiUtil.createRoundedDrawable(ProgramManager.getInstance().getThemedBackgroundColor(), UiUtil.dpToPx(2))));
           bt.setTextColor(Color.WHITE);
           bt.setSelected(true);
        }
    }

    /**
     * Changes only the date fields of the calendar captured when the picker opened, keeping its
     * time. Setting the text fires textWatcher.
     */
    private void onDateSet(Calendar calendar, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        etDate.setText(DateUtil.formatCalendarNullable(calendar, "MM/dd/yyyy"));
    }

    /**
     * Changes only the hour and minute, keeping the chosen date; the time text is lowercased the
     * same way as in bindReading.
     */
    private void onTimeSet(Calendar calendar, TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        etTime.setText(DateUtil.formatCalendarNullable(calendar, "h:mm a").toLowerCase());
    }

    /**
     * The picker opens on the date currently in the fields, or on today if they don't parse.
     */
    private void showDatePicker() {
        Calendar calendar = getSelectedCalendar();

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                (view, year, monthOfYear, dayOfMonth) -> onDateSet(calendar, view, year, monthOfYear, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showTimePicker() {
        Calendar calendar = getSelectedCalendar();

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                (view, hourOfDay, minute) -> onTimeSet(calendar, view, hourOfDay, minute),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    private void setupListeners() {
        // Without a key listener the date and time fields can't be typed into, so only the pickers
        // change them.
        etDate.setMovementMethod(null);
        etDate.setKeyListener(null);
        etDate.addTextChangedListener(textWatcher);

        etTime.setMovementMethod(null);
        etTime.setKeyListener(null);
        etTime.addTextChangedListener(textWatcher);

        reNote.setEditorFontSize(12);
        reNote.setEditorFontColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));

        reNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateNoteEditor(hasFocus);
            }
        });
        // Enforces JOURNAL_LIMIT on the note. Reaching exactly the limit stores the HTML as
        // journalPin, and dropping below clears it. Going over restores the pin. With no pin, as
        // when a paste jumps past the limit, the text is cut to the limit and re-encoded, with
        // newlines turned into <br>, which drops formatting.
        reNote.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                String html = text;
                text = stripHtml(text);
                if (journalPin != null && text.length() < JOURNAL_LIMIT) {
                    journalPin = null;
                } else if (journalPin == null && text.length() == JOURNAL_LIMIT) {
                    journalPin = html;
                }
                if (text.length() > JOURNAL_LIMIT) {
                    if (journalPin != null) {
                        reNote.setHtml(journalPin);
                    } else {
                        reNote.setHtml(TextUtils.htmlEncode(text.substring(0, JOURNAL_LIMIT)).replace("\n", "<br>"));
                    }
                }

                updateCharCount();
            }
        });

        bloodSugarView.addValueTextWatcher(textWatcher);
        bloodSugarView.setUnit(ResourceUtils.getString(R.string.connect_care_blood_sugar_unit));
        carbsView.addValueTextWatcher(textWatcher);
        carbsView.setUnit(ResourceUtils.getString(R.string.connect_care_carbs_unit));

        // Runs in this order because bindReading loads the reading's note first, updateNoteEditor
        // then decides whether to show the hint, and updateCharCount counts the result.
        getDialog().setCanceledOnTouchOutside(false);
        bindReading(reading);
        updateNoteEditor(false);
        updateCharCount();
    }

    @OnClick({ R.id.ivClose, R.id.llDate, R.id.llTime,
               R.id.btBeforeMeal, R.id.btAfterMeal, R.id.btFasting,
               R.id.btSave })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;

            case R.id.llDate:
                showDatePicker();
                break;

            case R.id.llTime:
                showTimePicker();
                break;

            case R.id.btBeforeMeal:
            case R.id.btAfterMeal:
            case R.id.btFasting:
                // Choosing a meal tag doesn't fire textWatcher, so the save button is re-checked
                // here.
                selectMealTag(v);
                btSave.setEnabled(canSave());
                break;

            case R.id.btSave:
                // Requires a listener set through setListener. The dialog stays open after save,
                // and the listener gets the dialog itself so it can dismiss it.
                collectReading();
                listener.onSave(this, reading);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks the save button when a note request returns successfully.
        if (requestCode == REQUEST_CODE_NOTE && resultCode == Activity.RESULT_OK) {
            btSave.setEnabled(canSave());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_connect_care_blood_glucose_new_entry, container, false);
        // Views must be bound before setupListeners, which uses them straight away.
        ButterKnife.bind(this, view);

        // The window feature is requested before any content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setupListeners();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the dialog full width with height fitted to its content, over a transparent
            // window background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Gets the dialog together with the collected reading: a new one, or the edited clone with its
     * original id.
     */
    public interface ConnectCareNewEntryDialogFragmentListener {
        void onSave(ConnectCareNewEntryDialogFragment dialogFragment, VitalReading reading);
    }
}
