/*
 * Handles the Castlight registration calls. registerWithCode tries a login with the code and
 * either shows a code error or saves the login and opens the main screen. Any other answer changes
 * nothing, so the form stays. registerUser checks whether the username is taken, then signs up
 * through a LoginManager callback, fetching feature flags and navigating on success.
 * registerWithCode ties the indicator to its subscription, while registerUser shows it up front
 * and hides it by hand on each exit path.
 */
package com.drarirel.amp.feature_v2.register;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.LoginResponse;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.ResourceUtils;

public class CastlightRegisterPresenter implements CastlightRegisterContract.Presenter {

    private CastlightRegisterContract.View view;
    private AuthService authService;

    public CastlightRegisterPresenter(CastlightRegisterContract.View view) {
        this.view = view;
        authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void registerWithCode(String castlightCode) {

        // The Castlight code is placed in the request's email field.
        authService.loginWithCastlightCode(CheckingExistUserRequest.builder().email(castlightCode).build())
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showProgress())
                .doOnUnsubscribe(() -> hideProgress())
                .subscribe(new NetworkObserver<LoginResponse>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        // Invalidity is checked first, so the expired flag is only read for an
                        // invalid code.
                        if (loginResponse.isCastlightCodeInvalid()) {
                            view.showCodeExpiredOrInvalid(loginResponse.isCodeExpired());
                        } else if (loginResponse.isCastlightAccountRegistered() && loginResponse.getUser() != null && loginResponse.getAuthToken() != null) {
                            LoginManager.getInstance().saveLoginResponse(loginResponse, loginResponse.getUser());
                            view.navigateToMain();
                        }
                    }
                });
    }

    @Override
    public void registerUser(User user) {
        // There is no doOnUnsubscribe here, so each outcome below hides the indicator itself. It
        // stays visible while the sign-up callback is pending.
        view.showActivityIndicatorOnUiThread();
        authService.checkExistingUser(new CheckingExistUserRequest(user.getUsername()))
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<CheckingExistUserResponse>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(CheckingExistUserResponse checkingExistUserResponse) {
                        if (checkingExistUserResponse.isAccountRegistered()) {
                            view.hideActivityIndicatorOnUiThread();
                            view.showError(ResourceUtils.getString(R.string.exit_account_error));
                        } else {
                            LoginManager.getInstance().signUp(AMPApplication.getContext(), user, (res) -> {
                                handleUserCreated(res);
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NetworkObserver's own error handling runs first, then the indicator is
                        // hidden.
                        super.onError(e);
                        view.hideActivityIndicatorOnUiThread();

                    }

                    // On success, feature flags are fetched before navigating; on failure, a
                    // generic sign-up error is shown and the form stays.
                    private void handleUserCreated(boolean success) {
                        view.hideActivityIndicatorOnUiThread();
                        if (success) {
                            FeatureToggleManager.getInstance().fetchFeatureFlags();
                            view.navigateAfterRegistration();
                        } else {
                            view.showError(ResourceUtils.getString(R.string.error_sign_up_user));
                        }
                    }
                });
    }

    private void showProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgress() {
        view.hideActivityIndicatorOnUiThread();
    }
}
