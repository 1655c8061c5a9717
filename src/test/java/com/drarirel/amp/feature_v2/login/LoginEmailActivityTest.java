/*
 * Drives the sign-in flows from the email screen to the password screen. The login result is read
 * as the next started activity, a dialog, or the login state saved in AMPShareprefer.
 * passwordScreenFor and enterPassword are shared by most tests, and each asserts its button is
 * disabled while the field is empty and enabled once text is set. Further tests cover forgot
 * password, turning biometric login on in settings and then signing in with it after a sign-out,
 * and a member who must confirm the address through an emailed link. Robolectric's biometric
 * shadows supply a device that can authenticate and a prompt that succeeds.
 */
package com.drarirel.amp.feature_v2.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.menu.setting.V2SettingsPageActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.registration.login.ForgotPasswordActivity;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.uicomponent.AMPEditText;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.schedulers.Schedulers;

/** Email screen, then password screen, against the backend stand-in (a member past the first run). */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * The member used by every test except the emailed-link one.
     */
    private static final String EMAIL = "riley@example.com";

    @Before
    public void setUp() {
        // No session is signed in here; each test signs in through the screens or through
        // TestSession itself.
        TestBackend.start();
    }

    /** Enters the email on the email screen and returns the password screen it opens. */
    private LoginActivity passwordScreenFor(String email) {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        TextView login = emailScreen.findViewById(R.id.bt_login_drarirel);
        // The asserts on both sides of setContentText pin that the button is enabled only once an
        // email is entered.
        assertFalse(login.isEnabled());
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(email);
        assertTrue(login.isEnabled());
        login.performClick();
        // The password screen starts asynchronously, so its intent is peeked until present and
        // then taken, which removes it.
        TestBackend.await(() -> shadowOf(emailScreen).peekNextStartedActivity() != null);
        Intent next = shadowOf(emailScreen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The password screen is built from the email screen's own intent so its extras reach it.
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
        // The dialog is awaited until its content view exists, so the text read next belongs to
        // the error dialog.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
        // The shown text is passed as the assertion message, so a failure prints what the dialog
        // said.
        assertTrue(shown, shown.contains("locked for 30 minutes"));
        assertFalse(AMPShareprefer.isLogin());
        // A null result shows no screen was started after the failed login.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A backend member's Forgot opens the backend reset (not the Cognito pool's), which confirms the request. */
    @Test
    public void forgotPasswordOfABackendMemberResetsThroughTheBackend() {
        LoginActivity screen = passwordScreenFor(EMAIL);
        screen.findViewById(R.id.tvForgot).performClick();
        // The Forgot click starts the reset screen with no wait, so its intent is taken straight
        // away.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());
        ForgotPasswordActivity reset = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((AMPEditText) reset.findViewById(R.id.edEmail)).setText(EMAIL);
        reset.findViewById(R.id.btnSave).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        // The confirmation is compared with the string resource, so the check follows the app's
        // wording.
        assertEquals(reset.getString(R.string.reset_password_success_content),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
    }

    /** The prompt the app shows next, passed with the enrolled biometric. */
    private static void passBiometricPrompt() {
        TestBackend.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // The shadow delivers a successful result to the current prompt's callback, as an enrolled
        // biometric would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    }

    /**
     * A member turns biometric login on in settings (the password, then the biometric prompt);
     * signed out, the member taps the biometric option and is signed in with the saved credentials.
     */
    @Test
    public void biometricOptionSignsInWithTheSavedCredentials() {
        // Set before the settings screen opens, so the app's BiometricManager check sees a device
        // that can authenticate.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        TestSession.signIn(EMAIL, "Riley-pass1");
        V2SettingsPageActivity settings = Screens.open(V2SettingsPageActivity.class,
                host -> host.startActivity(V2SettingsPageActivity.Companion.createIntent(host)));
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        // The row is found by its title resource and its toggle clicked; the toggle asks for the
        // password in a popup first.
        Screens.rowWithText(list, settings.getString(R.string.setting_bio_auth_title)).findViewById(R.id.tgOnOff).performClick();
        // Taken with no wait, so the popup must be showing when the click returns.
        Dialog popup = ShadowDialog.getLatestDialog();
        ((TextView) popup.findViewById(R.id.detPassword)).setText("Riley-pass1");
        popup.findViewById(R.id.btnPositive).performClick();
        passBiometricPrompt();
        // Login is enabled only after the password is accepted and the prompt passes, so this
        // waits on BiometricService rather than the popup.
        TestBackend.await(BiometricService.getInstance()::isLoginEnabled);

        AtomicBoolean signedOut = new AtomicBoolean();
        // signOut runs on the io scheduler and its completion sets the flag the next wait polls;
        // the emitted value is ignored.
        AuthManager.getInstance().signOut().subscribeOn(Schedulers.io()).subscribe(done -> signedOut.set(true));
        TestBackend.await(signedOut::get);
        assertFalse(AMPShareprefer.isLogin());

        LoginEmailActivity screen = Screens.open(LoginEmailActivity.class, host -> LoginEmailActivity.startWithBiometric(host, false));
        screen.findViewById(R.id.llBiometricAuth).performClick();
        passBiometricPrompt();
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AMPShareprefer.isLogin());
        // A non-empty token shows that the saved credentials completed a sign-in.
        assertFalse(AMPShareprefer.getToken().isEmpty());
        assertEquals(EMAIL, AMPShareprefer.getEmail());
    }

    /** A Cognito member whose address isn't confirmed is sent to confirm it; once the emailed link has, the member signs in. */
    @Test
    public void cognitoMemberSignsInOnceTheEmailedLinkConfirmedTheAddress() {
        LoginActivity screen = passwordScreenFor("finley@example.com");
        // emailedLink runs the block and returns a link from the email sent during it, so the
        // first login attempt happens inside.
        String link = TestBackend.emailedLink(() -> {
            enterPassword(screen, "Finley-pass1");
            TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        });
        // Before confirmation the login leads to the web view screen, not the main screen, and
        // leaves the member signed out.
        assertEquals(WebViewActivityV2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AMPShareprefer.isLogin());
        // Visiting the link confirms the address; the same Login button is then pressed again with
        // the password still in its field.
        TestBackend.browse(link);
        screen.findViewById(R.id.btLogin).performClick();
        TestBackend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Only the saved login state is checked after the second attempt.
        assertTrue(AMPShareprefer.isLogin());
    }
}
