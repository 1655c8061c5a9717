/*
 * Drives sign-up by vendor code. On creation it sends the code from the launching intent to the
 * presenter, and the reply leads to one of three paths: an error popup that goes on to the landing
 * page, a direct login for an already registered account, or the account form. On the form path
 * the e-mail is checked, then the shared user is filled and signed up. A later login sends
 * confirmed users to interests and lets unconfirmed ones ask for a new verification mail. The
 * presenter, user and castlightCode must be set by initPresenter and readDrarirelCode before
 * verifyVendorCode runs.
 */
package com.drarirel.amp.features.registration.castlightsignup;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.features.landingpage.SplashScreenActivity;
import com.drarirel.amp.features.registration.base.SignUpBaseActivity;
import com.drarirel.amp.features.registration.jiffsignup.ResendEmailPopup;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;

public class CastLightSignUpActivity extends SignUpBaseActivity implements CastlightSingUpContract.View {

    /**
     * Intent extra key under which the launching screen passes the vendor code.
     */
    private static final String CASTLIGHT_CODE = "CASTLIGHT_CODE";

    private String castlightCode;
    private CastlightSingUpContract.Presenter presenter;

    @Override
    public void initPresenter() {
        // The presenter receives this activity both as its Context and as its View.
        presenter = new CastlightSingUpPresenter(this, this);
        // This User is filled in later by submitSignUp and reused by signInWithEmail and the
        // resend popup.
        user = new User();
        // The screen stays hidden until onVendorCodeChecked picks the form path, so mainView must
        // already be bound when this runs.
        mainView.setVisibility(View.GONE);
    }

    @Override
    public void readDrarirelCode() {
        castlightCode = getIntent().getStringExtra(CASTLIGHT_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned unbinder is kept in the inherited field so the bindings can be released
        // later.
        unbinder = ButterKnife.bind(this);
        verifyVendorCode();
    }

    private void verifyVendorCode() {
        // The progress dialog is shown before the request, and the reply comes back in
        // onVendorCodeChecked.
        showProgressDialog();
        presenter.checkVendorCode(castlightCode);
    }

    @Override
    public void onVendorCodeChecked(LoginResponse response) {
        // The checks run in order. An invalid code wins over everything, and within that case an
        // expired code replaces the generic message. A registered account logs in only when both
        // user and token are present. Any other reply, such as a valid code with no account, shows
        // the form.
        if (response.isCastlightCodeInvalid()) {
            String message = getString(R.string.castlight_invalid_code_error);
            if (response.isCodeExpired()) {
                message = getString(R.string.registration_code_expired);
            }
            ErrorPopup.show(CastLightSignUpActivity.this,
                    message,
                    () -> openLandingPage(), false);
        } else if (response.isCastlightAccountRegistered() && response.getUser() != null && response.getAuthToken() != null) {
            User user = response.getUser();
            // The login response and the user are stored before SplashScreenActivity is started.
            LoginManager.getInstance().saveLoginResponse(response, user);
            SplashScreenActivity.start(this);
        } else {
            mainView.setVisibility(View.VISIBLE);
            showAccountForm();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    private void openLandingPage() {
        LandingPageActivity.startLandingPage(CastLightSignUpActivity.this);
    }

    @Override
    public void onSignUpResult(boolean result) {
        if (result) {
            AMPShareprefer.setEmail(user.getEmail());
            showVerificationForm();
        } else {
            ErrorPopup.show(CastLightSignUpActivity.this, getString(R.string.error_sign_up_user));
        }
    }

    @OnClick(R.id.tvIssueSignUp)
    public void tvIssueSignUpClick() {
        // The popup gets the e-mail from the last sign-up attempt, and its retry callback reopens
        // the account form.
        ResendEmailPopup.show(CastLightSignUpActivity.this, user.getEmail(), true, () -> onIssueSignUpRetry());
    }

    private void onIssueSignUpRetry() {
        showAccountForm();
    }

    @Override
    public void onExistingUserChecked(boolean isExisted) {
        // true stops sign-up with an error, and false goes straight on to submitSignUp.
        if (isExisted) {
            ErrorPopup.show(this, getString(R.string.exit_account_error));
        } else {
            submitSignUp();
        }
    }

    @Override
    public void checkEmailAvailability() {
        showProgressDialog();
        presenter.checkEmailExists(edEmail.getText());
    }

    @Override
    public void submitSignUp() {
        // Fills the user made in initPresenter from the form fields and tags it with this vendor's
        // id and the code read from the intent. The password is kept on the user so
        // signInWithEmail can reuse it.
        UserProfile profile = new UserProfile();
        profile.setPhoneNumber(edPhone.getText());
        user.setProfile(profile);
        user.setEmail(edEmail.getText());
        user.setVendorId(VendorIdType.CASTLIGHT.getValue());
        user.setVendorCode(castlightCode);
        user.setPassword(edPassword.getText());
        AMPProgressDialog.showProgressDialog(this);
        presenter.signUp(user);
    }

    @Override
    public void onLoginResult(User user, ErrorLogin errorLogin) {
        // A non-null user takes priority over errorLogin, and with neither present a generic
        // sign-up error is shown.
        if (user != null) {
            if (user.isEmailConfirmed()) {
                goToInterests();
            } else {
                // The popup's callback resends the verification mail for this user.
                ErrorPopup.show(this, getString(R.string.error_email_confirmation), () -> registerWithEmail(user), true);
            }
        } else if (errorLogin != null) {
            ErrorPopup.show(this, errorLogin.getMessage());
        } else {
            ErrorPopup.show(this, getString(R.string.error_sign_up_user));
        }
    }

    @Override
    public void signInWithEmail() {
        AMPProgressDialog.showProgressDialog(this);
        // Logs in with the e-mail and password that submitSignUp stored on the user.
        presenter.login(user.getEmail(), user.getPassword());
    }

    private void registerWithEmail(User user) {
        // On the presenter, registerUser only resends the verification mail for this e-mail.
        showProgressDialog();
        presenter.registerUser(user.getEmail());
    }
}
