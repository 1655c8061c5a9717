/*
 * Launches the splash screen with a VIEW intent for a path link and collects every activity it
 * starts, in order. Signed out, the launch should end on the landing page and keep the link in the
 * DeepLinkManager singleton. Signed in, it should start the main screen and the path detail, and
 * clear the stored link.
 */
package com.drarirel.amp.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.landingpage.SplashScreenActivity;
import com.drarirel.amp.features.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A link that opens the app leads through the launcher to its screen, or waits for sign-in. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * The content-id of 1 in the query becomes the path id checked below.
     */
    private static final Uri PATH_LINK = Uri.parse("https://amp.example.com/?content-type=path&content-id=1");

    private static List<Intent> open(Uri link) {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        List<Intent> started = new ArrayList<>();
        // Each call to getNextStartedActivity removes the intent it returns, and it gives null
        // once none remain, which ends the loop.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    @Test
    public void pathLinkOpensThePathOverTheMainScreenOnceSignedIn() {
        List<Intent> signedOut = open(PATH_LINK);
        // Signed out, the last screen started is the landing page, and the link waits in the
        // manager for sign-in.
        assertEquals(LandingPageActivity.class.getName(), signedOut.get(signedOut.size() - 1).getComponent().getClassName());
        assertEquals(PATH_LINK.toString(), DeepLinkManager.getInstance().getDeepLinkUrl());
        // The manager is a process-wide singleton, so the link is cleared before the signed-in run
        // starts from an empty state.
        DeepLinkManager.getInstance().clearDeepLinkUrl();

        TestSession.signInDemo();
        List<Intent> signedIn = open(PATH_LINK);
        // Exactly two screens start, but their order is not fixed, so the main screen is picked
        // out by its class name.
        assertEquals(2, signedIn.size());
        Intent main = signedIn.get(0).getComponent().getClassName().equals(MainActivity.class.getName())
                ? signedIn.get(0) : signedIn.get(1);
        Intent path = main == signedIn.get(0) ? signedIn.get(1) : signedIn.get(0);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(V2PathDetailActivity.class.getName(), path.getComponent().getClassName());
        // The path screen gets PATH_ID 1; -1 is the default if the extra is missing.
        assertEquals(1, path.getIntExtra("PATH_ID", -1));
        // Once the link is followed, the manager no longer holds it.
        assertEquals(null, DeepLinkManager.getInstance().getDeepLinkUrl());
    }
}
