package com.drarirel.amp.feature_v2.detail.practice;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.manager.APIManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J14: a path's practice is done step by step; finishing its last step earns its points and ends it. */
@RunWith(RobolectricTestRunner.class)
public class V2PracticeDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int WIND_DOWN_TIME = 101; // seed: two steps, 5 points, in path 1
    private static final int BETTER_SLEEP = 1;

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void stepsLeadToTheEndAndEarnThePoints() {
        int before = points();
        V2PracticeDetailActivity practice = Screens.open(V2PracticeDetailActivity.class,
                host -> V2PracticeDetailActivity.startPractice(host, WIND_DOWN_TIME, BETTER_SLEEP, false));
        View next = practice.findViewById(R.id.rrNextStep);
        ViewPager steps = practice.findViewById(R.id.vpSteps);
        TestBackend.await(() -> steps.getAdapter() != null);
        assertEquals(2, steps.getAdapter().getCount());

        next.performClick();
        TestBackend.await(() -> steps.getCurrentItem() == 1 && !Screens.busy());
        assertEquals(before, points());
        next.performClick();
        TestBackend.await(() -> points() == before + 5);
        TestBackend.await(() -> Screens.busy() && ShadowDialog.getLatestDialog().findViewById(R.id.iv_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        TestBackend.await(practice::isFinishing);
    }

    private static int points() {
        return APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .toBlocking().first().getTotalUserPoint();
    }
}
