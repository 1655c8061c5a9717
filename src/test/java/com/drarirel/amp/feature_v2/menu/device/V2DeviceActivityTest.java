/*
 * Checks what the devices screen shows for a demo session and where its buttons lead. The tests
 * cover which connect, manage, add and switch buttons appear with no tracking app connected, with
 * Health Connect granting steps, and with Fitbit tokens stored as well. Health Connect state comes
 * from a JSON file named by the healthconnect.file system property, and Fitbit state from tokens
 * in AMPShareprefer. The @After method clears the property and disconnects Health Connect so each
 * test starts unconnected. The last test follows Add through the device choice list into the
 * scale's first-time pairing.
 */
package com.drarirel.amp.feature_v2.menu.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.fitbit.FitbitLoginActivity;
import com.drarirel.amp.features.menu.device.SelectedDeviceActivity;
import com.drarirel.amp.features.scale.ScaleStartActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The devices list shows the tracking apps; connecting Fitbit opens its sign-in page. Adding the scale pairs it. */
@RunWith(RobolectricTestRunner.class)
public class V2DeviceActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signInDemo();
    }

    @Test
    public void listsTrackingAppsAndConnectsFitbit() {
        V2DeviceActivity devices = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        // no paired scale; neither tracking app is connected, so there is nothing to switch
        TestBackend.await(() -> devices.findViewById(R.id.btnManage).getVisibility() == View.GONE);
        // With no scale paired, Add is offered; with nothing connected, Switch is hidden.
        assertEquals(View.VISIBLE, devices.findViewById(R.id.btnAddDevice).getVisibility());
        assertEquals(View.GONE, devices.findViewById(R.id.btnSwitchDevice).getVisibility());
        // Health Connect is offered for connection, and Fitbit has no Manage button.
        assertEquals(View.VISIBLE, devices.findViewById(R.id.btnConnectHealthConnect).getVisibility());
        assertEquals(View.GONE, devices.findViewById(R.id.btnManageFitbit).getVisibility());

        devices.findViewById(R.id.btnConnectFitBit).performClick();
        // Connect starts the Fitbit login for a result instead of opening a page directly.
        assertEquals(FitbitLoginActivity.class.getName(),
                shadowOf(devices).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @After
    public void noHealthConnect() {
        // Clearing the property and disconnecting keeps the granted state from carrying over into
        // the next test.
        System.clearProperty("healthconnect.file");
        HealthConnectManager.getInstance().disconnectHealthConnect();
    }

    @Test
    public void connectedTrackingAppsOfferTheirManagement() throws IOException {
        // The phone has Health Connect, where the member let the app read steps; Fitbit is not connected.
        Path healthConnect = Files.createTempFile("health-connect", ".json");
        // The file lists READ_STEPS as the single granted permission.
        Files.writeString(healthConnect, "{\"granted_permissions\": [\"android.permission.health.READ_STEPS\"]}");
        // The temporary file is removed when the JVM exits.
        healthConnect.toFile().deleteOnExit();
        // The property is set before the screen is built, so the file is in place when the screen
        // reads its state.
        System.setProperty("healthconnect.file", healthConnect.toString());
        V2DeviceActivity devices = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        // Health Connect shows as managed while Fitbit is still offered for connection.
        TestBackend.await(() -> devices.findViewById(R.id.btnManageHealthConnect).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, devices.findViewById(R.id.btnConnectFitBit).getVisibility());
        assertEquals(View.GONE, devices.findViewById(R.id.btnManageFitbit).getVisibility());

        // Fitbit's sign-in kept its tokens as well: both apps are managed, and either can be the primary one.
        AMPShareprefer.setFitbitToken("access");
        AMPShareprefer.setFitbitRefreshToken("refresh");
        AMPShareprefer.setFitbitScope("activity sleep");
        // A new screen is built so its state is read after the tokens exist.
        V2DeviceActivity again = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        TestBackend.await(() -> again.findViewById(R.id.btnManageFitbit).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnManageHealthConnect).getVisibility());
        // With two tracking apps managed, Switch appears.
        assertEquals(View.VISIBLE, again.findViewById(R.id.btnSwitchDevice).getVisibility());
    }

    @Test
    public void addingTheScaleStartsItsPairing() {
        V2DeviceActivity devices = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        // Add is waited on because the list fills in asynchronously.
        TestBackend.await(() -> devices.findViewById(R.id.btnAddDevice).getVisibility() == View.VISIBLE);
        devices.findViewById(R.id.btnAddDevice).performClick();
        ShadowActivity.IntentForResult select = shadowOf(devices).getNextStartedActivityForResult();
        // The choice screen is started for a result, which is forwarded below with its data
        // intent.
        SelectedDeviceActivity choice = Robolectric.buildActivity(SelectedDeviceActivity.class, select.intent).setup().get();
        RecyclerView list = choice.findViewById(R.id.rvDevice);
        // Tapping the first row picks the device whose pairing is expected below to be the
        // scale's.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(devices).receiveResult(select.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());

        // The scale's pairing starts with its units, as for a first scale.
        Intent pairing = shadowOf(devices).getNextStartedActivityForResult().intent;
        assertEquals(ScaleStartActivity.class.getName(), pairing.getComponent().getClassName());
        // The default of false means that a missing extra fails the check as well as a false one.
        assertTrue(pairing.getBooleanExtra(ScaleStartActivity.FIRST_TIME_DATA, false));
    }
}
