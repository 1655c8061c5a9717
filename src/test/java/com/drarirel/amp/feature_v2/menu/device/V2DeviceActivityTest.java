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
import com.drarirel.amp.feature_v2.manager.fitbit.FitbitLoginActivity;
import com.drarirel.amp.features.menu.device.SelectedDeviceActivity;
import com.drarirel.amp.features.scale.ScaleStartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** J31: the devices list shows the tracking apps; connecting Fitbit opens its sign-in page. J34: adding the scale pairs it. */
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
        assertEquals(View.VISIBLE, devices.findViewById(R.id.btnAddDevice).getVisibility());
        assertEquals(View.GONE, devices.findViewById(R.id.btnSwitchDevice).getVisibility());
        assertEquals(View.VISIBLE, devices.findViewById(R.id.btnConnectHealthConnect).getVisibility());
        assertEquals(View.GONE, devices.findViewById(R.id.btnManageFitbit).getVisibility());

        devices.findViewById(R.id.btnConnectFitBit).performClick();
        assertEquals(FitbitLoginActivity.class.getName(),
                shadowOf(devices).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void addingTheScaleStartsItsPairing() {
        V2DeviceActivity devices = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        TestBackend.await(() -> devices.findViewById(R.id.btnAddDevice).getVisibility() == View.VISIBLE);
        devices.findViewById(R.id.btnAddDevice).performClick();
        ShadowActivity.IntentForResult select = shadowOf(devices).getNextStartedActivityForResult();
        SelectedDeviceActivity choice = Robolectric.buildActivity(SelectedDeviceActivity.class, select.intent).setup().get();
        RecyclerView list = choice.findViewById(R.id.rvDevice);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(devices).receiveResult(select.intent, shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());

        // The scale's pairing starts with its units, as for a first scale.
        Intent pairing = shadowOf(devices).getNextStartedActivityForResult().intent;
        assertEquals(ScaleStartActivity.class.getName(), pairing.getComponent().getClassName());
        assertTrue(pairing.getBooleanExtra(ScaleStartActivity.FIRST_TIME_DATA, false));
    }
}
