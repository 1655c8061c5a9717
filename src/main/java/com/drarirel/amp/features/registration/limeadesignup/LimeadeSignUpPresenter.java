/*
 * Serves LimeadeSignUpActivity by checking email availability through AuthService and running
 * sign-up and login through LoginManager, reporting each outcome to the view given in the
 * constructor. Because the view arrives with the constructor, no separate attach step is needed
 * before calling it. The existence check runs on a new thread and reports back on the main thread.
 */
package com.drarirel.amp.features.registration.limeadesignup;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LimeadeSignUpPresenter implements LimeadeSingUpContract.Presenter {
    private Context context;
    private UserService userService;
    private AuthService authService;
    private LimeadeSingUpContract.View view;

    public LimeadeSignUpPresenter(Context context, LimeadeSingUpContract.View view) {
        this.context = context;
        this.view = view;

        // Both services are looked up once here and reused for every request.
        authService = APIManager.getInstance().getAuthService();
        userService = APIManager.getInstance().getUserService();
    }

    @Override
    public void checkEmailExists(String email) {
        authService
                .checkExistingUser(new CheckingExistUserRequest(email))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<CheckingExistUserResponse>(context) {
                @Override
                public void onSuccess(CheckingExistUserResponse response) {
                    // Only the response's isExist flag reaches the view, which decides between the
                    // error popup and the next form.
                    view.onExistingUserChecked(response.isExist());
                }
            });
        }

    @Override
    public void signUp(User user) {
        LoginManager.getInstance().signUp(context, user, this::notifySignUpResult);
    }

    @Override
    public void login(String email, String password) {
        // The three outcomes are told apart by which argument is null. Success passes only the
        // user, a login error passes only the ErrorLogin, and a failure passes two nulls, dropping
        // its error text.
        LoginManager.getInstance().login(context, email, password, new LoginManager.OnLoginCallback() {
            @Override
            public void onLoginSuccess(User user) {
                view.onLoginResult(user, null);
            }

            @Override
            public void onLoginError(ErrorLogin errorLogin) {
                view.onLoginResult(null, errorLogin);
            }

            @Override
            public void onLoginFailure(String error) {
                view.onLoginResult(null, null);
            }
        });
    }

    /**
     * Passes the LoginManager result to the view unchanged.
     */
    private void notifySignUpResult(boolean result) {
        view.onSignUpResult(result);
    }
}
