/*
 * Robolectric tests of V2SettingsPageActivity, signed in as a profile account. pathSwitch finds
 * the V2SettingFragment among the page's fragments, waits for its list to fill, and returns the
 * path toggle from the first row. The first test turns that toggle off and closes the screen. It
 * waits for NotificationCenter to publish SETTINGS_UPDATED, then reopens the screen to see the
 * toggle still off. The second enables MFA for the demo account through the backend, then walks
 * the biometric row, password dialog, MFA code screen, result handoff and biometric prompt, and
 * disables MFA again in finally.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.mfa.BioAuthLoginMFACodeActivity;
import com.drarirel.amp.feature_v2.uicomponent.V2ToggleButtonView;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.biometric.BiometricService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;

/** A notification switch turned off in settings is saved when the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class V2SettingsPageActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("profile@example.com", "Profile-pass1");
    }

    private static V2ToggleButtonView pathSwitch(V2SettingsPageActivity settings) {
        // Idling first lets the fragment transactions queued during setup commit, so getFragments
        // includes the settings page.
        ShadowLooper.idleMainLooper();
        RecyclerView rows = null;
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof V2SettingFragment) {
                rows = page.requireView().findViewById(R.id.recycler_view);
            }
        }
        // The list is copied into a variable that is never reassigned, because rows changes inside
        // the loop and a lambda may only capture effectively final locals.
        RecyclerView general = rows;
        TestBackend.await(() -> general.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper();
        // The toggle comes from the row at adapter position 0, after a second idle lets that row's
        // holder bind.
        return general.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tgButtonPath);
    }

    @Test
    public void pathNotificationsOffIsSavedOnClose() {
        ActivityController<V2SettingsPageActivity> first = Robolectric.buildActivity(V2SettingsPageActivity.class).setup();
        V2ToggleButtonView path = pathSwitch(first.get());
        assertTrue(path.isOn());
        // The click goes to the toggle's inner tgOnOff view, the part a finger taps. isOn then
        // reports the flipped state.
        path.findViewById(R.id.tgOnOff).performClick();
        assertFalse(path.isOn());

        // The subscription is made before the close click so the event it publishes is not missed.
        // compareAndSet(false, ...) latches: once set true, later events of other types cannot
        // reset it.
        AtomicBoolean saved = new AtomicBoolean();
        NotificationCenter.getInstance().getDataObservable()
                .subscribe(type -> saved.compareAndSet(false, type == NotificationCenter.DataType.SETTINGS_UPDATED));
        first.get().findViewById(R.id.imgCloseNoBar).performClick();
        assertTrue(first.get().isFinishing());
        // The lifecycle is driven by hand after finishing, because Robolectric does not run pause,
        // stop and destroy on its own. The save follows from the close, and the test waits for its
        // event.
        first.pause().stop().destroy();
        TestBackend.await(saved::get);

        // A fresh activity reads the settings back from the server, so the off state must have
        // been saved.
        V2SettingsPageActivity second = Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get();
        assertFalse(pathSwitch(second).isOn());
    }

    /** A member with MFA turns biometric login on: the password, the texted code, then the biometric prompt. */
    @Test
    public void biometricLoginTurnsOnAfterTheMfaCode() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(true);
        // The demo account gets MFA turned on with the backend's confirm call. The finally block
        // turns it off again, so later use of this account is not left with MFA.
        TestSession.signInDemo();
        TestSession.send("POST", "cms/prod2/v1/mfa/text/confirm-mfa", "{\"code\": \"123456\", \"enable\": true}");
        try {
            V2SettingsPageActivity settings = Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get();
            RecyclerView list = settings.findViewById(R.id.recycler_view);
            TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
            // The biometric row is found by its title text. Tapping its toggle opens a password
            // dialog, which ShadowDialog reports as the latest dialog.
            Screens.rowWithText(list, settings.getString(R.string.setting_bio_auth_title)).findViewById(R.id.tgOnOff).performClick();
            Dialog popup = ShadowDialog.getLatestDialog();
            ((TextView) popup.findViewById(R.id.detPassword)).setText(TestSession.DEMO_PASSWORD);
            popup.findViewById(R.id.btnPositive).performClick();
            // The wait ends once the settings screen has started an activity for a result, the MFA
            // code screen. Peek leaves the entry in place for the get on the next line.
            TestBackend.await(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
            Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
            BioAuthLoginMFACodeActivity code = Robolectric.buildActivity(BioAuthLoginMFACodeActivity.class, started).setup().get();
            ((EditText) code.findViewById(R.id.et_code)).setText("123456");
            code.findViewById(R.id.bt_continue).performClick();
            TestBackend.await(code::isFinishing);
            // The code screen's result code and intent are handed back to settings by hand,
            // because Robolectric does not pass results between activities built separately.
            shadowOf(settings).receiveResult(started, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
            TestBackend.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
            // Successful authentication on the shadow prompt completes the flow. BiometricService
            // then reports login enabled.
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            TestBackend.await(BiometricService.getInstance()::isLoginEnabled);
        } finally {
            TestSession.send("POST", "cms/prod2/v1/mfa/text/disable", "{}");
        }
    }
}
