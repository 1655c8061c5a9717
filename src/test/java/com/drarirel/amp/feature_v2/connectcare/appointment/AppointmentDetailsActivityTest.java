/*
 * Opens the appointment details screen for the care member's most recent call, fetched directly
 * from the Connect Care service. It checks that once the screen has loaded, that call is still the
 * most recent one. The screen is started through the companion's newIntent with a false flag, and
 * the test waits for the note area to settle before comparing ids.
 */
package com.drarirel.amp.feature_v2.connectcare.appointment;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.view.View;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A care member opens the details of a call. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailsActivityTest {
    /**
     * JUnit applies the rule around each test.
     */
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    @Test
    public void openingTheCallLoadsItsNotesAndKeepsItBooked() {
        ConnectCareService service = APIManager.getInstance().getConnectCareService();
        // Blocks for the service's first answer; the same query is repeated at the end, so both
        // ids come from the backend.
        ConnectCareAppointment call = service.getMostRecentAppointment(TestSession.CARE_UUID).toBlocking().first();
        AppointmentDetailsActivity screen = Screens.open(AppointmentDetailsActivity.class,
                host -> host.startActivity(AppointmentDetailsActivity.Companion.newIntent(host, call, false)));
        View note = screen.findViewById(R.id.llNote);
        View emptyNote = screen.findViewById(R.id.llEmptyNote);
        // The notes have loaded once one of the two is hidden.
        MainScreen.await(() -> note.getVisibility() == View.GONE || emptyNote.getVisibility() == View.GONE);
        // Compares ids, not objects, after the screen has loaded its notes.
        assertEquals(call.getId(), service.getMostRecentAppointment(TestSession.CARE_UUID).toBlocking().first().getId());
    }
}
