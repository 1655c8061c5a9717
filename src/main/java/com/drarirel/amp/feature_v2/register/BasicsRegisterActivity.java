/*
 * Registration screen for accounts opened with a Basics invitation code. On creation it reads the
 * code from the launching Intent and asks the presenter to look up the user behind it, then
 * prefills the form from the answer. Pressing create account builds a User with a nested
 * UserProfile from the form and hands it, with the same code, to the presenter. The presenter
 * calls back into the View methods here to navigate or show errors. The form fields and unbinder
 * are inherited, and ButterKnife binding in onCreate must run before any of them is touched.
 */
package com.drarirel.amp.feature_v2.register;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.feature_v2.Tos.TosActivity;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.feature_v2.mfa.MFAConfigurationActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class BasicsRegisterActivity extends RegisterActivity implements BasicsRegisterContract.View {

    /**
     * Intent extra key under which the caller passes the invitation code; it is read once in
     * onCreate.
     */
    public static final String KEY_BASICS_CODE = "BasicCode";

    /**
     * Holds the value of the Intent extra, which is null if the extra was not set. The same value
     * is sent both as the lookup token and as the code for createAccount.
     */
    private String basicsCode;

    private BasicsRegisterContract.Presenter presenter;

    @Override
    public void navigateToMfaConfiguration() {
        MFAConfigurationActivity.start(this);

        // Finishing here removes the filled form from the back stack once MFA setup has been
        // started.
        finish();
    }

    @Override
    public void fillExistingUserDetails(CheckingExistUserResponse user) {
        // getStatus is compared with null first because it is a boxed value, and == 1 would unbox
        // it. A status of 1 leaves the form untouched and sends the user to the login screen
        // instead.
        if (user.getStatus() != null && user.getStatus() == 1) {
            showAlreadyRegisteredError(user);
            return;
        }
        detEmail.setContentText(user.getEmail());
        // Disabling the email field keeps the address submitted on create equal to the one
        // returned for this code.
        detEmail.setEnabled(false);

        detFirstName.setContentText(user.getFirstName());
        detLastName.setContentText(user.getLastName());
        detBirthday.setContentText(user.getBirthday());

        // The number is normalized only for the validity check; the raw value is what gets shown.
        // An invalid number leaves the field empty and marked INVALID with an explanatory message.
        if (PhoneNumberUtils.isValidPhoneNumber(PhoneNumberUtils.normalizePhoneNumber(user.getPhoneNumber()))) {
            detPhoneNumber.setContentText(user.getPhoneNumber());
        } else {
            detPhoneNumber.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_phone_number_invalid_status));
        }


        // Focus goes to the password field, which the lookup never fills.
        detPassword.requestContentFocus();
    }

    private void showAlreadyRegisteredError(CheckingExistUserResponse user) {
        // Only a masked form of the address goes into the message shown on the login screen.
        String email = StringUtil.maskEmail(user.getEmail());
        String message =  String.format(ResourceUtils.getString(R.string.basic_already_registered), email);
        // The application context is used because this activity finishes immediately afterwards.
        LoginEmailActivity.startWithFlashMessage(getApplicationContext(), message, 10000);

        finish();
    }

    @Override
    public void showInvalidCodeError() {
        // The popup's callback sends the user back to the landing page, so the form cannot be used
        // with a rejected code.
        ErrorPopup.show(this, getString(R.string.castlight_invalid_code_error), () -> goToLandingPageAfterInvalidCode(), false);
    }

    @Override
    public void showExpiredInvitationError() {
        ErrorPopup.show(this, getString(R.string.register_expired_invitation_token_message), () -> goToLandingPageAfterExpiredInvitation(), false);
    }

    private void goToLandingPageAfterExpiredInvitation() {
        LandingPageActivity.startLandingPage(this);
    }

    private void goToLandingPageAfterInvalidCode() {
        LandingPageActivity.startLandingPage(this);
    }

    @Override
    public void openEula() {
        // Passes the upper-cased support-terms title and the email currently in the form to the
        // terms screen.
        TosActivity.start(this, getString(R.string.support_terms).toUpperCase(), detEmail.getContentText());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because every form field used below is injected here, and the
        // unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this);
        basicsCode = getIntent().getStringExtra(KEY_BASICS_CODE);

        presenter = new BasicsRegisterPresenter(this);

        // The lookup starts as soon as the screen is created, so the presenter's callbacks can
        // arrive before the user interacts.
        CheckingExistUserRequest checkingRequest = new CheckingExistUserRequest();
        checkingRequest.setToken(basicsCode);
        presenter.checkExistingUser(checkingRequest);
    }

    @OnClick(R.id.bt_create_account)
    public void onCreateAccountButtonClick(View v) {
        User user = new User();
        user.setPassword(detPassword.getContentText());
        user.setEmail(detEmail.getContentText());
        user.setVendorId(VendorIdType.BASICS.getValue());

        UserProfile userProfile = new UserProfile();
        // First and last names are trimmed; password, email and birthday are sent exactly as
        // typed.
        userProfile.setFirstName(detFirstName.getContentText().trim());
        userProfile.setLastName(detLastName.getContentText().trim());
        userProfile.setBirthday(detBirthday.getContentText());
        // The phone number sent is a plus sign followed by whatever StringUtil.getDigits returns
        // for the typed text.
        userProfile.setPhoneNumber("+" + StringUtil.getDigits(detPhoneNumber.getContentText()));

        user.setProfile(userProfile);
        // Terms are marked accepted on every submit, without a check of the form.
        user.setTermsAccepted(true);
        // The trace is started before the request so that it covers the sign-up call.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.CREATE_ACCOUNT_V2);

        presenter.createAccount(basicsCode, user);
    }
}
