/*
 * Runs the inbox and missed-habit screens under Robolectric for a member who is signed in before
 * each test. One test taps each reminder row on a freshly built, loaded inbox and reads which
 * screen the tap launched. The other opens the missed-habit list, ticks one habit, presses Done
 * and expects that row to go. Rows are found by their visible text, and each wait is a condition
 * handed to TestBackend.await.
 */
package com.drarirel.amp.features.myhabit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.inbox.InboxActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * For a member whose daily check-in is off, the inbox's habit reminder opens the habit and the
 * missed habits reminder the missed habits, listed by day; Done completes the checked ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MissedHabitActivityTest {
    /**
     * JUnit applies a rule only from a public field.
     */
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("jordan@example.com", "Jordan-pass1"); // seed: two committed habits, both reminders
    }

    @Test
    public void habitRemindersOpenTheHabitAndTheMissedHabits() {
        // Each reminder gets its own inbox, so each shadow's launch queue holds only the one
        // intent its assertion reads.
        InboxActivity inbox = inbox();
        Screens.rowWithText(inbox.findViewById(R.id.rvInbox), "Time to walk").findViewById(R.id.rootView).performClick();
        // The habit reminder launches for a result, so its intent is read from the for-result
        // queue. The missed-habit reminder below uses a plain start.
        assertEquals(HabitDetailActivity.class.getName(), shadowOf(inbox).getNextStartedActivityForResult().intent.getComponent().getClassName());

        InboxActivity again = inbox();
        Screens.rowWithText(again.findViewById(R.id.rvInbox), "You missed a few habits").findViewById(R.id.rootView).performClick();
        assertEquals(MissedHabitActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missedHabitsListByDayAndDoneCompletesTheChecked() {
        MissedHabitActivity missed = Screens.open(MissedHabitActivity.class, MissedHabitActivity::start);
        RecyclerView list = missed.findViewById(R.id.rvMissedHabit);
        // The day header and the habit row must both be present before the habit's checkbox can be
        // reached.
        TestBackend.await(() -> Screens.textInList(list, "Yesterday") != null && Screens.textInList(list, "Walk after lunch") != null);
        Screens.rowWithText(list, "Walk after lunch").findViewById(R.id.cbHabit).performClick();
        missed.findViewById(R.id.btnDone).performClick();
        // A completed habit drops out of the list, so its text vanishing once the busy state ends
        // shows that Done was applied.
        TestBackend.await(() -> !Screens.busy() && Screens.textInList(list, "Walk after lunch") == null);
    }

    private static InboxActivity inbox() {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        // The adapter being in place and the missed-habit row showing together mark the inbox as
        // loaded.
        TestBackend.await(() -> list.getAdapter() != null && Screens.textInList(list, "You missed a few habits") != null);
        return inbox;
    }
}
