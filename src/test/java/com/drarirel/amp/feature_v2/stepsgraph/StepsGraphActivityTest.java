/*
 * Covers three paths of health data. The steps history screen must list a day uploaded before each
 * test. The Health Connect reader must count a file-fed record on its own local day. The sleep
 * model must split minutes into hours and minutes. The system property healthconnect.file points
 * the reader at a JSON file, and the after-method clears it so that no later test inherits it.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.feature_v2.manager.HealthConnectData;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.schema.healthdata.HealthValue;
import com.drarirel.amp.schema.healthdata.MyDataResponse;
import com.drarirel.amp.schema.healthdata.MyDataSleep;
import com.drarirel.amp.utils.DateUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The steps history lists the days the phone's health data source uploaded; the sync counts
 * each day's Health Connect steps on that day; sleep shows in hours and minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsGraphActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signedInWithUploadedSteps() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
        // Posts one record with 8123 steps, started yesterday at 08:00 UTC under the google_fit
        // source; the history test expects it shown as 8,123.
        TestSession.send("POST", "v1/health-data/steps", "{\"dataSourceIdentifier\": \"google_fit\", \"data\": ["
                + "{\"startedAt\": \"" + LocalDate.now().minusDays(1) + "T08:00:00.000Z\", \"stepCount\": 8123}]}");
    }

    @After
    public void noHealthConnect() {
        // This runs after every test, not only the one that sets the property, so the property
        // never carries over.
        System.clearProperty("healthconnect.file");
    }

    @Test
    public void stepsHistoryShowsUploadedDay() {
        // opened from the My data list, as V2ProfileMyDataFragment does
        Activity myData = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts an intent from the plain host activity; Robolectric records that
        // intent, and the test builds the real screen from it.
        StepsGraphActivity.launch(myData, HealthType.STEPS, HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue());
        StepsGraphActivity steps = Robolectric.buildActivity(StepsGraphActivity.class,
                shadowOf(myData).getNextStartedActivity()).setup().get();
        RecyclerView rows = steps.findViewById(R.id.recycler_view);
        // Waits for the loaded history itself, not just an adapter, before looking for text.
        TestBackend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2);
        // Idling lets the newly bound rows lay out, so that their text can be found.
        ShadowLooper.idleMainLooper();
        assertTrue(ViewText.shows(rows, steps.getString(R.string.steps_graph_title)));
        assertTrue(ViewText.shows(rows, "8,123"));
    }

    @Test
    public void healthConnectStepsCountOnTheirOwnDay() throws IOException {
        // 00:10 local time today, so the half-hour record (ending 00:40) lies wholly within today
        // in the system zone; a time this close to midnight makes the date check fail if the day
        // were taken in another zone.
        Instant morning = LocalDate.now().atTime(0, 10).atZone(ZoneId.systemDefault()).toInstant();
        Path file = Files.createTempFile("health-connect", ".json");
        // The temporary file is deleted when the JVM exits.
        file.toFile().deleteOnExit();
        Files.writeString(file, "{\"steps\": [{\"start\": \"" + morning + "\", \"end\": \"" + morning.plusSeconds(1800) + "\", \"count\": 1234}]}");
        System.setProperty("healthconnect.file", file.toString());

        // the range HealthManager.syncRecentData reads: midnight 30 days ago to the end of today
        Calendar end = Calendar.getInstance();
        DateUtil.setEndOfDay(end);
        Calendar start = Calendar.getInstance();
        // Only the start moves back; the end stays at the end of today, so the record at 00:10
        // today falls inside the range.
        start.add(Calendar.DAY_OF_MONTH, -HealthManager.NUMBER_OF_PASSIVE_DAYS);
        DateUtil.clearTimeOfDay(start);
        List<HealthConnectData> days = new ArrayList<>();
        // The result comes through a callback, so the test polls for the list below rather than
        // reading it right after the call.
        new HealthConnectManager().readHealthData(HealthType.STEPS, start.getTimeInMillis(), end.getTimeInMillis(), read -> {
            days.addAll(read);
            return null;
        });
        TestBackend.await(() -> !days.isEmpty());
        assertEquals(1234, days.get(0).getValue());
        // The first ten characters of the date string are the ISO day, compared with today's local
        // date.
        assertEquals(LocalDate.now().toString(), days.get(0).getDate().substring(0, 10));
    }

    @Test
    public void sleepShowsHoursAndMinutes() {
        // 450 minutes are 7 hours and 30 minutes, since 450 / 60 = 7 and 450 % 60 = 30; both texts
        // are compared with the model's own formatters.
        MyDataSleep sleep = (MyDataSleep) new Gson().fromJson("{\"sleepAnalysis\": {\"sleepTime\": 450}}", MyDataResponse.class)
                .getByType(HealthType.SLEEP);
        assertEquals(MyDataSleep.formatHours(7), sleep.getHoursText());
        assertEquals(MyDataSleep.formatMinutes(30), sleep.getMinutesText());
    }
}
