/*
 * Collects a password, or a stored credential through the biometric prompt, and hands it to
 * LoginPresenter together with the email and auth config read from the intent. The presenter
 * answers through the LoginContract.View callbacks implemented below. The password of each attempt
 * is kept in a field so the MFA and new-password screens receive it. After a successful sign-in, a
 * pending deep link makes the activity load program info first; otherwise it asks the presenter
 * for the walkthrough status. Forgot-password branches on the auth type, and the Cognito branch
 * sends a reset code before opening its code screen.
 */
package com.drarirel.amp.feature_v2.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.databinding.ActivityLoginV2Binding;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.login.cognito.CognitoForgotPasswordCodeActivity;
import com.drarirel.amp.feature_v2.mfa.LoginMFACodeActivity;
import com.drarirel.amp.feature_v2.mfa.MFAConfigurationActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.registration.login.ForgotPasswordActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.DeepLinkManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.biometric.BiometricCredential;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.manager.biometric.CancelBiometricAuthenticationException;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.SimpleObserver;

/**
 * Password step of the email sign-in: the email and the auth config come from LoginEmailActivity.
 * After sign-in the user goes to MFA, a new password, or on to the main screen.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, DescriptiveEditText.DescriptiveEditTextListener {
    /**
     * Intent extra keys written by start and read back in onCreate; the biometric flag is only
     * read there, once per creation.
     */
    private static final String EXTRA_AUTH_CONFIG = "AUTH_CONFIG";
    private static final String EXTRA_EMAIL = "EMAIL";
    private static final String EXTRA_SHOW_BIOMETRIC = "SHOW_BIOMETRIC";

    private ActivityLoginV2Binding binding;
    private LoginContract.Presenter presenter;
    private AuthConfig authConfig;
    private String email;
    /**
     * The password of the last attempt, kept for the MFA and new-password screens.
     */
    private String password;

    /**
     * isForceShowBiometric opens the biometric prompt at once when biometric login is set up.
     */
    public static void start(Context context, AuthConfig authConfig, String email, boolean isForceShowBiometric) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_AUTH_CONFIG, authConfig);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_SHOW_BIOMETRIC, isForceShowBiometric);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter is created before any listener is attached, so a click handler always
        // finds it set.
        presenter = new LoginPresenter(this);

        // Null when the caller left the extra out; openForgotPassword then takes the non-Cognito
        // branch.
        authConfig = (AuthConfig) getIntent().getSerializableExtra(EXTRA_AUTH_CONFIG);
        email = getIntent().getStringExtra(EXTRA_EMAIL);

        binding.detPassword.setListener(this);
        binding.detPassword.requestContentFocus();
        // The button starts disabled and is enabled only by onTextChanged, so it never submits an
        // empty password.
        setLoginEnabled(false);

        // Passes false because the password was typed here rather than taken from the biometric
        // store.
        binding.btLogin.setOnClickListener(v -> login(binding.detPassword.getContentText(), false));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvForgot.setOnClickListener(v -> openForgotPassword());
        binding.btContact.setOnClickListener(v -> WebViewActivity.openWebView(this, getString(R.string.support_title), "https://support.example/hc/en-us"));
        binding.btCreateAccount.setOnClickListener(v -> openActivateAccount());
        binding.tvSignup.setOnClickListener(v -> openActivateAccount());
        binding.tvActivateYourAccount.setOnClickListener(v -> openActivateAccount());
        binding.llBiometricAuth.setOnClickListener(v -> {
            // The tap opens the prompt only when biometric login has been set up; otherwise only a
            // banner is shown.
            if (BiometricService.getInstance().isLoginEnabled()) {
                loginWithBiometric();
            } else {
                NotificationUtils.showFlashBanner(this, getString(R.string.login_biometric_auth_not_setup_message));
            }
        });

        // All three conditions must hold. With the extra set to true but biometric login not set
        // up, nothing opens, and the user types the password.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_BIOMETRIC, false)
                && BiometricService.getInstance().isLoginEnabled()
                && BiometricService.getInstance().isBiometricAvailable()) {
            loginWithBiometric();
        }
    }

    private void login(String password, boolean isBiometricAuthenticating) {
        hideKeyboard();
        // Stored before the presenter call so that onMfaRequired and onNewPasswordRequired hand on
        // the password of this attempt.
        this.password = password;
        presenter.login(authConfig, email, password, isBiometricAuthenticating);
    }

    private void loginWithBiometric() {
        BiometricService.getInstance()
                .loginWithBiometric(this)
                .subscribe(new SimpleObserver<BiometricCredential>() {
                    @Override
                    public void onNext(BiometricCredential credential) {
                        // The stored username replaces the email from the intent, so the presenter
                        // call and every later screen use the credential's account.
                        email = credential.getUsername();
                        login(credential.getPassword(), true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A user cancelling the prompt gets no banner; any other error shows its
                        // message.
                        if (!(e instanceof CancelBiometricAuthenticationException)) {
                            NotificationUtils.showFlashBanner(LoginActivity.this, e.getMessage());
                        }
                    }
                });
    }

    /**
     * A Cognito account resets its password through the user pool, any other through the backend,
     * as the sign-in chooses by the auth config.
     */
    private void openForgotPassword() {
        // The code screen opens only in onNext, after the code was sent; a failure shows a popup
        // and the user stays here.
        if (authConfig != null && authConfig.getAuthType() == AuthConfig.AuthType.AWS_COGNITO) {
            // The code screen tells where the code went, so the code is sent first.
            AuthCognitoManager.getInstance().forgotPassword(email)
                    .compose(APIManager.getSchedulerTransformer())
                    .subscribe(new SimpleObserver<Object>() {
                        @Override
                        public void onNext(Object ignored) {
                            CognitoForgotPasswordCodeActivity.launch(LoginActivity.this, email);
                        }

                        @Override
                        public void onError(Throwable t) {
                            showErrorPopup(t.getMessage());
                        }
                    });
        } else {
            ForgotPasswordActivity.start(this);
        }
    }

    private void openActivateAccount() {
        WebViewActivityV2.launch(this, "", ResourceUtils.getVerifyInfoRegisterUrl(), true);
    }

    @Override
    public void onTextChanged(DescriptiveEditText descriptiveEditText, String s) {
        // Reads the field's current text instead of s, and enables the button exactly when that
        // text is non-empty.
        setLoginEnabled(StringUtil.isNotEmpty(binding.detPassword.getContentText()));
    }

    @Override
    public void onInformationClicked(DescriptiveEditText descriptiveEditText) {
        // do nothing
    }

    @Override
    public void onLoginSuccess(User user) {
        // Set before routing, whichever branch follows.
        AMPShareprefer.setSelectedTopic(true);
        // A pending deep link is handled once the program info is loaded.
        if (StringUtil.isNotEmpty(DeepLinkManager.getInstance().getDeepLinkUrl())) {
            // onProgramInfoLoaded then hands the pending link to DeepLinkManager.
            presenter.loadProgramInfo();
        } else {
            presenter.checkWalkThroughStatus();
        }
    }

    @Override
    public void onProgramInfoLoaded() {
        DeepLinkManager.getInstance().handlePendingDeepLink(this);
    }

    @Override
    public void onMfaRequired(Mfa mfa) {
        // Passes the email and the password of the last attempt, both needed to finish sign-in
        // with the code.
        LoginMFACodeActivity.start(this, email, password, mfa);
    }

    @Override
    public void onEmailNotConfirmed() {
        // Email confirmation is offered only to COGNITO users.
        if (AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO) {
            // For any other user type this callback does nothing, and the user stays on this
            // screen.
            WebViewActivityV2.launch(this, "", ResourceUtils.getVerifyEmailUrl(email), true);
        }
    }

    @Override
    public void onNewPasswordRequired(boolean isForceChangePassword) {
        // Hands over the last attempt's password along with whether the change is forced.
        CreateNewPasswordActivity.start(this, password, isForceChangePassword);
    }

    @Override
    public void navigateToMainScreen() {
        MainActivity.launch(this);
        // Finishing removes the sign-in screen, so back does not return to it.
        finish();
    }

    @Override
    public void openMfaConfiguration() {
        MFAConfigurationActivity.start(this);
        // Also finished, as in navigateToMainScreen.
        finish();
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        binding.btLogin.setEnabled(enabled);
    }

    @Override
    public void onResendResult(boolean isSuccess) {
        // A failed resend shows nothing here.
        if (isSuccess) {
            NotificationUtils.showFlashBanner(this, ResourceUtils.getString(R.string.limeade_resend_mail_success));
        }
    }
}
