/*
 * Walks a Cognito member through a forgotten password: email screen, password screen, Forgot,
 * reset-code screen, new-password screen, then the main screen. Each hop goes through nextScreen,
 * which waits for the current activity to start another, checks its class and returns the intent
 * the next screen is built from. shows searches the view tree for a message label with a given
 * text, so the test can wait on server replies that arrive later. A wrong code is refused before
 * an accepted one moves on.
 */
package com.drarirel.amp.feature_v2.login.cognito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.login.CreateNewPasswordActivity;
import com.drarirel.amp.feature_v2.login.LoginActivity;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A Cognito member who forgot the password resets it with the mailed code and is signed in. */
@RunWith(RobolectricTestRunner.class)
public class CognitoForgotPasswordCodeActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String EMAIL = "jordan@example.com";

    @Before
    public void setUp() {
        // Runs before every test so that each screen built afterwards can reach the backend.
        TestBackend.start();
    }

    /**
     * Fails the test if the started screen is not of the expected class; the returned intent keeps
     * its extras for the next buildActivity.
     */
    private static Intent nextScreen(Activity from, Class<? extends Activity> expected) {
        // peek only waits; getNextStartedActivity then consumes the intent, so the next call sees
        // the following launch rather than this one.
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean shows(View view, String text) {
        // Only a view with the id tv_message counts, and contentEquals compares its CharSequence
        // text without converting it to a String first.
        if (view.getId() == R.id.tv_message && text.contentEquals(((TextView) view).getText())) return true;
        // Depth-first search that stops at the first match; a leaf that does not match gives
        // false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void resetCodeThenNewPasswordSignsIn() {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(EMAIL);
        // This button chooses password sign-in, which leads to LoginActivity and its Forgot link
        // rather than to the SSO dialog.
        emailScreen.findViewById(R.id.bt_login_drarirel).performClick();
        LoginActivity passwordScreen = Robolectric.buildActivity(LoginActivity.class,
                nextScreen(emailScreen, LoginActivity.class)).setup().get();
        passwordScreen.findViewById(R.id.tvForgot).performClick();

        CognitoForgotPasswordCodeActivity codeScreen = Robolectric.buildActivity(CognitoForgotPasswordCodeActivity.class,
                nextScreen(passwordScreen, CognitoForgotPasswordCodeActivity.class)).setup().get();
        // A new code can be asked for at once: the Forgot step sent the first to this account.
        String sent = String.format(codeScreen.getString(R.string.reset_password_resend_code_message), EMAIL);
        // The message names the email, because the format string is filled with EMAIL; waiting for
        // it shows that the Forgot step's request has finished.
        TestBackend.await(() -> shows(codeScreen.getWindow().getDecorView(), sent));
        ((TextView) codeScreen.findViewById(R.id.tv_message)).setText("");
        // The label was just cleared, so the wait below can only pass once the resend request puts
        // the message back.
        codeScreen.findViewById(R.id.tv_request_new_code).performClick();
        TestBackend.await(() -> shows(codeScreen.getWindow().getDecorView(), sent));
        EditText code = codeScreen.findViewById(R.id.et_code);
        // The backend refuses this code, as the mismatch message awaited below shows, and the
        // screen stays open.
        code.setText("111111");
        codeScreen.findViewById(R.id.bt_continue).performClick();
        String mismatch = codeScreen.getString(R.string.mfa_incorrect_code);
        TestBackend.await(() -> shows(codeScreen.getWindow().getDecorView(), mismatch));

        // The same field is reused; the backend accepts this code, which the new-password screen
        // opening proves.
        code.setText("246810");
        codeScreen.findViewById(R.id.bt_continue).performClick();
        CreateNewPasswordActivity newPassword = Robolectric.buildActivity(CreateNewPasswordActivity.class,
                nextScreen(codeScreen, CreateNewPasswordActivity.class)).setup().get();
        View save = newPassword.findViewById(R.id.bt_save_password);
        ((DescriptiveEditText) newPassword.findViewById(R.id.edt_password)).setContentText("Fresh-pass22");
        // With only the first field filled, Save stays disabled; matching confirmation enables it.
        assertFalse(save.isEnabled());
        ((DescriptiveEditText) newPassword.findViewById(R.id.edt_verify_password)).setContentText("Fresh-pass22");
        assertTrue(save.isEnabled());
        save.performClick();

        // The returned intent is not used; the call only checks that the main screen opened.
        nextScreen(newPassword, MainActivity.class);
        assertTrue(AMPShareprefer.isLogin());
        assertEquals(EMAIL, AMPShareprefer.getEmail());
    }
}
