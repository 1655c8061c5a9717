/*
 * Tests the account screen against the user record kept by the backend. The screen loads the name
 * and phone and saves a phone changed through the phone screen's result. It keeps or converts the
 * birthday on Save and changes the password through the password screen. Each test signs in, waits
 * for the name as the sign that loading has finished, and reads the record back through
 * TestSession.get to check what Save wrote. Tests that change the birthday PUT the original value
 * back so the others still see it.
 */
package com.drarirel.amp.feature_v2.menu.account.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.TestBackend;
import com.drarirel.amp.TestSession;
import com.drarirel.amp.feature_v2.menu.account.changepassword.V2ChangePasswordActivity;
import com.drarirel.amp.feature_v2.menu.account.changephone.V2ChangeMobilePhoneActivity;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** My account shows the server's user; a new phone saves and shows; a new password signs in. */
@RunWith(RobolectricTestRunner.class)
// newPhoneSavesAndShowsAndNewPasswordSignsIn changes the password that signIn uses, so it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class V2MyAccountActivityTest {
    @Rule
    public final TestRule screens = TestBackend.closesScreens();

    @Before
    public void signIn() {
        TestSession.signIn("account@example.com", "Account-pass1");
    }

    @Test
    public void newPhoneSavesAndShowsAndNewPasswordSignsIn() {
        V2MyAccountActivity account = Robolectric.buildActivity(V2MyAccountActivity.class).setup().get();
        TextView name = account.findViewById(R.id.tv_name);
        // The user is fetched asynchronously, so the name appearing is the signal that the phone
        // and birthday fields are filled too.
        TestBackend.await(() -> "Avery Adams".contentEquals(name.getText()));
        // The server's number is displayed in the (555) 555-0129 form.
        assertEquals("(555) 555-0129", ((TextView) account.findViewById(R.id.tv_mobile_number)).getText().toString());

        account.findViewById(R.id.layout_mobile_number).performClick();
        // The phone screen is started for a result, and that result is forwarded by hand after
        // Save closes it.
        ShadowActivity.IntentForResult phoneRequest = shadowOf(account).getNextStartedActivityForResult();
        V2ChangeMobilePhoneActivity phone = Robolectric.buildActivity(V2ChangeMobilePhoneActivity.class,
                phoneRequest.intent).setup().get();
        ((DescriptiveEditText) phone.findViewById(R.id.det_phone_number)).getEdContent().setText("(555) 555-0199");
        phone.findViewById(R.id.bt_save).performClick();
        TestBackend.await(phone::isFinishing);
        // The result intent is forwarded along with the code; the wait below checks that the
        // account screen shows the new number afterwards.
        shadowOf(account).receiveResult(phoneRequest.intent, shadowOf(phone).getResultCode(),
                shadowOf(phone).getResultIntent());
        TextView mobile = account.findViewById(R.id.tv_mobile_number);
        TestBackend.await(() -> "(555) 555-0199".contentEquals(mobile.getText()));
        // Save keeps the birthday as the server sent it (MM/dd/yyyy, the format the screen edits).
        account.findViewById(R.id.bt_save).performClick();
        // The account screen finishing is taken as the end of the save before the server record is
        // read back.
        TestBackend.await(account::isFinishing);
        // Reads profile.birthday out of the user JSON that the server now holds.
        assertEquals("04/12/1985", JsonParser.parseString(TestSession.get("cms/prod2/v1/user")).getAsJsonObject()
                .getAsJsonObject("profile").get("birthday").getAsString());

        account.findViewById(R.id.layout_password).performClick();
        // The password screen is started without a request for a result, so its intent is taken
        // with getNextStartedActivity.
        V2ChangePasswordActivity password = Robolectric.buildActivity(V2ChangePasswordActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) password.findViewById(R.id.et_current_password)).setText("Account-pass1");
        ((EditText) password.findViewById(R.id.et_new_password)).setText("Account-pass2!");
        ((EditText) password.findViewById(R.id.et_verify_password)).setText("Account-pass2!");
        password.findViewById(R.id.bt_save).performClick();
        // The password screen finishing marks a successful change; a refusal would leave it open
        // with an error dialog.
        TestBackend.await(password::isFinishing);

        // Signing in with the new password is the check that the change reached the server.
        TestSession.signIn("account@example.com", "Account-pass2!");
    }

    @Test
    public void birthdayTypedWithPeriodsSavesAsDate() {
        V2MyAccountActivity account = Robolectric.buildActivity(V2MyAccountActivity.class).setup().get();
        TextView name = account.findViewById(R.id.tv_name);
        TestBackend.await(() -> "Avery Adams".contentEquals(name.getText()));
        ((EditText) account.findViewById(R.id.et_birth_day)).setText("05.20.1990");
        // The birthday was typed with periods, as in 05.20.1990; the assertion below expects
        // 05/20/1990, so Save must turn the periods into slashes.
        account.findViewById(R.id.bt_save).performClick();
        TestBackend.await(account::isFinishing);
        assertEquals("05/20/1990", JsonParser.parseString(TestSession.get("cms/prod2/v1/user")).getAsJsonObject()
                .getAsJsonObject("profile").get("birthday").getAsString());
        // Puts back the birthday that the first test expects to find unchanged after Save.
        TestSession.send("PUT", "cms/prod2/v1/user", "{\"birthday\": \"04/12/1985\"}");
    }

    @Test
    public void birthdayOfOneTurningThirteenTodaySaves() {
        V2MyAccountActivity account = Robolectric.buildActivity(V2MyAccountActivity.class).setup().get();
        TextView name = account.findViewById(R.id.tv_name);
        TestBackend.await(() -> "Avery Adams".contentEquals(name.getText()));
        // The birthday is today's month and day exactly thirteen years back, the boundary where
        // the member has just turned thirteen.
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -13);
        // Formatted with MM/dd/yyyy in the US locale, so the typed text matches the format the
        // record stores and the assertion compares.
        String date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(birthday.getTime());
        ((EditText) account.findViewById(R.id.et_birth_day)).setText(date);
        account.findViewById(R.id.bt_save).performClick();
        TestBackend.await(account::isFinishing);
        assertEquals(date, JsonParser.parseString(TestSession.get("cms/prod2/v1/user")).getAsJsonObject()
                .getAsJsonObject("profile").get("birthday").getAsString());
        // Puts back the original birthday, as the other birthday test does.
        TestSession.send("PUT", "cms/prod2/v1/user", "{\"birthday\": \"04/12/1985\"}");
    }
}
