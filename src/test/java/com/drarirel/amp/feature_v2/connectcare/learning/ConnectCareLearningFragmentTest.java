/*
 * Signs in a care member, starts the main activity on the Connect Care tab, selects the sub-tab at
 * index 1 and waits until the pager shows the expected path title. It then switches to Home and
 * back, selects the same sub-tab again and waits for the title once more. To pass, the page's list
 * must be filled again after its view is recreated.
 */
package com.drarirel.amp.feature_v2.connectcare.learning;

import org.junit.Rule;
import org.junit.rules.TestRule;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.features.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Connect Care tab's Learning page lists the paths again when the tab comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ConnectCareLearningFragmentTest {
    // JUnit applies the rule around the test.
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void pathsShowAgainAfterAnotherTab() {
        // Sign-in happens inside the test, with no @Before, and must come before startOn.
        TestSession.signInCare();
        MainActivity main = MainScreen.startOn(AMPTabV2.CONNECT_CARE);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.viewPager), "Mindful Minutes"));
        main.switchTab(AMPTabV2.HOME);
        // Frames run between the two tab switches, so leaving the tab takes effect before the test
        // comes back.
        MainScreen.frames();
        main.switchTab(AMPTabV2.CONNECT_CARE);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // the page comes back with a new view, whose list is filled again
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.viewPager), "Mindful Minutes"));
    }
}
