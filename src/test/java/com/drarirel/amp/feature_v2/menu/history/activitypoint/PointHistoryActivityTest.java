package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The point history the home's program overview opens shows the current level's progress row. */
@RunWith(RobolectricTestRunner.class)
public class PointHistoryActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void showsTheCurrentLevelsProgress() {
        TestSession.signInDemo();
        RecyclerView list = Robolectric.buildActivity(PointHistoryActivity.class).setup().get().findViewById(R.id.recycler_view);
        MainScreen.await(() -> Screens.textInList(list, "LEVEL OF 1 2") != null);
    }
}
