/*
 * Checks MainActivity for a signed-in user: tab switching, the side menu, the tab picked by an
 * intent extra, back handling on the home tab, and sign out. The RealTabHost shadows in @Config
 * take the place of Robolectric's default tab host ones. MainScreen.start builds the activity, and
 * MainScreen.frames is called after each change that needs layout before the next check. tab()
 * finds a tab's view by the enum's position in the TabWidget, so that position must match the
 * order in which the tabs were added. openMenu runs the drawer's slide step by hand, since nothing
 * is drawn under Robolectric.
 */
package com.drarirel.amp.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabWidget;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.BaseHomeFragment;
import com.drarirel.amp.feature_v2.container.V2ProfileContainerFragment;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.scenes.home.HomeFragment;
import com.drarirel.amp.scenes.program.ProgramPagerFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main screen of a signed-in user: tabs, the side menu, a tab chosen by the intent, sign out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class MainActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        // Every test starts from this session.
        TestSession.signInRewardsWithProgramPage();
    }

    private static View tab(MainActivity activity, AMPTabV2 tab) {
        TabWidget tabs = activity.findViewById(android.R.id.tabs);
        // getChildTabViewAt takes the index among the widget's children; a hidden tab still keeps
        // its index.
        return tabs.getChildTabViewAt(tab.getPosition());
    }

    /** Taps the home header's menu icon; the drawer's slide runs as drawing would (Robolectric draws nothing). */
    private static void openMenu(MainActivity activity) {
        // The menu icon sits in the current tab fragment's own view, so the home tab must be the
        // selected tab.
        activity.getCurrentFragment().requireView().findViewById(R.id.imgMenu).performClick();
        // One second of main-looper time lets the drawer's posted open work run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll advances the drawer's settle step, which drawing would otherwise trigger.
        activity.<DrawerLayout>findViewById(R.id.drawerLayout).computeScroll();
        MainScreen.frames();
    }

    @Test
    public void tabsSwitchAndMenuOpens() {
        MainActivity activity = MainScreen.start();
        // HOME is the tab selected when the screen starts.
        assertEquals(AMPTabV2.HOME, activity.getCurrentTabEnum());
        assertTrue(activity.getCurrentFragment() instanceof HomeFragment);

        tab(activity, AMPTabV2.MY_PROGRAM).performClick();
        assertEquals(AMPTabV2.MY_PROGRAM, activity.getCurrentTabEnum());
        assertTrue(activity.getCurrentFragment() instanceof ProgramPagerFragment);
        // The profile tab shows its container fragment, not a profile screen directly.
        tab(activity, AMPTabV2.PROFILE).performClick();
        assertTrue(activity.getCurrentFragment() instanceof V2ProfileContainerFragment);

        // openMenu reads the current fragment's header, so the test goes back to HOME first.
        tab(activity, AMPTabV2.HOME).performClick();
        openMenu(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // The drawer counts as open only for the navigation_view child it holds.
        assertTrue(drawer.isDrawerOpen(activity.findViewById(R.id.navigation_view)));
    }

    /** The demo user has no Connect Care eligibility: its three tabs hide, except while selected. */
    @Test
    public void careTabsHideWithoutEligibility() {
        MainActivity activity = MainScreen.start();
        // The hiding is checked after a second of main-looper time, so it may run after setup
        // returns.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, tab(activity, AMPTabV2.MY_PROGRAM).getVisibility());
        assertEquals(View.GONE, tab(activity, AMPTabV2.CONNECT_CARE).getVisibility());
        assertEquals(View.GONE, tab(activity, AMPTabV2.COACHING).getVisibility());
        assertEquals(View.GONE, tab(activity, AMPTabV2.CHAT).getVisibility());

        // Selecting a hidden tab makes it visible while it is selected.
        activity.selectTabV2(AMPTabV2.COACHING);
        assertEquals(View.VISIBLE, tab(activity, AMPTabV2.COACHING).getVisibility());
        activity.selectTabV2(AMPTabV2.HOME);
        // Once another tab is selected, the care tab hides again.
        assertEquals(View.GONE, tab(activity, AMPTabV2.COACHING).getVisibility());
    }

    /** The "pre_selected_tab" extra picks the tab, on start and on a new intent; an unknown name is ignored. */
    @Test
    public void preSelectedTabFromIntent() {
        // launchWithTab starts the activity from the application, where the shadow application
        // records the intent.
        MainActivity.launchWithTab(RuntimeEnvironment.getApplication(), AMPTabV2.PROFILE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is kept so that later intents can be delivered to the same activity
        // instance.
        ActivityController<MainActivity> controller = MainScreen.start(intent);
        MainActivity activity = controller.get();
        assertEquals(AMPTabV2.PROFILE, activity.getCurrentTabEnum());

        // newIntent delivers the extra to the running activity, as a second launch would.
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, AMPTabV2.MY_PROGRAM.name()));
        assertEquals(AMPTabV2.MY_PROGRAM, activity.getCurrentTabEnum());
        // A name that matches no tab leaves the current tab unchanged.
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, "DISCOVER"));
        assertEquals(AMPTabV2.MY_PROGRAM, activity.getCurrentTabEnum());
    }

    /** Back takes away Discover laid over the V2 home (daily check-in off), inside the home tab's container. */
    @Test
    public void backClosesDiscoverOverTheV2Home() {
        // Set before start, so the screen is built with check-in off.
        AMPShareprefer.setDailyCheckIn(false);
        MainActivity activity = MainScreen.start();
        // The home tab's container holds the home as the first fragment in its child manager.
        BaseHomeFragment home = (BaseHomeFragment) activity.getCurrentFragment().getChildFragmentManager().getFragments().get(0);
        home.showDiscoveryFragment();
        MainScreen.frames();
        // Discover is shown as a back-stack entry on the home's own child manager.
        assertEquals(1, home.getChildFragmentManager().getBackStackEntryCount());

        // Back must pop that entry and leave the activity open.
        activity.onBackPressed();
        MainScreen.frames();
        assertEquals(0, home.getChildFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signOutFromMenuReturnsToLandingPage() {
        MainActivity activity = MainScreen.start();
        openMenu(activity);
        RecyclerView menu = activity.findViewById(R.id.rvMenu);
        // RecyclerView only creates rows near the visible range, so the list is scrolled to its
        // last item before the logout row is looked up.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        MainScreen.frames();
        activity.findViewById(R.id.tvLogout).performClick();
        // Sign out needs the confirm button of the dialog the logout row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();

        // The activity finishes once sign out is done; only then are the stored flag and the next
        // screen checked.
        MainScreen.await(activity::isFinishing);
        assertFalse(AMPShareprefer.isLogin());
        assertEquals(LandingPageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
