package com.drarirel.amp.feature_v2.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarirel.amp.MainScreen;
import com.drarirel.amp.R;
import com.drarirel.amp.RealTabHost;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.ViewText;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ConnectHealthDataActivity;
import com.drarirel.amp.feature_v2.consent.ConsentActivity;
import com.drarirel.amp.feature_v2.login.LoginActivity;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.feature_v2.mfa.LoginMFACodeActivity;
import com.drarirel.amp.feature_v2.notification.NotificationWalkthroghActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.uicomponent.DescriptiveEditText;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A member whose onboarding is required signs in on the device for the first time: the health
 * data source, the notification opt-in, then the program's consent over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class FirstRunOnboardingTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String EMAIL = "drew@example.com";

    @After
    public void noHealthConnect() {
        System.clearProperty("healthconnect.file");
    }

    /** The screen started last, from a screen or from the app. */
    private static Intent nextScreen(Class<? extends Activity> expected) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        MainScreen.await(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, nextScreen(type)).setup().get();
    }

    /** Email, password and the texted code, on the sign-in screens. */
    private static LoginMFACodeActivity signIn() {
        LoginEmailActivity emailScreen = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((DescriptiveEditText) emailScreen.findViewById(R.id.det_email)).setContentText(EMAIL);
        emailScreen.findViewById(R.id.bt_login_drarirel).performClick();
        LoginActivity login = open(LoginActivity.class);
        ((DescriptiveEditText) login.findViewById(R.id.detPassword)).setContentText("Drew-pass1");
        login.findViewById(R.id.btLogin).performClick();
        LoginMFACodeActivity code = open(LoginMFACodeActivity.class);
        ((EditText) code.findViewById(R.id.et_code)).setText("123456");
        code.findViewById(R.id.bt_continue).performClick();
        return code;
    }

    @Test
    public void firstRunChoosesHealthDataOptsInAndConsentsThenMainScreen() throws IOException {
        TestBackend.start();
        // The sign-in screens stay under the next ones with their cursors blinking: frames run only
        // as the clock advances, as on the main screen.
        ShadowChoreographer.setPaused(true);
        // The device has Health Connect, where the member lets the app read steps.
        Path healthConnect = Files.createTempFile("health-connect", ".json");
        Files.writeString(healthConnect, "{\"granted_permissions\": [\"android.permission.health.READ_STEPS\"]}");
        healthConnect.toFile().deleteOnExit();
        System.setProperty("healthconnect.file", healthConnect.toString());

        // The code screen opens the health data screen and waits for its answer.
        LoginMFACodeActivity code = signIn();
        Intent request = nextScreen(ConnectHealthDataActivity.class);
        assertFalse("a finishing screen gets no result", code.isFinishing());
        ConnectHealthDataActivity health = Robolectric.buildActivity(ConnectHealthDataActivity.class, request).setup().get();
        TextView connect = health.findViewById(R.id.btnHealthConnect);
        MainScreen.await(() -> health.getString(R.string.connect_button).contentEquals(connect.getText()));
        connect.performClick();
        MainScreen.await(health::isFinishing);
        assertEquals(Device.DeviceType.HEALTH_CONNECT.toString(), AMPShareprefer.getPrimaryConnectedDevice());
        shadowOf(code).receiveResult(request, shadowOf(health).getResultCode(), null);

        // Notifications turned on: the stand-in keeps every notification setting on.
        NotificationWalkthroghActivity notifications = open(NotificationWalkthroghActivity.class);
        assertTrue(code.isFinishing());
        notifications.findViewById(R.id.bt_turn_on).performClick();
        Intent main = nextScreen(MainActivity.class);
        String settings = TestSession.get("client/v2/user/settings");
        assertTrue(settings, settings.contains("\"settingValue\":\"TRUE\"") && !settings.contains("FALSE"));

        // The home asks for the program's consent, which goes on once it is accepted.
        MainScreen.start(main);
        ConsentActivity consent = open(ConsentActivity.class);
        MainScreen.frames();
        View shown = consent.getWindow().getDecorView();
        assertTrue(ViewText.all(shown), ViewText.shows(shown, "Program terms of participation"));
        assertFalse(consent.findViewById(R.id.btnContinue).isEnabled());
        Screens.inList(consent.findViewById(R.id.recyclerView), R.id.cbConsent).performClick();
        assertTrue(consent.findViewById(R.id.btnContinue).isEnabled());
        consent.findViewById(R.id.btnContinue).performClick();
        nextScreen(MainActivity.class);
        assertEquals("[]", TestSession.get("common/consent"));

        // Onboarding is done on this device: the next sign-in goes straight to the main screen.
        signIn();
        nextScreen(MainActivity.class);
    }
}
