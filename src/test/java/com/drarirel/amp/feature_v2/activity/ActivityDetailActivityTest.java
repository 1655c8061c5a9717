package com.drarirel.amp.feature_v2.activity;

import androidx.recyclerview.widget.RecyclerView;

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

/** J12: joining an activity, then completing it by hand, earns its points. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final int READING_ACTIVITY = 302; // seed: informational, 5 points

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void joinThenCompleteByHandEarnsThePoints() {
        int before = points();
        ActivityDetailActivity screen = Screens.open(ActivityDetailActivity.class,
                host -> ActivityDetailActivity.start(host, READING_ACTIVITY));

        RecyclerView list = screen.findViewById(R.id.rvActivity);
        TestBackend.await(() -> Screens.inList(list, R.id.btnJoin) != null);
        Screens.inList(list, R.id.btnJoin).performClick();
        TestBackend.await(() -> Screens.inList(list, R.id.btnComplete) != null);
        Screens.inList(list, R.id.btnComplete).performClick();

        TestBackend.await(() -> points() == before + 5);
    }

    private static int points() {
        return APIManager.getInstance().getActivityService().getCurrentProgramStatus()
                .toBlocking().first().getTotalUserPoint();
    }
}
