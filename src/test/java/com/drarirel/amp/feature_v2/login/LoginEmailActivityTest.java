package com.drarirel.amp.feature_v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J2: email screen, then password screen, against the backend stand-in (a member past the first run). */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {
    private static final String EMAIL = "riley@example.com";

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /** Enters the email on the email screen and returns the password screen it opens. */
    private LoginActivity passwordScreenFor(String email) {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        TextView login = emailScreen.findViewById(R.id.bt_login_drarirel);
        assertFalse(login.isEnabled());
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(email);
        assertTrue(login.isEnabled());
        login.performClick();
        TestBackend.await(() -> shadowOf(emailScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(emailScreen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private void enterPassword(LoginActivity screen, String password) {
        TextView login = screen.findViewById(R.id.btLogin);
        assertFalse(login.isEnabled());
        ((DescriptiveEditText) screen.findViewById(R.id.detPassword)).setContentText(password);
        assertTrue(login.isEnabled());
        login.performClick();
    }

    @Test
    public void signsInWithEmailAndPasswordAndOpensMainScreen() {
        LoginActivity screen = passwordScreenFor(EMAIL);
        enterPassword(screen, "Riley-pass1");
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AMPShareprefer.isLogin());
        assertEquals(EMAIL, AMPShareprefer.getEmail());
    }

    @Test
    public void wrongPasswordShowsTheBackendMessage() {
        LoginActivity screen = passwordScreenFor(EMAIL);
        enterPassword(screen, "not-the-password");
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(shown, shown.contains("locked for 30 minutes"));
        assertFalse(AMPShareprefer.isLogin());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
