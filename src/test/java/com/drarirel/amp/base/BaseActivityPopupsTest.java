package com.drarirel.amp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.menu.support.V2SupportActivity;
import com.drarirel.amp.feature_v2.uicomponent.popup.MaintenancePopup;
import com.drarirel.amp.manager.AppUpdateManager;
import com.drarirel.amp.manager.SharedDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** The maintenance popup from the realtime database, and the forced or optional update from the server. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityPopupsTest {
    /**
     * Closes the screens and dialogs each test leaves open, so ShadowDialog.getLatestDialog in one
     * test does not find another test's popup.
     */
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private String databaseFile;

    @Before
    public void signIn() {
        // The forced-update test runs as this account, while the optional-update test signs in
        // again as another account.
        TestSession.signIn("heart@example.com", "Heart-pass1");
        // Kept so that the After step can restore the property after the maintenance test replaces
        // it.
        databaseFile = System.getProperty("firebase.database.file");
    }

    @After
    public void endMaintenance() {
        System.setProperty("firebase.database.file", databaseFile);
        // The popup and the flag are cleared as well as the file, since without this the next
        // test's screens would still act as under maintenance.
        MaintenancePopup.dismissMaintenancePopup();
        SharedDataManager.getInstance().setUnderMaintenance(false);
    }

    @Test
    public void maintenanceSendsToLandingPageWhichShowsThePopup() throws IOException {
        File database = File.createTempFile("firebase-database", ".json");
        database.deleteOnExit();
        Files.write(database.toPath(), ("{\"maintenance\": {\"is_under_maintenance\": true,"
                + " \"under_maintenance_message\": \"Back at 6 pm\"}}").getBytes(StandardCharsets.UTF_8));
        // Set before the screen is built, which is when this test expects the maintenance check to
        // run.
        System.setProperty("firebase.database.file", database.getPath());

        Robolectric.buildActivity(V2SupportActivity.class).setup();
        // A one-slot array lets the lambda keep the intent, and getNextStartedActivity hands each
        // started intent out once, so the first non-null one must be held.
        Intent[] next = new Intent[1];
        TestBackend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LandingPageActivity.class.getName(), next[0].getComponent().getClassName());

        // Robolectric records the started intent but launches nothing, so the landing page is
        // built here by hand.
        Robolectric.buildActivity(LandingPageActivity.class).setup();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("Back at 6 pm", ((TextView) popup.findViewById(R.id.tv_message)).getText().toString());
    }

    /** The update popup that a screen's update check brings up, a few seconds on. */
    private static AlertDialog updatePopup() {
        V2SupportActivity screen = Robolectric.buildActivity(V2SupportActivity.class).setup().get();
        AppUpdateManager.getInstance().checkForUpdates(screen);
        TestBackend.await(() -> {
            // Each poll moves the main looper's clock on a second, so the popup's delayed post
            // runs, while await's 30-second wall-clock limit still bounds the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() != null;
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerRequiredVersionForcesTheUpdate() {
        AlertDialog update = updatePopup();
        assertTrue(update.isShowing());
        assertTrue(((TextView) update.findViewById(android.R.id.message)).getText().toString().contains("1.1.0"));
        // A popup that cannot be cancelled is the forced form, since the back key cannot put it
        // off.
        assertFalse(shadowOf(update).isCancelable());
        // a forced update offers Update alone
        assertEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void newerLatestVersionOffersTheUpdateForLater() {
        TestSession.signIn("riley@example.com", "Riley-pass1");
        AlertDialog update = updatePopup();
        assertTrue(((TextView) update.findViewById(android.R.id.message)).getText().toString().contains("1.0.1"));
        assertTrue(shadowOf(update).isCancelable());
        // The negative button is the "later" choice, and idling the looper runs the dismissal it
        // posts before the check.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isShowing());
    }
}
