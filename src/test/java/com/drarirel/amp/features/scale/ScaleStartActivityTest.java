/*
 * Walks the first-time scale setup across four screens under Robolectric: start, units, height and
 * sync. Robolectric does not launch the next activity itself, so each step builds the following
 * screen from the intent the previous one started for a result. Before each test, amp.scale.client
 * is set to the ScaleClient class name and amp.scale.weight to a weight. After each test, both are
 * cleared. The sync step confirms the found scale in a dialog and advances the main looper clock
 * until the screen finishes. It then checks the result code and the saved toast.
 */
package com.drarirel.amp.features.scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.features.scale.height.SettingHeightActivity;
import com.drarirel.amp.features.scale.setting.UnitSettingActivity;
import com.drarirel.amp.features.scale.sync.ScaleSyncActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.scale.ScaleClient;

/** Scale pairing: the scale's setup goes from the units to the height and syncs with the scale. */
@RunWith(RobolectricTestRunner.class)
public class ScaleStartActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signInNearAScale() {
        TestSession.signIn("scale@example.com", "Scale-pass1");
        // System properties are JVM-wide and outlive the test, which is why walkAway clears both.
        System.setProperty("amp.scale.client", ScaleClient.class.getName());
        System.setProperty("amp.scale.weight", "72.4");
    }

    @After
    public void walkAway() {
        // Clearing keeps these values from reaching later tests that run in the same JVM.
        System.clearProperty("amp.scale.client");
        System.clearProperty("amp.scale.weight");
    }

    @Test
    public void firstScaleIsSetUpAndSynced() {
        // FIRST_TIME_DATA set to true marks this as the member's first scale.
        ScaleStartActivity start = Robolectric.buildActivity(ScaleStartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScaleStartActivity.class)
                        .putExtra(ScaleStartActivity.FIRST_TIME_DATA, true)).setup().get();
        start.findViewById(R.id.btnSyncScale).performClick();
        UnitSettingActivity units = Robolectric.buildActivity(UnitSettingActivity.class,
                shadowOf(start).getNextStartedActivityForResult().intent).setup().get();
        units.findViewById(R.id.llMetric).performClick();
        ShadowLooper.idleMainLooper(); // a tap right after another is dropped (debounced)
        units.findViewById(R.id.btnContinue).performClick();
        // peek is used in the wait so the intent stays queued for the read on the next line.
        TestBackend.await(() -> shadowOf(units).peekNextStartedActivityForResult() != null);

        SettingHeightActivity height = Robolectric.buildActivity(SettingHeightActivity.class,
                shadowOf(units).getNextStartedActivityForResult().intent).setup().get();
        height.findViewById(R.id.btnContinue).performClick();
        TestBackend.await(() -> shadowOf(height).peekNextStartedActivityForResult() != null);

        // Bluetooth is switched on, and the location and Bluetooth scan and connect permissions
        // are granted, before the sync screen is built. This way they are already set when it is
        // created.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        ScaleSyncActivity sync = Robolectric.buildActivity(ScaleSyncActivity.class,
                shadowOf(height).getNextStartedActivityForResult().intent).setup().get();
        sync.findViewById(R.id.btnSyncScale).performClick();
        // The user confirms the scale found is theirs.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // tvYes is the dialog's confirm control.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        // The synced state shows for two seconds before the screen closes with the scale.
        TestBackend.await(() -> {
            // Each poll moves the paused main looper 100 ms forward, so the two-second delay
            // passes after about 20 polls, with no real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sync.isFinishing();
        });
        // RESULT_OK is the result the sync screen hands back to whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(sync).getResultCode());
        // A toast said it was saved.
        String saved = sync.getString(R.string.toast_success);
        // The text is searched for among the toast's views, matching any TextView whose text
        // equals the saved string.
        assertNotNull(Screens.find(ShadowToast.getLatestToast().getView(),
                v -> v instanceof TextView && saved.contentEquals(((TextView) v).getText())));
    }
}
