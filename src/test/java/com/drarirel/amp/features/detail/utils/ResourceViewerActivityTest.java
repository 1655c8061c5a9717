package com.drarirel.amp.features.detail.utils;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J16: a habit's image, document, link and video each open in the resource viewer's matching view. */
@RunWith(RobolectricTestRunner.class)
public class ResourceViewerActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int WALK_AFTER_LUNCH = 403; // seed: a habit with one resource of each kind

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void eachKindOfResourceOpensInItsViewer() {
        HabitDetailActivity habit = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, false));
        RecyclerView list = habit.findViewById(R.id.rvHabitDetail);
        TestBackend.await(() -> Screens.rowWithText(list, "A ten-minute loop") != null);

        assertOpens(habit, list, "A ten-minute loop", ImageViewerFragment.class);
        assertOpens(habit, list, "Walking guide (PDF)", DocumentViewerFragment.class);
        assertOpens(habit, list, "Why walking helps", LinkWebViewerFragment.class);
        assertOpens(habit, list, "Warm-up in two minutes", VimeoViewerFragment.class);
    }

    private static void assertOpens(HabitDetailActivity habit, RecyclerView list, String title, Class<? extends Fragment> viewer) {
        Screens.rowWithText(list, title).performClick();
        ResourceViewerActivity screen = Screens.next(habit, ResourceViewerActivity.class);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(title + " shows " + shown, viewer.isInstance(shown));
    }
}
