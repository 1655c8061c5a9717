/*
 * Robolectric tests of the point history screen and its two progress rows. The first test signs in
 * the demo session, builds PointHistoryActivity and waits for the level text to appear in its
 * list. The row tests build LevelProgressView and MilestoneProgressView directly and feed them
 * data. They then share assertCirclesOnLines, which pushes the drawn content down inside its
 * parent, lays the row out 320 px wide, and records where a capturing Canvas receives circles and
 * lines. The last test measures a milestone row while empty, measures it again after three
 * milestones are set, and checks the content width in pixels.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import org.junit.Rule;
import org.junit.rules.TestRule;
import com.drarirel.amp.TestBackend;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.LevelProgressView;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneInformation;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.MilestoneProgressView;
import com.drarirel.amp.schema.MilestoneProgress;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import java.util.Arrays;
import java.util.Collections;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The point history the home's program overview opens shows the current level's progress row. */
@RunWith(RobolectricTestRunner.class)
public class PointHistoryActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void showsTheCurrentLevelsProgress() {
        TestSession.signInDemo();
        // Building with setup() runs the activity through create, start and resume, so its views
        // exist before the list is looked up.
        RecyclerView list = Robolectric.buildActivity(PointHistoryActivity.class).setup().get().findViewById(R.id.recycler_view);
        // The lambda returns true once Screens.textInList finds a row with that text, so the wait
        // ends when the list has loaded and bound its rows.
        MainScreen.await(() -> Screens.textInList(list, "LEVEL OF 1 2") != null);
    }

    /** The level row is as tall as it draws, and its circles sit on its lines, though the row lies below the top of its scroll. */
    @Test
    public void levelCirclesSitOnTheirLines() {
        LevelProgressView row = new LevelProgressView(RuntimeEnvironment.getApplication());
        // Two progress values give the view something to draw. The assertion only compares where
        // circles and lines fall, not how many there are.
        row.setProgressList(Arrays.asList(50, 150));
        assertCirclesOnLines(row, row.findViewById(R.id.lpcView));
    }

    /** The milestone row is as tall as it draws, and its badges sit on its lines, though the row lies below the top of its scroll. */
    @Test
    public void milestoneBadgesSitOnTheirLines() {
        MilestoneProgressView row = new MilestoneProgressView(RuntimeEnvironment.getApplication());
        // An anonymous MilestoneInformation gives just the title, status and ratio the row reads,
        // without any schema object behind it.
        row.setMilestones(Collections.singletonList(new MilestoneInformation() {
            public String getTitle() { return "01/01 - 03/31"; }
            public MilestoneProgress.MilestoneStatus getStatus() { return MilestoneProgress.MilestoneStatus.IN_PROGRESS; }
            public float getRatio() { return 0.5f; }
        }));
        assertCirclesOnLines(row, row.findViewById(R.id.mpcView));
    }

    /** Milestones set on a row laid out empty widen its content to hold all three badges and lines. */
    @Test
    public void milestonesSetAfterLayoutWidenTheRow() {
        MilestoneProgressView row = new MilestoneProgressView(RuntimeEnvironment.getApplication());
        // Both measures use the same specs: exactly 320 px wide and unspecified height, so the row
        // reports its natural height. The two passes then differ only in the milestones set
        // between them.
        int width = View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        row.measure(width, height);
        // Laying out while empty is the case under test: the milestones arrive after the row has
        // already been through a layout pass.
        row.layout(0, 0, 320, row.getMeasuredHeight());
        MilestoneInformation milestone = new MilestoneInformation() {
            public String getTitle() { return "01/01 - 03/31"; }
            public MilestoneProgress.MilestoneStatus getStatus() { return MilestoneProgress.MilestoneStatus.IN_PROGRESS; }
            public float getRatio() { return 0.5f; }
        };
        row.setMilestones(Arrays.asList(milestone, milestone, milestone));
        // Measuring again is what picks up the new content. Without it, getMeasuredWidth would
        // still return the size from the empty pass.
        row.measure(width, height);
        View content = row.findViewById(R.id.mpcView);
        // The expected 510 is in dp and is turned into pixels by the screen density, so at density
        // 2.0 the content must measure 1020 px. The 1 px tolerance absorbs rounding in that
        // conversion.
        assertEquals(510 * content.getResources().getDisplayMetrics().density, content.getMeasuredWidth(), 1f);
    }

    /**
     * Shared check for both rows. It takes the row and its drawing child, and draws the child onto
     * a recording Canvas after layout.
     */
    private static void assertCirclesOnLines(View row, View content) {
        ((View) content.getParent()).setPadding(0, 48, 0, 0);
        // The 48 px top padding on the content's parent puts the content below the top of its
        // scroll, which is the condition the tests' docs describe.
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        // Single-element arrays let the anonymous Canvas write the y values out of its overrides.
        // Each override keeps only the value from the last call.
        float[] circleY = {-1}, lineY = {-1};
        // Only drawCircle and drawLine are overridden. All other drawing falls through to the base
        // Canvas and is not recorded.
        content.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) { circleY[0] = cy; }
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) { lineY[0] = startY; }
        });
        // The content must sit below the padding and have a height, so the row really is as tall
        // as it draws.
        assertTrue(content.getY() > 0 && content.getHeight() > 0);
        // The last circle's centre y must lie within half a pixel of the last line's start y.
        assertEquals(lineY[0], circleY[0], 0.5f);
    }
}
