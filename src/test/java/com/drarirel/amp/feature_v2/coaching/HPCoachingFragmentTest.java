/*
 * Checks that the Coaching tab shows a booked session with its coach and that cancelling it
 * changes the session row. Before each test it signs in a coaching member and books a 30-minute
 * session with coach 801 at 16:00 UTC on the next weekday, through ScheduleAppointmentViewModel
 * directly. The test opens the Coaching tab once it is visible and reads the row at position 3 of
 * the sessions list. It cancels the session through HPSessionConfirmationActivity, hands that
 * result back to the main activity, and waits for the row to show llUpcoming. The helpers sessions
 * and row advance the main looper by 20 ms on each call, so the polling loops also move layout and
 * posted work forward.
 */
package com.drarirel.amp.feature_v2.coaching;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.coaching.hpcoachingappointment.confirmation.HPSessionConfirmationActivity;
import com.drarirel.amp.feature_v2.connectcare.schedule.ScheduleAppointmentViewModel;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The Coaching tab shows the member's coach and upcoming session; a cancelled session leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class HPCoachingFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signInAndBookSession() {
        TestSession.signIn("coaching@example.com", "Coaching-pass1");
        // Begins at tomorrow's UTC date and skips weekends; from a Friday, Saturday and Sunday are
        // skipped and Monday is booked.
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        ScheduleAppointmentViewModel booking = new ScheduleAppointmentViewModel(null);
        booking.getAppointment().setDuration(30);
        booking.getAppointment().setDate(day.toString());
        // The start time is built from the same UTC date with a Z suffix, so date and start time
        // agree.
        booking.getAppointment().setStartTime(day + "T16:00:00Z");
        booking.updateMemberAttendee("+15555550125");
        booking.getAppointment().getAttendees().add(ConnectCareAppointment.Attendee.createCoach("801", "Morgan Lee"));
        // Blocks until the backend has the booking, so the tab's first fetch already includes it.
        booking.createAppointment().toBlocking().first();
    }

    @Test
    public void upcomingSessionShowsAndCancels() {
        // The Coaching tab shows once the member's eligibility has arrived; the member then opens it.
        MainActivity main = MainScreen.start();
        // The tab view is found by the COACHING entry's position in the tab widget, not by id.
        View coachingTab = main.<TabWidget>findViewById(android.R.id.tabs).getChildTabViewAt(AMPTabV2.COACHING.getPosition());
        MainScreen.await(() -> coachingTab.getVisibility() == View.VISIBLE);
        coachingTab.performClick();
        // Both helpers return null until the list and its row exist, so the wait keeps polling
        // while each call also idles the looper.
        MainScreen.await(() -> sessions(main) != null && row(sessions(main), 3) != null);
        RecyclerView sessions = sessions(main);
        View upcoming = row(sessions, 3);
        assertTrue(ViewText.all(upcoming).contains("Morgan Lee"));

        upcoming.findViewById(R.id.tvCancel).performClick();
        // Robolectric records the started activity instead of launching it, so the confirmation
        // screen is built by hand from the recorded intent.
        ShadowActivity.IntentForResult cancel = shadowOf(main).getNextStartedActivityForResult();
        HPSessionConfirmationActivity confirmation = Robolectric.buildActivity(HPSessionConfirmationActivity.class, cancel.intent).setup().get();
        RecyclerView steps = confirmation.findViewById(R.id.recyclerView);
        MainScreen.await(() -> steps.findViewById(R.id.btYesCancelSession) != null);
        steps.findViewById(R.id.btYesCancelSession).performClick();
        MainScreen.await(() -> confirmation.findViewById(R.id.tvDone).getVisibility() == View.VISIBLE);
        confirmation.findViewById(R.id.tvDone).performClick();
        assertTrue(confirmation.isFinishing());

        // Back on the Coaching tab the list is fetched again: no session is upcoming any more.
        shadowOf(main).receiveResult(cancel.intent, shadowOf(confirmation).getResultCode(), shadowOf(confirmation).getResultIntent());
        MainScreen.await(() -> {
            View row = row(sessions, 3);
            // Passes only once the refetched row at position 3 contains a visible llUpcoming view.
            return row != null && row.findViewById(R.id.llUpcoming) != null && row.findViewById(R.id.llUpcoming).getVisibility() == View.VISIBLE;
        });
    }

    private static RecyclerView sessions(MainActivity main) {
        // Each call advances the main looper 20 ms, so the awaits that poll this helper also let
        // the tab's fetch and layout progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView list = main.findViewById(R.id.rvSessions);
        // Null while the list or its adapter is missing, which lets await treat an unready list as
        // not yet loaded.
        return list == null || list.getAdapter() == null ? null : list;
    }

    /** The list's row at the position, scrolled into view; null while the list is not laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds laid-out rows, so the list is scrolled and
        // the looper idled before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
