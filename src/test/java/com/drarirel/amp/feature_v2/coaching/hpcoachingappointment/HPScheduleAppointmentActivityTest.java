/*
 * Books and then reschedules a coaching session through the calendar, after signing in the
 * coaching member before each test. Each screen is opened by taking the intent the previous screen
 * recorded with getNextStartedActivityForResult and building it with Robolectric. Each screen's
 * result is passed back with receiveResult, so the test stands in for the system's activity
 * results. The booking goes from the Coaching tab to the schedule screen, then to the time picker,
 * where a calendar day and the first time row are chosen. After a phone number and confirmation,
 * the returned appointment is kept. The test then reopens scheduling from the row's reschedule
 * button, picks a time, and compares ids and start times. The loading, reschedule and availableDay
 * helpers serve as poll conditions, and the appointment is cancelled through the service at the
 * end.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachingappointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.time.HPScheduleAppointmentTimeActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A coaching member books a session, picking a day in the calendar and one of its times, then
 * moves it to another time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class HPScheduleAppointmentActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("coaching@example.com", "Coaching-pass1");
    }

    @Test
    public void sessionIsBookedAndRescheduledThroughTheCalendar() {
        MainActivity main = MainScreen.start();
        View coachingTab = main.<TabWidget>findViewById(android.R.id.tabs).getChildTabViewAt(AMPTabV2.COACHING.getPosition());
        MainScreen.await(() -> coachingTab.getVisibility() == View.VISIBLE);
        coachingTab.performClick();
        MainScreen.await(() -> main.findViewById(R.id.rvSessions) != null);
        RecyclerView sessions = main.findViewById(R.id.rvSessions);
        MainScreen.await(() -> Screens.inList(sessions, R.id.llSchedule) != null);
        Screens.inList(sessions, R.id.llSchedule).performClick();
        // The schedule screen is only recorded as started, so the test builds it from this intent
        // and keeps the intent to deliver the result later.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        HPScheduleAppointmentActivity schedule = Robolectric.buildActivity(HPScheduleAppointmentActivity.class, opened.intent).setup().get();
        // Waits for the screen's own spinner dialog to close before tapping, since taps during
        // loading would act on empty data.
        MainScreen.await(() -> !loading(schedule));

        schedule.findViewById(R.id.asvDate).performClick();
        ShadowActivity.IntentForResult started = shadowOf(schedule).getNextStartedActivityForResult();
        HPScheduleAppointmentTimeActivity picker = Robolectric.buildActivity(HPScheduleAppointmentTimeActivity.class, started.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rvStartTime);
        MainScreen.await(() -> Screens.inList(rows, R.id.calendarView) != null && !loading(picker));
        View calendar = Screens.inList(rows, R.id.calendarView);
        // When no pickable day remains in the shown month, as late in a month, the calendar is
        // moved to the next one.
        if (availableDay(calendar) == null) {
            Screens.inList(rows, R.id.ivNextMonth).performClick();
        }
        // After a month change the days are rebuilt asynchronously, so the pickable day is polled
        // for rather than read once.
        MainScreen.await(() -> availableDay(calendar) != null);
        availableDay(calendar).performClick();
        MainScreen.await(() -> Screens.inList(rows, R.id.llBorder) != null);
        // Picks the first listed start time of the chosen day.
        Screens.inList(rows, R.id.llBorder).performClick();
        MainScreen.await(picker::isFinishing);
        // Hands the picker's result code and intent to the schedule screen, as the system would
        // when the picker finishes.
        shadowOf(schedule).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        MainScreen.frames();

        ((EditText) schedule.findViewById(R.id.etPhoneNumber)).setText("5555550125");
        schedule.findViewById(R.id.tvConfirm).performClick();
        MainScreen.await(schedule::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
        // The result's "appointment" extra carries the booked appointment; its id and start time
        // are compared after rescheduling.
        ConnectCareAppointment booked = (ConnectCareAppointment) shadowOf(schedule).getResultIntent().getSerializableExtra("appointment");

        // Rescheduling from the session's row: another time of the same day.
        shadowOf(main).receiveResult(opened.intent, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
        // The main screen refetches after receiving the result, so the button is polled until the
        // refreshed row shows it.
        MainScreen.await(() -> reschedule(sessions) != null);
        reschedule(sessions).performClick();
        ShadowActivity.IntentForResult again = shadowOf(main).getNextStartedActivityForResult();
        HPScheduleAppointmentActivity moving = Robolectric.buildActivity(HPScheduleAppointmentActivity.class, again.intent).setup().get();
        MainScreen.await(() -> !loading(moving));
        // asvTime rather than asvDate, so only the time is changed and the day stays the same.
        moving.findViewById(R.id.asvTime).performClick();
        ShadowActivity.IntentForResult times = shadowOf(moving).getNextStartedActivityForResult();
        HPScheduleAppointmentTimeActivity timePicker = Robolectric.buildActivity(HPScheduleAppointmentTimeActivity.class, times.intent).setup().get();
        RecyclerView timeRows = timePicker.findViewById(R.id.rvStartTime);
        MainScreen.await(() -> Screens.inList(timeRows, R.id.llBorder) != null);
        Screens.inList(timeRows, R.id.llBorder).performClick();
        MainScreen.await(timePicker::isFinishing);
        shadowOf(moving).receiveResult(times.intent, shadowOf(timePicker).getResultCode(), shadowOf(timePicker).getResultIntent());
        MainScreen.frames();
        moving.findViewById(R.id.tvConfirm).performClick();
        MainScreen.await(moving::isFinishing);
        ConnectCareAppointment moved = (ConnectCareAppointment) shadowOf(moving).getResultIntent().getSerializableExtra("appointment");
        // Rescheduling must keep the same appointment id and only move its start time.
        assertEquals(booked.getId(), moved.getId());
        assertNotEquals(booked.getStartTime(), moved.getStartTime());

        // The session is cancelled again, so the coaching tab of a later test shows only its own.
        APIManager.getInstance().getConnectCareService().cancelAppointment(booked.getId()).toBlocking().first();
    }

    /**
     * Whether a dialog of the screen (its loading spinner) shows; a popup of the main screen behind
     * it, such as the maintenance warning that may come in later, doesn't count.
     */
    private static boolean loading(Activity screen) {
        // Every shown dialog is checked, but only one owned by this screen counts as loading.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // A dialog's context may be wrapped; the loop unwraps ContextWrappers until it reaches
            // an Activity, which is itself a ContextWrapper and so must stop the loop.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Only a dialog still showing counts, since getShownDialogs also keeps dialogs that
            // were shown earlier.
            if (dialog.isShowing() && owner == screen) {
                return true;
            }
        }
        return false;
    }

    /** The shown reschedule button of an upcoming session. */
    private static View reschedule(RecyclerView sessions) {
        View button = Screens.inList(sessions, R.id.btnSecReschedule);
        // Null unless visible, so callers can poll until the refreshed row exposes the button.
        return button != null && button.getVisibility() == View.VISIBLE ? button : null;
    }

    /** The first day of the shown month, other than today, that can be picked. */
    private static View availableDay(View calendar) {
        // Not today, whose free times may be down to one as the day goes on.
        String today = String.valueOf(java.time.LocalDate.now().getDayOfMonth());
        // A day counts as pickable when its background has a click listener and its number differs
        // from today's; the day is compared by number only, using the device's default zone.
        return Screens.find(calendar, v -> v.getId() == R.id.rlBackground && v.hasOnClickListeners()
                && !((android.widget.TextView) v.findViewById(R.id.calendarDayText)).getText().toString().equals(today));
    }
}
