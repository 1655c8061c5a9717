package com.drarirel.amp.features.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drarirel.amp.TestBackend;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher sends a signed-out user to the landing page and a signed-in one to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private Intent nextScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutUserGoesToLandingPage() {
        assertEquals(LandingPageActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToMainScreen() {
        AMPShareprefer.setLogin(true);
        AMPShareprefer.setUser(new User());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
