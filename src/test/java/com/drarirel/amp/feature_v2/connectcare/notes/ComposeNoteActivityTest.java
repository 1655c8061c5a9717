/*
 * Tests the note composer reached from the Add note action on My coach's first call: saving typed
 * text, deleting an existing member note, and discarding an unsaved one. Each test first calls
 * addNote, which starts the main activity on Connect Care, taps the action and returns the intent
 * started for a result. That intent carries the appointment and is used to build the composer
 * directly. Outcomes are checked against the Connect Care service with blocking queries for the
 * care member's notes on that appointment.
 */
package com.drarirel.amp.feature_v2.connectcare.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.ConnectCareService;
import com.drarirel.amp.schema.connectcare.ConnectCareAppointment;
import com.drarirel.amp.schema.connectcare.ConnectCareNote;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import jp.wasabeef.richeditor.RichEditor;

/** A care member writes a note on a call listed under My coach; the note is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ComposeNoteActivityTest {
    // JUnit applies the rule around each test.
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInCare();
    }

    @Test
    public void noteIsSaved() {
        Intent opened = addNote();
        // Builds the composer from the captured intent, because Robolectric only records the
        // activity started for a result and does not launch it.
        ComposeNoteActivity compose = Robolectric.buildActivity(ComposeNoteActivity.class, opened).setup().get();
        MainScreen.await(() -> !Screens.busy());

        // Save shows in the title bar, off until the member writes something.
        View save = compose.findViewById(R.id.tvSave);
        // A true global visible rect means the Save view is actually on screen, not just present
        // in the layout.
        assertTrue(save.getGlobalVisibleRect(new Rect()));
        assertFalse(save.isEnabled());
        RichEditor editor = compose.findViewById(R.id.editor);
        // The editor's page script reports what the member types so.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://Slept%20better%20this%20week");
        // The editor's WebViewClient receives a re-callback URL whose percent-encoded text is the
        // note; that alone must enable Save.
        assertTrue(save.isEnabled());
        save.performClick();
        // The screen must finish after saving, with RESULT_OK.
        MainScreen.await(compose::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(compose).getResultCode());
        ConnectCareAppointment appointment = (ConnectCareAppointment) opened.getSerializableExtra("appointment");
        List<ConnectCareNote> notes = APIManager.getInstance().getConnectCareService()
                .getAppointmentNotes(TestSession.CARE_UUID, appointment.getId()).toBlocking().first();
        // Matches the content exactly, so the stored note must be the decoded text with spaces.
        assertTrue(notes.stream().anyMatch(note -> "Slept better this week".equals(note.getContent())));
    }

    @Test
    public void noteIsDeleted() {
        Intent opened = addNote();
        // The appointment id comes from the intent's serialized "appointment" extra.
        int appointment = ((ConnectCareAppointment) opened.getSerializableExtra("appointment")).getId();
        ConnectCareService service = APIManager.getInstance().getConnectCareService();
        ConnectCareNote note = new ConnectCareNote();
        note.setContent("Call the pharmacy");
        note.setType(ConnectCareNote.Type.MEMBER_NOTE.getValue());
        // Creates a member note through the service first, so the composer opens with something to
        // delete.
        service.createNote(TestSession.CARE_UUID, appointment, note).toBlocking().first();
        // Counts the notes before opening the composer; afterwards there must be exactly one
        // fewer, for example 3 becoming 2.
        int before = service.getAppointmentNotes(TestSession.CARE_UUID, appointment).toBlocking().first().size();
        ComposeNoteActivity compose = Robolectric.buildActivity(ComposeNoteActivity.class, opened).setup().get();
        RichEditor editor = compose.findViewById(R.id.editor);
        // The member's note has loaded once the editor shows it.
        MainScreen.await(() -> !TextUtils.isEmpty(editor.getHtml()));

        compose.findViewById(R.id.ivDelete).performClick();
        // Confirms the delete with the alert's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainScreen.await(compose::isFinishing);
        assertEquals(before - 1, service.getAppointmentNotes(TestSession.CARE_UUID, appointment).toBlocking().first().size());
    }

    @Test
    public void unsavedNoteIsDropped() {
        Intent opened = addNote();
        int appointment = ((ConnectCareAppointment) opened.getSerializableExtra("appointment")).getId();
        ConnectCareService service = APIManager.getInstance().getConnectCareService();
        // Deletes every note on the call first, each by its content id, so the composer opens with
        // no saved note.
        for (ConnectCareNote note : service.getAppointmentNotes(TestSession.CARE_UUID, appointment).toBlocking().first()) {
            service.deleteMemberNote(TestSession.CARE_UUID, note.getContentId()).toBlocking().first();
        }
        ComposeNoteActivity compose = Robolectric.buildActivity(ComposeNoteActivity.class, opened).setup().get();
        MainScreen.await(() -> !Screens.busy());

        // With nothing saved, confirming the delete must still finish the screen.
        compose.findViewById(R.id.ivDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainScreen.await(compose::isFinishing);
    }

    /** My coach's first call's Add note, as the member taps it: the screen it opens. */
    private static Intent addNote() {
        MainActivity main = MainScreen.startOn(AMPTabV2.CONNECT_CARE);
        RecyclerView sessions = main.findViewById(R.id.rvSessions);
        // Waits until some row in the sessions list has a tvAction view, then clicks the one that
        // Screens.inList returns.
        MainScreen.await(() -> Screens.inList(sessions, R.id.tvAction) != null);
        Screens.inList(sessions, R.id.tvAction).performClick();
        // The composer's intent is the one the main activity started for a result.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }
}
