/*
 * Walks a care member through booking a coaching call and then moving it, driving each screen by
 * hand. The main screen starts the scheduler for a result, and the scheduler starts date and time
 * pickers for results. Each result is fed back with receiveResult so the next screen sees it. The
 * answer helper runs that start, build, pick and return cycle for any picker. rowShowing,
 * availableDay and time find rows by their shown text or flags rather than by position, since what
 * is offered varies with the day. The booking read from the scheduler's result intent is what the
 * rescheduling half looks for and compares against.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.connectcare.schedule.date.ScheduleAppointmentDateActivity;
import com.drarirel.amp.feature_v2.connectcare.schedule.time.ScheduleAppointmentTimeActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A care member books a call from My coach's Schedule, picking a day in the date picker and
 * one of the coach's free times, then moves it to another time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ScheduleAppointmentActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    @Test
    public void callIsBookedAndRescheduledThroughThePickers() {
        // Starting on the Connect Care tab puts the session list on screen; its Schedule entry
        // only appears once the list has loaded, hence the wait.
        MainActivity main = MainScreen.startOn(AMPTabV2.CONNECT_CARE);
        RecyclerView sessions = main.findViewById(R.id.rvSessions);
        MainScreen.await(() -> Screens.inList(sessions, R.id.llSchedule) != null);
        Screens.inList(sessions, R.id.llSchedule).performClick();
        // The scheduler is started for a result, and this intent is kept so the booking can later
        // be delivered back to main with receiveResult.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ScheduleAppointmentActivity schedule = Robolectric.buildActivity(ScheduleAppointmentActivity.class, opened.intent).setup().get();
        // The member's details load without an error popup.
        MainScreen.await(() -> !Screens.busy());

        // Tapping the date field starts the date picker; answer builds it, lets the lambda pick,
        // waits for it to finish and returns its result to the scheduler.
        schedule.findViewById(R.id.asvDate).performClick();
        ScheduleAppointmentDateActivity date = (ScheduleAppointmentDateActivity) answer(schedule, ScheduleAppointmentDateActivity.class, picker -> {
            View calendar = picker.findViewById(R.id.calendarView);
            MainScreen.await(() -> !Screens.busy());
            // When the shown month has no open day left, the calendar is moved on by one month;
            // only one step is taken, and the next wait then holds until a day shows.
            if (availableDay(calendar) == null) {
                picker.findViewById(R.id.ivNextMonth).performClick();
            }
            MainScreen.await(() -> availableDay(calendar) != null);
            availableDay(calendar).performClick();
        });
        // Checking RESULT_OK here tells a failed day pick apart from a later failure in the time
        // step.
        assertEquals(Activity.RESULT_OK, shadowOf(date).getResultCode());

        schedule.findViewById(R.id.asvTime).performClick();
        // The first row whose text reads as a time, such as 9:00 AM, is chosen.
        answer(schedule, ScheduleAppointmentTimeActivity.class, picker -> {
            RecyclerView times = picker.findViewById(R.id.rvStartTime);
            MainScreen.await(() -> time(times) != null);
            time(times).performClick();
        });
        ((EditText) schedule.findViewById(R.id.etPhoneNumber)).setText("5555550101");
        // With a date, a time and a ten-digit phone number set, Confirm has to be enabled before
        // it is tapped.
        assertTrue(schedule.findViewById(R.id.tvConfirm).isEnabled());
        schedule.findViewById(R.id.tvConfirm).performClick();
        // The scheduler finishes after booking, and its result code and intent then carry the
        // booked appointment.
        MainScreen.await(schedule::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());

        // Rescheduling: My coach lists the call; tapping it opens the scheduler with it, where
        // another time is picked.
        shadowOf(main).receiveResult(opened.intent, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
        // The appointment extra is the booking the scheduler returned; its start is formatted the
        // way the session list shows it, as a full weekday, month name, day and year, and as a
        // two-digit 12-hour time with AM or PM.
        ConnectCareAppointment booked = (ConnectCareAppointment) shadowOf(schedule).getResultIntent().getSerializableExtra("appointment");
        String day = DateUtil.formatCalendarNullable(booked.getStartTimeCalendar(), "EEEE, MMMM d, yyyy");
        String start = DateUtil.formatCalendarNullable(booked.getStartTimeCalendar(), "hh:mm a");
        // The list refreshes only after the result arrives, so the wait is for a row that shows
        // both the day and the start time.
        MainScreen.await(() -> rowShowing(sessions, day, start) != null);
        rowShowing(sessions, day, start).performClick();
        // Tapping the booked row starts the scheduler again for a result, with that appointment in
        // its intent.
        ShadowActivity.IntentForResult again = shadowOf(main).getNextStartedActivityForResult();
        ScheduleAppointmentActivity reschedule = Robolectric.buildActivity(ScheduleAppointmentActivity.class, again.intent).setup().get();
        MainScreen.await(() -> !Screens.busy());
        reschedule.findViewById(R.id.asvTime).performClick();
        answer(reschedule, ScheduleAppointmentTimeActivity.class, picker -> {
            RecyclerView times = picker.findViewById(R.id.rvStartTime);
            MainScreen.await(() -> time(times) != null);
            // The last free time: another than the booked one.
            View last = null;
            // Every bound row is scanned and the last one whose text is a time is kept; because
            // the first booking took the first time, any list with two or more times yields a
            // different one.
            for (int i = 0; i < times.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = times.findViewHolderForAdapterPosition(i);
                if (row != null && ((TextView) row.itemView.findViewById(R.id.tvText)).getText().toString().matches("\\d+:\\d\\d [AP]M")) {
                    last = row.itemView;
                }
            }
            last.performClick();
        });
        // No phone number is entered here; Confirm is expected to work with the values the
        // rescheduling scheduler was opened with.
        reschedule.findViewById(R.id.tvConfirm).performClick();
        MainScreen.await(reschedule::isFinishing);
        ConnectCareAppointment moved = (ConnectCareAppointment) shadowOf(reschedule).getResultIntent().getSerializableExtra("appointment");
        // The same id with a new start time shows the call was moved rather than a second one
        // booked.
        assertEquals(booked.getId(), moved.getId());
        assertNotEquals(booked.getStartTime(), moved.getStartTime());
    }

    /** Opens the picker the screen started, lets the member pick, and hands its result back. */
    private static Activity answer(Activity from, Class<? extends Activity> type, java.util.function.Consumer<Activity> pick) {
        // The picker is the activity the caller most recently started for a result, and its class
        // is checked before it is built from that same intent.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, started.intent).setup().get();
        pick.accept(picker);
        // The wait for the picker to finish comes first, because only then are its result code and
        // data final for receiveResult.
        MainScreen.await(picker::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A frame pass lets the receiving screen handle the result before the caller goes on.
        MainScreen.frames();
        return picker;
    }

    /** The row of the list showing both texts, scrolled into view. */
    private static View rowShowing(RecyclerView list, String text, String alsoText) {
        // The adapter is checked on each pass; with no adapter set yet the loop ends at once and
        // null is returned.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to and framed so its view holder gets bound;
            // findViewHolderForAdapterPosition gives null for rows that are not laid out.
            list.scrollToPosition(i);
            MainScreen.frames();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && ViewText.shows(row.itemView, text) && ViewText.shows(row.itemView, alsoText)) {
                return row.itemView;
            }
        }
        return null;
    }

    /** The first day of the shown month, other than today, that is not struck out as unavailable. */
    private static View availableDay(View calendar) {
        // Not today, whose free times may be down to one as the day goes on.
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        // A day counts as open when its background has a click listener and its text lacks the
        // strike-through flag; ANDing the paint flags with STRIKE_THRU_TEXT_FLAG gives zero only
        // when that flag is unset.
        return Screens.find(calendar, v -> v.getId() == R.id.rlBackground && v.hasOnClickListeners()
                && (((TextView) v.findViewById(R.id.calendarDayText)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0
                && !((TextView) v.findViewById(R.id.calendarDayText)).getText().toString().equals(today));
    }

    /** The first row of the list showing a time of day. */
    private static View time(RecyclerView list) {
        // Unlike rowShowing this does not scroll, so only rows already bound are checked; a row
        // without a TextView for tvText is passed over.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            View text = row == null ? null : row.itemView.findViewById(R.id.tvText);
            // The pattern takes one or more hour digits, a colon, two minute digits, a space and
            // AM or PM, so 10:30 AM matches while text such as Morning does not.
            if (text instanceof TextView && ((TextView) text).getText().toString().matches("\\d+:\\d\\d [AP]M")) {
                return row.itemView;
            }
        }
        return null;
    }
}
