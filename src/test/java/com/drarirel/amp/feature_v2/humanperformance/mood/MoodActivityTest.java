/*
 * Picks a mood with a swipe, adds a detail note, saves, and checks that the history page lists the
 * note with the "good" status text. Because choreographer frames are paused, the test moves the
 * main looper's clock by hand through settle after each step that starts a fade. swipeUp builds
 * its gesture from raw MotionEvents instead of a gesture helper.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/** A mood saved for today shows in the mood history. */
@RunWith(RobolectricTestRunner.class)
public class MoodActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
        // The history list keeps scrolling: frames run only as the clock advances.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void savedMoodShowsInHistory() {
        MoodActivity screen = Screens.openFromFragment(MoodActivity.class, host -> MoodActivity.launchWithMoodId(host, 0));
        MainScreen.frames();
        MainScreen.await(() -> !Screens.busy()); // today's mood loaded
        swipeUp(screen.findViewById(R.id.container_empty)); // picks "good"
        screen.findViewById(R.id.bt_add_details).performClick();
        // The details field fades in after the button click, so the clock is moved on before text
        // is typed into it.
        settle();
        ((EditText) screen.findViewById(R.id.et_details)).setText("Slept well and went for a run");
        screen.findViewById(R.id.container_root).performClick();
        settle();
        // No settle follows the save; the waits below give the pager and history time to update.
        screen.findViewById(R.id.bt_save).performClick();

        ViewPager pager = screen.findViewById(R.id.pager);
        MainScreen.await(() -> pager.getCurrentItem() == 1);
        RecyclerView history = screen.findViewById(R.id.rvHistory);
        // The note's text is awaited in the history list, which shows the saved mood reached the
        // history.
        MainScreen.await(() -> Screens.textInList(history, "Slept well and went for a run") != null);
        // The expected status comes from the string resource of MoodStatus.GOOD, so the check
        // follows the app's wording rather than a literal.
        assertEquals(screen.getString(MoodStatus.GOOD.getDescriptionRes()),
                ((android.widget.TextView) Screens.inList(history, R.id.tvStatus)).getText().toString());
    }

    private static void swipeUp(View view) {
        // All four events share this down time, as one gesture requires, with event times 0, 10,
        // 20 and 30 ms after it.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // The finger moves up the view's horizontal centre from y 600 to 150 in 150 px steps, 450
        // px in total; the y values are fixed pixels, not scaled to the view's height.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 450, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 150, 0));
        // The swipe starts a fade, which settle lets finish before the next tap.
        settle();
    }

    /** Lets the screen's 200 ms fades finish. */
    private static void settle() {
        // idleFor moves the main looper's clock 300 ms on and runs every task due by then, which
        // covers a 200 ms fade with 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
