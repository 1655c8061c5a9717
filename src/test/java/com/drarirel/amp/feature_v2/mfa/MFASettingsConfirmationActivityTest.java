/*
 * Finds the MFA toggle in the settings list and follows two ways of turning MFA on: switching it
 * in settings and confirming a texted code, or enabling it on the set-up screen after sign-in.
 * mfaSwitch returns the toggle of the row whose title matches the MFA setting string, polling
 * until that row is bound. Each check of the switch uses a newly built settings screen, so the
 * state shown comes from what that screen loads, not from the toggle that was clicked.
 */
package com.drarirel.amp.feature_v2.mfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Rule;
import org.junit.rules.TestRule;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.account.info.V2MyAccountActivity;
import com.drarirel.amp.feature_v2.menu.setting.V2SettingFragment;
import com.drarirel.amp.feature_v2.menu.setting.V2SettingsPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** MFA turned on in settings with the texted code stays on, and my account then asks for a code in a popup over the screen. */
@RunWith(RobolectricTestRunner.class)
public class MFASettingsConfirmationActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static CompoundButton mfaSwitch(V2SettingsPageActivity settings) {
        RecyclerView rows = null;
        for (Fragment page : settings.getSupportFragmentManager().getFragments()) {
            if (page instanceof V2SettingFragment) {
                rows = page.requireView().findViewById(R.id.recycler_view);
            }
        }
        // Copied into an effectively final local because rows is reassigned in the loop and so
        // cannot be captured by the lambda below; if no V2SettingFragment is attached it stays
        // null and the poll fails.
        RecyclerView general = rows;
        String title = settings.getString(R.string.mfa_setting_title);
        // A one-element array lets the lambda record the matched row, since a lambda cannot assign
        // a captured local.
        View[] row = new View[1];
        TestBackend.await(() -> {
            // Idling the main looper on each poll runs pending adapter binding, so rows appear as
            // children before they are scanned.
            ShadowLooper.idleMainLooper();
            // Only laid-out children are scanned; if several titles match, the last one wins.
            for (int i = 0; i < general.getChildCount(); i++) {
                TextView tv = general.getChildAt(i).findViewById(R.id.tvSettingTitle);
                if (tv != null && title.contentEquals(tv.getText())) row[0] = general.getChildAt(i);
            }
            return row[0] != null;
        });
        return row[0].findViewById(R.id.tgOnOff);
    }

    @Test
    public void mfaTurnedOnInSettingsStaysOnAndMyAccountAsksForTheCode() {
        TestSession.signInDemo();
        try {
            ActivityController<V2SettingsPageActivity> first = Robolectric.buildActivity(V2SettingsPageActivity.class).setup();
            CompoundButton mfa = mfaSwitch(first.get());
            // The demo member starts with MFA off; the finally block disables it again even when
            // an assertion fails.
            assertFalse(mfa.isChecked());
            mfa.performClick();
            // Turning the switch on starts the code screen for a result instead of changing the
            // setting at once.
            TestBackend.await(() -> shadowOf(first.get()).peekNextStartedActivityForResult() != null);
            MFASettingsConfirmationActivity code = Robolectric.buildActivity(MFASettingsConfirmationActivity.class,
                    shadowOf(first.get()).getNextStartedActivityForResult().intent).setup().get();
            ((EditText) code.findViewById(R.id.et_code)).setText("123456");
            code.findViewById(R.id.bt_continue).performClick();
            TestBackend.await(code::isFinishing);
            // The first settings screen is destroyed, so the check below reads the state into a
            // new screen.
            first.pause().stop().destroy();

            V2SettingsPageActivity second = Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get();
            assertTrue(mfaSwitch(second).isChecked());

            V2MyAccountActivity account = Robolectric.buildActivity(V2MyAccountActivity.class).setup().get();
            TextView name = account.findViewById(R.id.tv_name);
            // The tap waits until the account has loaded, shown by the member's name.
            TestBackend.await(() -> "Dana Demo".contentEquals(name.getText()));
            account.findViewById(R.id.layout_mobile_number).performClick();
            View popup = account.findViewById(R.id.rl_mfa_popup);
            TestBackend.await(() -> popup.findViewById(R.id.et_code) != null);
            // The height check needs a layout pass, because a view that exists but has not been
            // laid out has height 0.
            ShadowLooper.idleMainLooper();
            assertTrue(popup.findViewById(R.id.et_code).getHeight() > 0);
            assertEquals(View.VISIBLE, popup.findViewById(R.id.bt_continue).getVisibility());
        } finally {
            TestSession.send("POST", "cms/prod2/v1/mfa/text/disable", "{}");
        }
    }

    /** A Cognito member who sets MFA up at sign-in sees it on in settings. */
    @Test
    public void mfaSetUpAtCognitoSignInShowsOnInSettings() {
        TestSession.signIn("avery@example.com", "Avery-pass1");
        MFAConfigurationActivity setUp = Screens.open(MFAConfigurationActivity.class, MFAConfigurationActivity::start);
        setUp.findViewById(R.id.bt_enable).performClick();
        TestBackend.await(() -> shadowOf(setUp).peekNextStartedActivity() != null);
        RegisterMFACodeActivity code = Screens.next(setUp, RegisterMFACodeActivity.class);
        ((EditText) code.findViewById(R.id.et_code)).setText("123456");
        code.findViewById(R.id.bt_continue).performClick();
        TestBackend.await(code::isFinishing);

        assertTrue(mfaSwitch(Robolectric.buildActivity(V2SettingsPageActivity.class).setup().get()).isChecked());
    }
}
