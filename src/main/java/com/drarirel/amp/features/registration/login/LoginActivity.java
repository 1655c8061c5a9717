/*
 * Drives login in one layout with two modes: the login form, and an update-password form shown
 * when the server requires a password change. isLoginProcessing selects the mode, and
 * btnLoginClick either validates and logs in or validates and sends the new password.
 * LoginPresenter answers through onUserLoaded, onLoginError, showError or navigateToSignUp. A
 * loaded user is routed to the password form, the main screen or registration. An unconfirmed
 * email offers to resend verification, and too many attempts or a wrong password produce a popup
 * built from the server's counts.
 */
package com.drarirel.amp.features.registration.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.features.registration.common.MetaTagInterestActivity;
import com.drarirel.amp.features.registration.limeadesignup.LimeadeSignUpActivity;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPButton;
import com.drarirel.amp.uicomponent.AMPEditText;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.Calendar;

public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.edEmail)
    AMPEditText edEmail;
    @BindView(R.id.edPassword)
    AMPEditText edPassword;
    @BindView(R.id.btnLogin)
    AMPButton btnLogin;
    @BindView(R.id.edHide)
    EditText edHide;
    @BindView(R.id.llContent)
    View llContent;

    @BindView(R.id.llLogin)
    LinearLayout llLogin;

    // Update password
    @BindView(R.id.edNewPassword)
    AMPEditText edNewPassword;
    @BindView(R.id.edNewPasswordVerify)
    AMPEditText edNewPasswordVerify;
    @BindView(R.id.llUpdatePassword)
    LinearLayout llUpdatePassword;
    @BindView(R.id.tvForgotPassword)
    TextView tvForgotPassword;

    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;

    LoginContract.Presenter presenter;

    /**
     * Set once the exit animation starts, so further back presses are ignored; only onCreate sets
     * it to false.
     */
    private boolean isRunningAnimation;
    /**
     * True while the screen is in login mode. onUserLoaded sets it false when a password change is
     * required, after which the login button submits the new password instead.
     */
    private boolean isLoginProcessing;
    private Calendar startUpdatePassword;

    // Whether the account type is DRARIREL_BASIC.
    private boolean isBasicAccount(String accountType) {
        // The blank check runs first, so equals is only called on a non-blank value.
        return !StringUtil.isBlank(accountType) && accountType.equals("DRARIREL_BASIC");
    }

    /**
     * Used as the OK action of the email-not-confirmed popup; the reply comes back through
     * navigateToSignUp.
     */
    private void checkEmail() {
        AMPProgressDialog.showProgressDialog(this);
        presenter.checkEmail(edEmail.getText());
    }

    private void playShowAnimation() {
        Animation playShowAnimation = AnimationUtils.loadAnimation(this, R.anim.login_show_anim);
        llContent.startAnimation(playShowAnimation);
    }

    /**
     * Marks topic selection as done in preferences before launching the main screen; this activity
     * is not finished here.
     */
    private void openMainScreen() {
        AMPShareprefer.setSelectedTopic(true);
        MainActivity.launch(this);
    }

    /**
     * Setup inputs
     */
    private void setupInputs() {
        // The email keyboard type and the masked password types are set on the inner EditText of
        // each AMPEditText wrapper.
        edEmail.getEditText().setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);

        edPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);

        edNewPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);

        edNewPasswordVerify.getEditText().setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);


        // Prefills the email saved in preferences, which onUserLoaded writes after each successful
        // login.
        edEmail.setText(AMPShareprefer.getEmail());
    }

    /**
     * Setup for REG success user
     */
    private void routeByAccountType(String accountType) {
        // A blank account type goes to registration and removes this screen; DRARIREL_BASIC opens the
        // main screen; any other type leaves the user here.
        if (StringUtil.isBlank(accountType)) {
            // Route to Registration
            MetaTagInterestActivity.start(this);
            // Finishing removes the login screen, so going back from registration does not return
            // to it.
            finish();
            return;
        }

        if (accountType.equals("DRARIREL_BASIC")) {
            // Route to Main Screen
            openMainScreen();
            return;
        }
    }

    public static void start(Context context, boolean ishowNotificationString) {
        Intent intent = new Intent(context, LoginActivity.class);
        // With the flag set, NEW_TASK|CLEAR_TASK empties the current task so the login screen
        // becomes its only activity; without it, the screen is pushed on top.
        if (ishowNotificationString) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Email and password errors are set independently, so both fields can show an error at once,
     * and the format check runs only on a non-empty email. Example: an empty email and an empty
     * password set error_email_nil on the email field and error_password_nil on the password
     * field, and the method returns false.
     */
    private boolean validateLoginInput(String email, String password) {
        boolean isValid = true;
        if (TextUtils.isEmpty(email)) {
            edEmail.setError(getString(R.string.error_email_nil));
            isValid = false;
        }

        if (isValid && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edEmail.setError(getString(R.string.error_email_format));
            isValid = false;
        }

        if (TextUtils.isEmpty(password)) {
            edPassword.setError(getString(R.string.error_password_nil));
            return false;
        }

        return isValid;
    }

    /**
     * An empty new password sets error_password_nil. A confirmation that differs from the new
     * password sets error_confirm_password_not_match on the verify field and returns false at
     * once.
     */
    private boolean validatePasswordUpdate(String password, String passwordConfirm) {
        boolean isValid = true;
        if (password.isEmpty()) {
            edNewPassword.setError(getString(R.string.error_password_nil));
            isValid = false;
        }
        if (isValid && password.length() < 8 || password.length() > 20) {
            edNewPassword.setError(getString(R.string.error_password_format_len));
            isValid = false;
        }
        if (!password.equals(passwordConfirm)) {
            edNewPasswordVerify.setError(getString(R.string.error_confirm_password_not_match));
            return false;
        }

        if (!isValid)
            return false;
        return true;
    }

    @Override
    public void onUserLoaded(User user) {
        // The email is trimmed before saving, so the prefill in setupInputs gets it without
        // surrounding spaces.
        AMPShareprefer.setEmail(edEmail.getText().trim());
        // Stores whether the account type is DRARIREL_BASIC; a blank type stores false.
        AMPShareprefer.setCoreFeatureV2(isBasicAccount(user.getAccountType()));
        if (user.isPasswordChangeRequired()) {
            // Switch to new password small screen
            llLogin.setVisibility(View.GONE);
            llUpdatePassword.setVisibility(View.VISIBLE);
            tvForgotPassword.setVisibility(View.GONE);

            // From here on, btnLoginClick takes the update-password branch.
            isLoginProcessing = false;
            startUpdatePassword = (Calendar) Calendar.getInstance().clone();
        } else {
            // A user with interests goes straight to the main screen; without them, the account
            // type decides.
            if (user.getInterests() == null) {
                // Prepare account-related data/features
                routeByAccountType(user.getAccountType());
            } else {
                openMainScreen();
            }
        }
    }

    @Override
    public void onLoginError(ErrorLogin error) {
        // This check heads the if/else chain below, so only one popup is shown.
        if (error.isLoginFailedDueToEmailNotConfirmed()) {
            InformPopup.showWithCancelable(this,
                    getString(R.string.error_email_confirmation),
                    getString(R.string.common_ok),
                    () -> checkEmail(), true);
        } else if (error.isLoginFailedDueToTooManyFailAttempts()) {
            String loginLockedMsg = getString(R.string.error_login_too_many_attempts_msg);
            String errorMsg = "";

            // Lock times over 60 minutes are shown in whole hours by integer division plus a word
            // swap. For example, 150 minutes becomes "2" with "minutes" replaced by "hours", and
            // 61 becomes "1". Exactly 60 keeps the minute count.
            if (error.getLoginLockedMinutes() > 60) {
                errorMsg = loginLockedMsg.replace("{0}", String.valueOf(error.getLoginLockedMinutes() / 60));
                errorMsg = errorMsg.replace("minutes", "hours");
            } else {
                errorMsg = loginLockedMsg.replace("{0}", String.valueOf(error.getLoginLockedMinutes()));
            }

            ErrorPopup.showHtml(this, errorMsg, getString(R.string.common_ok));

        } else if (error.isLoginFailedDueToPasswordIncorrect()) {
            String loginIncorrectPasswordMsg = getString(R.string.error_login_invalid_credentials_msg);
            String errorMsg = "";

            // {0} takes the attempts remaining, and {1} takes getLoginLockedIfFalseMinutes,
            // converted to hours above 60 in the same way as the lock message.
            loginIncorrectPasswordMsg = loginIncorrectPasswordMsg.replace("{0}", String.valueOf(error.getLoginAttemptRemaining()));

            if (error.getLoginLockedIfFalseMinutes() > 60) {
                errorMsg = loginIncorrectPasswordMsg.replace("{1}", String.valueOf(error.getLoginLockedIfFalseMinutes() / 60));
                errorMsg = errorMsg.replace("minutes", "hours");
            } else {
                errorMsg = loginIncorrectPasswordMsg.replace("{1}", String.valueOf(error.getLoginLockedIfFalseMinutes()));
            }

            ErrorPopup.showHtml(this, errorMsg, getString(R.string.common_ok));
        } else {
            // Any other login error falls back to the server message in a plain error popup.
            String errorMessage = error.getMessage();

            showError(errorMessage);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView; the returned binder is kept in unbinder.
        unbinder = ButterKnife.bind(this);
        presenter = new LoginPresenter(this);
        // The view is attached before any click can reach the presenter, whose callbacks call the
        // view.
        presenter.attachView(this);

        /**
         * Logout before process any login
         */
        AuthManager.getInstance().clearSession();

        playShowAnimation();
        setupInputs();

        // Focus goes to the edHide field, so neither the email nor the password field starts
        // focused.
        edHide.requestFocus();
        isRunningAnimation = false;
        // The screen starts in login mode.
        isLoginProcessing = true;
    }

    @OnClick(R.id.tvForgotPassword)
    public void tvForgotPasswordClick() {
        ForgotPasswordActivity.start(this);
    }

    @Override
    public void onStopHook() {

    }



    @OnClick(R.id.btnLogin)
    public void btnLoginClick() {
        UiUtil.hideKeyboard(this);
        // The same button serves both modes, and isLoginProcessing picks which form is validated
        // and sent.
        if (isLoginProcessing) {
            String email = edEmail.getText();
            String password = edPassword.getText();
            // Validate input
            if (!validateLoginInput(email, password)) {
                return;
            }

            AMPProgressDialog.showProgressDialog(this);
            presenter.login(email, password);

        } else {
            // Validate input for change password
            String pass = edNewPassword.getText();
            String repass = edNewPasswordVerify.getText();
            // Validate input
            if (!validatePasswordUpdate(pass, repass)) {
                return;
            }

            AMPProgressDialog.showProgressDialog(this);
            UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
            // The current password is the one typed for login, still held in the hidden
            // edPassword. The presenter reports the updated user back through onUserLoaded.
            updatePasswordRequest.setCurrentPassword(edPassword.getText());
            updatePasswordRequest.setNewPassword(edNewPassword.getText());

            presenter.updatePassword(updatePasswordRequest);
        }
    }

    @Override
    public void finish() {
        // Every finish, including the one after the exit animation, uses the not_move/fade_out
        // transition.
        super.finish();
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }

    @Override
    public void showError(String msg) {
        ErrorPopup.show(this, msg);
    }

    @Override
    public void navigateToSignUp(boolean checkEmailSuccess) {
        // Opens verification sign-up only after a successful resend, passing the typed email and
        // password; a failed check does nothing here.
        if (checkEmailSuccess) {
            LimeadeSignUpActivity.startVerification(this, edEmail.getText(), edPassword.getText());
        }
    }

    @Override
    public void onBackPressed() {
        if (isRunningAnimation) return;

        final Animation exitAnimation = AnimationUtils.loadAnimation(this, R.anim.login_exit_anim);

        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                isRunningAnimation = true;
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // finish runs only when the animation ends, so the exit is visible;
                // super.onBackPressed is not called.
                finish();
            }
        });
        // Fill-after keeps the content at its final frame, so it does not snap back before finish
        // takes effect.
        exitAnimation.setFillAfter(true);
        llContent.startAnimation(exitAnimation);
    }
}
