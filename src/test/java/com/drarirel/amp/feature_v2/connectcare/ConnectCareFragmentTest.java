/*
 * Checks, under Robolectric with the real tab host shadows, that the Connect Care tab's My coach
 * list orders its rows as coach, upcoming heading, a newly booked call, past heading, then an
 * older past call. Setup signs in a care member and books a call through the scheduling view
 * model. The booking must be stored before the test starts the main activity, so the list loads
 * with it. The test reads each row's text by scrolling it into view, then compares the positions
 * where the expected texts are found by substring search.
 */
package com.drarirel.amp.feature_v2.connectcare;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.connectcare.schedule.ScheduleAppointmentViewModel;
import com.drarirel.amp.features.main.MainActivity;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Connect Care tab's My coach page shows the member's coach and appointments. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ConnectCareFragmentTest {
    // JUnit applies the rule around each test, including the booking done in setup.
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    // ISO date (yyyy-MM-dd) of the booked call; setup sets it and the test reads it back to build
    // the expected row text.
    private String upcomingDay;

    /** Books a call with the coach on the next weekday, as the scheduling screen does. */
    @Before
    public void signInAndBookCall() {
        TestSession.signInCare();
        // Starting from tomorrow in UTC puts a 15:00 UTC call in the future in any zone. On a
        // Friday, for example, the loop skips Saturday and Sunday and lands on Monday.
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.plusDays(1);
        }
        upcomingDay = day.toString();
        ScheduleAppointmentViewModel booking = new ScheduleAppointmentViewModel(null);
        // The call lasts 30 minutes and starts at 15:00 UTC on that day; the start time is a full
        // ISO instant built from the ISO date.
        booking.getAppointment().setDuration(30);
        booking.getAppointment().setDate(upcomingDay);
        booking.getAppointment().setStartTime(upcomingDay + "T15:00:00Z");
        booking.updateMemberAttendee("+15555550101");
        // Blocks for the first result of the create call, so the booking exists before the test
        // opens the tab; a failed booking throws here and fails setup.
        booking.createAppointment().toBlocking().first();
    }

    @Test
    public void myCoachListsUpcomingAndPastCalls() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.CONNECT_CARE.name());
        // setup() moves the activity through create, start and resume; the extra asks it to open
        // on the Connect Care tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView sessions = main.findViewById(R.id.rvSessions);
        // Waits only for more than three rows, fewer than the five the ordering needs; a row that
        // never appears shows up as -1 in the assertion.
        TestBackend.await(() -> sessions.getAdapter() != null && sessions.getAdapter().getItemCount() > 3);

        List<String> rows = rows(sessions);
        // The row shows the booked instant in the device's zone, so the expected text is converted
        // the same way. At UTC+10, for example, 15:00 UTC is 01:00 the next day, which changes the
        // weekday and date shown.
        String booked = ZonedDateTime.of(LocalDate.parse(upcomingDay), LocalTime.of(15, 0), ZoneOffset.UTC)
                .withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"));
        int coach = indexOf(rows, "Morgan");
        int upcoming = indexOf(rows, main.getString(R.string.connect_care_upcoming));
        int bookedCall = indexOf(rows, booked);
        int past = indexOf(rows, main.getString(R.string.connect_care_past));
        int pastCall = indexOf(rows, "Monday, March 10, 2025");
        // All indexes must be found and must strictly increase: coach must be at least 0 and each
        // later index above it, so a -1 anywhere fails. The list of row texts is the failure
        // message.
        assertTrue(rows.toString(), 0 <= coach && coach < upcoming && upcoming < bookedCall && bookedCall < past && past < pastCall);
    }

    /** The text of each row of the list, scrolled into view one after the other. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to position i and idling the main looper for 20 ms lets the RecyclerView
            // lay out that row, so a view holder exists for it.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // A row that is still not laid out counts as empty text, which keeps list indexes
            // equal to adapter positions.
            rows.add(row == null ? "" : ViewText.all(row.itemView));
        }
        return rows;
    }

    // Returns the index of the first row whose text contains the given text, or -1. Matching is by
    // substring, so a name or heading anywhere in a row counts.
    private static int indexOf(List<String> rows, String text) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }
}
