/*
 * Checks which viewer each kind of resource opens. A habit's detail is opened through Screens and
 * its list is polled until a resource title appears. Tapping that row starts
 * ResourceViewerActivity, which Screens.next builds from the recorded intent. The test then
 * inspects the fragment placed in R.id.content. assertOpens reuses one detail screen for every
 * title. opened instead builds a fresh detail for each title and returns the viewer's fragment,
 * which the image and document tests inspect. The path test goes through V2PathDetailActivity
 * instead, and expects the viewer to start a separate player activity rather than show a fragment.
 */
package com.drarirel.amp.features.detail.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.detail.habit.HabitDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * A habit's image, document, link and video each open in the resource viewer's matching view;
 * the image loads and the document shows its text; a path's video, whose opening is
 * tracked, plays in the video player.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceViewerActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    /**
     * Both eachKindOfResourceOpensInItsViewer and opened read titles from this habit's list, so
     * its seeded resources must keep those titles.
     */
    private static final int WALK_AFTER_LUNCH = 403; // seed: a habit with one resource of each kind
    private static final int STRESS_LESS = 3; // seed: a path with a YouTube video

    @Before
    public void signIn() {
        // Every test here runs under the demo session.
        TestSession.signInDemo();
    }

    @Test
    public void eachKindOfResourceOpensInItsViewer() {
        HabitDetailActivity habit = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, false));
        RecyclerView list = habit.findViewById(R.id.rvHabitDetail);
        // Only the first title is waited for; the later assertOpens calls look their rows up at
        // once.
        TestBackend.await(() -> Screens.rowWithText(list, "A ten-minute loop") != null);

        // All four viewers open from the same detail screen, each by a tap on its own row and its
        // own started viewer.
        assertOpens(habit, list, "A ten-minute loop", ImageViewerFragment.class);
        assertOpens(habit, list, "Walking guide (PDF)", DocumentViewerFragment.class);
        assertOpens(habit, list, "Why walking helps", LinkWebViewerFragment.class);
        assertOpens(habit, list, "Warm-up in two minutes", VimeoViewerFragment.class);
    }

    @Test
    public void habitsImageLoads() {
        View image = opened("A ten-minute loop").getView();
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // Picasso hands its loads on in batches, 200 ms apart
            // The fragment's progress bar turns GONE once the image has loaded, so that is the
            // condition polled.
            return image.findViewById(R.id.progressBar).getVisibility() == View.GONE;
        });
    }

    @Test
    public void habitsDocumentShowsItsText() {
        // tvContent is a WebView despite its name; the document text is loaded into it as HTML.
        WebView text = opened("Walking guide (PDF)").getView().findViewById(R.id.tvContent);
        // The shadow keeps the data last passed to loadDataWithBaseURL, so the check is on what
        // was handed to the WebView, not on rendered output.
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("Put on comfortable shoes."));
    }

    @Test
    public void pathsVideoPlaysInThePlayer() {
        V2PathDetailActivity path = Screens.open(V2PathDetailActivity.class, host -> V2PathDetailActivity.start(host, STRESS_LESS));
        RecyclerView list = path.findViewById(R.id.recycler_view);
        // The path's list fills in asynchronously, so the image of its first resource is polled
        // for before the tap.
        TestBackend.await(() -> Screens.inList(list, R.id.imgResourceImage) != null);
        Screens.inList(list, R.id.imgResourceImage).performClick();

        // Screens.next builds the viewer that the path screen started.
        ResourceViewerActivity viewer = Screens.next(path, ResourceViewerActivity.class);
        // For this video, the viewer's next started activity must be the YouTube player.
        assertEquals(YoutubePlayerActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    /** The viewer of the resource with the title, opened from habit 403's detail. */
    private static Fragment opened(String title) {
        HabitDetailActivity habit = Screens.open(HabitDetailActivity.class,
                host -> HabitDetailActivity.start(host, WALK_AFTER_LUNCH, false));
        RecyclerView list = habit.findViewById(R.id.rvHabitDetail);
        TestBackend.await(() -> Screens.rowWithText(list, title) != null);
        Screens.rowWithText(list, title).performClick();
        // findFragmentById returns null when nothing is in R.id.content; the callers then fail on
        // that null view.
        return Screens.next(habit, ResourceViewerActivity.class).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static void assertOpens(HabitDetailActivity habit, RecyclerView list, String title, Class<? extends Fragment> viewer) {
        Screens.rowWithText(list, title).performClick();
        ResourceViewerActivity screen = Screens.next(habit, ResourceViewerActivity.class);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.content);
        // The message names the title and the fragment found, which is null when the viewer placed
        // none.
        assertTrue(title + " shows " + shown, viewer.isInstance(shown));
    }
}
