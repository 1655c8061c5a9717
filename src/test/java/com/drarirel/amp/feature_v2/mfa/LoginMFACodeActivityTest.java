/*
 * Robolectric tests of the MFA sign-in flow against TestBackend, with no sign-in before each test
 * because each signs in through the screens. Each test walks LoginEmailActivity, LoginActivity and
 * LoginMFACodeActivity, building each next screen from the intent nextScreen captured, so extras
 * pass between them as in the app. nextScreen waits for a started activity and checks its class.
 * bannerShows searches the window for a tv_message view holding a given text, used to read
 * banners. Sign-in state is read from AMPShareprefer after each step.
 */
package com.drarirel.amp.feature_v2.mfa;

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
import com.drarirel.amp.TestSession;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ConnectHealthDataActivity;
import com.drarirel.amp.feature_v2.login.LoginActivity;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.keyboardsurfer.android.widget.crouton.Crouton;

/** A member with MFA on signs in with the password, then the texted code. */
@RunWith(RobolectricTestRunner.class)
public class LoginMFACodeActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * Account with MFA on, used by the two tests that sign in with the code.
     */
    private static final String EMAIL = "morgan@example.com";

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * The wait peeks, which leaves the intent queued, and the get then removes it, so the next
     * call sees the following started activity. The assertion fails if the started screen is of
     * another class.
     */
    private static <T extends Activity> Intent nextScreen(Activity from, Class<T> expected) {
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean bannerShows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first walk over the view tree. It returns true at the first view with id tv_message
     * whose text equals the given text as characters, and false when no such view exists.
     */
    private static boolean shows(View view, String text) {
        if (view.getId() == R.id.tv_message && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void passwordThenCodeSignsInAndAWrongCodeIsRefused() {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(EMAIL);
        emailScreen.findViewById(R.id.bt_login_drarirel).performClick();
        Intent start = nextScreen(emailScreen, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        ((DescriptiveEditText) login.findViewById(R.id.detPassword)).setContentText("Morgan-pass1");
        login.findViewById(R.id.btLogin).performClick();

        LoginMFACodeActivity mfa = Robolectric.buildActivity(LoginMFACodeActivity.class,
                nextScreen(login, LoginMFACodeActivity.class)).setup().get();
        // Between the password and the code the member is not yet signed in.
        assertFalse(AMPShareprefer.isLogin());
        assertTrue(((TextView) mfa.findViewById(R.id.tv_description)).getText().toString().contains("***-***-0104"));
        EditText code = mfa.findViewById(R.id.et_code);
        View proceed = mfa.findViewById(R.id.bt_continue);
        // A five-character code leaves the continue button disabled.
        code.setText("12345");
        assertFalse(proceed.isEnabled());

        // A wrong six-digit code is refused: the invalid-code banner appears and the member stays
        // signed out.
        code.setText("000000");
        proceed.performClick();
        String refused = mfa.getString(R.string.mfa_invalid_code);
        TestBackend.await(() -> bannerShows(mfa, refused));
        assertFalse(AMPShareprefer.isLogin());

        // The right code moves on to MainActivity, and the sign-in records the email.
        code.setText("123456");
        proceed.performClick();
        nextScreen(mfa, MainActivity.class);
        assertTrue(AMPShareprefer.isLogin());
        assertEquals(EMAIL, AMPShareprefer.getEmail());
    }

    /** The email, password and code screens; returns the code screen once it has taken the code. */
    private static LoginMFACodeActivity signIn(String email, String password) {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(email);
        emailScreen.findViewById(R.id.bt_login_drarirel).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(emailScreen, LoginActivity.class)).setup().get();
        ((DescriptiveEditText) login.findViewById(R.id.detPassword)).setContentText(password);
        login.findViewById(R.id.btLogin).performClick();
        LoginMFACodeActivity mfa = Robolectric.buildActivity(LoginMFACodeActivity.class,
                nextScreen(login, LoginMFACodeActivity.class)).setup().get();
        ((EditText) mfa.findViewById(R.id.et_code)).setText("123456");
        mfa.findViewById(R.id.bt_continue).performClick();
        return mfa;
    }

    /** A member who must onboard, on a new device, whose first-login walkthrough is not done, goes on to the main screen. */
    @Test
    public void onboardingMemberWithTheWalkthroughNotDoneGoesToTheMainScreen() {
        String drew = "drew@example.com";
        // The first sign-in for this account lands on ConnectHealthDataActivity, the onboarding
        // step.
        nextScreen(signIn(drew, "Drew-pass1"), ConnectHealthDataActivity.class);
        String walkthrough = "client/v2/user/feature-usage/" + WalkThroughShowCase.FIRST_LOGIN_AMP_20;
        // The first-login walkthrough is marked not done on the backend. The finally block marks
        // it done again, so the account's state is restored for other tests.
        TestSession.send("PUT", walkthrough, "{\"status\": \"NOT_DONE\"}");
        AMPShareprefer.setBoolean(false, drew); // onboarding not yet done on this device
        try {
            // With the walkthrough not done and onboarding not done on this device, the second
            // sign-in must still reach MainActivity.
            nextScreen(signIn(drew, "Drew-pass1"), MainActivity.class);
        } finally {
            TestSession.send("PUT", walkthrough, "{\"status\": \"DONE\"}");
        }
    }

    @Test
    public void aNewCodeStillSignsInAfterTheScreenIsRecreated() {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(EMAIL);
        emailScreen.findViewById(R.id.bt_login_drarirel).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextScreen(emailScreen, LoginActivity.class)).setup().get();
        ((DescriptiveEditText) login.findViewById(R.id.detPassword)).setContentText("Morgan-pass1");
        login.findViewById(R.id.btLogin).performClick();
        ActivityController<LoginMFACodeActivity> screen = Robolectric.buildActivity(LoginMFACodeActivity.class,
                nextScreen(login, LoginMFACodeActivity.class)).setup();

        // The new code's banner shows once the new challenge has arrived; then the phone is rotated.
        Crouton.cancelAllCroutons();
        // Asking for a new code replaces the earlier challenge.
        screen.get().findViewById(R.id.tv_request_new_code).performClick();
        String sent = screen.get().getString(R.string.mfa_new_code_sent);
        TestBackend.await(() -> bannerShows(screen.get(), sent));
        // recreate builds a new activity instance, as a rotation does. The code entered afterwards
        // must sign in, so the new challenge must survive the recreation.
        LoginMFACodeActivity mfa = screen.recreate().get();
        ((EditText) mfa.findViewById(R.id.et_code)).setText("123456");
        mfa.findViewById(R.id.bt_continue).performClick();
        nextScreen(mfa, MainActivity.class);
        assertTrue(AMPShareprefer.isLogin());
    }
}
