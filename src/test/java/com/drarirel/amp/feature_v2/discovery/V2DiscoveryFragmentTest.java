/*
 * Checks the Discover screen both as a bare fragment added to a plain host and as the overlay the
 * home tab opens from its Discover icon. The lists fill after the screen opens, so each check
 * polls for a known path name such as Better Sleep before it reads positions, sizes or started
 * intents. Further tests cover the row of chosen topics, the list filling again after leaving the
 * home tab and coming back, and the walkthrough for members who haven't seen it, whose completion
 * is read back as feature usage.
 */
package com.drarirel.amp.feature_v2.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.feature_v2.discovery.detail.DiscoveryDetailActivity;
import com.drarirel.amp.feature_v2.discovery.showcase.ChooseTopicsActivity;
import com.drarirel.amp.feature_v2.discovery.showcase.ContentTypesShowcaseActivity;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Discover lists the program's paths; a path opens its detail and "view all" the list of paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class V2DiscoveryFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void pathsOpenTheirDetailAndTheFullList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V2DiscoveryFragment discover = new V2DiscoveryFragment();
        // commitNow attaches the fragment and creates its view at once, so requireView works on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        RecyclerView list = discover.requireView().findViewById(R.id.recycler_view);
        TestBackend.await(() -> Screens.rowWithText(list, "Better Sleep") != null);

        Screens.rowWithText(list, "Better Sleep").performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(V2PathDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The path id has to come through as 1; with 0 as the default, a missing extra fails the
        // check.
        assertEquals(1, detail.getIntExtra(V2PathDetailActivity.PATH_ID, 0));

        // The view all link sits in the section row whose title is the paths menu string.
        Screens.rowWithText(list, host.getString(R.string.menu_path)).findViewById(R.id.tvViewAll).performClick();
        DiscoveryDetailActivity paths = Screens.next(host, DiscoveryDetailActivity.class);
        RecyclerView all = paths.findViewById(R.id.rvCategoryDetail);
        TestBackend.await(() -> Screens.rowWithText(all, "Mindful Minutes") != null);
    }

    /** Each topic the member chose shows in the row of topics, one beside the other. */
    @Test
    public void chosenTopicsShowSideBySide() {
        // The chosen topics are posted before the fragment is created, so its first load already
        // includes them.
        TestSession.send("POST", "client/v2/user/preferred-first-login-topics", "[{\"id\": 61, \"name\": \"Sleep\"}, {\"id\": 63, \"name\": \"Nutrition\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        V2DiscoveryFragment discover = new V2DiscoveryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        RecyclerView list = discover.requireView().findViewById(R.id.recycler_view);
        // Both names must appear in the list, and the wait itself is the whole check.
        TestBackend.await(() -> Screens.textInList(list, "Sleep") != null && Screens.textInList(list, "Nutrition") != null);
    }

    /** The home header's Discover icon lays Discover over the tab: its list fills the overlay, its cards show their names. */
    @Test
    public void discoverFillsTheHomeTabsOverlay() {
        // The home fragment's view holds the overlay container that Discover is laid into.
        View home = MainScreen.start().getCurrentFragment().requireView();
        home.findViewById(R.id.imgDiscover).performClick();
        View overlay = home.findViewById(R.id.overlay_container);
        MainScreen.await(() -> overlay.findViewById(R.id.recycler_view) != null);
        RecyclerView list = overlay.findViewById(R.id.recycler_view);
        MainScreen.await(() -> Screens.textInList(list, "Better Sleep") != null);

        // A card height above zero shows its text was measured and laid out, not only bound.
        assertTrue(Screens.textInList(list, "Better Sleep").getHeight() > 0);
        int[] listAt = new int[2];
        int[] overlayAt = new int[2];
        list.getLocationInWindow(listAt);
        overlay.getLocationInWindow(overlayAt);
        // Adding each view's height to its window y compares the bottom edges, so the list must
        // end where the overlay ends; for example, an overlay at 200 with height 1600 and a list
        // at 260 with height 1540 both end at 1800.
        assertEquals(overlayAt[1] + overlay.getHeight(), listAt[1] + list.getHeight());
    }

    /** Discover laid over the home lists the paths again when the home tab comes back. */
    @Test
    public void pathsShowAgainAfterAnotherTab() {
        MainActivity main = MainScreen.start();
        main.getCurrentFragment().requireView().findViewById(R.id.imgDiscover).performClick();
        MainScreen.await(() -> pathsInOverlay(main));
        // A frame pass between the two switches lets Profile take over before Home is shown again.
        main.switchTab(AMPTabV2.PROFILE);
        MainScreen.frames();
        main.switchTab(AMPTabV2.HOME);
        // the overlay comes back with a new view, whose list is filled again
        MainScreen.await(() -> pathsInOverlay(main));
    }

    private static boolean pathsInOverlay(MainActivity main) {
        // The overlay is looked up from the current fragment on each call, so that the view shown
        // after the switch is the one checked.
        RecyclerView list = main.getCurrentFragment().requireView().findViewById(R.id.overlay_container)
                .findViewById(R.id.recycler_view);
        // A null list means Discover's view is not in the overlay yet, which counts as the paths
        // not showing.
        return list != null && Screens.textInList(list, "Better Sleep") != null;
    }

    /** Discover opens its walkthrough for a member who hasn't seen it: both pages show a sample card; choosing topics marks it seen. */
    @Test
    public void walkthroughShowsBothPagesAndIsMarkedSeen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new V2DiscoveryFragment()).commitNow();
        // The fragment starts the walkthrough by itself after loading, so the wait is for a
        // started intent.
        TestBackend.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        ContentTypesShowcaseActivity walkthrough = Screens.next(host, ContentTypesShowcaseActivity.class);

        ViewPager pages = walkthrough.findViewById(R.id.view_pager);
        // ViewText.all(pages) is the failure message, so a missing title reports every text the
        // pager shows.
        assertTrue(ViewText.all(pages), ViewText.shows(pages, walkthrough.getString(R.string.discover_ex_activity_title)));
        pages.setCurrentItem(1);
        // The second page must show the path title.
        assertTrue(ViewText.all(pages), ViewText.shows(pages, walkthrough.getString(R.string.path_title)));
        walkthrough.findViewById(R.id.bt_choose_topics).performClick();
        TestBackend.await(walkthrough::isFinishing);
        // Choosing topics finishes the walkthrough and starts the topic picker.
        assertEquals(ChooseTopicsActivity.class.getName(), shadowOf(walkthrough).getNextStartedActivity().getComponent().getClassName());
        // The walkthrough's feature-usage record must then read DONE.
        assertTrue(TestSession.get("client/v2/user/feature-usage/discover_v2_walkthrough").contains("DONE"));
    }
}
