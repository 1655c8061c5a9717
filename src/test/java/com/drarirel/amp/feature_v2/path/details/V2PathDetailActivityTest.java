/*
 * Drives the path detail screen as the demo member under a paused choreographer. The first test
 * joins a path, follows it to its practice list, opens a practice, then reopens the path's
 * information from the list and leaves the path. It checks enrollment through the program service
 * after each change, so the path ends unjoined, as it started. The second test delivers a second
 * path's intent to a running detail screen and checks that the screen acts on the new path.
 */
package com.drarirel.amp.feature_v2.path.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.detail.practice.V2PracticeDetailActivity;
import com.drarirel.amp.feature_v2.path.practice.V2PathDetailPracticeActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Joining a path opens its practice list, whose practice opens; from the path's information
 * it can be left again.
 */
@RunWith(RobolectricTestRunner.class)
public class V2PathDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int MINDFUL_MINUTES = 2; // seed: a path the demo user has not joined
    private static final int BETTER_SLEEP = 1; // seed: a path the demo user has joined

    @Before
    public void signIn() {
        TestSession.signInDemo();
        // The practice list's walkthrough scrolls the list: frames run only as the clock advances.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void joinOpensThePracticesAndTheInformationLeavesThePath() {
        V2PathDetailActivity detail = Screens.open(V2PathDetailActivity.class,
                host -> V2PathDetailActivity.start(host, MINDFUL_MINUTES));
        View enroll = detail.findViewById(R.id.bt_enroll_path);
        // The scroll view becoming visible marks the path as loaded; the join button is tapped
        // only after that.
        MainScreen.await(() -> detail.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        enroll.performClick();
        MainScreen.await(detail::isFinishing);
        assertTrue(enrolled());

        V2PathDetailPracticeActivity practices = Screens.next(detail, V2PathDetailPracticeActivity.class);
        RecyclerView list = practices.findViewById(R.id.rvPractices);
        // The practice list nests a RecyclerView inside its rows; the wait holds until that inner
        // list is bound.
        MainScreen.await(() -> Screens.inList(list, R.id.recycler_view) != null);
        RecyclerView section = (RecyclerView) Screens.inList(list, R.id.recycler_view);
        assertEquals(1, section.getAdapter().getItemCount()); // "Box breathing"
        Screens.rowWithText(section, "Box breathing").performClick();
        Screens.next(practices, V2PracticeDetailActivity.class);

        Screens.inList(list, R.id.imgInfo).performClick();
        V2PathDetailActivity info = Screens.next(practices, V2PathDetailActivity.class);
        MainScreen.await(() -> info.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        // For a joined path the same button leaves it; the screen then finishes with RESULT_OK for
        // the practice list.
        info.findViewById(R.id.bt_enroll_path).performClick();
        MainScreen.await(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertFalse(enrolled());
    }

    @Test
    public void anotherPathOpenedOverAnOpenDetailIsTheOneShown() {
        // A plain activity serves only as the caller of the static start, so the intents it builds
        // can be read from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        V2PathDetailActivity.start(host, MINDFUL_MINUTES);
        ActivityController<V2PathDetailActivity> detail =
                Robolectric.buildActivity(V2PathDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        MainScreen.await(() -> detail.get().findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);

        // The running detail is brought to the front with the new intent, as Android does.
        V2PathDetailActivity.start(host, BETTER_SLEEP);
        // newIntent hands the second intent to the same running instance instead of creating
        // another.
        detail.newIntent(shadowOf(host).getNextStartedActivity());
        MainScreen.await(detail.get()::isFinishing); // a joined path goes on to its practices
        Intent practices = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(V2PathDetailPracticeActivity.class.getName(), practices.getComponent().getClassName());
        // The forwarded Path carries the second id, so the screen used the new intent rather than
        // the path it first loaded.
        assertEquals(BETTER_SLEEP, ((Path) practices.getSerializableExtra("PATH_DETAIL")).getId());
    }

    private static boolean enrolled() {
        // toBlocking().first() waits for the first emitted Path and throws if the call errors or
        // completes without one.
        return APIManager.getInstance().getProgramService().getPath(MINDFUL_MINUTES).toBlocking().first().isEnrolled();
    }
}
