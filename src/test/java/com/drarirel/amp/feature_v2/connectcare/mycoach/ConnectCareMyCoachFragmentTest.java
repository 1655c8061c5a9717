package com.drarirel.amp.feature_v2.connectcare.mycoach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A member eligible for Connect Care but not yet enrolled sees the matched coach on My coach. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ConnectCareMyCoachFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("quinn@example.com", "Quinn-pass1");
    }

    @Test
    public void eligibleMemberSeesCoach() {
        MainActivity main = MainScreen.startOn(AMPTabV2.CONNECT_CARE);
        RecyclerView sessions = main.findViewById(R.id.rvSessions);
        MainScreen.await(() -> !Screens.busy() && sessions.getAdapter() != null);
        MainScreen.await(() -> ViewText.shows(sessions, "Morgan"));
        assertFalse(Screens.busy());
        // the coach label once, then the name
        assertEquals(main.getString(R.string.connect_care_coach) + " Morgan", ViewText.find(sessions, "Morgan").getText().toString());
    }

    @Test
    public void coachShowsAgainAfterAnotherTab() {
        MainActivity main = MainScreen.startOn(AMPTabV2.CONNECT_CARE);
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.rvSessions), "Morgan"));
        main.switchTab(AMPTabV2.HOME);
        MainScreen.frames();
        main.switchTab(AMPTabV2.CONNECT_CARE);
        // the page comes back with a new view, whose list is filled again
        MainScreen.await(() -> ViewText.shows(main.findViewById(R.id.rvSessions), "Morgan"));
    }

    @Test
    public void goingHomeBeforeTheListLoadsShowsNoError() throws InterruptedException {
        MainActivity main = MainScreen.startOn(AMPTabV2.CONNECT_CARE);
        // the member leaves while My coach is still loading; its answer would come after the view is gone
        main.switchTab(AMPTabV2.HOME);
        MainScreen.frames();
        Thread.sleep(3000);
        MainScreen.frames();
        // no error popup (its OK button) shows over the home
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tvOk) != null));
    }
}
