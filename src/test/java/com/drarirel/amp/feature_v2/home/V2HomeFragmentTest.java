/*
 * Drives the home tab of the main screen with the demo member and the daily check-in flag cleared,
 * taking the row text "Walk 30 minutes" as the sign that the home list has loaded. One test
 * scrolls the list to its last row. Two switch to the profile tab and back, one of them pushing
 * home data while the home view is gone. The last checks the warning dialog's contents and its
 * close button. Tests read and push state through SharedDataManager's shared values, which persist
 * across tab switches within one main screen.
 */
package com.drarirel.amp.feature_v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.apptype.AMPTabV2;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.SharedDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home without the daily check-in lists the member's program down to its last row, with the realtime database's warning block read. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class V2HomeFragmentTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void homeListsEveryRowWithTheDatabasesWarningBlock() {
        TestSession.signInDemo();
        // Set before MainScreen.start so the home opens with the check-in flag already off; each
        // test repeats this because the flag is read as the screen starts.
        AMPShareprefer.setDailyCheckIn(false);
        MainActivity activity = MainScreen.start();
        View home = activity.getCurrentFragment().requireView();
        MainScreen.await(() -> ViewText.shows(home, "Walk 30 minutes"));
        // The warning block must already be loaded by the time the first row shows; the warning
        // test later compares the dialog text with its general message.
        assertNotNull(SharedDataManager.getInstance().getWarningMessage().getValue());

        RecyclerView rows = home.findViewById(R.id.rvHome);
        // rows come and go as the home's other calls answer, so the last one is sought again each frame
        MainScreen.await(() -> {
            // The count is read again on every attempt, so rows added by later answers move the
            // target further down before the next scroll.
            int last = rows.getAdapter().getItemCount() - 1;
            rows.scrollToPosition(last);
            MainScreen.frames();
            // A view holder exists for a position only after that row has been laid out, so a
            // non-null holder means the scroll really reached the current end.
            return rows.findViewHolderForAdapterPosition(last) != null;
        });
        assertTrue(rows.getChildCount() > 0);
    }

    @Test
    public void homeListsItsRowsAgainAfterAnotherTab() {
        TestSession.signInDemo();
        AMPShareprefer.setDailyCheckIn(false);
        MainActivity activity = MainScreen.start();
        MainScreen.await(() -> ViewText.shows(activity.getCurrentFragment().requireView(), "Walk 30 minutes"));
        // The frames between the two switches let the profile tab finish attaching before home is
        // asked for again.
        activity.switchTab(AMPTabV2.PROFILE);
        MainScreen.frames();
        activity.switchTab(AMPTabV2.HOME);
        // the home comes back with a new view, whose list is filled again
        MainScreen.await(() -> ViewText.shows(activity.getCurrentFragment().requireView(), "Walk 30 minutes"));
    }

    @Test
    public void homeDataChangingUnderAnotherTabReachesNoGoneView() {
        TestSession.signInDemo();
        AMPShareprefer.setDailyCheckIn(false);
        MainActivity activity = MainScreen.start();
        MainScreen.await(() -> ViewText.shows(activity.getCurrentFragment().requireView(), "Walk 30 minutes"));
        activity.switchTab(AMPTabV2.PROFILE);
        MainScreen.frames();
        // the home's view is gone; a new home data (a section or a check-in saved) must not rebuild its list
        SharedDataManager.getInstance().setHomeData(SharedDataManager.getInstance().getHomeData().getValue());
        MainScreen.frames();
        activity.switchTab(AMPTabV2.HOME);
        // Passing needs the home to come back and show its row, with nothing thrown by the push
        // made while its view was gone.
        MainScreen.await(() -> ViewText.shows(activity.getCurrentFragment().requireView(), "Walk 30 minutes"));
    }

    @Test
    public void warningShowsItsMessageAndOneClose() {
        TestSession.signInDemo();
        AMPShareprefer.setDailyCheckIn(false);
        MainActivity activity = MainScreen.start();
        // The warning dialog appears only after the data arrives, so it is awaited by its fragment
        // tag before being cast and read.
        MainScreen.await(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG_WARNING_DIALOG") != null);
        DialogFragment warning = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_WARNING_DIALOG");
        View popup = warning.requireView();
        List<View> shown = new ArrayList<>();
        // add returns true for a view not yet collected, so the predicate stays false for it;
        // every visible descendant except popup itself ends up in shown.
        Screens.find(popup, v -> v != popup && v.isShown() && !shown.add(v));
        // the database's message and the close button, nothing else
        assertEquals(2, shown.size());
        assertEquals(SharedDataManager.getInstance().getWarningMessage().getValue().getGeneral().getMessage(),
                ((TextView) popup.findViewById(R.id.tv_message)).getText().toString());
        // The close click is followed by frames so the dismissal is processed before isAdded is
        // checked.
        popup.findViewById(R.id.img_close).performClick();
        MainScreen.frames();
        assertFalse(warning.isAdded());
    }
}
