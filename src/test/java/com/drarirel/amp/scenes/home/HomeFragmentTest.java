package com.drarirel.amp.scenes.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.health.connect.client.HealthConnectClient;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.PointHistoryActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.schema.activity.CompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;

/**
 * The home dashboard the main screen hosts shows the signed-in user's program from the backend,
 * and syncs the activities that the phone tracks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class HomeFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int WALK = 301; // seed: three walks
    private static final int STEPS = 308; // seed: 30,000 steps that the phone counts

    @Before
    public void signIn() {
        TestSession.signInRewardsWithProgramPage();
    }

    @After
    public void noHealthConnect() {
        System.clearProperty("healthconnect.file");
        if (clientGiven) {
            HealthConnectManager.getInstance().disconnectHealthConnect();
            ReflectionHelpers.setField(HealthConnectManager.getInstance(), "healthConnectClient", clientBefore);
        }
    }

    private boolean clientGiven;
    private Object clientBefore;

    private static View openHome() {
        MainActivity activity = MainScreen.start();
        View home = activity.getCurrentFragment().requireView();
        MainScreen.await(() -> ViewText.shows(home, "First steps") && ViewText.shows(home, "Better Sleep")
                && ViewText.shows(home, "Walk 30 minutes"));
        return home;
    }

    @Test
    public void dashboardShowsSeededProgram() {
        View home = openHome();
        assertTrue(ViewText.all(home), ViewText.shows(home, "Robin"));
    }

    /** My activities counts an activity's completions against the member's goal. */
    @Test
    public void myActivitiesCountTowardTheGoal() {
        APIManager.getInstance().getActivityService().completeActivity(WALK, new CompleteActivity()).toBlocking().first();
        View home = openHome();
        MainScreen.await(() -> ViewText.shows(home, "/3 WALKS"));
    }

    /** A few seconds on, the home syncs the steps Health Connect counted to a joined steps activity. */
    @Test
    public void backgroundSyncBringsAJoinedActivityTheStepsCounted() throws IOException {
        APIManager.getInstance().getActivityService().joinActivity(STEPS).toBlocking().first();
        Path healthConnect = Files.createTempFile("health-connect", ".json");
        healthConnect.toFile().deleteOnExit();
        Files.writeString(healthConnect, "{\"granted_permissions\": [\"android.permission.health.READ_STEPS\"], \"steps\": [{\"start\": \""
                + Instant.now().minusSeconds(60) + "\", \"end\": \"" + Instant.now() + "\", \"count\": 4321}]}");
        System.setProperty("healthconnect.file", healthConnect.toString());
        // The app makes its Health Connect manager once a process, and an earlier test may have made it
        // with no Health Connect named (no client, nothing read): as on a phone that has it from the start.
        clientBefore = ReflectionHelpers.getField(HealthConnectManager.getInstance(), "healthConnectClient");
        ReflectionHelpers.setField(HealthConnectManager.getInstance(), "healthConnectClient", HealthConnectClient.getOrCreate(RuntimeEnvironment.getApplication()));
        clientGiven = true;
        AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.HEALTH_CONNECT.toString()); // as Devices sets it
        openHome();
        MainScreen.await(() -> APIManager.getInstance().getActivityService().fetchActivity(STEPS).toBlocking().first().getUserProgressValue() > 0);

        ActivityDetailActivity detail = Screens.open(ActivityDetailActivity.class, host -> ActivityDetailActivity.start(host, STEPS));
        RecyclerView list = detail.findViewById(R.id.rvActivity);
        MainScreen.await(() -> Screens.inList(list, R.id.tvProgress) != null);
        assertEquals("4,321 / 30,000 activity progress steps", ((TextView) Screens.inList(list, R.id.tvProgress)).getText().toString());
    }

    /** The program overview's details open the My program tab, or the point history without the new program page. */
    @Test
    public void programOverviewDetailsFollowTheProgramPageSetting() {
        View home = openHome();
        MainActivity activity = (MainActivity) home.getContext();
        home.findViewById(R.id.programOverviewSectionView).findViewById(R.id.btnViewDetails).performClick();
        assertEquals(AMPTabV2.MY_PROGRAM, activity.getCurrentTabEnum());

        AMPShareprefer.setRealtimeDbConfiguration(null);
        activity.selectTabV2(AMPTabV2.HOME);
        home.findViewById(R.id.programOverviewSectionView).findViewById(R.id.btnViewDetails).performClick();
        assertEquals(AMPTabV2.HOME, activity.getCurrentTabEnum());
        assertEquals(PointHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The spotlight tour's Next leads through the home's steps to its last one, on the My program tab. */
    @Test
    public void spotlightTourEndsOnTheProgramTabs() {
        AMPShareprefer.setHomeSpotlightTour(false);
        MainActivity activity = (MainActivity) openHome().getContext();
        View window = activity.getWindow().getDecorView();
        for (String title : new String[] {"Spotlight quick snapshot title", "Spotlight program details title",
                "Spotlight return progress title", "Spotlight program overview title"}) {
            MainScreen.await(() -> window.findViewById(R.id.btnRight) != null);
            window.findViewById(R.id.btnRight).performClick();
            MainScreen.await(() -> ViewText.shows(window, title));
        }
        for (int i = 0; i < 10; i++) MainScreen.frames();
        assertEquals(AMPTabV2.MY_PROGRAM, activity.getCurrentTabEnum());
        assertTrue(ViewText.shows(window, "Spotlight program overview title"));
    }

    /** A spotlight step whose panel goes below the spotlight keeps the panel, close button and all, on the screen. */
    @Test
    public void spotlightPanelBelowTheSpotlightStaysOnTheScreen() {
        AMPShareprefer.setHomeSpotlightTour(false);
        MainActivity activity = (MainActivity) openHome().getContext();
        View window = activity.getWindow().getDecorView();
        MainScreen.await(() -> window.findViewById(R.id.btnRight) != null);
        window.findViewById(R.id.btnRight).performClick();
        MainScreen.await(() -> ViewText.shows(window, "Spotlight quick snapshot title"));
        for (int i = 0; i < 10; i++) MainScreen.frames();
        int[] panelOnScreen = new int[2];
        ((View) ViewText.find(window, "Spotlight quick snapshot title").getParent().getParent()).getLocationOnScreen(panelOnScreen);
        assertTrue("panel top " + panelOnScreen[1], panelOnScreen[1] >= 0);
    }
}
