/*
 * Checks where SplashScreenActivity routes a user. nextScreen builds and sets up the splash,
 * requires it to finish during setup, and returns the first activity it started. The login flag
 * and user stored in AMPShareprefer decide the target, so each test writes them before building
 * the splash. The app-link test first asks the package manager which activity the manifest's
 * intent filters send the link to. It then opens that activity with the link and drains every
 * started intent.
 */
package com.drarirel.amp.features.landingpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.drarirel.amp.apptype.AMPTabV2;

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
import org.robolectric.RuntimeEnvironment;

/** The launcher sends a signed-out user to the landing page and a signed-in one to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private Intent nextScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The routing must be done within setup(); a splash still running would have no started
        // intent to read yet.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutUserGoesToLandingPage() {
        // Robolectric gives each test a fresh application, so no login is stored here.
        assertEquals(LandingPageActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesToMainScreen() {
        // Both the login flag and a user are stored; an empty User is enough for this route.
        AMPShareprefer.setLogin(true);
        AMPShareprefer.setUser(new User());
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** A link of the app's domain opens the launcher, as the system resolves it, and its tab link opens that tab. */
    @Test
    public void appLinkOpensLauncherAndItsTab() {
        AMPShareprefer.setLogin(true);
        AMPShareprefer.setUser(new User());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/home"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the VIEW and BROWSABLE intent against the intent filters parsed
        // from the manifest.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashScreenActivity.class.getName(), target.activityInfo.name);

        // Setting the resolved component makes the intent explicit, as the system would deliver
        // it.
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup().get();
        boolean homeTab = false;
        // The loop reads started intents until none is left; each one must be MainActivity, and at
        // least one must carry the HOME tab extra.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            homeTab |= AMPTabV2.HOME.name().equals(next.getStringExtra(MainActivity.EXTRA_PRE_SELECTED_TAB));
        }
        assertTrue(homeTab);
    }
}
