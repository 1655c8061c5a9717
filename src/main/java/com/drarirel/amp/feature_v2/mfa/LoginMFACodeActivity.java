/*
 * Code-entry screen for MFA during normal login, built on MFACodeActivity. It holds the username,
 * password and an optional Mfa record from the intent. The Mfa also survives recreation through
 * saved state and is replaced when a resend returns a new one. Submitting sends the code and Mfa
 * to the presenter, which reads the password back through getPassword. After success,
 * navigateToMain either opens the main screen or asks the presenter to check onboarding, which can
 * lead to the health-data screen and then, through onActivityResult, to the notification
 * walkthrough.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.ConnectHealthDataActivity;
import com.drarirel.amp.feature_v2.notification.NotificationWalkthroghActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.NotificationUtils;

import java.io.Serializable;

public class LoginMFACodeActivity extends MFACodeActivity implements LoginMFACodeContract.View {
    /**
     * The same key is used for the intent extra and the saved instance state, so readIntentExtras
     * can check both places.
     */
    private static final String KEY_MFA_DATA = "MFAData";
    private static final String KEY_USERNAME = "Username";
    private static final String KEY_PASSWORD = "Password";
    private LoginMFACodeContract.Presenter presenter;
    @Nullable
    private Mfa mfa;
    private String username;
    private String password;

    /**
     * Ties the startActivityForResult call in navigateToConnectHealthData to the check in
     * onActivityResult.
     */
    private final int REQUEST_CODE_CONNECT_DEVICE = 200;

    public LoginMFACodeActivity() {
    }

    public static void start(Context context, String username, String password, Mfa mfa) {
        Intent intent = new Intent(context, LoginMFACodeActivity.class);
        // A null Mfa is simply not stored, so readIntentExtras leaves the field null and
        // getPhoneNumber returns "".
        if (mfa != null) {
            intent.putExtra(KEY_MFA_DATA, mfa);
        }
        intent.putExtra(KEY_USERNAME, username);
        intent.putExtra(KEY_PASSWORD, password);
        context.startActivity(intent);
    }

    @Override
    public void updateMfa(Mfa mfa) {
        // A null result keeps the previous Mfa, but the new-code banner is shown either way.
        if (mfa != null) {
            this.mfa = mfa;
        }
        showNewCodeSentMessage();
    }

    @Override
    protected String getPhoneNumber() {
        if (mfa == null) return "";
        return this.mfa.getPhoneNumber();
    }

    @Override
    public void navigateToConnectHealthData() {
        startActivityForResult(new Intent(this, ConnectHealthDataActivity.class), REQUEST_CODE_CONNECT_DEVICE);
        AMPShareprefer.setBoolean(true, AMPShareprefer.getEmail());
    }

    @Override
    public void navigateToMain() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        // Onboarding is checked only when the email flag is off, a user is loaded and that user
        // requires onboarding; any other case goes straight to main and closes this screen.
        if (!AMPShareprefer.isEmailFlagEnabled() && user != null && user.isOnboardingRequired()) {
            // The screen stays until the health-data screen it opens returns its result.
            this.presenter.checkOnboarding();
        } else {
            MainActivity.launch(LoginMFACodeActivity.this);
            finish();
        }
    }

    @Override
    public void goToMainScreen() {
        // Called by the presenter when onboarding does not need the health-data screen; unlike
        // navigateToMain it never branches.
        MainActivity.launch(LoginMFACodeActivity.this);
        finish();
    }

    @Override
    protected void submitCode() {
        String code = this.etCode.getText().toString();
        this.presenter.verifyCode(code, this.mfa);
    }

    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        this.presenter = new LoginMFACodePresenter(this);
        // Extras may be absent; then username, password and Mfa stay null, and a resend sends a
        // LoginRequest built from nulls.
        if (getIntent().getExtras() != null) {
            Serializable mfaData = getIntent().getExtras().getSerializable(KEY_MFA_DATA);
            if (mfaData != null) {
                this.mfa = (Mfa) mfaData;
            }
            this.username = getIntent().getExtras().getString(KEY_USERNAME);
            this.password = getIntent().getExtras().getString(KEY_PASSWORD);
        }
        // Saved state is read after the intent, so an Mfa updated by a resend before recreation
        // wins over the one the screen started with.
        if (savedInstanceState != null && savedInstanceState.getSerializable(KEY_MFA_DATA) != null) {
            this.mfa = (Mfa) savedInstanceState.getSerializable(KEY_MFA_DATA);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Mfa is saved; username and password come back from the intent, which is kept
        // across recreation.
        if (this.mfa != null) {
            outState.putSerializable(KEY_MFA_DATA, this.mfa);
        }
    }

    @Override
    public void showError(String errorMessage) {
        NotificationUtils.showErrorBannerWithFlag(this, errorMessage, Boolean.FALSE);
    }

    @Override
    protected void sendNewCodeRequest() {
        // The click is tracked before the request is made, so it is counted even if the resend
        // fails.
        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.REQUEST_NEW_CODE_CLICKED);
        this.presenter.resendCode(new LoginRequest(this.username, this.password));
    }

    @Override
    public String getPassword() {
        return this.password;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code, including cancel, moves on to the notification walkthrough and closes
        // this screen.
        if (requestCode == REQUEST_CODE_CONNECT_DEVICE) {
            NotificationWalkthroghActivity.start(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
