/*
 * Uses one seeded habit to check three things. Committing must finish the detail with RESULT_OK.
 * Completing afterwards must raise the program points by three. A second tap on the completed
 * label must show no new dialog. Each phase reopens the detail with the committed flag, waits for
 * the status label's text and then taps it; points reads the status synchronously, and settle
 * pumps the main looper so that replies land.
 */
package com.drarirel.amp.features.detail.habit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

/** Committing to a habit, then completing it for today, earns its points. */
@RunWith(RobolectricTestRunner.class)
public class HabitDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int WALK_AFTER_LUNCH = 403; // seed: 3 points a day, no set time

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void commitThenCompleteEarnsThePoints() {
        // The false flag opens the uncommitted view, whose status label offers the commit.
        HabitDetailActivity detail = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, false));
        TextView status = detail.findViewById(R.id.tvStatus);
        // Waiting for the label to match the resource string also waits for the habit to finish
        // loading.
        TestBackend.await(() -> detail.getString(R.string.habit_detail_commit_habit).contentEquals(status.getText()));
        status.performClick();
        TestBackend.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        // Points are read after committing and before completing, so the difference counts only
        // the completion.
        int before = points();
        HabitDetailActivity committed = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, true));
        TextView complete = committed.findViewById(R.id.tvStatus);
        TestBackend.await(() -> committed.getString(R.string.habit_detail_complete_habit).contentEquals(complete.getText()));
        complete.performClick();
        TestBackend.await(() -> committed.getString(R.string.detail_habit_complete).contentEquals(complete.getText()));
        // Three is this habit's points for a day.
        assertEquals(before + 3, points());
    }

    /** A habit done for today takes no second completion: tapping its "completed" label again sends nothing. */
    @Test
    public void tappingTheCompletedLabelAgainSendsNothing() {
        // This test runs as another account, signed in over the demo session from the
        // before-method.
        TestSession.signIn("account@example.com", "Account-pass1");
        HabitDetailActivity detail = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, false));
        TextView status = detail.findViewById(R.id.tvStatus);
        TestBackend.await(() -> detail.getString(R.string.habit_detail_commit_habit).contentEquals(status.getText()));
        status.performClick();
        TestBackend.await(detail::isFinishing);

        HabitDetailActivity committed = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, true));
        TextView complete = committed.findViewById(R.id.tvStatus);
        TestBackend.await(() -> committed.getString(R.string.habit_detail_complete_habit).contentEquals(complete.getText()));
        complete.performClick();
        TestBackend.await(() -> committed.getString(R.string.detail_habit_complete).contentEquals(complete.getText()));
        settle();
        // The count after settling is the baseline; a dialog shown after the second tap is taken
        // as the sign that the tap sent something.
        int shown = ShadowDialog.getShownDialogs().size();
        complete.performClick();
        settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Runs the main looper a while, so that a call sent meanwhile is answered. */
    private static void settle() {
        // Fifty rounds of 20 ms give about a second for replies, with queued main-thread work run
        // each round.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interruption is rethrown unchecked, so the helper needs no throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    private static int points() {
        // toBlocking().first() waits on the calling thread for the first status, which makes the
        // points read synchronous.
        return APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .toBlocking().first().getTotalUserPoint();
    }
}
