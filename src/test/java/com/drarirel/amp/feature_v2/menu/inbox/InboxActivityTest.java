/*
 * Robolectric tests of InboxActivity against the test backend, signed in as one profile account
 * before each test. Each test builds the activity and waits until the adapter reports two
 * notifications. It then drives the screen: a real touch on the first row's title, a click on a
 * row found by its text, or edit, select-all and checkbox clicks. Results are read from the
 * activities that Robolectric's shadow records as started, from the next screen's own list, or
 * from the action bar's visibility.
 */
package com.drarirel.amp.feature_v2.menu.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.features.menu.inbox.InboxDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The inbox lists the server's notifications, newest first; tapping one opens it. */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void listsNotificationsAndOpensOne() {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        // The null check on the adapter comes first because the list gets its adapter only after
        // the data loads. Polling getItemCount on a null adapter would throw.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Idling the main looper lets the RecyclerView lay out and bind its holders. Until then
        // findViewHolderForAdapterPosition can return null.
        ShadowLooper.idleMainLooper();
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("A new habit is waiting", ((TextView) newest.findViewById(R.id.tvContent)).getText().toString());

        // a finger on the row's title opens it
        View title = newest.findViewById(R.id.tvContent);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // The tap point is the title's centre in window coordinates: its window location plus half
        // its width and height.
        float x = at[0] + title.getWidth() / 2f;
        float y = at[1] + title.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View window = inbox.getWindow().getDecorView();
        // Down, then up 50 ms later at the same point, sent through the decor view. The tap
        // therefore passes through the whole view hierarchy's touch dispatch, unlike performClick
        // on a single view.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The detail screen is started for a result, so it is read from the for-result queue
        // rather than the plain started-activity queue.
        ShadowActivity.IntentForResult opened = shadowOf(inbox).getNextStartedActivityForResult();
        assertEquals(InboxDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertTrue(inbox.isFinishing());

        // Building the detail from the captured intent carries the extras the inbox put on it,
        // which tell the detail which notification to load.
        InboxDetailActivity detail = Robolectric.buildActivity(InboxDetailActivity.class, opened.intent).setup().get();
        RecyclerView content = detail.findViewById(R.id.rvDetail);
        TestBackend.await(() -> content.getAdapter().getItemCount() > 0);
    }

    /** The unread count is the listed notifications'; the path notification opens its path. */
    @Test
    public void unreadCountMatchesTheListAndThePathNotificationOpensThePath() {
        // The unread-info endpoint's inbox count is read straight from the backend and must equal
        // the two rows the list shows.
        assertEquals(2, JsonParser.parseString(TestSession.get("cms/prod2/client/v2/user/unread-info"))
                .getAsJsonObject().get("inbox").getAsInt());
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screens.rowWithText(list, "Welcome to Thrive 2025").findViewById(R.id.rootView).performClick();
        // Screens.next takes the screen the click started, as a V2PathDetailActivity, so its
        // content can be checked.
        V2PathDetailActivity path = Screens.next(inbox, V2PathDetailActivity.class);
        RecyclerView content = path.findViewById(R.id.recycler_view);
        TestBackend.await(() -> Screens.textInList(content, "Better Sleep") != null);
    }

    /** After select-all, unchecking and checking a row again keeps the action bar, as all rows are selected. */
    @Test
    public void selectAllThenUncheckingAndCheckingARowKeepsTheActions() {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Edit mode comes first so the select-all control and the row checkboxes take effect. The
        // looper is idled after each click so that click's posted work runs before the next one.
        inbox.findViewById(R.id.tvEdit).performClick();
        ShadowLooper.idleMainLooper();
        inbox.findViewById(R.id.tvSelectAll).performClick();
        ShadowLooper.idleMainLooper();
        // The same checkbox is clicked twice, unchecking and then checking row 0, which leaves
        // every row selected again.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.rlAction).getVisibility());
    }
}
