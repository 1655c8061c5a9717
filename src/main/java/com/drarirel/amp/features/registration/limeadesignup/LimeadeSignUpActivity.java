/*
 * Registration screen whose flow is driven by SignUpBaseActivity through the hooks overridden
 * here. The shared user field is filled step by step across those hooks. The screen opens either
 * normally or in verification mode, which startVerification sets along with an email and password.
 * The normal path checks whether the email is taken, shows the information form, signs up, stores
 * the email and moves on to interests. Login results are handed back to the base class's
 * handleLoginResult.
 */
package com.drarirel.amp.features.registration.limeadesignup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.registration.base.SignUpBaseActivity;
import com.drarirel.amp.features.registration.jiffsignup.ResendEmailPopup;
import com.drarirel.amp.features.registration.limeadesignup.qrcode.ScannerCodePromptActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;

public class LimeadeSignUpActivity extends SignUpBaseActivity implements LimeadeSingUpContract.View {
    private LimeadeSingUpContract.Presenter presenter;

    private static final String LIMEADE_REFERRAL_CODE = "LIMEADE_REFERRAL_CODE";
    private static final String LIMEADE_USER = "LIMEADE_USER";

    private static final String VERIFICATION_EMAIL = "VERIFICATION_EMAIL";
    private static final String PW = "PW";

    private static final String VERIFICATION_MODE = "VERIFICATION_MODE";

    /**
     * Setting VERIFICATION_MODE to true makes readDrarirelCode show the verification form instead
     * of the account form.
     */
    public static void startVerification(Context context, String email, String password) {
        Intent intent = new Intent(context, LimeadeSignUpActivity.class);
        intent.putExtra(VERIFICATION_EMAIL, email);
        intent.putExtra(PW, password);
        intent.putExtra(VERIFICATION_MODE, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        // Starts with an empty user, which readDrarirelCode replaces when a verification email extra
        // is supplied.
        presenter = new LimeadeSignUpPresenter(this, this);
        user = new User();
    }

    /**
     * The mode is read before the form is chosen. An email extra replaces the held user with a
     * fresh one, and a password extra is then set on whichever user is held at that point.
     */
    @Override
    public void readDrarirelCode() {
        if (getIntent().hasExtra(VERIFICATION_MODE)) {
            isVerifyEmailMode = getIntent().getBooleanExtra(VERIFICATION_MODE, false);
        }

        if (getIntent().hasExtra(VERIFICATION_EMAIL)) {
            String email = getIntent().getStringExtra(VERIFICATION_EMAIL);
            user = new User();
            user.setEmail(email);
        }

        if (getIntent().hasExtra(PW)) {
            user.setPassword(getIntent().getStringExtra(PW));
        }

        if (isVerifyEmailMode) {
            showVerificationForm();
        } else {
            showAccountForm();
        }
    }

    /**
     * While an email is being verified, this link opens the resend popup, whose callback continues
     * the flow. Otherwise it opens the support page in a web view.
     */
    @OnClick(R.id.tvIssueSignUp)
    public void tvIssueSignUpClick() {
        if (isVerifyingEmail) {
            ResendEmailPopup.show(this, user.getEmail(), false, () -> {
                continueAfterEmailVerification();
            });
        } else {
            WebViewActivity.openWebView(this, getString(R.string.support_contact), "https://support.example/mobile-login-support/");
        }
    }

    /**
     * In normal mode this leaves verification and returns to the account form. In verification
     * mode it moves on to the QR code prompt.
     */
    private void continueAfterEmailVerification() {
        if (!isVerifyEmailMode) {
            isVerifyingEmail = false;
            showAccountForm();
        } else {
            ScannerCodePromptActivity.launch(this);
        }
    }

    /**
     * The form values are copied into the user before the check, so they are still there when
     * submitSignUp or signInWithEmail runs later. The email doubles as the user name.
     */
    @Override
    public void checkEmailAvailability() {
        user.setEmail(edEmail.getText());
        user.setUserName(edEmail.getText());
        user.setPassword(edPassword.getText());

        AMPProgressDialog.showProgressDialog(this);
        presenter.checkEmailExists(edEmail.getText());
    }

    /**
     * A taken email shows an error and keeps the form. A free one replaces the card's content with
     * the information form.
     */
    @Override
    public void onExistingUserChecked(boolean exist) {
        if (exist) {
            ErrorPopup.show(this, getString(R.string.exit_account_error));
        } else {
            cardView.removeAllViews();
            showInformationForm();
        }
    }

    @Override
    public void submitSignUp() {
        // saveProfile runs first so the user carries the profile data before it is sent.
        saveProfile();
        AMPProgressDialog.showProgressDialog(this);
        presenter.signUp(user);
    }

    @Override
    public void onSignUpResult(boolean result) {
        if(result) {
            // The email stored is the one on the user object, which checkEmailAvailability or the
            // verification extras filled in.
            AMPShareprefer.setEmail(user.getEmail());
            goToInterests();
        } else {
            ErrorPopup.show(this, getString(R.string.error_sign_up_user));
        }
    }

    /**
     * Signs in with the credentials already held on the user, such as those passed to
     * startVerification.
     */
    @Override
    public void signInWithEmail() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.login(user.getEmail(), user.getPassword());
    }

    @Override
    public void onLoginResult(User user, ErrorLogin errorLogin) {
        handleLoginResult(user, errorLogin);
    }

}
