/*
 * Backs the app's email-and-password sign-in against its own backend. Each method turns a Retrofit
 * service call from APIManager into an Rx Observable and maps HTTP errors to app exceptions or
 * user-facing messages. Login stores the returned auth token in AMPShareprefer unless the response
 * carries an MFA challenge. In that case an MFAException hands the challenge to the caller, which
 * submits the typed code through updateMfa to get the token and user. Password change, MFA enable
 * and confirm, and logout are single calls or short call chains.
 */
package com.drarirel.amp.manager.auth;

import android.text.Html;
import android.text.Spanned;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.auth.exceptions.EmailNotConfirmException;
import com.drarirel.amp.manager.auth.exceptions.IncorrectCurrentPasswordException;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.manager.auth.exceptions.MFAException;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.AMPError;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.MfaBody;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.UpdateTempPasswordRequest;
import com.drarirel.amp.schema.UserDevice;
import com.drarirel.amp.utils.NetworkUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;

public final class AuthDrarirelManager {

    /**
     * Lazily created; the private constructor makes getInstance the only way to get an instance.
     */
    private static AuthDrarirelManager sInstance;

    public static AuthDrarirelManager getInstance() {
        if (sInstance == null) {
            sInstance = new AuthDrarirelManager();
        }
        return sInstance;
    }

    private AuthDrarirelManager() {
    }

    /**
     * Cold observable: each subscription sends its own login request through doLogin.
     */
    Observable login(String email, String password) {
        return Observable.create(subscriber -> {
            doLogin(email, password, subscriber);
        });
    }

    Observable updateMfa(String mfaStr,Mfa mfa) {
        return Observable.create(subscriber -> {
            sendMfaUpdate(mfa, mfaStr, subscriber);
        });
    }

    /**
     * Cold observable: each subscription sends one confirmation request.
     */
    Observable confirmMfa(ConfirmMFAEnableRequestBody mfa) {
        return Observable.create(subscriber -> {
            confirmMfaEnable(mfa, subscriber);
        });
    }

    /**
     * Reads the token when this method is called, not when the observable is subscribed.
     */
    Observable getCachedToken() {
        return Observable.just(AMPShareprefer.getToken());
    }
    /**
     * After a successful update the temporary-password flag is cleared with a second call, and
     * that call's result is what subscribers receive. Errors from the update become
     * IncorrectCurrentPasswordException or a generic message; errors from the second call pass
     * through unchanged.
     */
    Observable changePassword(UpdatePasswordRequest body) {
        return APIManager.getInstance().getAuthService().updatePassword(body).onErrorResumeNext(throwable -> {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // Kept as the fallback text when reading the error body throws.
                String errorStringContent = "";
                try {
                    errorStringContent = new String(httpException.response().errorBody().bytes());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                AMPError apiError = new Gson().fromJson(errorStringContent, AMPError.class);
                // A wrong current password is recognised either by the error-code enum or by the
                // literal error text, compared case-insensitively; any other server error, and any
                // non-HTTP failure, gives the generic change-password message.
                if (apiError != null && (apiError.getErrorCodeEnum() != null && apiError.getErrorCodeEnum() == AMPError.AMPErrorCode.INCORRECT_PASSWORD ||
                        "Password is not correct".equalsIgnoreCase(apiError.getErrorText()))) {
                    return Observable.error(new IncorrectCurrentPasswordException());
                }
            }
            return Observable.error(new Throwable(ResourceUtils.getString(R.string.change_password_something_went_wrong)));
        }).flatMap(responseBody -> {
            UpdateTempPasswordRequest tempPasswordRequest = new UpdateTempPasswordRequest(false);
            return APIManager.getInstance().getUserService().updateTempPassword(tempPasswordRequest);
        });
    }
    /**
     * Same call as changePassword, including the temporary-password reset.
     */
    Observable updatePassword(UpdatePasswordRequest body) {
        return changePassword(body);
    }


    /**
     * Identifies the device to sign out by the device token stored in AMPShareprefer.
     */
    Observable logout() {
        UserDevice logoutBody = new UserDevice();
        logoutBody.setDeviceToken(AMPShareprefer.getDeviceToken());
        return APIManager.getInstance().getAuthService().logout(logoutBody);
    }

    public Observable requestLogin(LoginRequest body) {
        return APIManager.getInstance().getAuthService().login(body);
    }

    /**
     * need true enables MFA and false disables it; either way the response is replaced by one
     * null, so callers only learn success or failure.
     */
    Observable sendMfaCode(boolean need, String mfa) {
        MFARequestBody body = new MFARequestBody(mfa);
        UserService service = APIManager.getInstance().getUserService();

        if (need) {
            return service.enableMFA(body, true).flatMap(response -> Observable.just(null));
        } else {
            return service.disableMFA(body).flatMap(response -> Observable.just(null));
        }
    }

    /**
     * Fills {0} with the remaining attempts and {1} with the lock length. Above 60 minutes the
     * length is shown in whole hours and "minutes" becomes "hours": 3 attempts and 120 minutes
     * give 3 and 2 hours, 150 minutes also gives 2 hours by integer division, and exactly 60 stays
     * 60 minutes.
     */
    private String formatInvalidCredentials(ErrorLogin error) {
        String msg = ResourceUtils.getString(R.string.error_login_invalid_credentials_msg).replace("{0}",
                String.valueOf(error.getLoginAttemptRemaining()));

        if (error.getLoginLockedIfFalseMinutes() > 60) {
            msg = msg.replace("{1}", String.valueOf(error.getLoginLockedIfFalseMinutes() / 60));
            msg = msg.replace("minutes", "hours");
        } else {
            msg = msg.replace("{1}", String.valueOf(error.getLoginLockedIfFalseMinutes()));
        }

        // Parsing as HTML and taking toString drops any markup, leaving plain text for an
        // exception message.
        Spanned sp = Html.fromHtml(msg);
        return sp.toString();
    }

    /**
     * Same conversion as formatInvalidCredentials, but the lock length fills {0}. For example,
     * 90 minutes gives 1.
     */
    private String formatTooManyAttempts(ErrorLogin error) {
        String msg = ResourceUtils.getString(R.string.error_login_too_many_attempts_msg);
        if (error.getLoginLockedMinutes() > 60) {
            msg = msg.replace("{0}", String.valueOf(error.getLoginLockedMinutes() / 60));
            msg = msg.replace("minutes", "hours");
        } else {
            msg = msg.replace("{0}", String.valueOf(error.getLoginLockedMinutes()));
        }

        Spanned sp = Html.fromHtml(msg);

        return sp.toString();
    }

    /**
     * The token is stored only for responses without MFA. A response that carries an MFA challenge
     * is reported as an error, so callers must catch MFAException and continue with updateMfa.
     */
    private void doLogin(String email, String password, Subscriber subscriber) {
        LoginRequest loginRequest = new LoginRequest(email, password);
        APIManager.getInstance().getAuthService().login(loginRequest).subscribe(new NetworkObserver<LoginResponse>() {

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onNext(LoginResponse response) {
                if (response.getMfa() == null) {
                    AMPShareprefer.setToken(response.getAuthToken());
                    subscriber.onNext(response.getUser());
                } else {
                    subscriber.onError(new MFAException(response.getMfa()));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // An UnknownHostException while the device reports no connection gets the
                // network-unavailable message; with a connection it falls through to the generic
                // app error.
                if(throwable instanceof UnknownHostException && !NetworkUtils.isNetworkConnected()) {
                    subscriber.onError(new Throwable(ResourceUtils.getString(R.string.common_network_unavailable)));
                } else if (throwable instanceof HttpException) {
                    ErrorLogin errorLogin = null;
                    HttpException httpException = (HttpException) throwable;

                    ResponseBody responseBody = httpException.response().errorBody();

                    // Any failure while reading or parsing the error body leaves errorLogin null,
                    // which yields the invalid-user message.
                    TypeAdapter<ErrorLogin> adapter = new Gson().getAdapter(ErrorLogin.class);
                    try {
                        errorLogin = adapter.fromJson(responseBody.string());
                    } catch (Exception error) {
                        error.printStackTrace();
                    }

                    if (errorLogin == null) {
                        subscriber.onError(new Throwable(ResourceUtils.getString(R.string.error_invalid_user)));
                    } else if (errorLogin.isLoginFailedDueToEmailNotConfirmed()) {
                        subscriber.onError(new EmailNotConfirmException());
                    } else if (errorLogin.isLoginFailedDueToTooManyFailAttempts()) {
                        subscriber.onError(new Throwable(formatTooManyAttempts(errorLogin)));
                    } else if (errorLogin.isLoginFailedDueToPasswordIncorrect()) {
                        subscriber.onError(new Throwable(formatInvalidCredentials(errorLogin)));
                    } else {
                        subscriber.onError(new Throwable(errorLogin.getMessage()));
                    }
                } else {
                    subscriber.onError(new Throwable(ResourceUtils.getString(R.string.app_error)));
                }
            }
        });
    }

    /**
     * A 422 response means the confirmation code was rejected and becomes InvalidCodeException;
     * every other error passes through unchanged.
     */
    private void confirmMfaEnable(ConfirmMFAEnableRequestBody body, Subscriber subscriber) {
        APIManager.getInstance().getUserService().confirmMfaEnable(body).subscribe(new SimpleObserver<Void>() {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 422) {
                        subscriber.onError(new InvalidCodeException());
                    } else {
                        subscriber.onError(throwable);
                    }
                } else {
                    subscriber.onError(throwable);
                }
            }

            @Override
            public void onNext(Void avoid) {
                subscriber.onNext(avoid);
            }
        });
    }

    /**
     * Builds the verification body from the challenge's user id, session and type plus the code
     * the user typed.
     */
    private void sendMfaUpdate(Mfa mfa, String mfaStr, Subscriber subscriber) {
        MfaBody body = new MfaBody();
        body.setUserId(mfa.getUserId());
        body.setCode(mfaStr);
        body.setSession(mfa.getSession());
        body.setType(mfa.getType());

        APIManager.getInstance().getUserService().verifyMfa(body).subscribe(new Observer<LoginResponse>() {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    // A rejected code is signalled by 401 here, unlike the 422 that
                    // confirmMfaEnable checks.
                    if (httpException.code() == 401) {
                        subscriber.onError(new InvalidCodeException());
                    } else {
                        subscriber.onError(throwable);
                    }
                } else {
                    subscriber.onError(throwable);
                }
            }

            @Override
            public void onNext(LoginResponse response) {
                // The new token is stored before the user is emitted.
                AMPShareprefer.setToken(response.getAuthToken());
                subscriber.onNext(response.getUser());
            }
        });

    }


}
