/*
 * Opens the blood pressure detail screen for the GOOGLE_FIT source and checks two rows of its
 * list. The info icon's dialog must list one healthy range per reading, systolic first and then
 * diastolic. The stage chart must paint 120 and 80 among its text. Both tests wait for the row to
 * bind before touching it, and the helpers at the bottom open the screen and read a range's
 * subtitle.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.schema.healthdata.HealthValue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The blood pressure page of My data: the program's healthy ranges and the stage chart. */
@RunWith(RobolectricTestRunner.class)
public class MyDataDetailActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void healthyRangesLabelTheSystolicAndTheDiastolicRow() {
        RecyclerView rows = bloodPressure().findViewById(R.id.recyclerView);
        // The rows load asynchronously, so Screens.inList yields null until the info icon's row
        // has been bound.
        TestBackend.await(() -> Screens.inList(rows, R.id.imgInfo) != null);
        Screens.inList(rows, R.id.imgInfo).performClick();
        ShadowLooper.idleMainLooper();
        // This takes the latest dialog Robolectric recorded, so any dialog shown after the tap
        // would be read instead.
        ViewGroup ranges = ShadowDialog.getLatestDialog().findViewById(R.id.llMetricRanges);
        // Exactly two children are expected, one range per reading, in the order checked below.
        assertEquals(2, ranges.getChildCount());
        assertEquals(rows.getContext().getString(R.string.blood_pressure_systolic), subtitle(ranges.getChildAt(0)));
        assertEquals(rows.getContext().getString(R.string.blood_pressure_diastolic), subtitle(ranges.getChildAt(1)));
    }

    @Test
    public void stageChartDrawsItsScales() {
        RecyclerView rows = bloodPressure().findViewById(R.id.recyclerView);
        TestBackend.await(() -> Screens.inList(rows, R.id.stageView) != null);
        View stage = Screens.inList(rows, R.id.stageView);
        List<String> drawn = new ArrayList<>();
        // The canvas subclass records each drawText string and paints no text, so the test sees
        // the labels the chart draws without reading pixels; the bitmap sized to the list only
        // gives the canvas a surface.
        Canvas canvas = new Canvas(Bitmap.createBitmap(rows.getWidth(), rows.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        // the row draws as the window does, through its parent
        ((View) stage.getParent()).draw(canvas);
        // The failure message is the whole list of drawn strings, so a failed run shows what the
        // chart did draw.
        assertTrue(drawn.toString(), drawn.contains("120") && drawn.contains("80"));
    }

    private static MyDataDetailActivity bloodPressure() {
        // opened from the My data list, as V2ProfileMyDataFragment does
        return Screens.open(MyDataDetailActivity.class, from -> MyDataDetailActivity.start(from,
                HealthType.BLOOD_PRESSURE, HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue()));
    }

    private static String subtitle(View range) {
        // Each range child must hold a TextView with the id tvSubTitle, or the cast and getText
        // fail.
        return ((TextView) range.findViewById(R.id.tvSubTitle)).getText().toString();
    }
}
