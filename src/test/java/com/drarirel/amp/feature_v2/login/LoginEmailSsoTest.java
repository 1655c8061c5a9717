/*
 * Drives the email screen's single sign-on path against the test backend, from typing an email to
 * landing on the main screen. Pressing the SSO button makes the app show a hosted sign-in dialog,
 * whose two-field form the test fills and submits. Submitting starts a VIEW intent, and the
 * package manager must route it back to LoginEmailActivity. A second email screen built from that
 * intent then starts MainActivity. The sign-in state is then read from shared preferences.
 */
package com.drarirel.amp.feature_v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Single sign-on through the hosted UI, whose redirect back to the email screen ends on the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class LoginEmailSsoTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /** The seed configures single sign-on for the domain; the account is in the hosted UI's accounts file. */
    private static final String EMAIL = "sam@sso.example.com";

    @Test
    public void hostedSignInRedirectsBackAndOpensMainScreen() {
        // The backend has to be running before the first screen is built, because the email screen
        // talks to it as soon as the button is pressed.
        TestBackend.start();
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(EMAIL);
        emailScreen.findViewById(R.id.bt_login_sso).performClick();

        // The dialog appears asynchronously after the SSO click, so the test polls until
        // Robolectric has recorded one before reading it or checking the user type.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog hostedUi = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AuthManager.UserType.COGNITO_SSO, AuthManager.getInstance().getUserType());
        // The hosted form is read as a LinearLayout whose first child is taken as the email field
        // and whose second is taken as the password field.
        LinearLayout form = (LinearLayout) shadowOf(hostedUi).getView();
        ((EditText) form.getChildAt(0)).setText(EMAIL);
        ((EditText) form.getChildAt(1)).setText("Sam-pass1");
        hostedUi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog has to be dismissed by the positive button before the redirect is looked for.
        assertFalse(hostedUi.isShowing());

        // getNextStartedActivity consumes the intent that the submit started from the email
        // screen.
        Intent redirect = shadowOf(emailScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        // Resolving through the package manager checks that the manifest's intent filter, not the
        // intent's own target, sends the redirect to the email screen.
        ResolveInfo handler = emailScreen.getPackageManager().resolveActivity(redirect, 0);
        assertEquals(LoginEmailActivity.class.getName(), handler.activityInfo.name);
        // setClassName gives the redirect an explicit component, so buildActivity launches the
        // resolved handler with the redirect's data.
        LoginEmailActivity redirected = Robolectric.buildActivity(LoginEmailActivity.class,
                redirect.setClassName(emailScreen, handler.activityInfo.name)).setup().get();

        // peek waits without consuming, leaving the intent for getNextStartedActivity on the next
        // line.
        TestBackend.await(() -> shadowOf(redirected).peekNextStartedActivity() != null);
        Intent main = shadowOf(redirected).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(AMPShareprefer.isLogin());
        assertEquals(EMAIL, AMPShareprefer.getEmail());
        MainActivity mainScreen = MainScreen.start(main).get();
        assertFalse(mainScreen.isFinishing());
    }
}
