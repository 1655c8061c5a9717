/*
 * Makes the requests behind the registration MFA code screen. Depending on the user type,
 * requestCode sends a new code through Cognito phone verification or the backend enableMFA call.
 * confirmCode submits the typed code through AuthManager, opens the main screen on success and
 * turns known code errors into messages. Each request shows the view's activity indicator while it
 * is subscribed.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.EnabledMFAResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterMFACodePresenter implements RegisterMFACodeContract.Presenter {

    private RegisterMFACodeContract.View view;

    private UserService userService;

    public RegisterMFACodePresenter(RegisterMFACodeContract.View view) {
        this.view = view;
        userService = APIManager.getInstance().getUserService();
    }

    /**
     * All three show and hide pairs drive the same view indicator.
     */
    private void showConfirmProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideConfirmProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showCognitoProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideCognitoProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showBackendProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideBackendProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void requestCode(MFARequestBody body) {
        User user = SharedDataManager.getInstance().getUser().getValue();
        // Needs a signed-in user and a non-empty phone in the body. Otherwise nothing is sent and
        // no indicator appears.
        if (user != null && StringUtil.isNotEmpty(body.getPhone())) {
            if (AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO) {
                // Schedulers are set directly here, io for the call and the main thread for
                // results, instead of through APIManager's transformer as the other requests do.
                AuthCognitoManager.getInstance().sendPhoneVerification()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> this.showCognitoProgress())
                        .doOnUnsubscribe(() -> this.hideCognitoProgress())
                        .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                            @Override
                            public void onNext(Void result) {
                                view.showNewCodeSent();
                            }
                        });
            } else if (AuthManager.getInstance().getUserType() == AuthManager.UserType.DRARIREL_BACKEND) {
                // Backend users get a new code by calling enableMFA again with the same body.
                userService.enableMFA(body, true)
                        .compose(APIManager.getSchedulerTransformer())
                        .doOnSubscribe(() -> this.showBackendProgress())
                        .doOnUnsubscribe(() -> this.hideBackendProgress())
                        .subscribe(new NetworkObserver<EnabledMFAResponse>(view.getCurrentActivity()) {
                            @Override
                            public void onNext(EnabledMFAResponse responseData) {
                                view.showNewCodeSent();
                            }
                        });
            }
        }
    }

    @Override
    public void confirmCode(ConfirmMFAEnableRequestBody body) {
        AuthManager.getInstance().confirmMfaEnable(body)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> this.showConfirmProgress())
                .doOnUnsubscribe(() -> this.hideConfirmProgress())
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Void data) {
                        // Tracked without the 'Sub Category' property that the settings flow adds.
                        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.MFA_CODE_ACCEPTED);
                        view.navigateToMain();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is tracked with no properties before it is turned into a
                        // message.
                        EventTrackerManager.trackErrorEvent(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.INCORRECT_MFA_CODE, null, e);

                        // CodeMismatchException shows the incorrect-code message,
                        // ExpiredCodeException or NotAuthorizedException the expired message, and
                        // InvalidCodeException the invalid message. Any other error goes to
                        // NetworkObserver's default handling.
                        if (e instanceof CodeMismatchException) {
                            view.showError(ResourceUtils.getString(R.string.mfa_incorrect_code));
                        } else if ((e instanceof ExpiredCodeException) || (e instanceof NotAuthorizedException)) {
                            view.showError(ResourceUtils.getString(R.string.mfa_expired_code));
                        } else if (e instanceof InvalidCodeException) {
                            view.showError(ResourceUtils.getString(R.string.mfa_invalid_code));
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }
}
