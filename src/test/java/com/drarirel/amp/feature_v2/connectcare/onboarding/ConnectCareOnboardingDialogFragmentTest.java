/*
 * Checks two ways the Connect Care enrollment popup shows under the tag TAG_ENROLLMENT_DIALOG. In
 * the first, the survey's web page is closed and its result is handed back to the activity detail
 * screen. In the second, a bare host holding the popup is recreated. Both tests look the popup up
 * by that tag in the host's fragment manager, so the first test relies on the app showing it under
 * exactly that tag.
 */
package com.drarirel.amp.feature_v2.connectcare.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.activity.ActivityDetailActivity;
import com.drarirel.amp.features.util.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** After an eligible member's survey activity returns, the eligibility popup shows. */
@RunWith(RobolectricTestRunner.class)
public class ConnectCareOnboardingDialogFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int SURVEY_ACTIVITY = 306; // seed: its resource is the Connect Care survey

    @Before
    public void signIn() {
        TestSession.signIn("quinn@example.com", "Quinn-pass1");
    }

    @Test
    public void eligibilityPopupShowsAfterTheSurvey() {
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, SURVEY_ACTIVITY));
        RecyclerView list = screen.findViewById(R.id.rvActivity);
        // The activity list fills after the screen opens, so the row is polled for; the lookup is
        // done again for the click because the wait gives back no value.
        TestBackend.await(() -> Screens.rowWithText(list, "Connect Care survey") != null);
        Screens.rowWithText(list, "Connect Care survey").performClick();

        // The survey is started for a result, so the next started-for-result intent is taken and
        // its target is checked to be the web view screen.
        ShadowActivity.IntentForResult survey = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WebViewActivity.class.getName(), survey.intent.getComponent().getClassName());
        // The web page is built from that same intent and closed by its close icon; whatever
        // result code and data it set are then delivered to the detail screen as if the survey had
        // returned.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, survey.intent).setup().get();
        page.findViewById(R.id.imgClose).performClick();
        shadowOf(screen).receiveResult(survey.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // One pass of frames lets the detail screen handle the result before its fragment manager
        // is searched for the popup.
        MainScreen.frames();

        DialogFragment popup = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TAG_ENROLLMENT_DIALOG");
        assertNotNull(popup);
        // Finding the eligibility button shows that the popup's view was created, not only that
        // the fragment was added.
        assertNotNull(popup.requireView().findViewById(R.id.btnCheckMyEligibility));
    }

    @Test
    public void enrollmentPopupStaysAfterRotation() {
        // A plain FragmentActivity hosts the popup, so only the fragment's own state is carried
        // across the recreation.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ConnectCareOnboardingDialogFragment dialog = ConnectCareOnboardingDialogFragment.newInstance();
        // The screen type is set before show; it is what the popup has to keep through the
        // rotation.
        dialog.setScreenType(ConnectCareOnboardingDialogFragment.ConnectCareOnboardingScreenType.ENROLLMENT);
        dialog.show(host.get().getSupportFragmentManager(), "TAG_ENROLLMENT_DIALOG");
        MainScreen.frames();
        // The phone is rotated while the popup checks the member's eligibility.
        DialogFragment popup = (DialogFragment) host.recreate().get().getSupportFragmentManager().findFragmentByTag("TAG_ENROLLMENT_DIALOG");
        // After recreate the popup is the instance the new activity's fragment manager restored
        // under the same tag, and the frames let its view be rebuilt.
        MainScreen.frames();
        // The welcome section staying GONE is how the test tells that the restored popup kept the
        // ENROLLMENT type it was given before the rotation.
        assertEquals(View.GONE, popup.requireView().findViewById(R.id.clWelcome).getVisibility());
    }
}
