/*
 * MFA code entry for a sign-in that was challenged, such as from the biometric flow. The
 * challenge, username and password come in through intent extras. submitCode verifies the typed
 * code against the current challenge with the password and finishes with RESULT_OK on success.
 * sendNewCodeRequest re-sends the code with the same credentials and swaps in the new challenge.
 * The challenge is kept across recreation through the instance state.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import java.io.Serializable;

public class BioAuthLoginMFACodeActivity extends MFACodeActivity {

    private static final String KEY_MFA_DATA = "MFAData";
    private static final String KEY_USERNAME = "Username";
    private static final String KEY_PASSWORD = "Password";

    private Mfa mfa;

    private String password;
    private String username;

    /**
     * The challenge is added only when present; username and password are always put in the
     * intent, even if null. The caller gets its requestCode back in onActivityResult.
     */
    public static void start(Fragment fragment, String username, String password, Mfa mfa, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), BioAuthLoginMFACodeActivity.class);
        if (mfa != null) {
            intent.putExtra(KEY_MFA_DATA, mfa);
        }
        intent.putExtra(KEY_USERNAME, username);
        intent.putExtra(KEY_PASSWORD, password);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getPhoneNumber() {
        // Without a challenge there is no number to show, so no phone number is returned.
        if (mfa == null) {
            return "";
        } else {
            return mfa.getPhoneNumber();
        }
    }

    /**
     * A null challenge keeps the current one, but the "new code sent" message is still shown.
     */
    public void updateMfa(Mfa mfa) {
        if (mfa != null) {
            this.mfa = mfa;
        }
        showNewCodeSentMessage();
    }

    public void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }


    @Override
    protected void submitCode() {
        // Reads the typed code at submit time and pairs it with the current challenge and the
        // stored password.
        AuthManager.getInstance().verifyMfaCode(
                etCode.getText().toString(), mfa, password)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showActivityIndicatorOnUiThread())
                .doOnUnsubscribe(() -> hideActivityIndicatorOnUiThread())
                .subscribe(new NetworkObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        finishWithResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Known code errors show an inline banner so the user can retry on this
                        // screen. An expired code and a not-authorized reply get the same expired
                        // message. Any other error opens a generic error popup.
                        if (e instanceof CodeMismatchException) {
                            showMessage(ResourceUtils.getString(R.string.mfa_incorrect_code));
                        } else if (e instanceof ExpiredCodeException ||
                                e instanceof NotAuthorizedException) {
                            showMessage(ResourceUtils.getString(R.string.mfa_expired_code));
                        } else if (e instanceof InvalidCodeException) {
                            showMessage(ResourceUtils.getString(R.string.mfa_invalid_code));
                        } else {
                            InformPopup.show(BioAuthLoginMFACodeActivity.this, ResourceUtils.getString(R.string.app_error),
                                    ResourceUtils.getString(R.string.erorr_popup_ok), null);
                        }
                    }
                });
    }

    /**
     * Reads the intent, then any challenge kept in savedInstanceState. If the extras are missing,
     * mfa, username and password all stay null.
     */
    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            Serializable o = getIntent().getExtras().getSerializable(KEY_MFA_DATA);
            if (o != null) {
                mfa = (Mfa) o;
            }
            username = getIntent().getExtras().getString(KEY_USERNAME);
            password = getIntent().getExtras().getString(KEY_PASSWORD);
        }
        // Saved state is read after the intent, so a challenge refreshed by a resend overrides the
        // original one from the intent after recreation.
        if (savedInstanceState != null) {
            Serializable saved = savedInstanceState.getSerializable(KEY_MFA_DATA);
            if (saved != null) {
                mfa = (Mfa) saved;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the challenge is saved; username and password are read again from the intent.
        if (mfa != null) {
            outState.putSerializable(KEY_MFA_DATA, mfa);
        }
    }

    public void showMessage(String message) {
        NotificationUtils.showErrorBannerWithFlag(this, message, false);
    }

    @Override
    protected void sendNewCodeRequest() {
        // The resend builds a fresh login request from the stored credentials.
        AuthManager.getInstance().resendMfaCode(new LoginRequest(username, password))
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showActivityIndicatorOnUiThread())
                .doOnUnsubscribe(() -> hideActivityIndicatorOnUiThread())
                .subscribe(new NetworkObserver<AuthManager.ResendMFACodeResult>() {
                    @Override
                    public void onNext(AuthManager.ResendMFACodeResult resendMFACodeResult) {
                        // A reply without a login response yields null, which updateMfa treats as
                        // "keep the current challenge".
                        Mfa mfa = resendMFACodeResult.getLoginResponse() != null
                                ? resendMFACodeResult.getLoginResponse().getMfa() : null;
                        updateMfa(mfa);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to NetworkObserver's default handling; no
                        // screen-specific message is shown.
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
