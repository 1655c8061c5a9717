/*
 * Checks the change-password screen's input rules and its handling of a refused current password,
 * for a regular member and for a Cognito one. The type helper fills all three fields, and each
 * test builds the screen after signing in so that the screen acts for that session. Save's
 * clickability is asserted after each fill to pin down when the local rules are met. A refusal is
 * recognised by a dialog showing the server's message in tvContent.
 */
package com.drarirel.amp.feature_v2.menu.account.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The password rules: Save waits for a strong, confirmed new password; a wrong current one is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class V2ChangePasswordActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    /**
     * Fills the current, new and confirmation fields in that order; callers read Save's state only
     * after all three are set.
     */
    private static void type(V2ChangePasswordActivity screen, String current, String next, String again) {
        ((EditText) screen.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.et_verify_password)).setText(again);
    }

    @Test
    public void saveWaitsForValidConfirmedPasswordAndWrongCurrentIsRefused() {
        V2ChangePasswordActivity screen = Robolectric.buildActivity(V2ChangePasswordActivity.class).setup().get();
        View save = screen.findViewById(R.id.bt_save);
        // With every field empty, Save cannot be clicked.
        assertFalse(save.isClickable());
        // A confirmation that differs from the new password keeps Save off even though both are
        // otherwise valid.
        type(screen, "Wrong-pass9", "Profile-pass2", "Profile-pass3");
        assertFalse(save.isClickable());
        type(screen, "Wrong-pass9", "profile-pass2", "profile-pass2"); // no capital
        assertFalse(save.isClickable());
        // Save becomes clickable with a wrong current password, so the current password is checked
        // only by the server after the click.
        type(screen, "Wrong-pass9", "Profile-pass2", "Profile-pass2");
        assertTrue(save.isClickable());

        save.performClick();
        // the error popup with the server's message, not the progress indicator
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        // The expected text is the server's message, shown as given rather than replaced by a
        // local string.
        assertEquals("Password is not correct",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // A refused change leaves the screen open for another try.
        assertFalse(screen.isFinishing());
        // Signs in again with the unchanged original password once the refused attempt is over.
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void wrongCurrentPasswordOfACognitoMemberIsRefusedAsIncorrect() {
        // Replaces the session from the @Before method with a Cognito member; the same refusal
        // message is expected for this kind of account.
        TestSession.signInCare();
        V2ChangePasswordActivity screen = Robolectric.buildActivity(V2ChangePasswordActivity.class).setup().get();
        type(screen, "Wrong-pass9", "Care-pass2", "Care-pass2");
        screen.findViewById(R.id.bt_save).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        assertEquals("Password is not correct",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void passwordFieldsHideWhatIsTyped() {
        V2ChangePasswordActivity screen = Robolectric.buildActivity(V2ChangePasswordActivity.class).setup().get();
        // Each of the three fields must use the password transformation, which masks the
        // characters typed.
        for (int id : new int[] {R.id.et_current_password, R.id.et_new_password, R.id.et_verify_password}) {
            EditText field = screen.findViewById(id);
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }
}
