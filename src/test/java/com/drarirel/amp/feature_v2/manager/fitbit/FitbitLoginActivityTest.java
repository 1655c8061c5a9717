/*
 * Exercises a full Fitbit connection and its removal from the devices list. Connect starts
 * FitbitLoginActivity for a result, and that activity opens a sign-in page URL. The test fetches
 * the URL over HTTP without following redirects and turns the Location header into a browsable
 * VIEW intent. The package manager must route that intent to FitbitLoginActivity, which takes it
 * as a new intent and finishes. A rebuilt devices list then shows Fitbit as managed, and
 * Disconnect on the connected-device screen returns the list to the unconnected state.
 */
package com.drarirel.amp.feature_v2.manager.fitbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.device.V2ConnectedDeviceActivity;
import com.drarirel.amp.feature_v2.menu.device.V2DeviceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;

/** Fitbit's sign-in page redirects back to the app, which exchanges the code; Disconnect signs out. */
@RunWith(RobolectricTestRunner.class)
public class FitbitLoginActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    @Test
    public void redirectConnectsFitbitAndDisconnectSignsOut() throws Exception {
        V2DeviceActivity devices = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        // Waiting for Manage to be gone confirms that the list has loaded with Fitbit unconnected
        // before Connect is pressed.
        TestBackend.await(() -> devices.findViewById(R.id.btnManageFitbit).getVisibility() == View.GONE);
        devices.findViewById(R.id.btnConnectFitBit).performClick();
        ShadowActivity.IntentForResult login = shadowOf(devices).getNextStartedActivityForResult();
        ActivityController<FitbitLoginActivity> controller = Robolectric.buildActivity(FitbitLoginActivity.class, login.intent).setup();

        // The sign-in page the app opens (the stand-in's, through the server setting) answers with
        // the redirect, which the system hands to the app.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(controller.get()).getNextStartedActivity().getDataString()).openConnection();
        // Without this, the connection would follow the redirect, and the Location header carrying
        // the app's callback URI could not be read.
        page.setInstanceFollowRedirects(false);
        // The browsable category is added, as a browser does for links, so only filters that
        // accept browser links can resolve the intent.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0);
        assertEquals(FitbitLoginActivity.class.getName(), target.activityInfo.name);
        // Pausing, delivering the intent and resuming mirrors a running activity that receives the
        // redirect through onNewIntent rather than being created again.
        controller.pause().newIntent(redirect).resume();
        TestBackend.await(() -> controller.get().isFinishing());

        // The login's result code is handed to the devices list by hand with no data intent,
        // because each activity here is built separately.
        shadowOf(devices).receiveResult(login.intent, shadowOf(controller.get()).getResultCode(), null);
        // A fresh list waited on until Manage shows proves that the connection outlasts the login
        // screen.
        V2DeviceActivity reopened = Robolectric.buildActivity(V2DeviceActivity.class).setup().get();
        TestBackend.await(() -> reopened.findViewById(R.id.btnManageFitbit).getVisibility() == View.VISIBLE);

        // Disconnecting signs out, and the list it returns to shows Fitbit to connect again.
        reopened.findViewById(R.id.btnManageFitbit).performClick();
        // The connected-device screen is started for a result, and that result is forwarded below
        // in the same manual way.
        ShadowActivity.IntentForResult manage = shadowOf(reopened).getNextStartedActivityForResult();
        V2ConnectedDeviceActivity connected = Robolectric.buildActivity(V2ConnectedDeviceActivity.class, manage.intent).setup().get();
        connected.findViewById(R.id.btnDisconnect).performClick();
        TestBackend.await(connected::isFinishing);
        shadowOf(reopened).receiveResult(manage.intent, shadowOf(connected).getResultCode(), null);
        // Manage hiding again is the sign that Disconnect cleared the connection.
        TestBackend.await(() -> reopened.findViewById(R.id.btnManageFitbit).getVisibility() == View.GONE);
    }
}
