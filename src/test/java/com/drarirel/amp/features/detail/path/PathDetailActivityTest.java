package com.drarirel.amp.features.detail.path;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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

/** A path notification, for a member whose daily check-in is off, opens the older path detail. */
@RunWith(RobolectricTestRunner.class)
public class PathDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    /** The path loads first, then its practices: the header names it and the pager holds its three tabs. */
    @Test
    public void loadsThePathThenItsPractices() {
        PathDetailActivity detail = Screens.open(PathDetailActivity.class, host -> PathDetailActivity.launch(host, 1));
        ViewPager pager = detail.findViewById(R.id.vpDetail);
        TestBackend.await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Better Sleep", ((TextView) detail.findViewById(R.id.tvPathName)).getText().toString());
    }
}
