/*
 * Email-first login screen: the user types an email, and the two login buttons, enabled only while
 * the trimmed text passes the email check, hand it to the presenter, which fetches an auth config
 * and calls back into handleAuthConfig to choose hosted SSO, the password screen or an error
 * banner. Intent extras can also make it show a flash banner, open the biometric prompt, or start
 * brand SSO for a client key straight from onCreate. The activity is both the presenter's view and
 * the AuthHandler for AWSAuthManager, so SSO results arrive in onSuccess or onFailure, either
 * directly or after onResume passes a redirect Uri to handleRedirect. After a successful login the
 * presenter chooses between deep-link handling, the walkthrough check and the health-data connect
 * step, and that last step comes back through onActivityResult.
 */
package com.drarirel.amp.feature_v2.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ConnectHealthDataActivity;
import com.drarirel.amp.feature_v2.mfa.LoginMFACodeActivity;
import com.drarirel.amp.feature_v2.notification.NotificationWalkthroghActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.manager.DeepLinkManager;
import com.drarirel.amp.manager.auth.AWSAuthManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.biometric.BiometricCredential;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.manager.biometric.CancelBiometricAuthenticationException;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.exceptions.BrowserNotInstalledException;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;

public class LoginEmailActivity extends BaseActivity implements DescriptiveEditText.DescriptiveEditTextListener, View.OnClickListener, LoginEmailContract.View, AuthHandler {
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.det_email)
    DescriptiveEditText detEmail;

    @BindView(R.id.bt_login_drarirel)
    Button btLoginDrarirel;

    @BindView(R.id.bt_login_sso)
    Button btLoginSSO;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_contact)
    TextView tvContactUs;

    @BindView(R.id.tv_signup)
    TextView tvSignUp;

    @BindView(R.id.tvActivateYourAccount)
    TextView tvActivateYourAccount;

    @BindView(R.id.llBiometricAuth)
    View llBiometricAuth;

    /**
     * Created in onCreate with this activity as its view; every login request and follow-up
     * navigation decision goes through it.
     */
    private LoginEmailContract.Presenter presenter;

    /**
     * Intent extra key. When it is true and biometric login is both enabled and available,
     * onCreate opens the biometric prompt at once.
     */
    private static final String KEY_SHOULD_SHOW_BIOMETRIC_AUTHENTICATION = "SHOULD_SHOW_BIOMETRIC_AUTHENTICATION";

    /**
     * Request code for ConnectHealthDataActivity. onActivityResult checks only this code and
     * ignores the result code, so any return from that screen moves on.
     */
    private final int REQUEST_CODE_CONNECT_DEVICE = 200;

    /**
     * Intent extra key holding a client key. A non-empty value makes onCreate load that client's
     * brand config and start SSO without any input from the user.
     */
    private static final String CLIENT_FOR_RIGHTWAY_SSO_LOGIN = "CLIENT_FOR_RIGHTWAY_SSO_LOGIN";


    /**
     * Adds no intent flags, so it relies on the caller's context being able to start an activity;
     * compare startWithFlashMessage, which adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startWithBiometric(Context context, boolean isForceShowBiometric) {
        Intent intent = new Intent(context, LoginEmailActivity.class);
        intent.putExtra(KEY_SHOULD_SHOW_BIOMETRIC_AUTHENTICATION, isForceShowBiometric);
        context.startActivity(intent);
    }

    public static void startForSsoLogin(Context context, String client) {
        Intent intent = new Intent(context, LoginEmailActivity.class);
        intent.putExtra(CLIENT_FOR_RIGHTWAY_SSO_LOGIN, client);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_email_v2);
        // Binding must happen before setupViews, because that method reads and wires the bound
        // views.
        unbinder = ButterKnife.bind(this);

        // clear session on going to this screen
        AuthManager.getInstance().clearSession();

        // The presenter is created after the session is cleared, so no request it makes can run
        // against the previous session.
        presenter = new LoginEmailPresenter(this);

        boolean isNeedToShowFlashMessage = getIntent().getBooleanExtra(KEY_NEED_TO_SHOW_FLASH_MSG, false);
        setupViews(isNeedToShowFlashMessage);

        if (isNeedToShowFlashMessage) {
            String flashMessage = getIntent().getStringExtra(KEY_FLASH_MSG);
            // A flash message shows only when the intent asked for it and the text is not empty;
            // without a duration extra it lasts defaultFlashMsgDuration, which is 10 000 ms.
            if (!flashMessage.isEmpty()) {
                int flashMessageDuration = getIntent().getIntExtra(KEY_FLASH_MSG_DURATION, defaultFlashMsgDuration);
                showFlashMessage(flashMessage, flashMessageDuration);
            }
        }

        boolean isForceShowBiometric = getIntent().getBooleanExtra(KEY_SHOULD_SHOW_BIOMETRIC_AUTHENTICATION, false);
        // All three conditions must hold here. The biometric button in onClick checks only
        // isLoginEnabled.
        if (BiometricService.getInstance().isLoginEnabled() &&
                BiometricService.getInstance().isBiometricAvailable() &&
                isForceShowBiometric) {
            loginWithBiometric();
        }

        // SSO login for a client passed in by the caller
        String client = getIntent().getStringExtra(CLIENT_FOR_RIGHTWAY_SSO_LOGIN);
        // Both null and an empty string skip brand SSO.
        if (client != null && !client.isEmpty()) {
            presenter.loadBrandAuthConfig(client);
        }

    }

    /**
     * Pre-fills the saved email and validates it, so its status shows before any typing. Focus is
     * requested only when no flash banner is pending. The button state set at the end is then kept
     * in step by onTextChanged.
     */
    private void setupViews(boolean isNeedToShowFlashMessage) {
        if (StringUtil.isNotEmpty(AMPShareprefer.getEmail())) {
            detEmail.setContentText(AMPShareprefer.getEmail());
            updateEmailStatus();
        }

        detEmail.setListener(this);
        btLoginDrarirel.setOnClickListener(this);
        btLoginSSO.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvContactUs.setOnClickListener(this);
        tvActivateYourAccount.setOnClickListener(this);
        llBiometricAuth.setOnClickListener(this);

        if (!isNeedToShowFlashMessage) {
            detEmail.requestContentFocus();
        }

        boolean valid = isEmailValid();
        btLoginDrarirel.setEnabled(valid);
        btLoginSSO.setEnabled(valid);

    }

    /**
     * Stored biometric credentials go into the same password login the presenter uses for typed
     * credentials. A user cancel, signalled by CancelBiometricAuthenticationException, shows
     * nothing; any other error shows its message in a banner.
     */
    private void loginWithBiometric() {
        BiometricService.getInstance().
                loginWithBiometric(this).
                subscribe(new SimpleObserver<BiometricCredential>() {
                    @Override
                    public void onNext(BiometricCredential biometricCredential) {
                        presenter.loginWithDrarirelCredentials(
                                biometricCredential.getUsername(), biometricCredential.getPassword()
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!(e instanceof CancelBiometricAuthenticationException)) {
                            NotificationUtils.showFlashBanner(LoginEmailActivity.this, e.getMessage());
                        }
                    }
                });
    }

    private void showFlashMessage(String flashMessage, int duration) {
        NotificationUtils.showFlashBanner(this, flashMessage, duration);
    }


    private static final String KEY_FLASH_MSG = "FLASH_MSG";
    private static final String KEY_FLASH_MSG_DURATION = "FLASH_MSG_DURATION";
    private static final String KEY_NEED_TO_SHOW_FLASH_MSG = "NEED_TO_SHOW_FLASH_MSG";
    /**
     * Example: 10 * 1000 = 10 000 ms. It applies only when the intent carries no duration extra.
     */
    private static int defaultFlashMsgDuration = 10 * 1000;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. The extras set here
     * are the flash extras that onCreate reads.
     */
    public static void startWithFlashMessage(Context context, String flashMessage, int duration) {
        Intent intent = new Intent(context, LoginEmailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_FLASH_MSG, flashMessage);
        intent.putExtra(KEY_FLASH_MSG_DURATION, duration);
        intent.putExtra(KEY_NEED_TO_SHOW_FLASH_MSG, true);
        context.startActivity(intent);
    }

    /**
     * A valid email clears the status text. An invalid one shows the invalid-email message under
     * the field.
     */
    private void updateEmailStatus() {
        if (isEmailValid()) {
            detEmail.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            detEmail.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.login_invalid_email_status));
        }
    }

    /**
     * AuthHandler success callback for the hosted SSO login. When a deep link is pending,
     * resumeSession logs in, loads program info and then processes the link; otherwise
     * checkWalkThroughStatus picks the next screen. refreshUserData is called in both branches,
     * right after the presenter request has been started.
     */
    @Override
    public void onSuccess(AuthUserSession authUserSession) {
        hideKeyboard();
        EventTrackerManager.updateReadyForLoginSuccessEvent(true);
        AMPShareprefer.setSelectedTopic(true);

        // process delay deeplink
        if (StringUtil.isNotEmpty(DeepLinkManager.getInstance().getDeepLinkUrl())) {
            presenter.resumeSession();
        } else {
            presenter.checkWalkThroughStatus();
        }

        AuthCognitoManager.getInstance().refreshUserData();
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_CONNECT_DEVICE. The boolean is
     * stored under the saved email as its key.
     */
    @Override
    public void navigateToConnectHealthData() {
        Intent intent = new Intent(this, ConnectHealthDataActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CONNECT_DEVICE);
        AMPShareprefer.setBoolean(true, AMPShareprefer.getEmail());

    }

    @Override
    public void onSignout() {
    }

    /**
     * Reached from the password and biometric path. Unlike goToMainScreen, it does not finish this
     * activity.
     */
    @Override
    public void navigateAfterLogin(User user) {
        AMPShareprefer.setSelectedTopic(true);

        // process delay deeplink
        if (StringUtil.isNotEmpty(DeepLinkManager.getInstance().getDeepLinkUrl())) {
            presenter.loadProgramInfo();
        } else {
            MainActivity.launch(this);
        }
    }

    @Override
    public void goToMainScreen() {
        hideKeyboard();
        MainActivity.launch(this);
        finish();
    }

    /**
     * The status line is refreshed only for the email field, but both buttons are recomputed on
     * every change.
     */
    @Override
    public void onTextChanged(DescriptiveEditText descriptiveEditText, String s) {
        if (descriptiveEditText.getId() == R.id.det_email) {
            updateEmailStatus();
        }

        boolean valid = isEmailValid();
        btLoginDrarirel.setEnabled(valid);
        btLoginSSO.setEnabled(valid);
    }

    @Override
    public void onInformationClicked(DescriptiveEditText descriptiveEditText) {
        // do nothing
    }

    /**
     * Trims before validating, so surrounding spaces never make an address invalid. The same trim
     * is applied wherever the email is sent onward.
     */
    private boolean isEmailValid() {
        String email = detEmail.getContentText().trim();
        return StringUtil.isValidEmail(email);
    }

    /**
     * Brand SSO entry, reached through loadBrandAuthConfig. A config without SSO credentials does
     * nothing here. Otherwise the indicator is hidden 2 000 ms after login starts, whether or not
     * onSuccess or onFailure has run yet.
     */
    @Override
    public void startSsoLogin(AuthConfig authConfig) {
        if (authConfig.hasSsoCredentials()) {
            AuthManager.getInstance().setLoginType(AuthManager.LoginType.COGNITO_SSO);
            AWSAuthManager.getInstance().setAuthConfig(authConfig);
            AWSAuthManager.getInstance().login(this, this);
            new Handler().postDelayed(this::hideLoading, 2000);
        }
    }

    private void hideLoading() {
        hideActivityIndicatorOnUiThread();
    }

    @Override
    public void showMfaScreen(String username, String password, Mfa mfa) {
        LoginMFACodeActivity.start(this, username, password, mfa);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login_drarirel:
                hideKeyboard();

                EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.LOG_IN, EventTrackerConstant.EventConstant.LOG_IN_WITH_DRARIREL_CLICKED);

                // The presenter fetches the config for this email and login type, then calls
                // handleAuthConfig with both.
                presenter.loginWithAuthType(detEmail.getContentText().trim(), AuthManager.LoginType.COGNITO_DRARIREL);
                break;
            case R.id.bt_login_sso:
                hideKeyboard();

                presenter.loginWithAuthType(detEmail.getContentText().trim(), AuthManager.LoginType.COGNITO_SSO);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_contact:
                WebViewActivity.openWebView(this, getString(R.string.support_title), "https://support.example/hc/en-us");
                break;
            case R.id.tvActivateYourAccount:
                openWebView(ResourceUtils.getVerifyInfoRegisterUrl(), "");
                // Drops any touch events still queued for the view after the web view is launched.
                view.cancelPendingInputEvents();
                break;

            // The button checks only isLoginEnabled. If login is enabled but no biometric is
            // available, the failure comes from BiometricService through loginWithBiometric's
            // onError.
            case R.id.llBiometricAuth:
                hideKeyboard();
                if (BiometricService.getInstance().isLoginEnabled()) {
                    loginWithBiometric();
                } else {
                    NotificationUtils.showFlashBanner(
                            LoginEmailActivity.this,
                            getString(R.string.login_biometric_auth_not_setup_message)
                    );
                }
                break;
        }
    }

    @Override
    public void handleAuthConfig(AuthConfig authConfig, AuthManager.LoginType loginType) {
        // The type is stored before it is read back. Storing it can change the choice below, and
        // the DRARIREL fallback overwrites it again.
        AuthManager.getInstance().setLoginType(loginType);

        if (authConfig != null) {
            // SSO with credentials goes to the hosted login. A config that allows it falls back to
            // COGNITO_DRARIREL and password login. Otherwise a banner says SSO is not enabled.
            if (AuthManager.getInstance().getLoginType() == AuthManager.LoginType.COGNITO_SSO) {
                if (authConfig.hasSsoCredentials()) {
                    AWSAuthManager.getInstance().setAuthConfig(authConfig);
                    AWSAuthManager.getInstance().login(this, this);
                } else if (authConfig.disableSsoIfForced()) {
                    AuthManager.getInstance().setLoginType(AuthManager.LoginType.COGNITO_DRARIREL);
                    startLoginWithConfig(authConfig);
                } else {
                    NotificationUtils.showFlashBanner(this, ResourceUtils.getString(R.string.login_error_sso_not_enabled));
                }
            } else {
                startLoginWithConfig(authConfig);
            }

        } else {
            // A null config still opens the password screen, with no config attached.
            startLoginWithConfig(null);
        }
    }

    /**
     * Opens the password screen with the trimmed email. The same call serves the null-config case.
     */
    private void startLoginWithConfig(AuthConfig authConfig) {
        LoginActivity.start(this, authConfig, detEmail.getContentText().trim(), false);
    }

    /**
     * Every finish gets the fade-out transition, including close, goToMainScreen and the return
     * from health-data connect.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }

    /**
     * Only the COGNITO user type opens the email verification page; any other type does nothing.
     */
    @Override
    public void showEmailNotConfirmed(String email, String password) {
        if (AuthManager.getInstance().getUserType() != AuthManager.UserType.COGNITO) {
            return;
        }
        WebViewActivityV2.launch(this, "", ResourceUtils.getVerifyEmailUrl(email), true);
    }

    /**
     * Only an exact match with the credentials-changed text shows that text. Any other message,
     * including ones passed through from the presenter, shows the generic incorrect email or
     * password banner.
     */
    @Override
    public void showErrorPopup(CharSequence message) {
        if (getString(R.string.login_biometric_when_credentials_changed_massage).contentEquals(message))
            NotificationUtils.showFlashBanner(this, ResourceUtils.getString(R.string.login_biometric_when_credentials_changed_massage));
        else
            NotificationUtils.showFlashBanner(this, ResourceUtils.getString(R.string.login_error_incorrect_email_or_pass));
    }

    private void openWebView(String url, String title) {
        WebViewActivityV2.launch(this, title, url, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Opens the notification walkthrough and closes this screen.
        if (requestCode == REQUEST_CODE_CONNECT_DEVICE) {
            NotificationWalkthroghActivity.start(this);
            this.finish();
        }
    }


    /**
     * AuthHandler failure callback. A missing browser shows the exception's own message; every
     * other failure shows the generic SSO trouble text.
     */
    @Override
    public void onFailure(Exception e) {
        hideActivityIndicatorOnUiThread();
        String msg = ResourceUtils.getString(R.string.login_error_sso_trouble);
        if (e instanceof BrowserNotInstalledException) {
            msg = e.getMessage();
        }
        NotificationUtils.showFlashBanner(this, msg);
    }

    // SSO redirect; an error_description query parameter means the login failed

    @Override
    protected void onResume() {
        super.onResume();

        // The data Uri is cleared from the intent once read, so each redirect is handled once.
        Uri uri = getIntent().getData();

        // The handler result arrives later in onSuccess or onFailure, because this activity is
        // passed as the handler.
        if (uri != null) {
            getIntent().setData(null);
            showActivityIndicatorOnUiThread();
            String error = getErrorDescription(uri);
            if (error.isEmpty()) {
                AWSAuthManager.getInstance().handleRedirect(uri, this);
            } else {
                hideActivityIndicatorOnUiThread();
                NotificationUtils.showFlashBanner(this, ResourceUtils.getString(R.string.login_error_sso_trouble));
            }
        }
    }

    /**
     * Joins every error_description value with the list's own formatting. Example: ["bad+state"]
     * gives "[bad+state]", which becomes "bad state". An absent parameter gives "[]", which
     * becomes "" and counts as no error.
     */
    private String getErrorDescription(Uri uri) {
        if (uri != null) {
            List<String> queryParameters = uri.getQueryParameters("error_description");
            return queryParameters.toString().replace("+", " ").replace("[", "").replace("]", "");
        }

        return "";
    }

    @Override
    public void openCreateNewPassword(String email, boolean resend) {
        CreateNewPasswordActivity.start(this, email, resend);
    }

    @Override
    public void processDeepLink() {
        DeepLinkManager.getInstance().handlePendingDeepLink(this);
    }
}
