/*
 * Signs in, registers a paired scale with the backend, and sets system properties that name the
 * scale client class and the weight and body fat it reports. The test then opens the weigh-in from
 * the weight history, grants the Bluetooth and location permissions, and starts a weigh-in. It
 * checks the reading shown in pounds and the measurement the backend then holds in kilograms. The
 * @After method clears the same three properties, so no later test in this JVM picks up the scale
 * settings.
 */
package com.drarirel.amp.features.scale.weighin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.scale.history.WeightHistoryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import standin.scale.ScaleClient;

/** A weigh-in by the scale: the user stands on the paired scale; the weigh-in shows its weight and saves it. */
@RunWith(RobolectricTestRunner.class)
public class ScaleWeighInActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signInWithPairedScale() {
        // The scale is added to this account through the API before any screen opens, so the
        // history screen already lists it.
        TestSession.signIn("scale@example.com", "Scale-pass1");
        TestSession.send("POST", "client/v2/user/scales",
                "{\"scaleId\": \"" + ScaleClient.ADDRESS + "\", \"scaleName\": \"Example Body Scale\"}");
        // The weight and body fat given here are the values that the assertions below expect to
        // see shown and saved.
        System.setProperty("amp.scale.client", ScaleClient.class.getName());
        System.setProperty("amp.scale.weight", "72.4");
        System.setProperty("amp.scale.bodyfat", "21.5");
    }

    @After
    public void stepOff() {
        System.clearProperty("amp.scale.client");
        System.clearProperty("amp.scale.weight");
        System.clearProperty("amp.scale.bodyfat");
    }

    @Test
    public void scaleWeightIsShownAndSaved() {
        WeightHistoryActivity history = Robolectric.buildActivity(WeightHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvHistory);
        // The row count comes from an asynchronous load, so the test polls until the history list
        // holds its single row.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        // Idling lays out the list; until then findViewHolderForAdapterPosition(0) has no holder
        // to return.
        ShadowLooper.idleMainLooper();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainView).performClick();
        // The row's click starts the weigh-in for a result, and that recorded intent is what
        // builds the weigh-in screen here.
        ScaleWeighInActivity weighIn = Robolectric.buildActivity(ScaleWeighInActivity.class,
                shadowOf(history).getNextStartedActivityForResult().intent).setup().get();
        // The screen gets the scale's address asynchronously, so the test waits for it before
        // tapping weigh-in.
        TestBackend.await(() -> weighIn.scaleMacAddress != null);

        // The permissions are granted before the tap, so the weigh-in is not held up by a
        // permission request.
        shadowOf(weighIn.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        weighIn.findViewById(R.id.btnWeighIn).performClick();
        // The continue button may not exist until the result is shown, so the null check comes
        // before isShown().
        TestBackend.await(() -> weighIn.findViewById(R.id.btnContinue) != null
                && weighIn.findViewById(R.id.btnContinue).isShown());
        // the user reads pounds; the scale sends kilograms
        assertEquals("159.6", ((TextView) weighIn.findViewById(R.id.tvWeigh)).getText().toString());
        // The unit label is the app's own pounds string, compared through its resource rather than
        // as literal text.
        assertEquals(weighIn.getString(R.string.weight_lbs), ((TextView) weighIn.findViewById(R.id.tvUnit)).getText().toString());
        // Body fat is a percentage, so it is shown as sent (21.5) with no unit conversion.
        assertEquals("21.5", ((TextView) weighIn.findViewById(R.id.tvBodyFatValue)).getText().toString());

        // the reading is saved once the success state has been shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The save happens after the delay above, so the latest measurement is polled until it has
        // a userWeight field.
        TestBackend.await(() -> TestSession.get("client/v2/user/measurements/latest").contains("userWeight"));
        JsonObject saved = JsonParser.parseString(TestSession.get("client/v2/user/measurements/latest")).getAsJsonObject();
        // The stored weight is the 72.4 kg that the scale sent, not the 159.6 lb that the screen
        // shows.
        assertEquals(72.4f, saved.get("userWeight").getAsFloat(), 0.001f);
        // The saved measurement is flagged as verified.
        assertTrue(saved.get("verified").getAsBoolean());
    }
}
