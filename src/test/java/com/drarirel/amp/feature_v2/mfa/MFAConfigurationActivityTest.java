/*
 * Signs a member in through the email and password screens against the test backend and checks
 * which screen each sign-in reaches. nextScreen waits for the screen a given activity starts,
 * takes that intent off the queue and asserts its target class. signIn chains two such steps and
 * returns the intent the password screen starts. The test runs signIn twice in one method, so the
 * second result depends on state the first sign-in and the declined set-up left in the backend.
 */
package com.drarirel.amp.feature_v2.mfa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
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

/** A member's first sign-in opens the MFA set-up step once; "not now" goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MFAConfigurationActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String EMAIL = "taylor@example.com";

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Takes one started intent off the queue per call, so two calls on the same activity see two
     * successive starts.
     */
    private static Intent nextScreen(Activity from, Class<? extends Activity> expected) {
        // Polls with peek, which leaves the intent queued, because the click that starts the
        // screen may finish after performClick returns.
        TestBackend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Signs in through the email and password screens; returns where the password screen sends the member. */
    private static Intent signIn(Class<? extends Activity> expected) {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(EMAIL);
        emailScreen.findViewById(R.id.bt_login_drarirel).performClick();
        // Built from the intent the email screen started, so any extras it put on that intent
        // reach the password screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                nextScreen(emailScreen, LoginActivity.class)).setup().get();
        ((DescriptiveEditText) login.findViewById(R.id.detPassword)).setContentText("Taylor-pass1");
        login.findViewById(R.id.btLogin).performClick();
        // The same steps reach the MFA set-up screen on the first sign-in and the main screen on
        // the second.
        return nextScreen(login, expected);
    }

    @Test
    public void firstSignInOffersMfaSetUpOnceThenMainScreen() {
        MFAConfigurationActivity setUp = Robolectric.buildActivity(MFAConfigurationActivity.class,
                signIn(MFAConfigurationActivity.class)).setup().get();
        assertEquals("(555) 555-0107", ((TextView) setUp.findViewById(R.id.tv_phone_number)).getText().toString());
        setUp.findViewById(R.id.tv_enable_later).performClick();
        nextScreen(setUp, MainActivity.class);

        // The walkthrough was recorded as done: the next sign-in goes straight to the main screen.
        signIn(MainActivity.class);
    }
}
