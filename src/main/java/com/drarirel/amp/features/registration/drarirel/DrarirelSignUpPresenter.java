/*
 * Adds code-based operations to the parent sign-up presenter. checkExistingUser calls AuthService
 * directly through Rx, while loginWithEmail and signUpWithCode go through LoginManager. Each one
 * passes its result to a single view callback.
 */
package com.drarirel.amp.features.registration.drarirel;

import android.content.Context;

import com.drarirel.amp.features.registration.limeadesignup.LimeadeSignUpPresenter;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrarirelSignUpPresenter extends LimeadeSignUpPresenter implements DrarirelSignUpContract.Presenter {

    /**
     * Kept here as the narrower contract type so that the code-specific callbacks can be called.
     */
    private DrarirelSignUpContract.View view;
    private Context context;
    private AuthService authService;

    public DrarirelSignUpPresenter(Context mContext, DrarirelSignUpContract.View view) {
        super(mContext, view);
        this.context = mContext;
        this.view = view;
        this.authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void checkExistingUser(String drarirelCode) {
        // The code travels as the request token. The call runs on a new thread and is observed on
        // the main thread, and only success is forwarded to the view.
        authService.checkExistingUser(
                CheckingExistUserRequest.builder().token(drarirelCode).build())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<CheckingExistUserResponse>(context) {
                    @Override
                    public void onSuccess(CheckingExistUserResponse checkingExistUserResponse) {
                        view.onExistingUserChecked(checkingExistUserResponse);
                    }
                });
    }

    @Override
    public void loginWithEmail(String email) {
        // Only the username is set on this new User; the boolean result is passed on to
        // setVerifyEmailMode.
        User u = new User();
        u.setUsername(email);
        LoginManager.getInstance().resendVerifyEmail(u, context, this::forwardVerifyMode);
    }

    @Override
    public void signUpWithCode(String drarirelCode, User user) {
        // The boolean from LoginManager reaches the activity as onSignUpResult.
        LoginManager.getInstance().signUpWithInvite(context, drarirelCode, user, this::notifySignUpResult);
    }

    private void forwardVerifyMode(boolean verifyMode) {
        view.setVerifyEmailMode(verifyMode);
    }

    private void notifySignUpResult(boolean result) {
        view.onSignUpResult(result);
    }
}
