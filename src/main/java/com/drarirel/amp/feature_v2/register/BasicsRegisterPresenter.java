/*
 * Runs the two network calls behind Basics registration and reports each outcome to the view.
 * checkExistingUser looks up the invitation token through AuthService. createAccount signs up
 * through AuthManager, then starts a background initial-data load and moves on to MFA setup. Both
 * calls go through the shared scheduler transformer and tie the activity indicator to the
 * subscription. Error types and HTTP codes decide which message the view shows.
 */
package com.drarirel.amp.feature_v2.register;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class BasicsRegisterPresenter implements BasicsRegisterContract.Presenter {

    private BasicsRegisterContract.View view;
    /**
     * Fetched once in the constructor and reused for every lookup.
     */
    private AuthService authService;

    public BasicsRegisterPresenter(BasicsRegisterContract.View view) {
        this.view = view;
        authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void createAccount(String code, User user) {
        // The indicator is hidden in doOnUnsubscribe, when the subscription ends, rather than in
        // onNext or onError.
        AuthManager.getInstance().signUp(code, user)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showProgressForCreate())
                .doOnUnsubscribe(() -> hideProgressForCreate())
                .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {

                    @Override
                    public void onNext(User loginResponse) {
                        // The initial-data load is started but not awaited; navigation to MFA
                        // setup happens right away.
                        loadWalkThroughShowCase();
                        view.navigateToMfaConfiguration();
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Overrides NetworkObserver's error handling without calling super, so
                        // only showErrorMessage reacts.
                        showErrorMessage(e);
                    }
                });
        
    }

    @Override
    public void checkExistingUser(CheckingExistUserRequest checkingRequest) {
        authService.checkExistingUser(checkingRequest)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showProgressForCheck())
                .doOnUnsubscribe(() -> hideProgressForCheck())
                .subscribe(new NetworkObserver<CheckingExistUserResponse>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(CheckingExistUserResponse user) {
                        // A null response or one without an email is treated the same as an
                        // invalid code.
                        if (user != null && StringUtil.isNotEmpty(user.getEmail())) {
                            view.fillExistingUserDetails(user);
                            return;
                        }
                        view.showInvalidCodeError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException){
                            HttpException httpException = (HttpException) e;
                            // HTTP 401 maps to the expired-invitation error; any other HTTP status
                            // and any non-HTTP error map to the invalid-code error.
                            if (httpException.code() == 401){
                                view.showExpiredInvitationError();
                            } else {
                                view.showInvalidCodeError();
                            }
                        } else {
                            view.showInvalidCodeError();
                        }
                    }
                });
    }

    private void showProgressForCheck() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgressForCheck() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showProgressForCreate(){
        view.showActivityIndicatorOnUiThread();
    }
        
    private void hideProgressForCreate() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            // The error body is parsed as ErrorLogin JSON and its message is shown. If reading
            // fails with an IOException, the exception's own message is shown instead.
            ResponseBody errorBody = exception.response().errorBody();
            
            TypeAdapter<ErrorLogin> adapterError = new Gson().getAdapter(ErrorLogin.class);
            
            try {
                ErrorLogin error = adapterError.fromJson(errorBody.string());
                view.showErrorPopup(error.getMessage());
            } catch (IOException e1) {
                AppLogger.logThrowable(e1);
                view.showErrorPopup(e.getMessage());
                
            }
        }
        else {
            view.showErrorPopup(e.getMessage());
        }
    }

    private void loadWalkThroughShowCase() {

        LoginManager.getInstance().loadInitialData()
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<WalkThroughShowCase>() {
                    @Override
                    public void onNext(WalkThroughShowCase welcomeScreen) {
                        // nothing to do
                    }
                });
    }

}
