package com.drarirel.amp.features.detail.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The older practice screen (the inbox's, for a member whose daily check-in is off) submits a
 * practice step by step; the last step ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int WIND_DOWN_TIME = 101; // seed: two steps, in path 1

    @Test
    public void theFirstStepDoneLeavesTheLastStepToSubmit() {
        TestSession.signIn("jordan@example.com", "Jordan-pass1"); // daily check-in off: the inbox opens this screen
        PracticeDetailActivity practice = Screens.open(PracticeDetailActivity.class,
                host -> PracticeDetailActivity.launch(host, WIND_DOWN_TIME, 1, false));
        View next = practice.findViewById(R.id.rrNextStep);
        ViewPager steps = practice.findViewById(R.id.vpSteps);
        TestBackend.await(() -> steps.getAdapter() != null && !Screens.busy());

        next.performClick();
        TestBackend.await(() -> steps.getCurrentItem() == 1 && !Screens.busy());
        next.performClick();
        // The completion popup closes the screen a second after it shows.
        TestBackend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return practice.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(practice).getResultCode());
    }
}
