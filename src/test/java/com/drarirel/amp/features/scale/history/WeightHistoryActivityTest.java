/*
 * Checks the weight history under Robolectric for a member who works in pounds, and checks that
 * the chart survives the screen being recreated. The first test goes from history to the weigh-in
 * screen to manual entry and back. It builds each screen from its request intent through open and
 * hands each result back by hand with receiveResult, in the order the screens close. The second
 * test posts a measurement for a different member, recreates the history screen, and finds the
 * chart page by its pager tag.
 */
package com.drarirel.amp.features.scale.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.scale.weighin.ScaleManualMeasurementActivity;
import com.drarirel.amp.features.scale.weighin.ScaleWeighInActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** A weigh-in entered by hand (in the user's pounds) shows in the weight history. */
@RunWith(RobolectricTestRunner.class)
public class WeightHistoryActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("heart@example.com", "Heart-pass1");
    }

    /**
     * Builds and sets up the screen that a startActivityForResult call asked for, from that
     * request's intent.
     */
    private static <T extends Activity> T open(ShadowActivity.IntentForResult request, Class<T> type) {
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    @Test
    public void weighInByHandShowsInHistory() {
        WeightHistoryActivity history = Robolectric.buildActivity(WeightHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvHistory);
        // An empty history shows a single row, the one that opens the weigh-in.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        // Idling lets the list lay out, so a view holder exists at position 0.
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainView).performClick();

        ShadowActivity.IntentForResult weighInRequest = shadowOf(history).getNextStartedActivityForResult();
        ScaleWeighInActivity weighIn = open(weighInRequest, ScaleWeighInActivity.class);
        weighIn.findViewById(R.id.tvWeighInManually).performClick();
        ShadowActivity.IntentForResult manualRequest = shadowOf(weighIn).getNextStartedActivityForResult();
        ScaleManualMeasurementActivity manual = open(manualRequest, ScaleManualMeasurementActivity.class);
        // The unit label reads pounds, the member's unit, before any value is typed.
        assertEquals(manual.getString(R.string.weight_lbs), ((TextView) manual.findViewById(R.id.tvWeightUnit)).getText().toString());
        ((EditText) manual.findViewById(R.id.edWeight)).setText("154.3");
        ((EditText) manual.findViewById(R.id.edBodyFatPercentage)).setText("22.5");
        manual.findViewById(R.id.btnSaveMeasurement).performClick();
        TestBackend.await(manual::isFinishing);

        // Robolectric does not carry a result back, so the manual screen's code and data are
        // delivered to weighIn as the answer to its request. weighIn closes only after that.
        shadowOf(weighIn).receiveResult(manualRequest.intent, shadowOf(manual).getResultCode(), shadowOf(manual).getResultIntent());
        TestBackend.await(weighIn::isFinishing);
        // The same hand-off one level up gives history the weigh-in's result, which leads to the
        // reload below.
        shadowOf(history).receiveResult(weighInRequest.intent, shadowOf(weighIn).getResultCode(), shadowOf(weighIn).getResultIntent());
        // the weigh-in row, the week's date row and the new weight
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        // Position 2 is the new weight, after the weigh-in row and the week's date row.
        TextView weight = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvWeigh);
        // The entered 154.3 shows unchanged, in the member's pounds.
        assertEquals("154.3", weight.getText().toString());
    }

    /** The weight chart, shown again after the screen is made anew (as on a rotation), shows the weigh-in. */
    @Test
    public void chartShowsTheWeighInAfterRotation() {
        // a member of its own, so that the other case's history stays empty
        TestSession.signIn("account@example.com", "Account-pass1");
        // Posting through the API gives this member one weigh-in before the screen opens. Its
        // syncDate is the day the chart labels.
        TestSession.send("POST", "client/v2/user/measurements",
                "{\"userWeight\": 70.2, \"bodyFat\": 21.5, \"syncDate\": \"2025-03-04T12:00:00.000Z\"}");
        ActivityController<WeightHistoryActivity> controller = Robolectric.buildActivity(WeightHistoryActivity.class).setup();
        RecyclerView rows = controller.get().findViewById(R.id.rvHistory);
        // Three rows, as in the other test: the weigh-in row, the date row and the weight.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 3);

        // recreate destroys and rebuilds the activity as a configuration change would, so get()
        // now returns the new instance.
        controller.recreate();
        WeightHistoryActivity history = controller.get();
        TestBackend.await(() -> {
            ShadowLooper.idleMainLooper();
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
            // this finds the chart at position 0.
            Fragment chart = history.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
            // The label is month/day of the posted syncDate without leading zeros, so a match
            // shows that the rebuilt chart read the weigh-in.
            return chart != null && chart.getView() != null
                    && "3/4".contentEquals(((TextView) chart.getView().findViewById(R.id.tvDate)).getText());
        });
    }
}
