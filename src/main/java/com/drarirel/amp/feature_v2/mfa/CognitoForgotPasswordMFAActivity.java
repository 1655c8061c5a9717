/*
 * Collects the MFA code for a Cognito password change or a forced password change, reusing the
 * shared entry screen in MFACodeActivity. start packs the user name, new password, phone number
 * and force flag into intent extras, and readIntentExtras reads them back and builds the
 * presenter. Submitting passes the typed code, the new password and the flag to the presenter.
 * Requesting a new code sends the user name with either the new password or the temporary password
 * kept by AuthCognitoManager. The presenter answers through navigateToMain, showError or
 * onCodeResent.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.utils.NotificationUtils;

import org.apache.commons.lang3.StringUtils;

public class CognitoForgotPasswordMFAActivity extends MFACodeActivity implements CognitoForgotPasswordMFAContract.View {

    /**
     * These keys must match between start and readIntentExtras; a mismatch makes the read return
     * null, or false for the flag.
     */
    private static final String KEY_USERNAME = "Username";
    private static final String KEY_PASSWORD = "Password";
    private static final String KEY_PHONE_NUMBER = "PhoneNumber";
    private static final String IS_FORCE_CHANGE_PASSWORD = "IS_FORCE_CHANGE_PASSWORD";
    private CognitoForgotPasswordMFAContract.Presenter presenter;
    private String userName;
    private String newPassword;
    private String phoneNumber;
    private boolean isForceChangePassword;

    public static void start(Context context, String userName, String newPassword, String phoneNumber, boolean isForceChangePassword) {
        Intent intent = new Intent(context, CognitoForgotPasswordMFAActivity.class);
        intent.putExtra(KEY_USERNAME, userName);
        intent.putExtra(KEY_PASSWORD, newPassword);
        intent.putExtra(KEY_PHONE_NUMBER, phoneNumber);
        intent.putExtra(IS_FORCE_CHANGE_PASSWORD, isForceChangePassword);
        context.startActivity(intent);
    }

    @Override
    protected String getPhoneNumber() {
        // A null or empty number becomes "", so buildDescription in the base class skips the
        // masked-number text.
        return StringUtils.isEmpty(this.phoneNumber) ? "" : this.phoneNumber;
    }

    @Override
    public void navigateToMain() {
        MainActivity.launch(this);
    }

    @Override
    protected void submitCode() {
        String code = this.etCode.getText().toString();
        this.presenter.confirmCode(code, this.newPassword, this.isForceChangePassword);
    }

    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        // The base onCreate calls this before setupViews, so the presenter and fields exist before
        // any click or description lookup.
        this.presenter = new CognitoForgotPasswordMFAPresenter(this);
        this.userName = this.getIntent().getStringExtra(KEY_USERNAME);
        this.newPassword = this.getIntent().getStringExtra(KEY_PASSWORD);
        this.phoneNumber = this.getIntent().getStringExtra(KEY_PHONE_NUMBER);
        // Defaults to false when the extra is absent, which selects the password-change path in
        // confirmCode.
        this.isForceChangePassword = this.getIntent().getBooleanExtra(IS_FORCE_CHANGE_PASSWORD, false);
    }

    @Override
    public void showError(String errorMessage) {
        NotificationUtils.showErrorBannerWithFlag(this, errorMessage, Boolean.FALSE);
    }

    @Override
    protected void sendNewCodeRequest() {
        String finalPassword;
        String temporaryPassword = AuthCognitoManager.getInstance().getTempPassword();
        // A forced change resends with the new password; otherwise the temporary password held by
        // AuthCognitoManager is used.
        if(isForceChangePassword){
            finalPassword = this.newPassword;
        }else {
            finalPassword = temporaryPassword;
        }
         this.presenter.requestNewCode(userName, finalPassword);
    }

    @Override
    public void onCodeResent() {
        super.showNewCodeSentMessage();
    }

}
