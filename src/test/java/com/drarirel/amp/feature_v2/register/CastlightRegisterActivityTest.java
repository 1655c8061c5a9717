package com.drarirel.amp.feature_v2.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.Screens;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.landingpage.SplashScreenActivity;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.EmailNotConfirmException;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.schedulers.Schedulers;

/** A registration link with a code opens the register screen; the stand-in keeps the new account, whose sign-in waits for the emailed link that verifies the address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start's
public class CastlightRegisterActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    private static final String EMAIL = "casey@example.com";
    private static final String PASSWORD = "Casey-pass1";

    private static void type(CastlightRegisterActivity screen, int id, String text) {
        ((DescriptiveEditText) reach(screen, id)).setContentText(text);
    }

    /** Scrolls the view into sight as a user would (the form is taller than the screen) and checks that it shows. */
    private static View reach(CastlightRegisterActivity screen, int id) {
        View view = screen.findViewById(id);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    /** Opens the app with the registration link, as the link would, and returns the register screen it leads to. */
    private static CastlightRegisterActivity openLink() {
        TestBackend.start();
        Uri link = Uri.parse("https://app.example/register?client-type=castlight&code=CL-7Q4K2");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CastlightRegisterActivity.class.getName(), next.getComponent().getClassName());
        CastlightRegisterActivity screen = Robolectric.buildActivity(CastlightRegisterActivity.class, next).setup().get();
        // The stand-in knows the code, and it signs no one in: the form stays open to fill.
        TestBackend.await(() -> !Screens.busy());
        assertFalse(screen.isFinishing());
        return screen;
    }

    private static void register(CastlightRegisterActivity screen, String email) {
        type(screen, R.id.det_email, email);
        type(screen, R.id.det_password, PASSWORD);
        type(screen, R.id.det_verify_password, PASSWORD);
        type(screen, R.id.det_phone_number, "5555550142");
        type(screen, R.id.det_first_name, "Casey");
        type(screen, R.id.det_last_name, "Clark");
        type(screen, R.id.det_birthday, "03/14/1990");
        assertFalse(screen.findViewById(R.id.bt_create_account).isEnabled());
        ((CheckBox) reach(screen, R.id.cb_terms)).setChecked(true);
        // A phone number short of ten digits is refused with its message.
        type(screen, R.id.det_phone_number, "55512");
        assertEquals(screen.getString(R.string.register_phone_number_invalid_status),
                ((TextView) screen.findViewById(R.id.det_phone_number).findViewById(R.id.tv_status)).getText().toString());
        assertFalse(screen.findViewById(R.id.bt_create_account).isEnabled());
        type(screen, R.id.det_phone_number, "5555550142");
        // The layout's field types: passwords are masked, the phone is shown in the US format.
        assertTrue(((DescriptiveEditText) screen.findViewById(R.id.det_verify_password)).getEdContent()
                .getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("(555) 555-0142", ((DescriptiveEditText) screen.findViewById(R.id.det_phone_number)).getContentText());
        assertTrue(reach(screen, R.id.bt_create_account).isEnabled());
        screen.findViewById(R.id.bt_create_account).performClick();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void linkWithCodeRegistersAnAccountThatAwaitsEmailVerification() {
        CastlightRegisterActivity screen = openLink();
        String link = TestBackend.emailedLink(() -> {
            register(screen, EMAIL);
            TestBackend.await(screen::isFinishing);
        });
        assertTrue(AMPShareprefer.isLogin());
        JsonObject account = JsonParser.parseString(TestSession.get("v1/user")).getAsJsonObject();
        assertEquals(EMAIL, account.get("username").getAsString());
        assertEquals("CL-7Q4K2", account.get("castlight_code").getAsString());

        // Signing in again waits for the email to be verified.
        AtomicReference<Object> result = new AtomicReference<>();
        AuthManager.getInstance().fetchAuthConfigForUser(EMAIL, AuthManager.LoginType.COGNITO_DRARIREL)
                .flatMap(config -> (Observable<Object>) AuthManager.getInstance().signIn(config, EMAIL, PASSWORD))
                .subscribeOn(Schedulers.io())
                .subscribe(result::set, result::set);
        TestBackend.await(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), result.get() instanceof EmailNotConfirmException);
        // The link in the email that the sign-up sent confirms the address: the member then signs in.
        TestBackend.browse(link);
        TestSession.signIn(EMAIL, PASSWORD);
    }

    /** An email that already has an account is refused before any sign-up. */
    @Test
    public void emailWithAnAccountIsRefused() {
        CastlightRegisterActivity screen = openLink();
        register(screen, "taylor@example.com");
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        assertEquals(screen.getString(R.string.exit_account_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        assertFalse(screen.isFinishing());
        assertFalse(AMPShareprefer.isLogin());
    }
}
