/*
 * Runs sign-up for a user arriving with a code in the DRARIREL_CODE intent extra. The screen stays
 * hidden while the presenter resolves that code. A response carrying an email reveals the account
 * form with the email locked and the phone field removed; anything else offers to leave for the
 * landing page. Submitting goes through the email-existence check, then signUpWithCode, then a
 * login with the same email and password, and a confirmed email opens the main screen.
 */
package com.drarirel.amp.features.registration.drarirel;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.VendorIdType;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.registration.base.SignUpBaseActivity;
import com.drarirel.amp.features.registration.jiffsignup.ResendEmailPopup;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.StringUtil;

public class DrarirelSignUpActivity extends SignUpBaseActivity implements DrarirelSignUpContract.View {

    private static final String DRARIREL_CODE = "DRARIREL_CODE";

    private String drarirelCode;
    private DrarirelSignUpContract.Presenter presenter;

    private void checkExistingUser() {
        showProgressDialog();
        // Uses drarirelCode, which readDrarirelCode filled during the base onCreate. The result arrives
        // in onExistingUserChecked(CheckingExistUserResponse).
        presenter.checkExistingUser(drarirelCode);
    }

    @OnClick(R.id.tvIssueSignUp)
    public void tvIssueSignUpClick() {
        // The popup gets the email set by submitSignUp and, as its callback, resetToAccountForm,
        // which re-inflates the account form through showAccountForm.
        ResendEmailPopup.show(this, user.getEmail(), true, this::resetToAccountForm);
    }

    private void openLandingPage() {
        LandingPageActivity.startLandingPage(this);
    }

    /**
     * Goes to the presenter's loginWithEmail, which asks LoginManager to resend the verification
     * email for this address.
     */
    private void retryLogin(User u) {
        showProgressDialog();
        presenter.loginWithEmail(u.getEmail());
    }

    private void resetToAccountForm() {
        showAccountForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first. The base inflates the layout, builds the presenter and reads drarirelCode,
        // and checkExistingUser needs all three.
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
        // Overrides the false set in the base onCreate, so it has to come after super.onCreate.
        AMPShareprefer.setCoreFeatureV2(true);
        checkExistingUser();
    }

    @Override
    public void onExistingUserChecked(boolean isExisting) {
        if (isExisting) {
            ErrorPopup.show(this, getString(R.string.exit_account_error));
        } else {
            submitSignUp();
        }
    }

    @Override
    public void initPresenter() {
        // Runs inside the base onCreate, so mainView is already bound; it stays hidden until
        // onExistingUserChecked(CheckingExistUserResponse) gets a usable email.
        presenter = new DrarirelSignUpPresenter(this, this);
        user = new User();
        mainView.setVisibility(View.GONE);
    }

    @Override
    public void setVerifyEmailMode(boolean verifyEmail) {

    }

    @Override
    public void submitSignUp() {
        // The email doubles as the username, and the password is kept on user so signInWithEmail
        // can reuse it after sign-up succeeds.
        user.setUsername(edEmail.getText());
        user.setEmail(edEmail.getText());
        user.setVendorId(VendorIdType.BASICS.getValue());
        user.setPassword(edPassword.getText());
        AMPProgressDialog.showProgressDialog(this);
        presenter.signUpWithCode(drarirelCode, user);
    }

    @Override
    public void onExistingUserChecked(CheckingExistUserResponse checkingExistUserResponse) {
        // A null response or a blank email means the code did not resolve; the popup's callback
        // leaves for the landing page.
        if (checkingExistUserResponse == null || StringUtil.isBlank(checkingExistUserResponse.getEmail())) {
            ErrorPopup.show(this, getString(R.string.castlight_invalid_code_error), this::openLandingPage, false);
        } else {
            mainView.setVisibility(View.VISIBLE);
            // showAccountForm must come first because it creates edEmail and edPhone. Hiding
            // edPhone makes validateAccountFields skip the phone checks.
            showAccountForm();
            edEmail.setText(checkingExistUserResponse.getEmail());
            edEmail.disableEditing();
            edPhone.setVisibility(View.GONE);
            edPhone.hideEditText();
        }
    }

    @Override
    public void onLoginResult(final User loginUser, ErrorLogin errorLogin) {
        if (loginUser != null) {
            // An unconfirmed email keeps the user here with a popup whose action calls retryLogin
            // for the same user.
            if (loginUser.isEmailConfirmed()) {
                AMPShareprefer.setSelectedTopic(true);
                MainActivity.launch(this);
            } else {
                ErrorPopup.show(this, getString(R.string.error_email_confirmation), () -> retryLogin(loginUser), true);
            }
        } else if (errorLogin != null) {
            ErrorPopup.show(this, errorLogin.getMessage());
        } else {
            ErrorPopup.show(this, getString(R.string.error_sign_up_user));
        }
    }

    @Override
    public void onSignUpResult(boolean signUpOk) {
        if (signUpOk) {
            // Saves the email before logging in with the credentials submitSignUp stored on user.
            AMPShareprefer.setEmail(user.getEmail());
            signInWithEmail();
        } else {
            ErrorPopup.show(this, getString(R.string.error_sign_up_user));
        }
    }

    @Override
    public void readDrarirelCode() {
        // Called from the base onCreate after initPresenter; the value is null when the extra is
        // absent.
        drarirelCode = getIntent().getStringExtra(DRARIREL_CODE);
    }

    @Override
    public void checkEmailAvailability() {
        showProgressDialog();
        presenter.checkEmailExists(edEmail.getText());
    }

    @Override
    public void signInWithEmail() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.login(user.getEmail(), user.getPassword());
    }
}
