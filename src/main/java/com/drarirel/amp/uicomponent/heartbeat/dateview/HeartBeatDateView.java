/*
 * Lets the user pick one date, or a start and an end date when the question is a fixed range. The
 * result goes into the question's first answer as MM/dd/yyyy, or as two such dates joined by "-".
 * bindQuestion parses the allowed bounds and any saved answer into the four Calendar fields, and a
 * click on a row opens a spinner picker seeded and limited by those fields. Each pick updates the
 * row's text, then saveAnswer writes the response and notifies the callback, so bindQuestion must
 * run before any click.
 */
package com.drarirel.amp.uicomponent.heartbeat.dateview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.uicomponent.DatePickerDialogFixedNougatSpinner;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatItemBaseView;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.text.ParseException;
import java.util.Calendar;

public class HeartBeatDateView extends HeartBeatItemBaseView {
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvStartDateValue)
    TextView tvStartDateValue;
    @BindView(R.id.startDateView)
    RelativeLayout startDateView;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvEndDateValue)
    TextView tvEndDateValue;
    @BindView(R.id.endDateView)
    RelativeLayout endDateView;

    /**
     * Allowed range parsed from the question; null leaves that side of the pickers open.
     */
    private Calendar startDate = null;
    private Calendar endDate = null;
    /**
     * The user's current choices, restored from the saved answer or set by a pick. Each picker
     * uses the other choice as a tighter limit.
     */
    private Calendar answerStartDate = null;
    private Calendar answerEndDate = null;

    public HeartBeatDateView(Context context) {
        super(context);
    }

    /**
     * Does nothing, not even updating the text, when no callback is set, because saveAnswer calls
     * the callback without checking it. On the first pick a Calendar for now is created. It is
     * passed through DateUtil.setStartOfDay and then given the picked month, day and year; the
     * picker's zero-based monthOfYear matches Calendar.MONTH.
     */
    private void onEndDatePicked(TextView target, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (heartBeatViewCallback == null) {
            return;
        }

        if (answerEndDate == null) {
            answerEndDate = (Calendar) Calendar.getInstance().clone();
        }

        DateUtil.setStartOfDay(answerEndDate);
        answerEndDate.set(Calendar.MONTH, monthOfYear);
        answerEndDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        answerEndDate.set(Calendar.YEAR, year);

        updateDateText(answerEndDate, target);

        saveAnswer();
    }

    /**
     * Same steps as onEndDatePicked, applied to the start choice.
     */
    private void onStartDatePicked(TextView target, DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if (heartBeatViewCallback == null) {
            return;
        }

        if (answerStartDate == null) {
            answerStartDate = (Calendar) Calendar.getInstance().clone();
        }
        DateUtil.setStartOfDay(answerStartDate);
        answerStartDate.set(Calendar.MONTH, monthOfYear);
        answerStartDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        answerStartDate.set(Calendar.YEAR, year);

        updateDateText(answerStartDate, target);

        saveAnswer();

    }

    /**
     * A single-date question saves as soon as a start exists. A range question saves only when
     * both ends exist, so picking only the start leaves the stored response unchanged. Without
     * answers nothing is written, and when it is, onAnswerChanged runs before onAnswerSelected.
     */
    private void saveAnswer() {
        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }
        if (!question.isFixedRangeDateStatus()) {
            if (answerStartDate != null) {
                question.getAnswers().get(0).setAnswerResponse(DateUtil.formatDate(answerStartDate, "MM/dd/yyyy"));
                heartBeatViewCallback.onAnswerChanged(question);
                heartBeatViewCallback.onAnswerSelected(question);
            }
        } else if (answerStartDate != null && answerEndDate != null) {
            // Range answers are stored as "start-end"
            String answerText = DateUtil.formatDate(answerStartDate, "MM/dd/yyyy") + "-" + DateUtil.formatDate(answerEndDate, "MM/dd/yyyy");
            question.getAnswers().get(0).setAnswerResponse(answerText);
            heartBeatViewCallback.onAnswerChanged(question);
            heartBeatViewCallback.onAnswerSelected(question);
        }

    }

    private void updateDateText(Calendar calendar, TextView target) {
        target.setText(DateUtil.formatDate(calendar, "MM/dd/yyyy"));
    }

    /**
     * A null seed falls back to today. The earliest selectable day is the chosen start, else the
     * range start, so the picker offers no end before the start; the latest is the range end.
     */
    private void showEndDatePicker(Calendar currentDate, TextView target) {

        if (currentDate == null) {
            currentDate = (Calendar) Calendar.getInstance().clone();
        }

        DatePickerDialogFixedNougatSpinner datePicker = new DatePickerDialogFixedNougatSpinner(context,
                AlertDialog.THEME_HOLO_LIGHT,
                (view, year, monthOfYear, dayOfMonth) -> onEndDatePicked(target, view, year, monthOfYear, dayOfMonth),
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        if (answerStartDate != null) {
            datePicker.getDatePicker().setMinDate(answerStartDate.getTimeInMillis());
        } else if (startDate != null) {
            datePicker.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            // The hour is set on the stored endDate instance itself, so the change stays on that
            // field for later pickers.
            endDate.set(Calendar.HOUR, 23);
            datePicker.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        datePicker.getDatePicker().setCalendarViewShown(false);
        datePicker.show();

    }

    /**
     * Mirrors showEndDatePicker. The earliest day is the range start, and the latest is the chosen
     * end, else the range end, so the picker offers no start after the end.
     */
    private void showStartDatePicker(Calendar currentDate, TextView target) {

        if (currentDate == null) {
            currentDate = (Calendar) Calendar.getInstance().clone();
        }

        DatePickerDialogFixedNougatSpinner datePicker = new DatePickerDialogFixedNougatSpinner(context,
                AlertDialog.THEME_HOLO_LIGHT,
                (view, year, monthOfYear, dayOfMonth) -> onStartDatePicked(target, view, year, monthOfYear, dayOfMonth),
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH));

        if (startDate != null) {
            datePicker.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }

        if (answerEndDate != null) {
            datePicker.getDatePicker().setMaxDate(answerEndDate.getTimeInMillis());
        } else if (endDate != null) {
            datePicker.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }

        datePicker.getDatePicker().setCalendarViewShown(false);
        datePicker.show();
    }

    @Override
    public void bindQuestion(Question question) {

        // The question is kept even when it has no answers, so a later saveAnswer reaches its own
        // empty check instead of a null question.
        this.question = question;

        if (question.getAnswers() == null || question.getAnswers().isEmpty()) {
            return;
        }

        // Single-date questions hide both labels and the whole end row, leaving only the start
        // row.
        if (!question.isFixedRangeDateStatus()) {
            tvStartDate.setVisibility(View.GONE);
            tvEndDate.setVisibility(View.GONE);
            endDateView.setVisibility(View.GONE);
        }

        // Unparseable bounds are logged and stay null, leaving that side open.
        if (!StringUtil.isEmpty(question.getDateRangeStart())) {
            try {
                startDate = DateUtil.parseCalendar(question.getDateRangeStart(), "MM/dd/yyyy");
            } catch (ParseException e) {
                AppLogger.logException(e);
            }
        }

        if (!StringUtil.isEmpty(question.getDateRangeEnd())) {
            try {
                endDate = DateUtil.parseCalendar(question.getDateRangeEnd(), "MM/dd/yyyy");
            } catch (ParseException e) {
                AppLogger.logException(e);
            }
        }

        if (!StringUtil.isEmpty(question.getAnswers().get(0).getAnswerResponse())) {
            try {
                if (question.isFixedRangeDateStatus()) {
                    // A saved range splits on "-" into exactly two pieces, because MM/dd/yyyy uses
                    // only slashes; any other count leaves both choices null. If only the second
                    // piece fails to parse, the start is already set and the end stays null.
                    String[] elements = question.getAnswers().get(0).getAnswerResponse().split("-");

                    if (elements.length == 2) {
                        answerStartDate = DateUtil.parseCalendar(elements[0], "MM/dd/yyyy");
                        answerEndDate = DateUtil.parseCalendar(elements[1], "MM/dd/yyyy");
                    }

                } else {
                    answerStartDate = DateUtil.parseCalendar(question.getAnswers().get(0).getAnswerResponse(), "MM/dd/yyyy");
                }
            } catch (ParseException e) {
                AppLogger.logException(e);
            }
        }

        // Rows without a restored choice keep their current text.
        if (answerStartDate != null) {
            updateDateText(answerStartDate, tvStartDateValue);
        }

        if (answerEndDate != null) {
            updateDateText(answerEndDate, tvEndDateValue);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.heart_beat_date_view_layout;
    }

    @OnClick({R.id.startDateView, R.id.endDateView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startDateView:
                // Each picker opens on the current choice, else the range bound. If both are null,
                // the show method falls back to today.
                Calendar startDateToday = answerStartDate == null ? startDate : answerStartDate;
                showStartDatePicker(startDateToday, tvStartDateValue);
                break;
            case R.id.endDateView:
                Calendar endDateToday = answerEndDate == null ? endDate : answerEndDate;
                showEndDatePicker(endDateToday, tvEndDateValue);
                break;
        }
    }
}
