/*
 * Lets the user edit a habit's recurrence (how often it occurs, on which days, at what time, a
 * completion target and whether to remind) and sends it to the server. onCreate reads the Habit
 * from the launching intent, and populateViews fills the labels and switches from it. The dialogs
 * opened from onClick then edit those labels and the occursMode and timeStr fields directly.
 * saveSetting builds a fresh Recurrence from that on-screen state, not from the loaded habit, and
 * hands it to the presenter. The presenter's onSaveResult callback shows a popup and finishes with
 * RESULT_OK once a save succeeds.
 */
package com.drarirel.amp.features.detail.habit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.schema.Recurrence.RecurrenceType;
import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.afollestad.materialdialogs.MaterialDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Arrays;
import java.util.List;

public class HabitSettingActivity extends BaseActivity implements HabitSettingContract.View {

    /**
     * Intent extra key shared by launch, which writes the Habit, and onCreate, which reads it
     * back.
     */
    private static final String HABIT_DATA = "HABIT_DATA";
    /**
     * Passed to the target dialog's inputRange as the upper bound of what can be entered.
     */
    private static final int MAX_COMPLETION = 5;

    /**
     * Bound from R.id.tvOcuus, so the field name and the id differ, and the binding class uses
     * that id as written.
     */
    @BindView(R.id.tvOcuus)
    TextView tvOccurs;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.swCompletion)
    SwitchCompat swCompletion;
    @BindView(R.id.tvTarget)
    TextView tvTarget;
    @BindView(R.id.swReminder)
    SwitchCompat swReminder;
    @BindView(R.id.btnSaveSetting)
    AMPButton btnSaveSetting;
    @BindView(R.id.rlDaySetting)
    RelativeLayout rlDaySetting;
    @BindView(R.id.lineDaySetting)
    View lineDaySetting;

    /**
     * The raw time stored into Recurrence.at on save, for example "14:30". tvTime shows the
     * formatted form separately.
     */
    private String timeStr;
    /**
     * The recurrence type chosen on screen. It decides whether the day row shows, which day picker
     * opens and which type string saveSetting sends. The WEEKLY initializer is overwritten by
     * populateViews.
     */
    private RecurrenceType occursMode = RecurrenceType.WEEKLY;
    /**
     * Set only by a successful save; finish reads it to choose the activity result.
     */
    private boolean isSavedSetting;
    /**
     * The habit as loaded from the intent. It supplies the id for the save call and the stored
     * target that onCompletionToggled restores.
     */
    private Habit habitSetting;
    private HabitSettingContract.Presenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_habit_setting);
        ButterKnife.bind(this);

        // The activity serves both as the presenter's Context and as its view, so onSaveResult
        // comes back here.
        presenter = new HabitSettingPresenter(this);
        presenter.attachView(this);

        // Requires the HABIT_DATA extra, as launch puts it; getRecurrence is called on the result
        // right away.
        habitSetting = (Habit) getIntent().getSerializableExtra(HABIT_DATA);
        // Sent on save unless the time picker replaces it first: the habit's stored time, else
        // midnight.
        String[] at = habitSetting.getRecurrence().getAt();
        timeStr = at != null && at.length > 0 ? at[0] : "00:00";

        populateViews();
    }

    @Override
    public void onStopHook() {

    }

    private void populateViews() {
        // Inactive habits get no save button, so their settings can be viewed here but not saved.
        if (habitSetting.isActive()) {
            btnSaveSetting.setVisibility(View.VISIBLE);
        } else {
            btnSaveSetting.setVisibility(View.GONE);
        }

        Recurrence recurrence = habitSetting.getRecurrence();
        // Synced from the stored recurrence so that the day picker and saveSetting follow the
        // habit's actual type until the user changes it.
        occursMode = recurrence.getRecurrenceType();
        tvOccurs.setText(recurrence.getTypeLabel());
        if (recurrence.getRecurrenceType() == RecurrenceType.DAILY) {
            rlDaySetting.setVisibility(View.GONE);
            lineDaySetting.setVisibility(View.GONE);
        } else {
            rlDaySetting.setVisibility(View.VISIBLE);
            lineDaySetting.setVisibility(View.VISIBLE);
        }
        tvDay.setText(recurrence.getDaysLabel());
        tvTime.setText(recurrence.getFormattedTime());
        tvTarget.setText(String.valueOf(recurrence.getCant()));
        // A stored target of 0 means completion tracking is off; any other value turns the switch
        // on.
        swCompletion.setChecked(recurrence.getCant() != 0);
        swReminder.setChecked(recurrence.isNotification());
        // Attached after setChecked, so setting the initial state does not fire
        // onCompletionToggled.
        swCompletion.setOnCheckedChangeListener((button, checked) ->
                onCompletionToggled(button, checked));
    }

    @Override
    public void onSaveResult(boolean success) {
        if (success) {
            isSavedSetting = true;
            InformPopup.show(this, getString(R.string.setting_success),
                    getString(R.string.erorr_popup_ok), new InformPopup.InformCallback() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void finish() {
        // Callers started through launch see RESULT_OK only after a successful save; otherwise the
        // result stays at the platform default.
        if (isSavedSetting) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @OnClick({R.id.swCompletion, R.id.swReminder, R.id.rlOccurs, R.id.rlDaySetting, R.id.rTime,
            R.id.btnSaveSetting, R.id.rlTarget})
    public void onClick(final View view) {
        // Clicks on the two switches also arrive here but match no case; their state is read from
        // isChecked in saveSetting.
        switch (view.getId()) {
            case R.id.rlDaySetting:
                // Weekly habits pick several days, one-time habits a single day
                if (occursMode == RecurrenceType.WEEKLY) {
                    showDayPicker(false);
                } else if (occursMode == RecurrenceType.ONE_TIME) {
                    showDayPicker(true);
                }
                break;
            case R.id.rlTarget:
                showTargetDialog();
                break;
            case R.id.rlOccurs:
                showOccursDialog();
                break;
            case R.id.rTime:
                showTimePicker();
                break;
            case R.id.btnSaveSetting:
                saveSetting();
                break;
        }
    }

    /**
     * Turning the switch off shows 0, and turning it back on restores the stored target rather
     * than any value typed since. For example, stored 3, typed 5, off shows 0, then on shows 3.
     */
    private void onCompletionToggled(final CompoundButton button, final boolean checked) {
        if (checked) {
            tvTarget.setText(String.valueOf(habitSetting.getRecurrence().getCant()));
        } else {
            tvTarget.setText(String.valueOf(0));
        }
    }

    private void showOccursDialog() {
        new MaterialDialog.Builder(this).title(R.string.setting_occurs)
                .items(R.array.habit_setting_occurs)
                .itemsCallback((dialog, itemView, position, text) ->
                        onOccursSelected(dialog, itemView, position, text)).show();
    }

    private void showDayPicker(final boolean isSingleChoise) {
        // Preselects from the current day label: it splits on spaces, expands each token and looks
        // up its position in the day array. Any token not found gives index -1.
        List<String> weekday = Arrays.asList(getResources().getStringArray(R.array.habit_setting_day));
        String[] selectedDays = tvDay.getText().toString().split(" ");
        Integer[] selectedItems = new Integer[selectedDays.length];
        for (int i = 0; i < selectedDays.length; i++) {
            selectedItems[i] = weekday.indexOf(DateUtil.expandDayAbbreviation(selectedDays[i].toLowerCase()));
        }
        if (isSingleChoise) {
            new MaterialDialog.Builder(this).title(R.string.choise_day_title)
                    .items(R.array.habit_setting_day)
                    .itemsCallbackSingleChoice(selectedItems.length > 0 ? selectedItems[0] : 0,
                            (dialog, itemView, position, text) ->
                                    onDaySingleSelected(dialog, itemView, position, text))
                    .positiveText(R.string.common_ok).show();
        } else {
            new MaterialDialog.Builder(this).title(R.string.choise_day_title)
                    .items(R.array.habit_setting_day)
                    .itemsCallbackMultiChoice(selectedItems, (dialog, which, text) ->
                            onDaysMultiSelected(dialog, which, text))
                    .positiveText(R.string.common_ok).show();
        }
    }

    private boolean onDaySingleSelected(final MaterialDialog dialog, final View itemView,
                                        final int position, final CharSequence text) {
        // Keeps the first three characters of the chosen name, for example "Tuesday" becomes
        // "Tue"; a name of three characters or fewer leaves the label empty. Returning true
        // accepts the selection.
        tvDay.setText(text != null && text.length() > 3
                ? text.subSequence(0, 3) : "");
        return true;
    }

    private boolean onDaysMultiSelected(final MaterialDialog dialog, final Integer[] which,
                                        final CharSequence[] text) {
        // Each chosen name is cut to three characters and prefixed with a space, so "Monday" and
        // "Friday" give " Mon Fri". saveSetting trims that before splitting. Each name must have
        // at least three characters, or subSequence throws.
        StringBuilder dateTextBuilder = new StringBuilder();
        for (int i = 0; i < text.length; i++) {
            dateTextBuilder.append(" ").append(text[i].subSequence(0, 3));
        }
        tvDay.setText(dateTextBuilder.toString());
        return true;
    }

    private void onOccursSelected(final MaterialDialog dialog, final View itemView,
                                  final int position, final CharSequence text) {
        // Positions 0 to 2 follow the order of R.array.habit_setting_occurs. Clearing the day
        // label means a weekly or one-time choice must pick days again before saveSetting accepts
        // it. Any other position changes the label but leaves occursMode as it was.
        tvOccurs.setText(text.toString());
        tvDay.setText("");
        switch (position) {
            case 0:
                occursMode = RecurrenceType.WEEKLY;
                rlDaySetting.setVisibility(View.VISIBLE);
                lineDaySetting.setVisibility(View.VISIBLE);
                break;
            case 1:
                occursMode = RecurrenceType.DAILY;
                rlDaySetting.setVisibility(View.GONE);
                lineDaySetting.setVisibility(View.GONE);
                break;
            case 2:
                occursMode = RecurrenceType.ONE_TIME;
                rlDaySetting.setVisibility(View.VISIBLE);
                lineDaySetting.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showTargetDialog() {
        // The input is pre-filled with the current target text. Whatever is entered is copied into
        // tvTarget as text and parsed only when saving.
        new MaterialDialog.Builder(this).title(R.string.setting_completion)
                .content(R.string.target_input_content)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .positiveText(R.string.common_ok)
                .inputRange(0, MAX_COMPLETION,
                        getResources().getColor(R.color.brand_primary_founders_red))
                .input("", tvTarget.getText().toString(),
                        (dialog, input) -> onTargetInput(dialog, input)).show();
    }

    private void onTargetInput(final MaterialDialog dialog, final CharSequence input) {
        tvTarget.setText(input.toString());
    }

    private void showTimePicker() {
        // The picker opens at 0:00 in 12-hour mode. timeStr gets an unpadded hour:minute: 14 and
        // 30 give "14:30", while 9 and 5 give "9:5".
        TimePickerDialog
                .newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(final TimePickerDialog view, final int hourOfDay,
                                  final int minute, final int second) {
                        timeStr = String.format("%d:%d", hourOfDay, minute);
                        tvTime.setText(DateUtil.formatTimeOfDay(hourOfDay, minute).toUpperCase());
                    }
                }, 0, 0, false)
                .show(getSupportFragmentManager(), "TAG");
    }

    /**
     * The context must be an Activity, since it is cast for startActivityForResult; the result
     * returns to it with requestCode.
     */
    public static void launch(final Context context, final Habit habitSetting, int requestCode) {
        Intent intent = new Intent(context, HabitSettingActivity.class);
        intent.putExtra(HABIT_DATA, habitSetting);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private void saveSetting() {
        // Weekly and one-time habits need at least one day
        if (occursMode == RecurrenceType.WEEKLY || occursMode == RecurrenceType.ONE_TIME) {
            // Nothing is sent when a weekly or one-time habit has no day; the popup explains why.
            if (StringUtil.isEmpty(tvDay.getText().toString().trim())) {
                InformPopup.show(this, getString(R.string.habit_setting_day_nil),
                        getString(R.string.erorr_popup_ok), null);
                return;
            }
        }
        Recurrence recurrence = new Recurrence();
        // A label such as "Mon Fri" becomes ["mon", "fri"]. An empty label, as for a daily habit
        // after changing type, becomes a one-element array holding an empty string.
        recurrence.setDays(tvDay.getText().toString().trim().toLowerCase().split(" "));
        recurrence.setNotification(swReminder.isChecked());
        // The target is parsed only when tracking is on. Empty or non-numeric text, such as "",
        // raises NumberFormatException, which shows a popup and sends nothing; "3" gives 3. With
        // tracking off, 0 is sent.
        if (swCompletion.isChecked()) {
            try {
                recurrence.setCant(Integer.valueOf(tvTarget.getText().toString()));
            } catch (NumberFormatException e) {
                AppLogger.logException(e);
                InformPopup.show(this, getString(R.string.habit_setting_target_nil),
                        getString(R.string.erorr_popup_ok), null);
                return;
            }
        } else {
            recurrence.setCant(0);
        }
        recurrence.setAt(new String[] {timeStr});
        // Maps the on-screen type to the strings set on the request: "weekly", "daily" and "once".
        switch (occursMode) {
            case WEEKLY:
                recurrence.setType("weekly");
                break;
            case DAILY:
                recurrence.setType("daily");
                break;
            case ONE_TIME:
                recurrence.setType("once");
                break;
            default:
                break;
        }

        // The save runs asynchronously; its outcome comes back through onSaveResult.
        AMPProgressDialog.showProgressDialog(this);
        presenter.saveHabitSetting(habitSetting.getId(), recurrence);
    }
}
