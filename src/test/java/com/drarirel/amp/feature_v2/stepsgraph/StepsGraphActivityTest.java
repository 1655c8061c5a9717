package com.drarirel.amp.feature_v2.stepsgraph;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.schema.healthdata.HealthValue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

/** J19: the steps history lists the days the phone's health data source uploaded. */
@RunWith(RobolectricTestRunner.class)
public class StepsGraphActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signedInWithUploadedSteps() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
        TestSession.send("POST", "v1/health-data/steps", "{\"dataSourceIdentifier\": \"google_fit\", \"data\": ["
                + "{\"startedAt\": \"" + LocalDate.now().minusDays(1) + "T08:00:00.000Z\", \"stepCount\": 8123}]}");
    }

    @Test
    public void stepsHistoryShowsUploadedDay() {
        // opened from the My data list, as V2ProfileMyDataFragment does
        Activity myData = Robolectric.buildActivity(Activity.class).setup().get();
        StepsGraphActivity.launch(myData, HealthType.STEPS, HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue());
        StepsGraphActivity steps = Robolectric.buildActivity(StepsGraphActivity.class,
                shadowOf(myData).getNextStartedActivity()).setup().get();
        RecyclerView rows = steps.findViewById(R.id.recycler_view);
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2);
        ShadowLooper.idleMainLooper();
        assertTrue(ViewText.shows(rows, steps.getString(R.string.steps_graph_title)));
        assertTrue(ViewText.shows(rows, "8,123"));
    }
}
