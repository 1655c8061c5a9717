/*
 * Handles sign-in, sign-up and the data loaded right after them. login, signUp and
 * signUpWithInvite call the auth service on a new thread, switch back to the main thread, store
 * tokens and user through saveLoginResponse, and report to the caller's callback. loadCurrentUser
 * and loadInitialData return Rx observables that fetch program info, feature flags and, for
 * loadInitialData, the walkthrough state in parallel. They store program info, and in
 * loadInitialData the flags, as a side effect, and the caller must subscribe for any of it to run.
 * Stored state lives in AMPShareprefer and SharedDataManager.
 */
package com.drarirel.amp.manager;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.eventtracker.BrazeManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.SignUpResponse;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginManager {
    private static LoginManager instance;

    public interface LoginCallback {
    }

    /**
     * onLoginError receives the parsed server error body; onLoginFailure receives a localized
     * message when no body could be used.
     */
    public interface OnLoginCallback {
        void onLoginSuccess(User loggedinUser);

        void onLoginFailure(String errorMessage);

        void onLoginError(ErrorLogin errorLogin);
    }

    public interface OnResendVerifyEmailCallback {
        void onResendResult(boolean resendSuccess);
    }

    public interface OnSignUpCallback {
        void onSignUpResult(boolean signUpSuccess);
    }

    private String userName;
    private String password;

    private LoginManager() {
    }

    /**
     * For a user with a program, zip waits for both program info and flags, stores the program
     * info, and emits only the flags; if either request fails, the whole result fails. Without a
     * user or a program, only the flags are fetched. Flags are emitted but not saved here.
     */
    private Observable loadProgramsForUser(User user) {
        if (user != null && user.hasProgram()) {
            return Observable.zip(CurrentProgramManager.getInstance().fetchProgramInfo().subscribeOn(Schedulers.newThread()),
                    APIManager.getInstance().getUserService().getFeatureFlags().subscribeOn(Schedulers.newThread()),
                    (programInfo, featureFlagInfos) -> {
                        ProgramManager.getInstance().setProgramInfo(programInfo);
                        return featureFlagInfos;
                    });
        } else {
            return APIManager.getInstance().getUserService().getFeatureFlags().subscribeOn(Schedulers.newThread());
        }
    }

    private Observable<WalkThroughShowCase> fetchWalkThrough() {
        // Wraps the walkthrough request so it never errors: a failed request emits a DONE status
        // for the same key instead, which keeps it from failing the zip in loadInitialData.
        return Observable.create(new Observable.OnSubscribe<WalkThroughShowCase>() {
            @Override
            public void call(Subscriber<? super WalkThroughShowCase> subscriber) {
                APIManager.getInstance().getUserService().getWalkThroughShowCase("first_time_login_amp_20").subscribe(new NetworkObserver<WalkThroughShowCase>() {
                    @Override
                    public void onNext(WalkThroughShowCase feature) {
                        subscriber.onNext(feature);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // if no walkthrough then we need to show that as already Done.
                        WalkThroughShowCase feature = new WalkThroughShowCase("first_time_login_amp_20",
                                WalkThroughShowCase.WalkThroughStatus.DONE.getValue());
                        subscriber.onNext(feature);
                        subscriber.onCompleted();
                    }
                });

            }
        });
    }

    public static LoginManager getInstance() {
        // Returns the stored instance if one is set; otherwise it builds a fresh LoginManager on
        // each call.
        return instance != null ? instance : new LoginManager();
    }


    private Observable saveUserAndLoad(User user) {
        // Stores the user both in the in-memory holder and in preferences, then returns the
        // program and flag load for that user.
        SharedDataManager.getInstance().setUser(user);
        AMPShareprefer.setUser(user);
        return loadProgramsForUser(user);
    }

    public static void saveLoginResponse(LoginResponse loginResponse, User user) {
        // Each token is written only when it is present and non-empty, so a response without a
        // refresh token keeps the stored one. loginResponse may be null, but user may not, because
        // its email and username are read below.
        if (loginResponse != null && StringUtil.isNotEmpty(loginResponse.getAuthToken())) {
            AMPShareprefer.setToken(loginResponse.getAuthToken());
        }
        if (loginResponse != null && StringUtil.isNotEmpty(loginResponse.getIdToken())) {
            AMPShareprefer.setIdToken(loginResponse.getIdToken());
        }
        if (loginResponse != null && StringUtil.isNotEmpty(loginResponse.getRefreshToken())) {
            AMPShareprefer.setRefreshToken(loginResponse.getRefreshToken());
        }

        SharedDataManager.getInstance().setUser(user);
        AMPShareprefer.setLogin(true);
        AMPShareprefer.setEmail(user.getEmail());
        AMPShareprefer.setLastLoggedInUsername(user.getUsername());
        BrazeManager.getInstance().fetchBrazeToken();
    }

    public Observable loadCurrentUser() {
        User user = AMPShareprefer.getUser();
        // When the login flag is set but no user is stored, the user is fetched and saved before
        // programs load; otherwise the stored user, possibly null, goes straight to
        // loadProgramsForUser.
        if (user == null && AMPShareprefer.isLogin()) {
            return APIManager.getInstance().getUserService().getUser().flatMap(new Func1<User, Observable<?>>() {
                @Override
                public Observable<?> call(User user) {
                    return saveUserAndLoad(user);
                }
            });
        }
        return loadProgramsForUser(user);
    }

    public Observable loadInitialData() {
        // Program info errors become null, so ProgramManager receives null rather than the zip
        // failing. A flag error still fails the zip, while the walkthrough never does. The emitted
        // value is the walkthrough status.
        return Observable.zip(APIManager.getInstance().getProgramService().getProgramInfo().subscribeOn(Schedulers.newThread()).onErrorReturn(err -> null),
                APIManager.getInstance().getUserService().getFeatureFlags().subscribeOn(Schedulers.newThread()),
                fetchWalkThrough().subscribeOn(Schedulers.newThread()),
                (programInfo, featureFlagInfos, walkThroughShowCase) -> {
                    ProgramManager.getInstance().setProgramInfo(programInfo);
                    FeatureToggleManager.getInstance().saveFeatureFlags(featureFlagInfos);
                    return walkThroughShowCase;
                });

    }

    public void login(Context context, String userName, String password, OnLoginCallback onLoginCallback) {
        APIManager.getInstance().getAuthService().login(new LoginRequest(userName, password))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        final User user = loginResponse.getUser();
                        // Tokens and user are saved before the callback runs, so the callback can
                        // read them from preferences.
                        saveLoginResponse(loginResponse, user);
                        onLoginCallback.onLoginSuccess(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog is dismissed only on this error path.
                        AMPProgressDialog.dismissProgressDialog();
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            final ResponseBody responseBody = httpException.response().errorBody();
                            final TypeAdapter<ErrorLogin> errorConverter = new Gson().getAdapter(ErrorLogin.class);
                            try {
                                // The error body is parsed as ErrorLogin with Gson. A JSON body of
                                // null yields null and the generic invalid-user text, and a body
                                // that cannot be read or parsed falls to the catch with the same
                                // text.
                                ErrorLogin errError = errorConverter.fromJson(responseBody.string());
                                if (errError == null) {
                                    onLoginCallback.onLoginFailure(context.getString(R.string.error_invalid_user));
                                } else {
                                    onLoginCallback.onLoginError(errError);
                                }
                            } catch (IOException exception) {
                                onLoginCallback.onLoginFailure(context.getString(R.string.error_invalid_user));
                            }
                        } else {
                            // Failures that are not HTTP errors, such as no connection, get the
                            // generic app error text.
                            onLoginCallback.onLoginFailure(context.getString(R.string.app_error));
                        }
                    }
                });
    }

    /**
     * The callback may be null, in which case the result is dropped.
     */
    public void resendVerifyEmail(User user, Context context, OnResendVerifyEmailCallback callback) {
        APIManager.getInstance().getUserService().resendVerifyEmail(user)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (callback != null) {
                            callback.onResendResult(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onResendResult(false);
                        }
                    }
                });
    }

    /**
     * Saves the response the same way login does, since SignUpResponse is accepted where
     * LoginResponse is expected. The callback is required here, and an error reports only false,
     * without reading the body.
     */
    public void signUp(Context context, User userRequest, OnSignUpCallback callback) {
        APIManager.getInstance().getAuthService().signUp(userRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<SignUpResponse>(context) {
                    @Override
                    public void onSuccess(SignUpResponse signUpResponse) {
                        final User user = signUpResponse.getUser();
                        saveLoginResponse(signUpResponse, user);
                        callback.onSignUpResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onSignUpResult(false);
                    }
                });
    }

    /**
     * Same flow as signUp, but the invite code is sent along with the request.
     */
    public void signUpWithInvite(Context context, String inviteCode, User userRequest, OnSignUpCallback callback) {
        APIManager.getInstance().getAuthService().signUpWithInvite(inviteCode, userRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<SignUpResponse>(context) {
                    @Override
                    public void onSuccess(SignUpResponse signUpResponse) {
                        final User user = signUpResponse.getUser();
                        saveLoginResponse(signUpResponse, user);
                        callback.onSignUpResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onSignUpResult(false);
                    }
                });
    }
}
