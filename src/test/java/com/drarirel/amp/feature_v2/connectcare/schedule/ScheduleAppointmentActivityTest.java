package com.drarirel.amp.feature_v2.connectcare.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.connectcare.schedule.date.ScheduleAppointmentDateActivity;
import com.drarirel.amp.feature_v2.connectcare.schedule.time.ScheduleAppointmentTimeActivity;
import com.drarirel.amp.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * J22: a care member books a call from My coach's Schedule, picking a day in the date picker and
 * one of the coach's free times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ScheduleAppointmentActivityTest {

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    @Test
    public void callIsBookedThroughDateAndTimePickers() {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.CONNECT_CARE.name());
        MainActivity main = MainScreen.start(tab).get();
        RecyclerView sessions = main.findViewById(R.id.rvSessions);
        MainScreen.await(() -> Screens.inList(sessions, R.id.llSchedule) != null);
        Screens.inList(sessions, R.id.llSchedule).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ScheduleAppointmentActivity schedule = Robolectric.buildActivity(ScheduleAppointmentActivity.class, opened.intent).setup().get();
        // The member's details load without an error popup.
        MainScreen.await(() -> !Screens.busy());

        schedule.findViewById(R.id.asvDate).performClick();
        ScheduleAppointmentDateActivity date = (ScheduleAppointmentDateActivity) answer(schedule, ScheduleAppointmentDateActivity.class, picker -> {
            View calendar = picker.findViewById(R.id.calendarView);
            MainScreen.await(() -> !Screens.busy());
            if (availableDay(calendar) == null) {
                picker.findViewById(R.id.ivNextMonth).performClick();
            }
            MainScreen.await(() -> availableDay(calendar) != null);
            availableDay(calendar).performClick();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(date).getResultCode());

        schedule.findViewById(R.id.asvTime).performClick();
        answer(schedule, ScheduleAppointmentTimeActivity.class, picker -> {
            RecyclerView times = picker.findViewById(R.id.rvStartTime);
            MainScreen.await(() -> time(times) != null);
            time(times).performClick();
        });
        ((EditText) schedule.findViewById(R.id.etPhoneNumber)).setText("5555550101");
        assertTrue(schedule.findViewById(R.id.tvConfirm).isEnabled());
        schedule.findViewById(R.id.tvConfirm).performClick();
        MainScreen.await(schedule::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
    }

    /** Opens the picker the screen started, lets the member pick, and hands its result back. */
    private static Activity answer(Activity from, Class<? extends Activity> type, java.util.function.Consumer<Activity> pick) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(type, started.intent).setup().get();
        pick.accept(picker);
        MainScreen.await(picker::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        MainScreen.frames();
        return picker;
    }

    /** The first day of the shown month that is not struck out as unavailable. */
    private static View availableDay(View calendar) {
        return Screens.find(calendar, v -> v.getId() == R.id.rlBackground && v.hasOnClickListeners()
                && (((TextView) v.findViewById(R.id.calendarDayText)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) == 0);
    }

    /** The first row of the list showing a time of day. */
    private static View time(RecyclerView list) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            View text = row == null ? null : row.itemView.findViewById(R.id.tvText);
            if (text instanceof TextView && ((TextView) text).getText().toString().matches("\\d+:\\d\\d [AP]M")) {
                return row.itemView;
            }
        }
        return null;
    }
}
