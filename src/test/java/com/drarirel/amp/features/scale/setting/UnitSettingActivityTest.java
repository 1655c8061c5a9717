/*
 * Sets the scale units to metric under Robolectric and checks that the weight history shows a
 * stored measurement in kilograms. Before the test, the member gets one measurement posted through
 * the API. The test picks metric, waits until the settings endpoint reports METRIC, then opens the
 * history and reads the weight row's figure and unit.
 */
package com.drarirel.amp.features.scale.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.scale.history.WeightHistoryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The scale's units: once metric is chosen, the weight history shows the stored kilograms as they are. */
@RunWith(RobolectricTestRunner.class)
public class UnitSettingActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signedInWithAWeighIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
        // The weight goes in as 70.5, so a metric display must show that figure with no
        // conversion.
        TestSession.send("POST", "client/v2/user/measurements", "{\"userWeight\": 70.5, \"bodyFat\": 20.0}");
    }

    @Test
    public void metricShowsKilograms() {
        UnitSettingActivity units = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        units.findViewById(R.id.llMetric).performClick();
        ShadowLooper.idleMainLooper(); // a tap right after another is dropped (debounced)
        units.findViewById(R.id.btnContinue).performClick();
        // Waiting for the server setting keeps the history from opening before the choice is
        // stored.
        TestBackend.await(() -> TestSession.get("client/v2/user/settings").contains("METRIC"));

        WeightHistoryActivity history = Robolectric.buildActivity(WeightHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvHistory);
        // Three rows: the weigh-in row, the date row and the weight.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper();
        // Position 2 is the weight row, after the weigh-in row and the date row.
        View weighIn = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("70.5", ((TextView) weighIn.findViewById(R.id.tvWeigh)).getText().toString());
        assertEquals(history.getString(R.string.weight_kg), ((TextView) weighIn.findViewById(R.id.tvWeightUnit)).getText().toString());
    }
}
