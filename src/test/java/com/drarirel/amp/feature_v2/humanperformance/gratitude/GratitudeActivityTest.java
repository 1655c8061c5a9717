/*
 * Writes one gratitude for the demo member on the gratitude screen, saves it and checks that the
 * points popup reads "2". It then waits for the pager to move to the history page and its rows,
 * and finally asks the human-performance service for today's gratitude to find the saved text. The
 * choreographer is paused in setUp, so each step that needs drawing is followed by
 * MainScreen.frames or a MainScreen.await.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.gratitude.Gratitude;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * A gratitude written today is saved, its points show in a popup, and today's entry shows in
 * the gratitude history. Frames run only as the clock advances, in bounded steps, so a spinner
 * left turning cannot keep the looper busy for ever.
 */
@RunWith(RobolectricTestRunner.class)
public class GratitudeActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
        // Paused before the screen opens, so even its first layout waits for the test to move
        // frames on.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void savedGratitudeShowsInHistory() {
        // The screen is opened from a fragment host, with 0 as the start argument.
        GratitudeActivity screen = Screens.openFromFragment(GratitudeActivity.class, host -> GratitudeActivity.start(host, 0));
        MainScreen.frames(); // the first layout adds the pager's fragments
        RecyclerView rows = screen.findViewById(R.id.rvGratitudesDetail);
        // The entry field exists only after loading ends and the detail list binds a row, so both
        // are awaited before typing.
        MainScreen.await(() -> !Screens.busy() && Screens.inList(rows, R.id.edtDetail) != null);
        ((EditText) Screens.inList(rows, R.id.edtDetail)).setText("A long call with my sister");
        screen.findViewById(R.id.btnSave).performClick();
        // Unlike the earlier wait this one needs Screens.busy() to be true, together with a latest
        // dialog that holds the earned-point view, so an unrelated dialog is not read.
        MainScreen.await(() -> Screens.busy() && ShadowDialog.getLatestDialog().findViewById(R.id.tvEarnedPoint) != null);
        assertEquals("2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvEarnedPoint)).getText().toString());

        ViewPager pager = screen.findViewById(R.id.pager);
        // After the save the pager moves to page 1, the history, which is awaited before its list
        // is searched.
        MainScreen.await(() -> pager.getCurrentItem() == 1);
        RecyclerView history = screen.findViewById(R.id.rvHistory);
        // A total text in a history row shows the history has loaded.
        MainScreen.await(() -> Screens.inList(history, R.id.tvItemTotal) != null);
        // LocalDate.toString gives the ISO form yyyy-MM-dd, so the lookup uses the same day the
        // screen saved under the test's clock.
        Gratitude today = APIManager.getInstance().getHumanPerformanceService()
                .getGratitude(LocalDate.now().toString()).toBlocking().first();
        assertTrue(today.getItems().stream().anyMatch(item -> "A long call with my sister".equals(item.getText())));
    }
}
