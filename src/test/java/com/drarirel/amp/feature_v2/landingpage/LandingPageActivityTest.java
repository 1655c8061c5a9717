/*
 * Builds the landing page directly and drives it through SharedDataManager's maintenance subject.
 * Pushing true hides the login, register and QR register buttons, and pushing false shows login
 * again. Each button click is checked by the activity class of the intent it starts, read from the
 * activity's shadow.
 */
package com.drarirel.amp.feature_v2.landingpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.feature_v2.register.LimeadeScannerCodeActivity;
import com.drarirel.amp.manager.SharedDataManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The landing page's entry buttons follow the maintenance flag; Login opens the email screen. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Test
    public void buttonsHideWhileUnderMaintenanceAndLoginOpensEmailScreen() {
        LandingPageActivity activity = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        View login = activity.findViewById(R.id.btnLogin);
        // Login is visible before any maintenance value is pushed in this test.
        assertEquals(View.VISIBLE, login.getVisibility());

        SharedDataManager.getInstance().getUnderMaintenance().onNext(true);
        // Idling the main looper runs any main-thread work left by the push before the
        // visibilities are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, login.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnRegister).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnQRRegister).getVisibility());

        SharedDataManager.getInstance().getUnderMaintenance().onNext(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, login.getVisibility());
        // The click comes after the looper was idled above.
        login.performClick();
        assertEquals(LoginEmailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The QR button opens the screen that scans a register code. */
    @Test
    public void qrButtonOpensCodeScanner() {
        LandingPageActivity activity = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
        activity.findViewById(R.id.btnQRRegister).performClick();
        // ButterKnife takes clicks again once its posted task runs.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity returns the intent the click started, and its component is
        // compared with the scanner screen's class.
        assertEquals(LimeadeScannerCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
