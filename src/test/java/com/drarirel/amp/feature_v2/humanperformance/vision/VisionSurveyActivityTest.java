/*
 * Opens the vision survey for the demo member and follows it to the values screen it launches
 * next, where five named values are tapped. The test then checks that the Next button is enabled
 * and at least partly visible, presses it and expects the values pager on its second page. The
 * fixed screen-size qualifier matters for that visibility check.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.humanperformance.vision.survey.VisionSurveyActivity;
import com.drarirel.amp.feature_v2.values.ValueEditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The vision survey of a member without personal values opens the values screen first,
 * where five tapped values are chosen and Next, on screen, moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start's
public class VisionSurveyActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void surveyAsksForFiveValuesFirst() {
        VisionSurveyActivity survey = Screens.open(VisionSurveyActivity.class,
                host -> VisionSurveyActivity.startForResult(host, false, 1));
        // The survey is expected to launch the values screen on its own; peek leaves the intent in
        // place for Screens.next to take.
        TestBackend.await(() -> shadowOf(survey).peekNextStartedActivity() != null);
        ValueEditActivity values = Screens.next(survey, ValueEditActivity.class);

        RecyclerView list = values.findViewById(R.id.rvValues);
        for (String value : new String[]{"Achievement", "Balance", "Compassion", "Courage", "Creativity"}) {
            // Each value's row is awaited before its click, since rowWithText returns null until a
            // row with that text is present.
            TestBackend.await(() -> Screens.rowWithText(list, value) != null);
            Screens.rowWithText(list, value).performClick();
        }
        // Next is looked up in the list's parent, so only the button laid out beside the list is
        // checked.
        View next = ((ViewGroup) list.getParent()).findViewById(R.id.btnNext);
        // getLocalVisibleRect returns true only if some part of the view lies inside its parents'
        // clip, so a button pushed below the 891dp-high screen would fail.
        assertTrue(next.isEnabled() && next.getLocalVisibleRect(new Rect()));
        next.performClick();
        // No wait runs between the click and this check, so the pager must move to index 1 at
        // once.
        assertEquals(1, ((ViewPager) values.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
