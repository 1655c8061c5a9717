/*
 * Drives the practice detail screen for seeded practices in path 1. The tests step through a
 * practice to its completion dialog, hand a path's points back in the result when the practice
 * itself earns none, list what an undone step needs, and show a step's video length before opening
 * its image. Points are read from the program status call before and after completing, so the
 * award is checked as a difference. The resource test signs in as another member.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.detail.utils.ImageViewerFragment;
import com.drarirel.amp.features.detail.utils.ResourceViewerActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.PracticeComplete;
import com.drarirel.amp.schema.PracticeStep;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A path's practice is done step by step; finishing its last step earns its points and ends it.
 * A step's video shows its length, its image opens in the resource viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class V2PracticeDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int WIND_DOWN_TIME = 101; // seed: two steps, 5 points, in path 1
    private static final int SCREENS_OFF = 102; // seed: one step, in path 1
    /**
     * The path id passed to startPractice alongside each practice id.
     */
    private static final int BETTER_SLEEP = 1;

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void stepsLeadToTheEndAndEarnThePoints() {
        // Points are read first so the award is checked as a difference rather than as an absolute
        // total.
        int before = points();
        V2PracticeDetailActivity practice = Screens.open(V2PracticeDetailActivity.class,
                host -> V2PracticeDetailActivity.startPractice(host, WIND_DOWN_TIME, BETTER_SLEEP, false));
        View next = practice.findViewById(R.id.rrNextStep);
        ViewPager steps = practice.findViewById(R.id.vpSteps);
        TestBackend.await(() -> steps.getAdapter() != null);
        // Two pages match the two seeded steps of WIND_DOWN_TIME.
        assertEquals(2, steps.getAdapter().getCount());

        next.performClick();
        // Next on the first step only moves the pager, so once the move is done the points must be
        // unchanged.
        TestBackend.await(() -> steps.getCurrentItem() == 1 && !Screens.busy());
        assertEquals(before, points());
        next.performClick();
        // Next on the last step completes the practice and is expected to add the seeded 5 points;
        // polling allows time for the request to land.
        TestBackend.await(() -> points() == before + 5);
        // The completion dialog is recognised by its close icon, and closing it is what finishes
        // the activity.
        TestBackend.await(() -> Screens.busy() && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        TestBackend.await(practice::isFinishing);
    }

    @Test
    public void aLastPracticeWithoutPointsHandsOnThePathsPoints() {
        V2PracticeDetailActivity practice = Screens.open(V2PracticeDetailActivity.class,
                host -> V2PracticeDetailActivity.startPractice(host, SCREENS_OFF, BETTER_SLEEP, false));
        ViewPager steps = practice.findViewById(R.id.vpSteps);
        TestBackend.await(() -> steps.getAdapter() != null && !Screens.busy());
        // The completion result is fed straight into showPracticeComplete; with 0 practice points
        // and 20 path points the screen must finish at once and pass the path incentive back in
        // its result.
        practice.showPracticeComplete(new Gson().fromJson(
                "{incentivePracticeResult: {points: 0}, incentivePathResult: {points: 20}}", PracticeComplete.class));
        assertTrue(practice.isFinishing());
        HPContentIncentivize path = (HPContentIncentivize) shadowOf(practice).getResultIntent()
                .getSerializableExtra(V2PracticeDetailActivity.EXTRA_PATH_INCENTIVE);
        assertEquals(20, path.getPoints());
    }

    @Test
    public void aStepLeftUndoneListsWhatItNeeds() {
        V2PracticeDetailActivity practice = Screens.open(V2PracticeDetailActivity.class,
                host -> V2PracticeDetailActivity.startPractice(host, SCREENS_OFF, BETTER_SLEEP, false));
        ViewPager steps = practice.findViewById(R.id.vpSteps);
        TestBackend.await(() -> steps.getAdapter() != null && !Screens.busy());
        PracticeStep address = new Gson().fromJson("{stepTitle: 'Your address', stepType: shipping_address}", PracticeStep.class);
        // A shipping address step is built by hand and added as a bare fragment, so no address has
        // been entered on it.
        V2PracticeStepFragment step = V2PracticeStepFragment.newInstance(address, SCREENS_OFF, "Screens off",
                false, 2, BETTER_SLEEP, 0, null);
        practice.getSupportFragmentManager().beginTransaction().add(step, null).commitNow();

        assertFalse(step.validateStep(true)); // as the next button does
        // The failed check must open a dialog listing what is missing, recognised by its
        // validation list.
        TestBackend.await(() -> Screens.busy() && ShadowDialog.getLatestDialog().findViewById(R.id.rvValidation) != null);
    }

    private static int points() {
        // Blocks on the first value the program status call emits and reads the member's total
        // points from it.
        return APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .toBlocking().first().getTotalUserPoint();
    }

    @Test
    public void stepResourcesShowTheirLengthAndOpen() {
        TestSession.signIn("profile@example.com", "Profile-pass1"); // demo@ may have done the practice
        V2PracticeDetailActivity practice = Screens.open(V2PracticeDetailActivity.class,
                host -> V2PracticeDetailActivity.startPractice(host, WIND_DOWN_TIME, BETTER_SLEEP, false));
        ViewPager steps = practice.findViewById(R.id.vpSteps);
        TestBackend.await(() -> steps.getAdapter() != null);
        // the pager lays its pages out in a frame
        TestBackend.await(() -> {
            // Each poll advances the main looper by 100 ms, so the pager gets to lay out its first
            // page before the step's content list is looked for.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return practice.findViewById(R.id.rvPracticeContent) != null;
        });
        RecyclerView step = practice.findViewById(R.id.rvPracticeContent);
        TestBackend.await(() -> Screens.textInList(step, "5:00") != null); // the video's 300 seconds

        // The Read tab switches the step's list to its reading resources, where the image row is
        // found by its title.
        Screens.inList(step, R.id.rbTabRead).performClick();
        TestBackend.await(() -> Screens.rowWithText(step, "A calm bedroom") != null);
        Screens.rowWithText(step, "A calm bedroom").performClick();
        // The tapped image must open the resource viewer, whose content container then holds an
        // ImageViewerFragment.
        ResourceViewerActivity viewer = Screens.next(practice, ResourceViewerActivity.class);
        assertTrue(viewer.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ImageViewerFragment);
    }
}
