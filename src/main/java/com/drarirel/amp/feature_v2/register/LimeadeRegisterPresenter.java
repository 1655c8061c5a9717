/*
 * Runs the two network steps of program registration for the view it was built with.
 * getLimeadeUser hands the referral lookup to a helper and forwards either the result or the error
 * message. signUp first asks the auth service whether the email already has an account, and only
 * then registers it through the login manager. The activity indicator stays up for that whole span
 * and is hidden on each ending path.
 */
package com.drarirel.amp.feature_v2.register;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.LimeadeUser;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.ResourceUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LimeadeRegisterPresenter implements LimeadeRegisterContract.Presenter {
    private LimeadeRegisterContract.View view;
    private AuthService authService;

    public LimeadeRegisterPresenter(LimeadeRegisterContract.View view) {
        this.view = view;
        // Taken from the shared API manager once, at construction.
        this.authService = APIManager.getInstance().getAuthService();
    }

    @Override
    public void getLimeadeUser(String limeadeReferralCode) {
        LimeadeHelper.getLimeadeUser(limeadeReferralCode, view.getCurrentActivity(), new LimeadeHelper.OnGetLimeadeUserListener(){
            @Override
            public void onSuccess(LimeadeUser limeadeUser) {
                view.showLimeadeUser(limeadeUser);
            }

            @Override
            public void onFail(String msg) {
                view.showLimeadeUserError(msg);
            }

        });
    }

    @Override
    public void signUp(User user) {
        view.showActivityIndicatorOnUiThread();
        // The check runs on a new thread and its result is delivered on the main thread, so the
        // view callbacks below run on the UI thread.
        authService.checkExistingUser(new CheckingExistUserRequest(user.getEmail()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<CheckingExistUserResponse>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(CheckingExistUserResponse checkingExistUserResponse) {
                        // An existing account stops the flow with an error and no sign-up attempt.
                        if (checkingExistUserResponse.isExisted()) {
                            view.hideActivityIndicatorOnUiThread();
                            view.showErrorPopup(ResourceUtils.getString(R.string.exit_account_error));
                        } else {
                            // Registration runs only once the email is known to be free; the
                            // indicator stays up until this callback.
                            LoginManager.getInstance().signUp(AMPApplication.getContext(), user, new LoginManager.OnSignUpCallback() {
                                @Override
                                public void onSignUpResult(boolean isSuccess) {
                                    view.hideActivityIndicatorOnUiThread();
                                    // Only success reaches the view's signUpResult; a failure
                                    // shows the generic sign-up error instead.
                                    if (isSuccess) {
                                        view.signUpResult(isSuccess);
                                    } else {
                                        view.showErrorPopup(ResourceUtils.getString(R.string.error_sign_up_user));
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, then the indicator is hidden
                        // with no further message from here.
                        super.onError(e);
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }
}
