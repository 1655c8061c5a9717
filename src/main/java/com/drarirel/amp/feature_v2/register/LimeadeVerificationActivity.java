/*
 * Holds the user after program sign-up until their email is confirmed, then logs them in. The
 * email and password arrive as extras and are kept in fields. The continue button logs in with
 * them through the login presenter, whose results come back through the view callbacks here.
 * Success loads feature toggles and opens the configured next screen, an unconfirmed email shows
 * an error banner, and a resent verification email shows a banner only on success. The other login
 * callbacks do nothing on this screen.
 */
package com.drarirel.amp.feature_v2.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.login.LoginContract;
import com.drarirel.amp.feature_v2.login.LoginPresenter;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class LimeadeVerificationActivity extends BaseActivity implements
        LoginContract.View {

    /**
     * Read once in onCreate and reused for every login attempt and resend.
     */
    private String email;
    private String password;
    private LoginContract.Presenter presenter;

    public static void start(Context context, String email, String pw) {
        Intent intent = new Intent(context, LimeadeVerificationActivity.class);
        intent.putExtra("VERIFICATION_EMAIL", email);
        intent.putExtra("PW", pw);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limeade_verification_layout);
        unbinder = ButterKnife.bind(this);
        presenter = new LoginPresenter(this);

        email = getIntent().getStringExtra("VERIFICATION_EMAIL");
        password = getIntent().getStringExtra("PW");
    }

    @OnClick({R.id.bt_continue})
    public void onClickContinueButton() {
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ONBOARDING_EMAIL_VERIFICATION_V2);
        // Logs in with the stored pair; an unconfirmed address comes back through
        // onEmailNotConfirmed and the user stays here.
        presenter.login(null, email, password, false);
    }

    @OnClick({R.id.imgClose})
    public void onClickCloseButton() {
        finishAndSlideDown();
    }

    @OnClick(R.id.tv_send_email)
    public void onClickResendEmail() {
        // A user object carrying only the email is all the resend request is given.
        User user = new User();
        user.setEmail(email);
        presenter.resendVerifyEmail(user);
    }

    @Override
    public void onProgramInfoLoaded() {
    }

    @Override
    public void onLoginSuccess(User user) {
        // A null user is ignored and leaves the screen open; otherwise feature toggles are
        // requested before moving on.
        if (user != null) {
            FeatureToggleManager.getInstance().getFeatureToggle();
            ActivityUtils.openActivityConfig(this, getCurrentActivity());
        }
    }

    @Override
    public void onEmailNotConfirmed() {
        String errorMsg = ResourceUtils.getString(R.string.limeade_not_verified_email);
        NotificationUtils.showErrorBanner(this, errorMsg);
    }
    @Override
    public void onResendResult (boolean isSuccess){
        // A failed resend gives no banner from here.
        if (isSuccess) {
            String successMsg = ResourceUtils.getString(R.string.limeade_resend_mail_success);
            NotificationUtils.showSuccessBanner(this, successMsg);
        }
    }

    @Override
    public void hideActivityIndicatorOnUiThread() {
        // Stops the trace started by the continue button, so each login attempt is timed from tap
        // to indicator hide.
        super.hideActivityIndicatorOnUiThread();
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.ONBOARDING_EMAIL_VERIFICATION_V2);
    }

    @Override
    public void navigateToMainScreen() {
    }

    @Override
    public void onNewPasswordRequired(boolean isFromRegister) {
    }

    @Override
    public void openMfaConfiguration() {
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
    }


    @Override
    public void onMfaRequired(Mfa mfa) {
    }
}
