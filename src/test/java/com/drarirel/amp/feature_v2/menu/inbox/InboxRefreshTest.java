/*
 * Pull-to-refresh test for the inbox. It waits for two notifications, deletes one straight on the
 * backend as another device would, then drags down on the list through the window's touch
 * dispatch. It checks that the SwipeRefreshLayout enters refreshing. Because the spinner's end
 * callback does not fire under Robolectric, the test calls it by reflection, then waits for the
 * list to reload with one notification.
 */
package com.drarirel.amp.feature_v2.menu.inbox;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** Pulling the inbox list down reloads it from the server. */
@RunWith(RobolectricTestRunner.class)
public class InboxRefreshTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void pullingTheListDownReloadsIt() {
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rvInbox);
        // The list must hold both notifications before the deletion, so the drop to one later can
        // only come from the reload.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // deleted on another device meanwhile
        TestSession.send("POST", "client/v2/notifications/delete", "[{\"id\":602}]");
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        // Starting 10 px below the list's top keeps the drag inside the list while it is still
        // scrolled to its top, where a pull begins a refresh.
        float y = at[1] + 10;
        // The pull is 300 dp in pixels; at density 1.5 that is 450 px, well past the distance a
        // pull needs to trigger.
        float pull = 300 * inbox.getResources().getDisplayMetrics().density;
        View window = inbox.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each a tenth further down. At step 5 the finger is half the pull
        // below the start.
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y + pull * step / 10, 0));
        }
        // The release comes at 176 ms, one 16 ms step after the last move at 160 ms, at the full
        // pull distance.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y + pull, 0));
        SwipeRefreshLayout refresh = inbox.findViewById(R.id.swipeRefreshLayout);
        // Releasing past the trigger distance puts the layout into refreshing at once, before any
        // reload has happened.
        assertTrue(refresh.isRefreshing());

        // the spinner settles; Robolectric runs its animation but not the view's end hook, which starts the refresh
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // ReflectionHelpers reaches the layout's private spinner field and calls its
        // onAnimationEnd, which starts the refresh. It throws if that field or method is not found
        // under these names.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(refresh, "mCircleView"), "onAnimationEnd");
        // The reloaded list has the one notification left after the deletion, which shows the data
        // came from the server again.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
    }
}
