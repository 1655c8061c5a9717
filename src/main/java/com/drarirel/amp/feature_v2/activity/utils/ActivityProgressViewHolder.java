/*
 * Binds one activity's tracking screen inside a RecyclerView row: progress text and bars, a
 * seven-day tab strip for the viewed week, header labels with end-of-period notices, and the
 * controls to complete, undo, edit or save a tracked value. bind() caches progress and tracking
 * records in maps keyed by dateOutputFormat strings, sets up the current and viewed week and month
 * state, and then builds tabs whose tags are those same keys. Selecting a tab runs
 * onWeekdaySelected, updateActionButtons and updateProgressViews, and each of them looks up the
 * tag in the maps. Arrow clicks move the viewed week or month, redraw, and report the new
 * yyyy-MM-dd range to the listener; tracking actions are also sent to the listener, and this class
 * does not change its cached maps when they happen.
 */
package com.drarirel.amp.feature_v2.activity.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.CustomCalendarActivityView;
import com.drarirel.amp.listitem.ActivityProgress;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.activity.CompleteTrackingData;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.uicomponent.span.BoldSpan;
import com.drarirel.amp.uicomponent.span.SemiBoldSpan;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.tabs.TabLayout;
import com.zendesk.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The view holder screen that contain general information of an activity
 */
public class ActivityProgressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TabLayout.BaseOnTabSelectedListener, TimePickerPopup.TimePickerPopupListener {

    /**
     * Callbacks to the screen that owns this row. onActivityTracked receives the record's tracking
     * date parsed from yyyy-MM-dd, the record id (the completion buttons pass it even when it is
     * null), and a value: 1 from the completion buttons, the typed number from Save, or minutes
     * from the time picker. onDateRangeChanged receives yyyy-MM-dd bounds after each navigation
     * step.
     */
    public interface ActivityProgressViewHolderListener {
        void onActivityTracked(Calendar calendar, Integer activityID, int value);
        void onActivityUndone(int activityID);
        void onDateRangeChanged(String startDate, String endDate);
    }

    /**
     * Views bound by ButterKnife in the constructor, so each id must exist in the inflated item
     * layout. ButterKnife fails the bind when a required view is absent.
     */
    @BindView(R.id.ivCompleted)
    ImageView ivCompleted;
    @BindView(R.id.tvCompleted)
    TextView tvCompleted;
    @BindView(R.id.btnUndo)
    TextView btnUndo;
    @BindView(R.id.llMarkComplete)
    LinearLayout llMarkComplete;
    @BindView(R.id.btnComplete)
    Button btnComplete;
    @BindView(R.id.llActionCompleteUndo)
    RelativeLayout llActionCompleteUndo;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.imgNextTime)
    ImageView imgNextTime;
    @BindView(R.id.imgPrevTime)
    ImageView imgPrevTime;
    @BindView(R.id.imgNextWeek)
    ImageView imgNextWeek;
    @BindView(R.id.imgPrevWeek)
    ImageView imgPrevWeek;
    @BindView(R.id.tbWeekDays)
    TabLayout tbWeekDays;
    @BindView(R.id.tvStartDateOfWeek)
    TextView tvStartDateOfWeek;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tvEndDateOfWeek)
    TextView tvEndDateOfWeek;
    @BindView(R.id.tvStatusEndOfTime)
    TextView tvStatusEndOfTime;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.llActionInputEdit)
    LinearLayout llActionInputEdit;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.rlActionInputValue)
    RelativeLayout rlActionInputValue;
    @BindView(R.id.etManualTrackingValue)
    EditText etManualTrackingValue;
    @BindView(R.id.llTimeProgress)
    LinearLayout llTimeProgress;
    @BindView(R.id.llWeekdayAction)
    LinearLayout llWeekdayAction;
    @BindView(R.id.llWeekDay)
    LinearLayout llWeekDay;
    @BindView(R.id.ivDataType)
    ImageView ivDataType;
    @BindView(R.id.btnCompleteOnceType)
    LinearLayout btnCompleteOnceType;

    /**
     * Views for activities counted by a single completion with no unit, used in their once, weekly
     * and monthly layouts.
     */
    @BindView(R.id.vSelfTrackingOnceButton)
    LinearLayout vSelfTrackingOnceButton;
    @BindView(R.id.llCompletedOneQuantity)
    LinearLayout llCompletedOneQuantity;
    @BindView(R.id.btnCompleteOneQuantity)
    Button btnCompleteOneQuantity;
    @BindView(R.id.ivCompletedOneQuantity)
    ImageView ivCompletedOneQuantity;
    @BindView(R.id.tvCompletedOneQuantity)
    TextView tvCompletedOneQuantity;
    @BindView(R.id.rlSelfTrackingOneCompletion)
    RelativeLayout rlSelfTrackingOneCompletion;


    /**
     * Group-only views. bindActivity and updateProgressViews fill them when activity.isGroup() is
     * true.
     */
    @BindView(R.id.llGroupRank)
    LinearLayout llGroupRank;
    @BindView(R.id.tvGroupProgress)
    TextView tvGroupProgress;
    @BindView(R.id.sbGroupProgress)
    AMPSeekBar sbGroupProgress;
    @BindView(R.id.llGroupProgress)
    LinearLayout llGroupProgress;
    @BindView(R.id.tvGroupParticipant)
    TextView tvGroupParticipant;

    /**
     * vActionInput holds the value and manual-entry rows, and vActionComplete holds the
     * mark-complete controls. bindActivity shows one of them for self-tracking and passive
     * activities.
     */
    @BindView(R.id.vActionInput)
    LinearLayout vActionInput;
    @BindView(R.id.vActionComplete)
    LinearLayout vActionComplete;
    /**
     * The week strip and header container. bind hides it for recurrence types other than weekly
     * and monthly.
     */
    @BindView(R.id.viewProgressWeekly)
    LinearLayout viewProgressWeekly;
    @BindView(R.id.vProgressParent)
    LinearLayout vProgressParent;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.sbProgress)
    AMPSeekBar sbProgress;
    @BindView(R.id.tvProgressText)
    TextView tvProgressText;


    /**
     * Set in bind, not in the constructor. It stays null until the first bind, and updateWeekTabs
     * needs it to build tab views.
     */
    private Context context;
    private ActivityProgressViewHolderListener listener;
    private Activity activity;
    /**
     * Tracking records keyed by their date in dateOutputFormat, the same strings stored as tab
     * tags. It stays null while bind gets a null tracking list, and most per-day binding does
     * nothing in that state.
     */
    private Map<String, CompleteActivity> calendarData;
    /**
     * Progress snapshots keyed the same way as calendarData, rebuilt from
     * activity.getCurrentProgressList() by cacheData.
     */
    private Map<String, ActivityProgress> activityProgressList;
    /**
     * Holds the tab view most recently created by createTabView or updateWeekTabs; each new tab
     * replaces it.
     */
    private CustomCalendarActivityView customCalendarView;
    /**
     * startDate and endDate come from the activity. currentWeekStart is the Sunday of the week
     * holding today, clamped to endDate. viewingWeekStart is the Sunday of the displayed week; the
     * arrows mutate it in place and updateWeekTabs overwrites it.
     */
    private Calendar endDate, startDate, currentWeekStart, viewingWeekStart = null;

    /**
     * Weekday values follow Calendar.DAY_OF_WEEK (1 = Sunday … 7 = Saturday), and month values
     * follow Calendar.MONTH (0 … 11). The -1 on viewingWeekday and viewingMonthNo means unset, so
     * bind fills them once and later binds keep the user's position.
     */
    private int currentWeekday, currentMonthNo, viewingWeekday = -1, viewingMonthNo = -1;
    /**
     * calCurrentMonth is day 1 of the current (clamped) month. calViewingMonth is day 1 of the
     * displayed month and moves by whole months on the time arrows.
     */
    private Calendar calCurrentMonth, calViewingMonth = null;

    private boolean isWeeklyType = false;
    /**
     * Set only for the duration of updateMonthlyViewing during a forward month step, so that the
     * week holding the first day of the month is shown instead of the week holding the last day.
     */
    private boolean isFromNextTimeButton = false;
    /**
     * Set only while refreshWeek runs for a week-arrow click, so updateHeaderLabels moves
     * viewingMonthNo to the month of the newly viewed Sunday.
     */
    private boolean isFromWeekButton = false;
    /**
     * True for single-completion, unit-less self-tracking with monthly recurrence. In that mode
     * the week strip is hidden and the month is driven by calViewingMonth.
     */
    private boolean isHideCalendarMonthly = false;
    private boolean isSelfTrackingOneQuantity = false;
    /**
     * Format of tab tags and map keys. Dates from the API are yyyy-MM-dd and are converted to this
     * format with toOutputDateKey.
     */
    private String dateOutputFormat = "MM/dd/yyyy";

    /**
     * Binds views and wires listeners right away. context and activity stay null until bind(), so
     * the row must be bound before any callback that reads them.
     */
    public ActivityProgressViewHolder(View itemView, ActivityProgressViewHolderListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        setupViews();
    }

    /**
     * Sets the maximum before the progress, so the progress is applied against the new range.
     */
    private void setProgressBar(int progress, int max) {
        sbProgress.setMax(max);
        sbProgress.setProgress(progress);
    }

    /**
     * Position runs 0 to 6. Selecting a tab calls onTabSelected, or onTabReselected when the tab
     * is already selected, so either way the per-day binding runs again.
     */
    private void selectWeekdayTab(int position) {
        tbWeekDays.getTabAt(position).select();

    }

    /**
     * Fills the resource's format placeholder with value, e.g. a "today" or "tomorrow" word, or a
     * month and day.
     */
    private String getFormattedString(int resID, String value) {
        return String.format(ResourceUtils.getString(resID), value);
    }

    /**
     * Rebinds the value row, the strip background, each tab's enabled state and status, and Edit
     * visibility for the tab at position. It does nothing until calendarData exists.
     */
    private void onWeekdaySelected(int position) {
        if (calendarData != null) {
            // Tab 0 is Sunday, so position + 1 matches Calendar.DAY_OF_WEEK. It is stored so that
            // moving to another week reselects the same weekday.
            viewingWeekday = position + 1; //Update current weekday when changing

            // Null when no record exists for that date. The Edit check below allows for this.
            CompleteActivity tabActivity = calendarData.get(tbWeekDays.getTabAt(position).getTag());

            // Self-tracking shows a typed count with its unit. All other types go through the
            // sensor-type wording in bindPassiveValue.
            if (activity.getType() == Activity.Type.SELF_TRACKING) {
                bindSelfTrackingValue(position);
            } else {
                bindPassiveValue(position);
            }

            // The first and last tabs get end-cap backgrounds and the five middle tabs share one
            // shape.
            if (position == 0) {
                llWeekdayAction.setBackgroundResource(R.drawable.background_activity_week_action_left);

            } else if (position < 6){
                llWeekdayAction.setBackgroundResource(R.drawable.background_activity_week_action);

            } else {
                llWeekdayAction.setBackgroundResource(R.drawable.background_activity_week_action_right);
            }

            // Each child of the strip's first view is one tab. Every tab is re-evaluated, not only
            // the selected one, because the enabled range depends on today and on endDate.
            ViewGroup vg = (ViewGroup) tbWeekDays.getChildAt(0);
            for (int i = 0; i < vg.getChildCount(); i++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
                Calendar day = DateUtil.parseCalendarOrNow((String) tbWeekDays.getTabAt(i).getTag(), dateOutputFormat);
                boolean hasSynced = false;
                // A day is marked as having data when its record is completed or has a positive
                // value.
                if (calendarData != null && calendarData.containsKey(tbWeekDays.getTabAt(i).getTag())) {
                    CompleteActivity dayActivity = calendarData.get(tbWeekDays.getTabAt(i).getTag());
                    if (dayActivity.getTrackingData().isCompleted() || dayActivity.getTrackingData().getValue() > 0) {
                        hasSynced = true;
                    }
                }

                CustomCalendarActivityView view = (CustomCalendarActivityView) tbWeekDays.getTabAt(i).getCustomView();
                // Reloads endDate from the activity when it has one; otherwise the previous value
                // stays.
                endDate = resolveEndDate();
                int compareWithStart = DateUtil.compareDate(day, startDate);
                int compavoreWithNow = DateUtil.compareDate(day, Calendar.getInstance());
                int compareWithEnd = DateUtil.compareDate(day, endDate);
                // A day is tappable only when it is on or after startDate, not after today, and
                // not after endDate. If the activity starts on a Wednesday and today is Friday,
                // Sunday, Monday and Tuesday are greyed out, Wednesday to Friday are enabled, and
                // Saturday is greyed out.
                if (compareWithStart >= 0 && compavoreWithNow <= 0 && compareWithEnd <= 0) {
                    vgTab.setClickable(true);
                    if (view != null) {
                        view.setStatus(hasSynced);
                    }
                } else {
                    if (view != null) {
                        view.setUnselectedStyle();
                    }
                    vgTab.setClickable(false);
                }
            }

            Calendar selectedDate = DateUtil.parseCalendarOrNow(tbWeekDays.getTabAt(position).getTag().toString(), dateOutputFormat);

            // The edit window is 14 days ending on the earlier of today and endDate. If today is
            // the 20th and endDate is later, the cutoff is the 7th, so a tab on the 6th hides Edit
            // and forces the read-only value row.
            Calendar calendar = Calendar.getInstance();
            if (DateUtil.compareDate(endDate, calendar) < 0 ){
                calendar.setTimeInMillis(endDate.getTimeInMillis());
            }
            calendar.add(Calendar.DATE, -13);
            if (DateUtil.compareDate(calendar, selectedDate) <= 0) {
                // Inside the window, Edit is hidden only when the target is reached and the day
                // has a saved record with a positive value.
                if (!canTrackProgress() && tabActivity != null && tabActivity.getId() != null && tabActivity.getTrackingData().getValue() > 0) {
                    btnEdit.setVisibility(View.GONE);
                } else {
                    btnEdit.setVisibility(View.VISIBLE);
                }
            } else {
                btnEdit.setVisibility(View.GONE);
                rlActionInputValue.setVisibility(View.VISIBLE);
                llActionInputEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the selected day's sensor value in tvValue, prefills the manual field, and picks a
     * sync or edit icon by how the value was recorded.
     */
    private void bindPassiveValue(int position) {
        //tvValue
        CompleteActivity tabActivity = calendarData.get(tbWeekDays.getTabAt(position).getTag());
        // Unit wording by sensor type. Any other secondary type leaves -1 in place.
        int wording = -1;
        switch (activity.getSecondaryType()) {
            case STEPS:
                wording = R.string.activity_passive_text_steps;
                break;
            case  ACTIVE_MINUTES:
                wording = R.string.activity_passive_text_active_minutes;
                break;
            case  MINDFUL_MINUTES:
                wording = R.string.activity_passive_text_mindful_minutes;
                break;
            case  SLEEPS:
                wording = R.string.activity_passive_text_hours_of_sleep;
                break;
        }

        if(tabActivity != null) {
            // Mindful minutes with no saved record (null id) open manual entry with an empty
            // field. All other cases show the read-only value and prefill the stored number.
            if (activity.getSecondaryType() == Activity.SecondaryType.MINDFUL_MINUTES && tabActivity.getId() == null){
                showManualInput();
                etManualTrackingValue.setText("");
            } else {
                showValueInput();
                etManualTrackingValue.setText(String.valueOf(tabActivity.getTrackingData().getValue()));
            }

            // Sleep values are minutes and are shown as hours and minutes through
            // formatSleepValue.
            if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS){
                tvValue.setText(formatSleepValue(tabActivity.getTrackingData().getValue()));
            } else {
                String value = NumberUtils.formatNumber(tabActivity.getTrackingData().getValue());
                String text = value + " " + ResourceUtils.getString(wording);
                Spannable sb = new SpannableString(text);
                // text starts with value, so indexOf finds it at 0 and only the number is bold.
                sb.setSpan(new BoldSpan(), text.indexOf(value), text.indexOf(value) + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvValue.setText(sb);
            }

            // AUTOMATIC records show the sync icon and every other method shows the edit icon.
            if(tabActivity.getTrackingData() != null){
                if (tabActivity.getTrackingData().getMethodType() == CompleteTrackingData.MethodType.AUTOMATIC){
                    ivDataType.setImageResource(R.drawable.ic_sync_blue);
                } else {
                    ivDataType.setImageResource(R.drawable.ic_edit_gray);
                }
            } else {
                ivDataType.setImageResource(R.drawable.ic_sync_blue);
            }
        } else {
            // With no record for the day, zero is shown and zero is prefilled.
            tvValue.setText("0" + " " + ResourceUtils.getString(wording));
            etManualTrackingValue.setText("0");
            ivDataType.setImageResource(R.drawable.ic_sync_blue);
        }
        // The grey tint is applied in every branch of this method.
        ivDataType.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900));
    }

    /**
     * Self-tracking counterpart of bindPassiveValue. It shows the count with the activity's unit
     * label and switches to manual entry when the day's record is not saved yet.
     */
    private void bindSelfTrackingValue(int position) {
        // Update value
        CompleteActivity tabActivity = calendarData.get(tbWeekDays.getTabAt(position).getTag());

        String unitLabel = ActivityUtils.getUnitLabel(activity);

        if(tabActivity != null) {
            String value = NumberUtils.formatNumber(tabActivity.getTrackingData().getValue());
            String text = value + " " + unitLabel.toLowerCase();
            Spannable sb = new SpannableString(text);
            sb.setSpan(new BoldSpan(), text.indexOf(value), text.indexOf(value) + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvValue.setText(sb);

            // A null id means the record has not been saved, so the field starts empty and the
            // edit row is shown.
            if(tabActivity.getId() == null){
                etManualTrackingValue.setText("");
                showManualInput();
            } else {
                showValueInput();
                etManualTrackingValue.setText(String.valueOf(tabActivity.getTrackingData().getValue()));
            }

            if(tabActivity.getTrackingData() != null){
                // A green outline marks a day with a positive value and a black outline marks a
                // day with none.
                ivDataType.setImageResource(tabActivity.getTrackingData().getValue() > 0? R.drawable.ic_activity_complete_outline_green : R.drawable.ic_activity_complete_outline_black);
            } else {
                ivDataType.setImageResource(R.drawable.ic_sync_blue);
                ivDataType.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900));
            }
        } else {
            // With no record for the day, zero is shown with the unit label as it is, without
            // lowercasing.
            tvValue.setText("0" + " " + unitLabel);
            etManualTrackingValue.setText("0");
            ivDataType.setImageResource(R.drawable.ic_sync_blue);
            ivDataType.setColorFilter(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        }
    }

    /**
     * Picks which week of viewingMonthNo to show for monthly activities, then rebuilds the tabs
     * and redraws the header. Weekly activities only get the header redraw.
     */
    private void updateMonthlyViewing() {
        if (!isWeeklyType) {
            // Update selected week
            Calendar firstDay = Calendar.getInstance();
            // Going back (the default) shows the week that holds the month's last day. Going
            // forward shows the week that holds its first day. Either way firstDay becomes that
            // week's Sunday in the current year.
            if (!isFromNextTimeButton){
                Calendar c = Calendar.getInstance();
                c.set(Calendar.MONTH, viewingMonthNo);
                c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                firstDay.set(Calendar.WEEK_OF_YEAR, c.get(Calendar.WEEK_OF_YEAR));
                firstDay.set(Calendar.DAY_OF_WEEK, 1);
            } else {
                // Builds the month's first day from today's calendar with the month swapped in,
                // then takes its week number.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.MONTH, viewingMonthNo);
                c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
                firstDay.set(Calendar.WEEK_OF_YEAR, c.get(Calendar.WEEK_OF_YEAR));
                firstDay.set(Calendar.DAY_OF_WEEK, 1);
            }
            // updateWeekTabs advances firstDay and stores the week start into viewingWeekStart.
            updateWeekTabs(firstDay);
        }
        // Runs after the tabs are rebuilt, because the labels read viewingWeekStart.
        updateHeaderLabels();
    }

    /**
     * Fills the start and end header labels, toggles the previous and next time arrows, and sets
     * the end notice. The weekly branch works in whole weeks bounded by the start and end weeks.
     * The monthly branch works from viewingMonthNo or, in hidden-calendar mode, from
     * calViewingMonth.
     */
    private void updateHeaderLabels() {
        String startMonth;
        String endMonth;
        Calendar ctoday = Calendar.getInstance();
        // A copy of viewingWeekStart, so changing its month below does not move the viewed week.
        Calendar date = getWeekStartForHeader();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
        startMonth = sdf.format(date.getTime());

        // Saturday of the viewed week; its month name is endMonth.
        Calendar dateEndOfWeek = getWeekEndCalendar();
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MMMM");
        endMonth = sdfMonth.format(dateEndOfWeek.getTime());

        if (isWeeklyType) {

            // Sunday of the week holding startDate, used to detect the first week and to decide
            // whether the previous arrow is shown.
            Calendar tepmStartDate = Calendar.getInstance();
            tepmStartDate.setTimeInMillis(startDate.getTimeInMillis());
            tepmStartDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            int tempStartDateOfWeek = startDate.get(Calendar.DAY_OF_MONTH);
            SimpleDateFormat sdfTempStartOfWeek = new SimpleDateFormat("MMMM");
            String monthStartOfWeek = sdfTempStartOfWeek.format(startDate.getTime());

            // Sunday of the week holding endDate, used to detect the final week.
            Calendar tepmEndDate = Calendar.getInstance();
            tepmEndDate.setTimeInMillis(endDate.getTimeInMillis());
            tepmEndDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

            int tempEndtDateOfWeek = endDate.get(Calendar.DAY_OF_MONTH);
            SimpleDateFormat sdfTempEndOfWeek = new SimpleDateFormat("MMMM");
            String monthEndTime = sdfTempEndOfWeek.format(endDate.getTime());

            // Next is shown while the viewed week is before the current week. Previous is shown
            // while it is after the start week.
            imgNextTime.setVisibility(DateUtil.compareDate(viewingWeekStart, currentWeekStart) < 0 ? View.VISIBLE : View.INVISIBLE);
            imgPrevTime.setVisibility(DateUtil.compareDate(viewingWeekStart, tepmStartDate) > 0 ? View.VISIBLE : View.INVISIBLE);

            // In the first week the label starts at the actual start date rather than that Sunday,
            // e.g. the start day of month instead of the Sunday before it.
            if (DateUtil.isSameDay(tepmStartDate, viewingWeekStart)) {
                // Aligns the local copy's month with the start month, so the end-month test below
                // compares against the month actually shown.
                date.set(Calendar.MONTH, startDate.get(Calendar.MONTH));
                tvStartDateOfWeek.setText(monthStartOfWeek + " " + tempStartDateOfWeek);
                tvAdd.setText(" - ");
            } else {
                tvStartDateOfWeek.setText(startMonth + " " + (date.get(Calendar.DATE) + ""));
                tvAdd.setText(" - ");
            }

            // The end label carries its own month only when the week crosses a month boundary and
            // the start month is not endDate's month. A week from the 28th to the 3rd of the next
            // month reads as the first month's name and 28, then the next month's name and 3.
            String monthEndOfWeekFinal = (date.get(Calendar.MONTH) != dateEndOfWeek.get(Calendar.MONTH))
                    && (date.get(Calendar.MONTH) != endDate.get(Calendar.MONTH)) ?
                    endMonth + " " : "";

            // In the final week, when it is also the current week, the end label shows endDate's
            // day instead of Saturday's.
            if (DateUtil.isSameDay(tepmEndDate, viewingWeekStart) && DateUtil.isSameDay(viewingWeekStart, currentWeekStart)) {
                tvEndDateOfWeek.setText(monthEndOfWeekFinal + tempEndtDateOfWeek);
            } else {
                tvEndDateOfWeek.setText(monthEndOfWeekFinal + dateEndOfWeek.get(Calendar.DATE));
            }

            // When the week's Sunday is endDate, or startDate falls on its Saturday, only one date
            // can be shown, so the range collapses to that single date.
            if ((DateUtil.isSameDay(endDate, date) && DateUtil.isSameDay(viewingWeekStart, currentWeekStart))) {
                tvEndDateOfWeek.setText("");
                tvAdd.setText("");
                tvStartDateOfWeek.setText(monthEndTime + " " + tempEndtDateOfWeek);
            } else if(DateUtil.isSameDay(startDate, dateEndOfWeek) && DateUtil.isSameDay(viewingWeekStart, currentWeekStart)){
                tvEndDateOfWeek.setText("");
                tvAdd.setText("");
                tvStartDateOfWeek.setText(monthStartOfWeek + " " + tempStartDateOfWeek);
            }

            // Display week notification
            if (DateUtil.isSameDay(viewingWeekStart, currentWeekStart)) {

                // Today's real day of month, compared with endDate's day to detect "ends today".
                int dateInFullMonth = ctoday.get(Calendar.DATE);

                // Checks run in priority order: activity ends today, ends tomorrow, week ends
                // today (Saturday), week ends tomorrow (Friday), or today is already past endDate.
                // If none match, the notice keeps its current state.
                if (DateUtil.isSameDay(tepmEndDate, currentWeekStart) && dateInFullMonth == tempEndtDateOfWeek) {

                    String txtToday = ResourceUtils.getString(R.string.activity_today);
                    tvStatusEndOfTime.setVisibility(View.VISIBLE);
                    tvStatusEndOfTime.setText(getFormattedString(R.string.activity_ends_status, txtToday));

                } else if (DateUtil.isSameDay(tepmEndDate, currentWeekStart) && DateUtil.diffInDays(ctoday, endDate) == -1) {

                    // A diffInDays of -1 is read here as endDate being the day after today, the
                    // same convention used for the month's last day further down.
                    String txtTomorow = ResourceUtils.getString(R.string.activity_tomorrow);
                    tvStatusEndOfTime.setVisibility(View.VISIBLE);
                    tvStatusEndOfTime.setText(getFormattedString(R.string.activity_ends_status, txtTomorow));

                } else if (ctoday.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    //current day is saturday
                    String txtToday = ResourceUtils.getString(R.string.activity_today);
                    // On Saturday the week-end notice reads as today.
                    tvStatusEndOfTime.setVisibility(View.VISIBLE);
                    tvStatusEndOfTime.setText(getFormattedString(R.string.activity_notify_end_week_status, txtToday));

                } else if (ctoday.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                    //current day is friday
                    String txtTomorow = ResourceUtils.getString(R.string.activity_tomorrow);
                    tvStatusEndOfTime.setVisibility(View.VISIBLE);
                    tvStatusEndOfTime.setText(getFormattedString(R.string.activity_notify_end_week_status, txtTomorow));
                } else if (DateUtil.compareDate(ctoday, endDate) > 0) {
                    // Shows the end as month and day once today is after endDate.
                    String txtEndOn = endMonth + " " + tempEndtDateOfWeek;
                    tvStatusEndOfTime.setVisibility(View.VISIBLE);
                    tvStatusEndOfTime.setText(getFormattedString(R.string.activity_end_day_on_status, txtEndOn));
                }
            } else {
                // Weeks other than the current one show no notice but keep their space in the
                // layout.
                tvStatusEndOfTime.setVisibility(View.INVISIBLE);
            }

        } else {

            // After a week-arrow step the viewed month follows the Sunday of the new week, e.g.
            // moving into a week that starts in March sets viewingMonthNo to 2.
            if (isFromWeekButton) {
                viewingMonthNo = getWeekStartCalendar().get(Calendar.MONTH);
            }

            Calendar calViewHeader = Calendar.getInstance();
            // calViewHeader keeps today's day; a month after the current month falls in the
            // previous year.
            calViewHeader.set(Calendar.YEAR, calCurrentMonth.get(Calendar.YEAR) - (viewingMonthNo > currentMonthNo ? 1 : 0));
            // The month is set after the year so the header date keeps today's day of month.
            calViewHeader.set(Calendar.MONTH, viewingMonthNo);

            SimpleDateFormat formatViewHeader = new SimpleDateFormat("MMMM");
            String monthHeader = formatViewHeader.format(calViewHeader.getTime());

            // Today's day of month, used later to test for the activity's end day and for the
            // month's last day.
            int dateInFullMonth = calViewHeader.get(Calendar.DATE);
            // Refers to calViewingMonth directly rather than a copy, so nothing here may mutate
            // it.
            Calendar calDateForLabel = calViewingMonth;

            // In hidden-calendar mode the header month comes from calViewingMonth, which moves one
            // month per arrow, rather than from viewingMonthNo.
            if (isHideCalendarMonthly) {
                dateInFullMonth = Calendar.getInstance().get(Calendar.DATE);
                monthHeader = new SimpleDateFormat("MMMM").format(calDateForLabel.getTime());
            }

            // Hidden-calendar mode always shows a single month name.
            if (isHideCalendarMonthly) {
                tvAdd.setText("");
                tvEndDateOfWeek.setText("");
                tvStartDateOfWeek.setText(monthHeader);
            } else if (date.get(Calendar.MONTH) != dateEndOfWeek.get(Calendar.MONTH)) {
                // A viewed week that spans two months shows both month names joined by a dash.
                tvAdd.setText(" - ");
                tvStartDateOfWeek.setText(startMonth);
                tvEndDateOfWeek.setText(endMonth);
            } else {
                tvAdd.setText("");
                tvEndDateOfWeek.setText("");
                tvStartDateOfWeek.setText(monthHeader);
            }

            // Update next/prev time button
            if (isHideCalendarMonthly) {
                // Next is shown while the viewed month is before the current month. Previous is
                // shown while day 1 of the viewed month is after startDate, so an activity
                // starting on the 1st hides it in its first month.
                imgNextTime.setVisibility(DateUtil.compareDate(calCurrentMonth, calDateForLabel) > 0 ? View.VISIBLE : View.INVISIBLE);
                imgPrevTime.setVisibility(DateUtil.compareDate(calDateForLabel, startDate) > 0 ? View.VISIBLE : View.INVISIBLE);
            } else {
                // Same rule using the header calendar, which keeps today's day of month.
                imgNextTime.setVisibility(DateUtil.compareDate(calCurrentMonth, calViewHeader) > 0 ? View.VISIBLE : View.INVISIBLE);
                imgPrevTime.setVisibility(DateUtil.compareDate(calViewHeader, startDate) > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            // The last day of the real current month, used for the "month ends today or tomorrow"
            // notices.
            Calendar lastDay = Calendar.getInstance();
            int max = lastDay.getActualMaximum(Calendar.DAY_OF_MONTH);
            lastDay.set(Calendar.DAY_OF_MONTH, max);

            // Notices only apply when the viewed month and year are the current ones; any other
            // month hides the notice.
            boolean isSameMonthYear = currentMonthNo == viewingMonthNo && calCurrentMonth.get(Calendar.YEAR) == calDateForLabel.get(Calendar.YEAR);
            // Display month notification
            if (!isSameMonthYear) {
                // INVISIBLE keeps the row's space so the header does not shift while paging
                // months.
                tvStatusEndOfTime.setVisibility(View.INVISIBLE);
            } else if (currentMonthNo == endDate.get(Calendar.MONTH) && dateInFullMonth == endDate.get(Calendar.DATE)) {
                // endDate falls in this month and today is its day of month, so the activity ends
                // today.
                String txtToday = ResourceUtils.getString(R.string.activity_today);
                tvStatusEndOfTime.setVisibility(View.VISIBLE);
                tvStatusEndOfTime.setText(getFormattedString(R.string.activity_ends_status, txtToday));
            } else if (currentMonthNo == endDate.get(Calendar.MONTH) && DateUtil.diffInDays(ctoday, endDate) == -1) {
                // endDate falls in this month and is tomorrow.
                String txtTomorow = ResourceUtils.getString(R.string.activity_tomorrow);
                tvStatusEndOfTime.setVisibility(View.VISIBLE);
                tvStatusEndOfTime.setText(getFormattedString(R.string.activity_ends_status, txtTomorow));
            } else if (dateInFullMonth == max) {
                // Current day is last day of month
                String txtToday = ResourceUtils.getString(R.string.activity_today);
                // Today is the month's last day, e.g. the 30th of a 30-day month.
                tvStatusEndOfTime.setVisibility(View.VISIBLE);
                tvStatusEndOfTime.setText(getFormattedString(R.string.activity_notify_end_month_status, txtToday));
            } else if (DateUtil.diffInDays(ctoday, lastDay) == -1) {
                // Tomorrow is last day of month
                String txtTomorow = ResourceUtils.getString(R.string.activity_tomorrow);
                // diffInDays of -1 between today and the month's last day means tomorrow is that
                // last day.
                tvStatusEndOfTime.setVisibility(View.VISIBLE);
                tvStatusEndOfTime.setText(getFormattedString(R.string.activity_notify_end_month_status, txtTomorow));
            } else if (DateUtil.compareDate(ctoday, endDate) > 0) {
                // Display end of month
                String txtEndOn = endMonth + " " + endDate.get(Calendar.DATE);
                // The activity has already ended, so its end date is shown as month and day.
                tvStatusEndOfTime.setVisibility(View.VISIBLE);
                tvStatusEndOfTime.setText(getFormattedString(R.string.activity_end_day_on_status, txtEndOn));
            }
        }
    }

    /**
     * Sets the complete and undo row for the given tab date, for self-tracking activities only. It
     * uses the same 14-day window as onWeekdaySelected.
     */
    private void updateActionButtons(String strDate) {
        // strDate is a tab tag in dateOutputFormat.
        Calendar day = DateUtil.parseCalendarOrNow(strDate, dateOutputFormat);
        // Cutoff of the window: the earlier of today and endDate, minus 13 days.
        Calendar startTapMission = Calendar.getInstance();
        if (DateUtil.compareDate(endDate, startTapMission) < 0){
            startTapMission.setTimeInMillis(endDate.getTimeInMillis());
        }
        startTapMission.add(Calendar.DATE, -13);
        if (activity.getType() == Activity.Type.SELF_TRACKING) {
            int compareWithStart = DateUtil.compareDate(startTapMission, day);
            boolean inTabMissionDate = compareWithStart <= 0;
            if (calendarData != null && calendarData.containsKey(strDate)) {
                CompleteActivity tabActivity = calendarData.get(strDate);
                // A day counts as completed only when its record has a positive id and a positive
                // value. Undo is hidden when the activity is read-only or its target is already
                // reached.
                if (tabActivity != null && tabActivity.getId() != null && tabActivity.getId() > 0 && tabActivity.getTrackingData().getValue() > 0) {
                    llMarkComplete.setVisibility(View.GONE);
                    llActionCompleteUndo.setVisibility(View.VISIBLE);
                    ivCompleted.setVisibility(View.VISIBLE);
                    tvCompleted.setText(R.string.completed);
                    btnUndo.setVisibility((activity.isReadOnly() || !canTrackProgress()) ? View.GONE : View.VISIBLE);
                } else {
                    // For team activities, a reached target or a date outside the window shows the
                    // not-completed status row instead of the mark button.
                    if(activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM){
                        llMarkComplete.setVisibility((!canTrackProgress() || !inTabMissionDate) ? View.GONE : View.VISIBLE);
                        llActionCompleteUndo.setVisibility((!canTrackProgress() || !inTabMissionDate) ? View.VISIBLE : View.GONE);
                    } else {
                        // For individual activities, only the window decides between the mark
                        // button and the status row.
                        llMarkComplete.setVisibility(inTabMissionDate ? View.VISIBLE : View.GONE);
                        llActionCompleteUndo.setVisibility(inTabMissionDate ? View.GONE : View.VISIBLE);
                    }
                    tvCompleted.setText(R.string.not_completed);
                    ivCompleted.setVisibility(View.GONE);
                    btnUndo.setVisibility(View.GONE);
                }

            } else {
                // Days with no record offer the mark button only inside the window.
                llMarkComplete.setVisibility(inTabMissionDate ? View.VISIBLE : View.GONE);
                llActionCompleteUndo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One-time view setup run from the constructor: themed bar colors, click and tab listeners,
     * and even spacing of the seven day tabs.
     */
    private void setupViews(){
        // ProgramManager's themed color is used for both the personal and the group progress bar.
        sbProgress.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());
        sbProgress.setBackgroundProgressColor(ResourceUtils.getColor(R.color.gray_color_13_50_percent));

        sbGroupProgress.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());
        sbGroupProgress.setBackgroundProgressColor(ResourceUtils.getColor(R.color.gray_color_13_50_percent));

        // Add onclick event for view.
        btnCompleteOneQuantity.setOnClickListener(this);
        // All clicks go to onClick, which switches on the view id.
        btnCompleteOnceType.setOnClickListener(this);
        btnComplete.setOnClickListener(this);
        btnUndo.setOnClickListener(this);
        imgNextWeek.setOnClickListener(this);
        imgPrevWeek.setOnClickListener(this);
        tbWeekDays.addOnTabSelectedListener(this);
        btnEdit.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        imgNextTime.setOnClickListener(this);
        imgPrevTime.setOnClickListener(this);


        // The layout must already hold seven tabs, because getChildAt is read for indexes 0 to 6.
        LinearLayout tabStrip = ((LinearLayout) tbWeekDays.getChildAt(0));
        // Measures the strip with no constraints to learn its natural width before any layout
        // pass.
        tabStrip.measure(0,0);
        int iconWidth = (int) ResourceUtils.getDimension(R.dimen.size_32);
        int numTab = 7;
        // Spreads the leftover width over the six gaps. A 400-pixel strip with 32-pixel icons
        // gives (400 − 224) / 6 = 29 pixels of right margin. A strip narrower than seven icons
        // gives a negative margin.
        int margin = (tabStrip.getMeasuredWidth() - iconWidth * (numTab)) / (numTab - 1);
        for (int i = 0; i < numTab ; i ++){
            View tab = tabStrip.getChildAt(i);
            // The last tab gets no right margin, so the row ends flush.
            if(i < numTab - 1) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                p.setMargins(0, 0, margin, 0);
                tab.requestLayout();
            }

        }
    }

    /**
     * Labels and tags the seven tabs from firstDay, toggles the week arrows, then selects a
     * weekday. firstDay is advanced by seven days in place, so callers pass a copy.
     */
    private void updateWeekTabs(Calendar firstDay) {
        // The viewed week becomes firstDay before any arrow logic reads it.
        viewingWeekStart.setTimeInMillis(firstDay.getTimeInMillis()); //update current viewing week
        // In the current week the latest selectable weekday is today's; in past weeks it is
        // Saturday (7).
        int todayWeekDay = DateUtil.isSameDay(viewingWeekStart, currentWeekStart) ? currentWeekday : Calendar.SATURDAY;

        // Weekly activities navigate with the time arrows, so the week arrows are hidden.
        if (isWeeklyType) {

            imgNextWeek.setVisibility(View.INVISIBLE);
            imgPrevWeek.setVisibility(View.INVISIBLE);
        } else {
            // Next is hidden on the current week. Previous is shown while this Sunday is after
            // startDate.
            imgNextWeek.setVisibility(DateUtil.isSameDay(viewingWeekStart, currentWeekStart) ? View.INVISIBLE : View.VISIBLE);
            imgPrevWeek.setVisibility(DateUtil.compareDate(firstDay, startDate) > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        ViewGroup vg = ((ViewGroup) tbWeekDays.getChildAt(0));

        // Calendar.SATURDAY equals 7, so this visits one tab per weekday.
        for (int i = 0; i < Calendar.SATURDAY; i++) {
            View vgTab = vg.getChildAt(i);
            // Every tab starts disabled; onWeekdaySelected re-enables those inside the trackable
            // range.
            vgTab.setClickable(false);
            TabLayout.Tab tab = tbWeekDays.getTabAt(i);
            // Load icon
            if (tab != null) {
                // Two-letter weekday label in the device locale. The format must yield at least
                // two characters.
                SimpleDateFormat format = new SimpleDateFormat("EE", Locale.getDefault());
                String shortName = format.format(firstDay.getTime());
                int day = firstDay.get(Calendar.DATE);
                // The first bind creates the tab views. Later binds only update the day number and
                // label.
                if (tab.getCustomView() == null) {
                    customCalendarView = new CustomCalendarActivityView(context);
                    customCalendarView.showSelected(day, shortName.substring(0, 2));
                    tab.setCustomView(createTabView(firstDay));
                } else {
                    ((CustomCalendarActivityView) tab.getCustomView()).setDay(day, shortName.substring(0, 2));
                }
            }
            // Time is cleared so the tag depends only on the date.
            Calendar weekDate = Calendar.getInstance();
            weekDate.set(firstDay.get(Calendar.YEAR), firstDay.get(Calendar.MONTH), firstDay.get(Calendar.DATE));
            DateUtil.clearTime(weekDate);
            // The tag is the lookup key for calendarData and activityProgressList, so its format
            // must match toOutputDateKey.
            tbWeekDays.getTabAt(i).setTag(DateUtil.formatCalendar(weekDate, dateOutputFormat));
            // Moves firstDay to the next tab's date, which is why callers pass a copy.
            firstDay.add(Calendar.DATE, 1);

        }

        // In the start week the selection may not fall before the start weekday. A Wednesday start
        // (4) with a remembered Monday (2) selects Wednesday, tab 3.
        Calendar tepmStartDate = Calendar.getInstance();
        tepmStartDate.setTimeInMillis(startDate.getTimeInMillis());
        tepmStartDate.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        if(DateUtil.isSameDay(tepmStartDate, viewingWeekStart)){
            int todayIndexWeek = startDate.get(Calendar.DAY_OF_WEEK);
            if(viewingWeekday < todayIndexWeek){
                viewingWeekday = todayIndexWeek;
            }
        }
        // Auto select day of week
        //ex: viewingWeekDay        todayWeekDay        resutl
        //    5                     4                   4 - 1 = 3
        //    3                     6                   3 - 1 = 2
        int nextweekDay = viewingWeekday;
        // The selection triggers the tab callbacks, which rebind the day and its buttons.
        selectWeekdayTab(nextweekDay > todayWeekDay ? todayWeekDay - 1 : nextweekDay - 1);
    }

    /**
     * Rebuilds the tabs from a copy of viewingWeekStart, then redraws the header, which reads the
     * updated week.
     */
    private void refreshWeek() {
        Calendar firstDay = getWeekStartCalendar();
        updateWeekTabs(firstDay);
        updateHeaderLabels();
    }

    /**
     * Switches to the entry control for the activity type: a text field for self-tracking, a time
     * picker for sleep, or a text field with sensor wording for other passive types.
     */
    private void showManualInput() {
        // Self-tracking swaps the read-only row for the edit row.
        if(activity.getType() == Activity.Type.SELF_TRACKING){
            rlActionInputValue.setVisibility(View.GONE);
            llActionInputEdit.setVisibility(View.VISIBLE);
            String unitLabel = ActivityUtils.getUnitLabel(activity);
            // Activities counted by completions with no unit have nothing to type, so the
            // mark-complete controls are shown instead of the field.
            if (activity.getQuantityCompletions() > 0 && StringUtil.isEmpty(activity.getUnit())) {
                llActionInputEdit.setVisibility(View.GONE);
                vActionComplete.setVisibility(View.VISIBLE);
                llMarkComplete.setVisibility(View.VISIBLE);
            } else {
                // The hint is the unit label, lowercased and then capitalized.
                etManualTrackingValue.setHint(StringUtils.capitalize(unitLabel.toLowerCase()));
            }

        } else if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS){
            // Sleep opens a picker only when the selected day has a record; otherwise nothing
            // changes.
            if(calendarData != null){
                String strDate = tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition()).getTag().toString();
                if(calendarData.containsKey(strDate)){
                    CompleteActivity tabActivity = calendarData.get(strDate);
                    // The picker starts from the stored minutes and reports back through
                    // onTimeSaved.
                    TimePickerPopup timePicker = TimePickerPopup.create(context, tabActivity.getTrackingData().getValue(), this);
                    timePicker.show();
                    // Returns early so the field setup below is skipped for sleep.
                    return;
                }
            }
        } else {
            // Passive types other than sleep use the edit row with a hint from the sensor wording.
            int hintValue = -1;
            rlActionInputValue.setVisibility(View.GONE);
            llActionInputEdit.setVisibility(View.VISIBLE);
            switch (activity.getSecondaryType()) {
                case STEPS:
                    hintValue = R.string.activity_passive_text_steps;
                    break;
                case SLEEPS:
                    hintValue = R.string.activity_passive_text_hours_of_sleep;
                    break;
                case MINDFUL_MINUTES:
                    hintValue = R.string.activity_passive_text_mindful_minutes;
                    break;
                // Unknown secondary types fall through to the active-minutes wording.
                default:
                case ACTIVE_MINUTES:
                    hintValue = R.string.activity_passive_text_active_minutes;
                    break;
            }
            etManualTrackingValue.setHint(StringUtils.capitalize(ResourceUtils.getString(hintValue)));
        }
    }

    /**
     * Refreshes the progress text, bars and rank for the selected tab's date, using the cached
     * per-day progress.
     */
    private void updateProgressViews() {
        int posTab = tbWeekDays.getSelectedTabPosition();
        TabLayout.Tab tab = tbWeekDays.getTabAt(posTab);
        Object strDate = tab.getTag();

        // In hidden-calendar mode there is no usable tab, so the last entry of the progress list
        // supplies the date key.
        if (isHideCalendarMonthly && activity.getCurrentProgressList() != null && !activity.getCurrentProgressList().isEmpty()) {
            ActivityProgress latestProgress = activity.getCurrentProgressList().get(activity.getCurrentProgressList().size() - 1);
            strDate = toOutputDateKey(latestProgress.getDate());
        }

        // Nothing changes when no progress exists for that key.
        if(activityProgressList != null && activityProgressList.containsKey(strDate)){
            ActivityProgress activityProgress = activityProgressList.get(strDate);
            int userProgress = activityProgress.getUserProgress();
            int groupProgress = activityProgress.getGroupProgress();
            // Weekly and monthly text is capped at the target, e.g. 14 against a target of 10
            // reads as 10. The bars still receive the uncapped values.
            if (activity.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.WEEKLY || activity.getRecurrence().getRecurrenceType() == Recurrence.RecurrenceType.MONTHLY) {
                userProgress = userProgress > activity.getTarget() ? activity.getTarget() : userProgress;
                groupProgress = groupProgress > activity.getTarget() ? activity.getTarget() : groupProgress;
            }
            int goalProgress = activity.getTarget();
            // Group activities show the group total in the group row and the user's own value in
            // tvProgress.
            if(activity.isGroup()) {
                tvGroupProgress.setText(formatProgressText(groupProgress, goalProgress));
                setGroupProgressBar(activityProgress.getGroupProgress(), activity.getGroupTargetValue());

                tvProgress.setText(formatValueWithUnit(userProgress));
                // The rank row appears when there is a rank or a tie count.
                if(activityProgress.getRank() > 0 || activityProgress.getTiedCount() > 0){
                    llGroupRank.setVisibility(View.VISIBLE);
                    String strRank = getOrdinal(activityProgress.getRank());
                    String strParticipants = String.format(ResourceUtils.getString(R.string.activity_group_participant), activity.getParticipantCount());
                    String strRankAtGroup;
                    // With one or more ties the tie phrase is added and the participant count
                    // moves to a second line.
                    if(activityProgress.getTiedCount() >= 1){ //check tied
                        String strTied = String.format(ResourceUtils.getString(R.string.activity_group_tied_participant), activityProgress.getTiedCount());
                        strRankAtGroup = strRank + " " + strTied + "\n" +  strParticipants;
                    } else {
                        strRankAtGroup = strRank + " " + strParticipants;
                    }
                    Spannable sb = new SpannableString(strRankAtGroup);
                    // Only the ordinal, e.g. "3rd", is set in semibold.
                    sb.setSpan(new SemiBoldSpan(), 0, strRank.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvGroupParticipant.setText(sb);
                } else {
                    llGroupRank.setVisibility(View.GONE);
                }
            } else {
                // Individual activities also refresh the one-quantity completion row.
                updateOneQuantityButtons(userProgress, goalProgress);
                tvProgress.setText(formatProgressText(userProgress, goalProgress));
                setProgressBar(activityProgress.getUserProgress(), activity.getUserTargetValue());
            }

            // Team activities then replace the text with the team total and hide both bars.
            updateTeamProgress(activity);
        }
    }

    /**
     * Shows the single-completion button or its status for the viewed month, or for the viewed
     * week in weekly one-quantity mode.
     */
    private void updateOneQuantityButtons(int progress, int goalProgress) {
        // Last day of the viewed month, replaced by the Saturday of the viewed week for weekly
        // one-quantity activities.
        Calendar endDateInMonth = getMonthEndCalendar();
        if(isSelfTrackingOneQuantity && isWeeklyType){
            endDateInMonth = getWeekEndCalendar();
        }
        // Same cutoff as the day tabs: the earlier of today and endDate, minus 13 days.
        Calendar startTapMission = Calendar.getInstance();
        if (DateUtil.compareDate(endDate, startTapMission) < 0){
            startTapMission.setTimeInMillis(endDate.getTimeInMillis());
        }
        startTapMission.add(Calendar.DATE, -13);
        // The period is still trackable when its last day is on or after the cutoff. If today is
        // the 20th, a month ending on the 10th is past the cutoff (the 7th)? No: the 10th is after
        // the 7th, so it stays trackable; a period ending on the 5th would not be.
        int compareWithStart = DateUtil.compareDate(startTapMission, endDateInMonth);
        boolean inTabMissionDate = compareWithStart <= 0;

        // Only the hidden-calendar monthly and weekly one-quantity modes use this row.
        if (isHideCalendarMonthly || (isWeeklyType && isSelfTrackingOneQuantity)) {
            // Completion means progress exactly equals the goal. Any other value shows not
            // completed, with the button offered only inside the window.
            if (progress != goalProgress) {
                btnCompleteOneQuantity.setVisibility(inTabMissionDate ? View.VISIBLE : View.GONE);
                llCompletedOneQuantity.setVisibility(inTabMissionDate ? View.GONE : View.VISIBLE);
                tvCompletedOneQuantity.setText(R.string.not_completed);
                ivCompletedOneQuantity.setVisibility(View.GONE);
            } else {
                btnCompleteOneQuantity.setVisibility(View.GONE);
                llCompletedOneQuantity.setVisibility(View.VISIBLE);
                tvCompletedOneQuantity.setText(R.string.completed);
                ivCompletedOneQuantity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds both lookup maps from the activity's progress list and the tracking list, keyed by
     * dateOutputFormat dates.
     */
    private void cacheData(Activity activity, List<CompleteActivity> tracking){

        // A null progress list leaves the previous map untouched.
        if(activity != null && activity.getCurrentProgressList() != null){
            // The map is reused and cleared, so entries from an earlier bind do not survive.
            if(activityProgressList == null){
                activityProgressList = new HashMap<>();
            } else {
                activityProgressList.clear();
            }
            // When two entries share a date, the later one wins. Keys that convert to empty
            // strings are dropped.
            for (ActivityProgress progress : activity.getCurrentProgressList()) {
                String key = toOutputDateKey(progress.getDate());
                if (StringUtil.isNotEmpty(key)) {
                    activityProgressList.put(key, progress);
                }
            }
        }

        // A null tracking list keeps the previous calendarData, which may hold another item's
        // records.
        if(tracking != null){
            if(calendarData == null){
                calendarData = new HashMap<>();
            } else {
                calendarData.clear();
            }

            // Records are keyed by their tracking date converted from yyyy-MM-dd.
            for(CompleteActivity aTrack : tracking){
                String key = toOutputDateKey(aTrack.getTrackingDate());
                if(StringUtil.isNotEmpty(key)){
                    calendarData.put(key, aTrack);
                }
            }
        }
    }

    /**
     * Sets the whole-activity progress shown before any day is selected, and chooses between the
     * complete controls and the value controls.
     */
    private void bindActivity(Activity activity, List<CompleteActivity> trackings) {
        this.activity = activity;
        // The label reads as generic progress for individual activities and as "you" for group or
        // team activities.
        int progressTextID = (!activity.isGroup() && activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM) ? R.string.common_progress : R.string.activity_you;
        tvProgressText.setText(ResourceUtils.getString(progressTextID));
        sbProgress.setVisibility(activity.isGroup() ? View.GONE : View.VISIBLE);
        llGroupProgress.setVisibility(activity.isGroup() ? View.VISIBLE : View.GONE);

        String unitLabel = ActivityUtils.getUnitLabel(activity);
        int progress = activity.getProgress();
        int goalProgress = activity.getTarget();
        // Group activities show the group ratio, the group bar, and the user's own value.
        if(activity.isGroup()){
            tvGroupProgress.setText(formatProgressText(progress, goalProgress));
            setGroupProgressBar(activity.getGroupProgressValue(), activity.getGroupTargetValue());

            tvProgress.setText(formatValueWithUnit(activity.getUserProgressValue()));
            // The rank row needs at least one saved record (non-null id) and a positive rank.
            if(hasAnyCompletion(trackings) && activity.getUserParticipantRank() > 0){
                llGroupRank.setVisibility(View.VISIBLE);
                String strRank = getOrdinal(activity.getUserParticipantRank());
                String strParticipants = String.format(ResourceUtils.getString(R.string.activity_group_participant), activity.getParticipantCount());
                String strRankAtGroup;
                if(activity.getUserParticipantRankTiedWith() >= 1){ //check tied
                    String strTied = String.format(ResourceUtils.getString(R.string.activity_group_tied_participant), activity.getUserParticipantRankTiedWith());
                    strRankAtGroup = strRank + " " + strTied + "\n" +  strParticipants;
                } else {
                    strRankAtGroup = strRank + " " + strParticipants;
                }
                Spannable sb = new SpannableString(strRankAtGroup);
                sb.setSpan(new SemiBoldSpan(), 0, strRank.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvGroupParticipant.setText(sb);
            } else {
                llGroupRank.setVisibility(View.GONE);
            }
        } else {
            tvProgress.setText(formatProgressText(progress, goalProgress));
            setProgressBar(activity.getUserProgressValue(), activity.getUserTargetValue());
        }

        // Self-tracking counted by completions with no unit shows the mark-complete area only.
        if( activity.getType() == Activity.Type.SELF_TRACKING && activity.getQuantityCompletions() > 0 && StringUtil.isEmpty(activity.getUnit())){
            vActionComplete.setVisibility(View.VISIBLE);
            vActionInput.setVisibility(View.GONE);
        } else if( activity.getType() == Activity.Type.PASSIVE_TRACKING || activity.getType() == Activity.Type.SELF_TRACKING) {
            // Other self-tracking and passive activities show the value row, starting at zero.
            vActionComplete.setVisibility(View.GONE);
            // The resource takes the value and the unit label and is rendered as HTML.
            String formatStringValue = String.format(ResourceUtils.getString(R.string.activity_device_value), "0", unitLabel);
            tvValue.setText(Html.fromHtml(formatStringValue));
            vActionInput.setVisibility(View.VISIBLE);
        }

        // Team data overrides the text and bars when present.
        updateTeamProgress(activity);

    }

    /**
     * Builds a tab view showing the date's day of month and two-letter weekday, and keeps it in
     * customCalendarView.
     */
    private CustomCalendarActivityView createTabView(Calendar firstDay){
         SimpleDateFormat format = new SimpleDateFormat("EE", Locale.getDefault());
         String shortName = format.format(firstDay.getTime());
         customCalendarView = new CustomCalendarActivityView(context);
         customCalendarView.showSelected(firstDay.get(Calendar.DATE), shortName.substring(0, 2));
         return customCalendarView;
    }

    /**
     * For team activities with a team, hides both bars and shows the team total as text when the
     * team response exists.
     */
    private void updateTeamProgress(Activity activity) {
        if (activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM && activity.getTeam() != null) {
            sbProgress.setVisibility(View.GONE);
            llGroupProgress.setVisibility(View.GONE);
            if(activity.getTeamProgressResponse() != null){
                // The team total is truncated to an int before formatting.
                int progress = (int) activity.getTeamProgressResponse().getTeamProgress();
                tvProgress.setText(formatValueWithUnit(progress));
            }
        }
    }


    /**
     * Turns minutes into bold-number text: 0 reads as 0 plus the hours word, 45 as 45 plus the
     * minutes word, 120 as 2 plus the hours word, and 135 as 2 hours 15 minutes.
     */
    private CharSequence formatSleepValue(int progress) {
        // Whole hours come from dividing by 60 and flooring; the remainder is the minutes.
        String hour = String.valueOf((int) Math.floor(progress / 60f));
        String minute = String.valueOf(progress % 60);

        String strHour = ResourceUtils.getString(R.string.activity_progress_hours);
        String strMinute = ResourceUtils.getString(R.string.activity_progress_minutes);

        Spannable strSpanValueTemp;
        // When both parts are zero, a bold 0 is shown with the hours word.
        if (hour.equals("0")){
            if(minute.equals("0")){ //00
                strSpanValueTemp = new SpannableString("0" + " " + strHour);
                strSpanValueTemp.setSpan(new BoldSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                strSpanValueTemp = new SpannableString(minute + " " + strMinute);
                strSpanValueTemp.setSpan(new BoldSpan(), 0, minute.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else{
            // Exact hours drop the minutes part.
            if(minute.equals("0")){ //00
                strSpanValueTemp = new SpannableString(hour + " " + strHour);
                strSpanValueTemp.setSpan(new BoldSpan(), 0, hour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String finalString = hour + " " + strHour + " " + minute + " " + strMinute;
                strSpanValueTemp = new SpannableString(finalString);
                strSpanValueTemp.setSpan(new BoldSpan(), 0, hour.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second bold span starts one character past the hours word, skipping the
                // space before the minutes number.
                strSpanValueTemp.setSpan(new BoldSpan(), finalString.indexOf(strHour) + strHour.length() + 1, finalString.indexOf(strHour)+ strHour.length() + 2 + minute.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return strSpanValueTemp;
    }

    /**
     * Tells whether more can be tracked for the selected day. It is false without an activity,
     * true for teams with a progress response, and otherwise compares that day's progress with the
     * target.
     */
    private boolean canTrackProgress(){
        if(activity != null){
            TabLayout.Tab selectedTab = tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition());
            Object selectedTabKey = selectedTab.getTag();
            // Team activities with a progress response and a tagged tab can always track.
            if((activity.getSizeTypeOfActivity() == Activity.SizeType.TEAM) && activity.getTeamProgressResponse() != null && selectedTabKey != null){
                return true;
            } else if(activityProgressList != null && selectedTabKey != null && activityProgressList.containsKey(selectedTabKey)){
                // Group activities compare group progress and others compare user progress, both
                // with the target. Progress 5 against a target of 5 returns false.
                ActivityProgress activityProgress = activityProgressList.get(selectedTabKey);
                if(activity.isGroup()){
                    return activityProgress.getGroupProgress() < activity.getTarget();
                } else {
                    return activityProgress.getUserProgress() < activity.getTarget();
                }
            }
            // With no cached progress for the day, tracking is allowed.
            return true;
        }
        return false;
    }

    /**
     * Tracking dates arrive as yyyy-MM-dd.
     */
    private Calendar parseApiDate(String date) {
        return DateUtil.parseCalendarOrNow(date, "yyyy-MM-dd");
    }

    /**
     * Converts an API date into the tab-tag format used as map keys.
     */
    private String toOutputDateKey(String date) {
        return DateUtil.convertFormat(date, "yyyy-MM-dd", dateOutputFormat);
    }

    /**
     * Replaces endDate only when the activity has a non-empty end date; otherwise the previous
     * value is kept and returned.
     */
    private Calendar resolveEndDate() {
        if (activity.getEndDate() != null && !activity.getEndDate().isEmpty()) {
            Calendar realEndDate = activity.getEndDateCalendar();
            endDate = realEndDate;
        }
        return endDate;
    }

    /**
     * Last day of the viewed month, keeping calViewingMonth's time of day.
     */
    private Calendar getMonthEndCalendar() {
        Calendar lastDayMonth = Calendar.getInstance();
        lastDayMonth.setTimeInMillis(calViewingMonth.getTimeInMillis());
        lastDayMonth.set(Calendar.DAY_OF_MONTH, lastDayMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        return lastDayMonth;
    }

    /**
     * Saturday of the week holding viewingWeekStart, as a new instance.
     */
    private Calendar getWeekEndCalendar() {
        Calendar dateEndOfWeek = Calendar.getInstance();
        dateEndOfWeek.setTimeInMillis(viewingWeekStart.getTimeInMillis());
        dateEndOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        return dateEndOfWeek;
    }

    /**
     * A copy, so callers may move it without changing the viewed week.
     */
    private Calendar getWeekStartCalendar() {
        Calendar dateStartWeek = Calendar.getInstance();
        dateStartWeek.setTimeInMillis(viewingWeekStart.getTimeInMillis());
        return dateStartWeek;
    }

    /**
     * Returns how far viewingMonthNo moves on a month step: 1 or 2, depending on whether the
     * viewed week crosses a month boundary.
     */
    private int weekMonthSteps(boolean isNext) {
        Calendar dateStartWeek = getWeekStartCalendar();
        Calendar dateEndOfWeek = Calendar.getInstance();
        dateEndOfWeek.setTimeInMillis(dateStartWeek.getTimeInMillis());
        dateEndOfWeek.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

        int mStart = dateStartWeek.get(Calendar.MONTH);
        int mEnd = dateEndOfWeek.get(Calendar.MONTH);
        // A week inside one month moves one month.
        if (mStart == mEnd) {
            return 1;
        }
        // Going forward from a week that spans January and February (0 and 1) while viewing
        // January returns 2, so viewingMonthNo becomes 2. While viewing February it returns 1.
        if (isNext) {
            return (mEnd == viewingMonthNo) ? 1 : 2;
        }
        // Going back, the step is 1 when the viewed month is the week's start month and 2
        // otherwise.
        return (mStart == viewingMonthNo) ? 1 : 2;
    }

    /**
     * Reports the date range now on screen to the listener in yyyy-MM-dd, so the owner can load
     * data for it.
     */
    private void notifyDateRange() {
        String startDateString = "";
        String endDateString;
        // Hidden-calendar mode reports from the later of the month's first day and startDate to
        // the month's last day.
        if (isHideCalendarMonthly) {
            String monthStartDateWeekly = "";
            String endMonthDateWeekly ;

            if (DateUtil.compareDate(calViewingMonth, startDate) >= 0) {
                monthStartDateWeekly = DateUtil.formatCalendar(calViewingMonth, "yyyy-MM-dd");
            } else {
                monthStartDateWeekly = DateUtil.formatCalendar(startDate, "yyyy-MM-dd");
            }

            // The end is always the viewed month's last day, even when the activity ends earlier.
            endMonthDateWeekly = DateUtil.formatCalendar(getMonthEndCalendar(), "yyyy-MM-dd");

            startDateString = monthStartDateWeekly;
            endDateString = endMonthDateWeekly;
        } else {
            // Otherwise the range runs from the first tab on or after startDate to the last tab.
            // With a Wednesday start it runs from Wednesday to Saturday.
            String inputStartDate = "";
            String inputEndDate = "";
            for (int i = 0; i < tbWeekDays.getTabCount(); i++) {
                String dateTab = (String) tbWeekDays.getTabAt(i).getTag();
                if(dateTab != null && !dateTab.isEmpty()) {
                    // The first tab that qualifies sets both bounds; every later tab extends the
                    // end.
                    if (inputStartDate.isEmpty() && DateUtil.compareDate(DateUtil.toCalendar(dateTab, dateOutputFormat), startDate) >= 0) {
                        inputStartDate = dateTab;
                        inputEndDate = inputStartDate;
                    } else {
                        inputEndDate = dateTab;
                    }
                }

            }
            // Tags are converted back from dateOutputFormat to the API format.
            startDateString = DateUtil.convertFormat(inputStartDate, dateOutputFormat, "yyyy-MM-dd");
            endDateString = DateUtil.convertFormat(inputEndDate, dateOutputFormat, "yyyy-MM-dd");
        }

        // The listener is called only when both bounds are non-empty.
        if(!startDateString.isEmpty() && !endDateString.isEmpty()){
            listener.onDateRangeChanged(startDateString, endDateString);
        }

    }

    /**
     * Appends an English ordinal suffix, e.g. 1 → 1st, 22 → 22nd, 11 → 11th, 112 → 112th, 103 →
     * 103rd.
     */
    private String getOrdinal(int num) {
        String ordinal;
        int lastTwoDigits = num % 100;

        // 11, 12 and 13 (including 111 to 113 and so on) always take "th", whatever their last
        // digit.
        if (lastTwoDigits>=11 && lastTwoDigits<=13) {
            ordinal ="th";
        }
        else if (num%10 == 1) {
            ordinal ="st";
        }
        else if (num%10 == 2) {
            ordinal ="nd";
        }
        else if (num%10 == 3) {
            ordinal ="rd";
        }
        else {
            ordinal ="th";
        }

        return num+ordinal;
    }

    /**
     * A copy of viewingWeekStart; updateHeaderLabels may change its month.
     */
    private Calendar getWeekStartForHeader() {
        return getWeekStartCalendar();
    }

    /**
     * True when any record in the list has an id, i.e. it has been saved. A null or empty list
     * gives false.
     */
    private boolean hasAnyCompletion(List<CompleteActivity> trackings){
        if(trackings != null){
            for(CompleteActivity aTrack : trackings){
                if (aTrack.getId() != null){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the read-only value row and hides the edit row; it is the opposite of the non-sleep
     * branches of showManualInput.
     */
    private void showValueInput(){
        rlActionInputValue.setVisibility(View.VISIBLE);
        llActionInputEdit.setVisibility(View.GONE);
    }

    /**
     * Sleep values become hours and minutes. Anything else becomes the formatted number followed
     * by the unit label.
     */
    private String formatValueWithUnit(int value) {
        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
            return ActivityUtils.formatHoursMinutes(value);
        }
        String valueDisplay = NumberUtils.formatNumber(value);
        return valueDisplay + " " + ActivityUtils.getUnitLabel(activity);
    }

    /**
     * Builds "progress / target unit", or hours and minutes over a duration for sleep.
     * Single-completion, unit-less self-tracking instead reads as completed or not completed,
     * using exact equality.
     */
    private String formatProgressText(int userTrackingProgress, int missionProgress) {
        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
            return ActivityUtils.formatHoursMinutes(userTrackingProgress) + " / " + ActivityUtils.formatDuration(missionProgress);
        }
        String textProcess = NumberUtils.formatNumber(userTrackingProgress);
        String textMissionProcess = NumberUtils.formatNumber(missionProgress);
        String unitLabel = ActivityUtils.getUnitLabel(activity);

        // For these activities a value of 1 against a target of 1 reads as completed, and anything
        // else, 0 or 2, reads as not completed.
        if(activity.getType() == Activity.Type.SELF_TRACKING && activity.getQuantityCompletions() == 1 && StringUtil.isEmpty(activity.getUnit())){
            if (userTrackingProgress != missionProgress){
                return ResourceUtils.getString(R.string.not_completed);
            }
            return ResourceUtils.getString(R.string.completed);
        } else {
            return textProcess + " / " + textMissionProcess + " " + unitLabel;
        }

    }

    /**
     * Same order as setProgressBar: maximum first, then progress.
     */
    private void setGroupProgressBar(int progress, int max) {
        sbGroupProgress.setMax(max);
        sbGroupProgress.setProgress(progress);
    }

    /**
     * Entry point for each row bind. It sets the mode flags, caches the data, derives the current
     * dates, binds the whole-activity views, chooses weekly or monthly navigation, and builds the
     * week tabs, which in turn selects a day.
     */
    public void bind(Context context, Activity activity, List<CompleteActivity> trackings) {
        this.context = context;

        this.activity = activity;

        // One-quantity mode: self-tracking, not a team, exactly one completion, and no unit.
        isSelfTrackingOneQuantity = (activity.getType() == Activity.Type.SELF_TRACKING
                && activity.getSizeTypeOfActivity() != Activity.SizeType.TEAM
                && activity.getQuantityCompletions() == 1 && StringUtil.isEmpty(activity.getUnit())) ? true : false;

        // Hidden-calendar mode is one-quantity mode with a recurrence label of MONTHLY, compared
        // case-insensitively.
        isHideCalendarMonthly = (isSelfTrackingOneQuantity && activity.getRecurrence().getTypeLabel().
        equalsIgnoreCase("MONTHLY")) ? true : false;

        // The maps must be filled before the tabs are built, because selecting a tab reads them.
        cacheData(activity, trackings);

        // Update start date of program
        if(activity.getStartDate() != null && !activity.getStartDate().isEmpty()){
            // Without a start date, startDate keeps its value from an earlier bind.
            startDate = activity.getStartDateCalendar();
        }

        // Update end date of program
        endDate = resolveEndDate();

        // Retrieve current day
        Calendar today = Calendar.getInstance();
        // After the activity has ended, "today" becomes the end date, so the current week and
        // month are those of the end.
        if (DateUtil.compareDate(today, endDate) > 0){
            today.setTimeInMillis(endDate.getTimeInMillis());
        }
        // 1 = Sunday … 7 = Saturday. It caps auto-selection in the current week.
        currentWeekday = today.get(Calendar.DAY_OF_WEEK);
        // The viewed weekday, month and week are set only on the first bind, so rebinding keeps
        // the user's position.
        if(viewingWeekday < 0){
            viewingWeekday = currentWeekday;
        }
        currentMonthNo = today.get(Calendar.MONTH);
        // Day 1 of the current (clamped) month.
        calCurrentMonth = Calendar.getInstance();
        calCurrentMonth.setTimeInMillis(today.getTimeInMillis());
        calCurrentMonth.set(Calendar.DAY_OF_MONTH, 1);

        if(viewingMonthNo < 0){
            viewingMonthNo = currentMonthNo;
        }

        // calViewingMonth starts at day 1 of the same month.
        if (calViewingMonth == null) {
            calViewingMonth = Calendar.getInstance();
            calViewingMonth.setTimeInMillis(today.getTimeInMillis());
            calViewingMonth.set(Calendar.DAY_OF_MONTH, 1);
        }

        //firstDay start Sunday.
        today.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        // Retrieve current week's first day
        currentWeekStart = Calendar.getInstance();
        // Copies today after it has been moved to Sunday.
        currentWeekStart.setTimeInMillis(today.getTimeInMillis());
        today.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);

        // Init viewing week
        if (viewingWeekStart == null) {
            // The viewed week starts as the current week only when nothing has been viewed yet.
            viewingWeekStart = Calendar.getInstance();
            viewingWeekStart.setTimeInMillis(currentWeekStart.getTimeInMillis());
        }

        // Runs before isWeeklyType is set below; bindActivity does not read that flag.
        bindActivity(activity, trackings);


        // Weekly uses week navigation. Monthly uses month navigation over weeks. Any other
        // recurrence hides the strip and header.
        Recurrence.RecurrenceType recurrence = activity.getRecurrence().getRecurrenceType();
        switch (recurrence) {
            case MONTHLY:
                viewProgressWeekly.setVisibility(View.VISIBLE);
                isWeeklyType = false;
                break;

            case WEEKLY:
                viewProgressWeekly.setVisibility(View.VISIBLE);
                isWeeklyType = true;
                break;

            default:
                viewProgressWeekly.setVisibility(View.GONE);
                isWeeklyType = false;
                break;
        }

        // Must follow the recurrence switch, because updateWeekTabs reads isWeeklyType for the
        // arrows.
        refreshWeek();


        // Restores the default layout first, so a reused holder does not keep the previous
        // activity's visibility.
        llWeekdayAction.setVisibility(View.VISIBLE);
        llWeekDay.setVisibility(View.VISIBLE);
        rlSelfTrackingOneCompletion.setVisibility(View.GONE);

        // One-quantity activities with a ONCE label show only the single button. Weekly or monthly
        // ones replace the day strip with the one-completion row.
        if(isSelfTrackingOneQuantity){
            if(activity.getRecurrence().getTypeLabel().equalsIgnoreCase("ONCE")){
                vSelfTrackingOnceButton.setVisibility(View.VISIBLE);
                vProgressParent.setVisibility(View.GONE);
            } else if(activity.getRecurrence().getTypeLabel().equalsIgnoreCase("WEEKLY") ||
                    activity.getRecurrence().getTypeLabel().equalsIgnoreCase("MONTHLY")){
                llWeekdayAction.setVisibility(View.GONE);
                llWeekDay.setVisibility(View.GONE);
                rlSelfTrackingOneCompletion.setVisibility(View.VISIBLE);
            }
        } else {
            // All other activities hide the once button and show the progress block.
            vSelfTrackingOnceButton.setVisibility(View.GONE);
            vProgressParent.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Dispatches clicks: the completion buttons, undo, time and week arrows, edit, and save.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The three completion buttons share one path and always report a value of 1.
            case R.id.btnCompleteOnceType:
            case R.id.btnCompleteOneQuantity:
            case R.id.btnComplete:
                // Create an activity tracking
                if(listener != null && activity.getType() == Activity.Type.SELF_TRACKING
                        && activity.getQuantityCompletions() > 0 && StringUtil.isEmpty(activity.getUnit())){
                    // Picks the date to complete. In hidden-calendar mode it is today when the
                    // current month is shown, or else the viewed month's last day. Otherwise it is
                    // the selected tab.
                    String strDate = null;
                    if(isHideCalendarMonthly) {
                        if (calCurrentMonth.get(Calendar.MONTH) == calViewingMonth.get(Calendar.MONTH) && calCurrentMonth.get(Calendar.YEAR) == calViewingMonth.get(Calendar.YEAR)) {
                            strDate = DateUtil.formatCalendar(Calendar.getInstance(), dateOutputFormat);
                        } else {
                            Calendar lastDayMonth = getMonthEndCalendar();
                            strDate = DateUtil.formatCalendar(lastDayMonth, dateOutputFormat);
                        }

                    } else {
                        // The selected tab's tag is already in key format.
                        TabLayout.Tab selectedTab = tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition());
                        strDate = (String) selectedTab.getTag();
                    }

                    // Tracking is reported only when a record exists for that date. Its API date
                    // is parsed back into a Calendar for the listener.
                    if(strDate != null && calendarData != null && calendarData.containsKey(strDate)){
                        CompleteActivity tabActivity = calendarData.get(strDate);
                        listener.onActivityTracked(parseApiDate(tabActivity.getTrackingDate()), tabActivity.getId(), 1);
                    }
                }

                break;
            // Undo sends the id of the selected day's record.
            case R.id.btnUndo:
                // Undo an activity tracking
                if(listener != null){
                    TabLayout.Tab selectedTab = tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition());
                    String strDate = (String) selectedTab.getTag();
                    if(strDate != null && calendarData != null && calendarData.containsKey(strDate)){
                        CompleteActivity tabActivity = calendarData.get(strDate);
                        listener.onActivityUndone(tabActivity.getId());
                    }
                }

                break;
            // The time arrow steps the viewed period forward; weekly activities move by seven days
            // and monthly ones by a month.
            case R.id.imgNextTime:
                if (isWeeklyType) {
                    // Increase current by a week
                    viewingWeekStart.add(Calendar.DATE, 7);
                    // Rebuilds the tabs and header for the new week.
                    refreshWeek();
                } else {
                    // Increase current by a month
                    viewingMonthNo = (viewingMonthNo + weekMonthSteps(true)) % 12;
                    // calViewingMonth always moves exactly one month, while viewingMonthNo moves
                    // by weekMonthSteps wrapped with % 12, e.g. 11 + 1 → 0.
                    calViewingMonth.add(Calendar.MONTH, 1);

                    // update header
                    isFromNextTimeButton = true;
                    // The flag makes updateMonthlyViewing show the week holding the new month's
                    // first day, and is cleared right after.
                    updateMonthlyViewing();
                    isFromNextTimeButton = false;
                    // Hidden-calendar mode has no tab selection to trigger a refresh, so progress
                    // is redrawn directly.
                    if (isHideCalendarMonthly) {
                        updateProgressViews();
                    }
                }
                notifyDateRange();
                break;
            // Week arrows move viewingWeekStart by seven days. The flag lets the header move
            // viewingMonthNo to the new week's month.
            case R.id.imgNextWeek:
                // Increase current by a week
                viewingWeekStart.add(Calendar.DATE, 7);
                isFromWeekButton = true;
                refreshWeek();
                isFromWeekButton = false;
                notifyDateRange();
                break;
            // Mirrors the next arrow, one week or one month back.
            case R.id.imgPrevTime:
                if (isWeeklyType) {
                    // Decrease current by a week
                    viewingWeekStart.add(Calendar.DATE, -7);
                    refreshWeek();
                } else {

                    // Going back one step from January (0) gives -1, which the check below wraps
                    // to December (11).
                    viewingMonthNo = viewingMonthNo - weekMonthSteps(false);
                    // calViewingMonth moves back exactly one month, independent of viewingMonthNo.
                    calViewingMonth.add(Calendar.MONTH, -1);

                    if (viewingMonthNo < 0) {
                        viewingMonthNo = Calendar.DECEMBER;
                    }

                    // isFromNextTimeButton is false here, so the week holding the month's last day
                    // is shown.
                    updateMonthlyViewing();
                    if (isHideCalendarMonthly) {
                        updateProgressViews();
                    }
                }
                notifyDateRange();
                break;
            // Mirrors the next-week arrow.
            case R.id.imgPrevWeek:
                // Decrease current by a week
                viewingWeekStart.add(Calendar.DATE, -7);
                isFromWeekButton = true;
                refreshWeek();
                isFromWeekButton = false;
                notifyDateRange();
                break;

            // Opens manual entry, which may be the sleep time picker, and prefills a positive
            // stored value for the selected day.
            case R.id.btnEdit:
                showManualInput();
                String strEditDate = (String) tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition()).getTag();
                if(strEditDate != null && calendarData != null && calendarData.containsKey(strEditDate)){
                    CompleteActivity tabActivity = calendarData.get(strEditDate);
                    // Zero or missing values leave the field as showManualInput set it.
                    if(tabActivity != null && tabActivity.getTrackingData() != null && tabActivity.getTrackingData().getValue() > 0) {
                        etManualTrackingValue.setText(Integer.toString(tabActivity.getTrackingData().getValue()));
                    }
                }
                break;
            // Returns to the read-only row, then reports the typed value for the selected day's
            // record.
            case R.id.btnSave:
                showValueInput();
                if(listener != null){
                    TabLayout.Tab selectedTab = tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition());
                    String strDate = (String) selectedTab.getTag();
                    if(strDate != null && calendarData != null && calendarData.containsKey(strDate)
                            && !etManualTrackingValue.getText().toString().trim().isEmpty()){
                        CompleteActivity tabActivity = calendarData.get(strDate);
                        // Blank input is rejected above. The parsed value must be positive to be
                        // sent.
                        int value = NumberUtils.parseInt(etManualTrackingValue.getText().toString());
                        if(tabActivity != null && value > 0) {
                            listener.onActivityTracked(parseApiDate(tabActivity.getTrackingDate()), tabActivity.getId(), value);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Both selection and reselection rebind the day, so selecting the already-selected tab from
     * selectWeekdayTab still refreshes.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onWeekdaySelected(tab.getPosition());
        updateActionButtons((String) tab.getTag());
        updateProgressViews();

    }

    /**
     * Nothing needs resetting when a tab loses selection, because the next selection rebinds every
     * tab.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Same steps as onTabSelected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onWeekdaySelected(tab.getPosition());
        updateActionButtons((String) tab.getTag());
        updateProgressViews();
    }

    /**
     * Receives minutes from the sleep time picker and reports them against the selected day's
     * record, when one exists.
     */
    @Override
    public void onTimeSaved(int newTime) {
        if(listener != null){
            TabLayout.Tab selectedTab = tbWeekDays.getTabAt(tbWeekDays.getSelectedTabPosition());
            String strDate = (String) selectedTab.getTag();
            if(calendarData != null && calendarData.containsKey(strDate)){
                CompleteActivity tabActivity = calendarData.get(strDate);
                listener.onActivityTracked(parseApiDate(tabActivity.getTrackingDate()), tabActivity.getId(), newTime);
            }
        }
    }

}
