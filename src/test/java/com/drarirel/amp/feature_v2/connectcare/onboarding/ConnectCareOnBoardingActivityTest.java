package com.drarirel.amp.feature_v2.connectcare.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.service.ConnectCareService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The Connect Care onboarding, opened over the main screen (as its deep link does) for an eligible
 * member: the pages are gone through as a member taps, the answers and the coach association are
 * sent, and the closing video ends the flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class ConnectCareOnBoardingActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String UUID = "4e6a8c0d-2f1b-4d3e-9a5c-7b9d1f3e5a08";

    private ConnectCareOnBoardingActivity onboarding;
    private ViewPager pager;

    @Before
    public void signIn() {
        TestSession.signIn("quinn@example.com", "Quinn-pass1");
        // The onboarding's videos play for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void answersAreSentAndTheMemberIsEnrolled() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.launchWithOnboarding(app, true);
        MainActivity main = MainScreen.start(shadowOf(app).getNextStartedActivity()).get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectCareOnBoardingActivity.class.getName(), next.getComponent().getClassName());
        onboarding = Robolectric.buildActivity(ConnectCareOnBoardingActivity.class, next).setup().get();
        pager = onboarding.findViewById(R.id.viewPager);

        // The opening video, then the nickname.
        awaitPage(1);
        EditText name = page(1).findViewById(R.id.etName);
        name.setText("Quinn");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The greeting, then the things in and out of one's control, run by themselves.
        awaitPage(3);
        // The pages fill the screen, so Skip shows below the video; Let's go waits for its end.
        View skip = page(3).findViewById(R.id.tvSkip);
        assertTrue(skip.getHeight() > 0 && skip.getBottom() <= page(3).getHeight());
        assertEquals(View.INVISIBLE, page(3).findViewById(R.id.btLetsGo).getVisibility());
        skip.performClick();
        awaitPage(4);
        answer(4, 0);
        page(4).findViewById(R.id.btNext).performClick();
        awaitPage(5);
        answer(5, 1);
        page(5).findViewById(R.id.btNext).performClick();
        awaitPage(6);
        answer(6, 0);
        answer(6, 2);
        page(6).findViewById(R.id.btNext).performClick();
        awaitPage(7);
        answer(7, 3);
        page(7).findViewById(R.id.btNext).performClick();
        // "Let's do this", then the strengths and the opportunities.
        awaitPage(9);
        page(9).findViewById(R.id.btNext).performClick();
        awaitPage(10);
        page(10).findViewById(R.id.btNext).performClick();
        // A video, then the exercise consent and the legal disclaimer.
        awaitPage(12);
        page(12).findViewById(R.id.cbLegal).performClick();
        page(12).findViewById(R.id.btNext).performClick();
        awaitPage(13);
        page(13).findViewById(R.id.cbLegal).performClick();
        page(13).findViewById(R.id.btNext).performClick();
        // The closing video ends the flow of an enrolled member.
        MainScreen.await(onboarding::isFinishing);

        ConnectCareService service = APIManager.getInstance().getConnectCareService();
        JsonObject member = new Gson().toJsonTree(fetch(service.getMemberDetails(UUID))).getAsJsonObject();
        assertEquals("Quinn", member.get("nick_name").getAsString());
        assertEquals("6-12 months", member.get("how_long_since_diabetes_diagnosis").getAsString());
        assertEquals(2, member.getAsJsonArray("diabetes_things_going_well").size());
        assertEquals(1, member.getAsJsonArray("diabetes_things_that_are_hard").size());
        assertTrue(member.has("exercise_consent_agreement") && member.has("legal_disclaimer_agreement"));
        assertTrue(fetch(service.getEligibility(UUID)).getCcForYou().isEnrolled());
    }

    /** The onboarding left and opened again during the panels moves on once, to the video. */
    @Test
    public void panelsLeftMidwayMoveOnOnce() {
        ActivityController<ConnectCareOnBoardingActivity> controller =
                Robolectric.buildActivity(ConnectCareOnBoardingActivity.class).setup();
        onboarding = controller.get();
        pager = onboarding.findViewById(R.id.viewPager);
        pager.setCurrentItem(2, false);
        for (int i = 0; i < 30; i++) {
            MainScreen.frames();
        }
        controller.pause().resume();
        awaitPage(3);
        for (int i = 0; i < 100; i++) {
            MainScreen.frames();
        }
        assertEquals(3, pager.getCurrentItem());
    }

    /** A second Next tap during the single-choice page's closing messages moves on one page, not two. */
    @Test
    public void nextTappedTwiceMovesOnOnePage() {
        onboarding = Robolectric.buildActivity(ConnectCareOnBoardingActivity.class).setup().get();
        pager = onboarding.findViewById(R.id.viewPager);
        pager.setCurrentItem(4, false);
        awaitPage(4);
        answer(4, 0);
        page(4).findViewById(R.id.btNext).performClick();
        for (int i = 0; i < 20; i++) {
            MainScreen.frames();
        }
        page(4).findViewById(R.id.btNext).performClick();
        awaitPage(5);
        for (int i = 0; i < 60; i++) {
            MainScreen.frames();
        }
        assertEquals(5, pager.getCurrentItem());
    }

    /** What the stand-in answers the app's call. */
    @SuppressWarnings("unchecked")
    private static <T> T fetch(Observable<T> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribeOn(Schedulers.io()).subscribe(result::set, result::set);
        TestBackend.await(() -> result.get() != null);
        assertFalse(String.valueOf(result.get()), result.get() instanceof Throwable);
        return (T) result.get();
    }

    private void awaitPage(int position) {
        MainScreen.await(() -> pager.getCurrentItem() == position);
    }

    private View page(int position) {
        return onboarding.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position).requireView();
    }

    /** Taps the page's answer at the index. */
    private void answer(int position, int index) {
        RecyclerView answers = page(position).findViewById(R.id.rvQuestions);
        MainScreen.await(() -> answers.findViewHolderForAdapterPosition(index) != null);
        answers.findViewHolderForAdapterPosition(index).itemView.performClick();
        MainScreen.frames();
    }
}
