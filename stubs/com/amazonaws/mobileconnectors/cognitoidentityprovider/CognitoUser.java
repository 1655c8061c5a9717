// Stand-in for the AWS Cognito Identity Provider SDK: signs a user of the stand-in pool in and out and changes the account.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class CognitoUser {
    private final CognitoUserPool pool;
    private String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * runInBackground is ignored, so everything happens on whichever thread runs the returned
     * Runnable, and so do the handler calls. The real SDK moves the work to a background thread
     * when the flag is true.
     */
    public Runnable initiateUserAuthentication(AuthenticationDetails details, AuthenticationHandler handler, boolean runInBackground) {
        return () -> {
            userId = details.getUserId();
            JSONObject account = CognitoUserPool.account(userId);
            if (account == null || !account.optString("password").equals(details.getPassword())) {
                handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
            } else if (!account.optBoolean("confirmed", true) && !CognitoUserPool.confirmedSince(account)) {
                AmazonServiceException e = new AmazonServiceException("User is not confirmed.");
                e.setErrorCode("UserNotConfirmedException");
                handler.onFailure(e);
            } else if (account.optBoolean("new_password_required")) {
                handler.authenticationChallenge(new NewPasswordContinuation((password, attributes) -> {
                    if (password == null || password.isEmpty()) {
                        handler.onFailure(new InvalidParameterException("Missing required parameter NEW_PASSWORD"));
                        return;
                    }
                    put(account, "password", password);
                    account.remove("new_password_required");
                    afterPassword(account, handler);
                }));
            } else {
                afterPassword(account, handler);
            }
        };
    }

    private void afterPassword(JSONObject account, AuthenticationHandler handler) {
        if (!account.optBoolean("mfa_enabled")) {
            handler.onSuccess(pool.signIn(userId), null);
            return;
        }
        CognitoUserCodeDeliveryDetails sentTo = new CognitoUserCodeDeliveryDetails(account.optString("phone_number"), "SMS", "phone_number");
        handler.getMFACode(new MultiFactorAuthenticationContinuation(sentTo, code -> {
            if (code != null && code.equals(account.optString("mfa_code", null))) {
                handler.onSuccess(pool.signIn(userId), null);
            } else {
                handler.onFailure(new CodeMismatchException("Invalid code or auth state for the user."));
            }
        }));
    }

    public void getSessionInBackground(AuthenticationHandler handler) {
        CognitoUserSession session = pool.session(userId);
        if (session != null) handler.onSuccess(session, null);
        else handler.getAuthenticationDetails(new AuthenticationContinuation(), userId);
    }

    public void changePasswordInBackground(String oldUserPassword, String newUserPassword, GenericHandler handler) {
        JSONObject account = signedInAccount();
        if (account == null || !account.optString("password").equals(oldUserPassword)) {
            handler.onFailure(new NotAuthorizedException("Incorrect username or password."));
        } else {
            put(account, "password", newUserPassword);
            handler.onSuccess();
        }
    }

    public void forgotPasswordInBackground(ForgotPasswordHandler handler) {
        if (CognitoUserPool.account(userId) == null) handler.onFailure(userNotFound());
        else handler.getResetCode(new ForgotPasswordContinuation());
    }

    public void confirmPasswordInBackground(String verificationCode, String newPassword, ForgotPasswordHandler handler) {
        JSONObject account = CognitoUserPool.account(userId);
        if (account == null) {
            handler.onFailure(userNotFound());
        } else if (verificationCode == null || !verificationCode.equals(account.optString("reset_code", null))) {
            handler.onFailure(new CodeMismatchException("Invalid verification code provided, please try again."));
        } else {
            put(account, "password", newPassword);
            account.remove("new_password_required");
            handler.onSuccess();
        }
    }

    public void getDetailsInBackground(GetDetailsHandler handler) {
        if (signedInAccount() == null) handler.onFailure(new NotAuthorizedException("Access Token has been revoked"));
        else handler.onSuccess(new CognitoUserDetails());
    }

    public void getAttributeVerificationCodeInBackground(String attributeName, VerificationHandler handler) {
        JSONObject account = signedInAccount();
        if (account == null) {
            handler.onFailure(new NotAuthorizedException("Access Token has been revoked"));
        } else if (account.optString(attributeName).isEmpty()) {
            handler.onFailure(new InvalidParameterException("No " + attributeName + " is set for the user."));
        } else {
            String medium = attributeName.startsWith("phone") ? "SMS" : "EMAIL";
            handler.onSuccess(new CognitoUserCodeDeliveryDetails(account.optString(attributeName), medium, attributeName));
        }
    }

    public void verifyAttributeInBackground(String attributeName, String verificationCode, GenericHandler handler) {
        JSONObject account = signedInAccount();
        if (account == null) {
            handler.onFailure(new NotAuthorizedException("Access Token has been revoked"));
        } else if (verificationCode == null || !verificationCode.equals(account.optString("verification_code", null))) {
            handler.onFailure(new CodeMismatchException("Invalid verification code provided, please try again."));
        } else {
            put(account, attributeName + "_verified", true);
            handler.onSuccess();
        }
    }

    public void setUserMfaSettingsInBackground(List<CognitoMfaSettings> mfaSettings, GenericHandler handler) {
        JSONObject account = signedInAccount();
        if (account == null) {
            handler.onFailure(new NotAuthorizedException("Access Token has been revoked"));
            return;
        }
        for (CognitoMfaSettings setting : mfaSettings) {
            // Only SMS_MFA entries take effect here. Any other method, such as SOFTWARE_TOKEN_MFA,
            // which the real SDK accepts, is skipped without error.
            if ("SMS_MFA".equals(setting.mfaName)) {
                put(account, "mfa_enabled", setting.enabled);
                // The app's server answers the member's MFA setting from the pool.
                CognitoUserPool.backend("PUT", "cognito/mfa", pool.session(userId).getIdToken().getJWTToken(),
                        "{\"enabled\": " + setting.enabled + "}");
            }
        }
        handler.onSuccess();
    }

    public void signOut() {
        pool.signOut(userId);
    }

    private JSONObject signedInAccount() {
        return pool.session(userId) == null ? null : CognitoUserPool.account(userId);
    }

    private static AmazonServiceException userNotFound() {
        AmazonServiceException e = new AmazonServiceException("Username/client id combination not found.");
        e.setErrorCode("UserNotFoundException");
        return e;
    }

    private static void put(JSONObject account, String name, Object value) {
        try {
            account.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
