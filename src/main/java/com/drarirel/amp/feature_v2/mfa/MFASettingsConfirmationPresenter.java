/*
 * Makes the network calls for confirming an MFA change from settings. requestCode sends a new
 * code, either through Cognito phone verification or, for backend users, through the enable or
 * disable MFA call chosen by the flag. confirmCode submits the typed code through AuthManager and
 * turns known code errors into messages. After a code is accepted, updateUserPhone may save the
 * confirmed number to the profile, and then the view finishes with a result. Each request shows
 * the view's activity indicator on subscribe and hides it on unsubscribe.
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
import com.drarirel.amp.schema.DisabledMFAResponse;
import com.drarirel.amp.schema.EnabledMFAResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import java.util.HashMap;
import java.util.Map;

public class MFASettingsConfirmationPresenter implements MFASettingsConfirmationContract.Presenter {

    private MFASettingsConfirmationContract.View view;

    private UserService userService;

    public MFASettingsConfirmationPresenter(MFASettingsConfirmationContract.View view) {
        this.view = view;
        userService = APIManager.getInstance().getUserService();
    }

    /**
     * The show and hide helpers all drive the same view indicator and differ only by name, so
     * requests that overlap share one indicator.
     */
    private void showConfirmProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideConfirmProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showRequestProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideRequestProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showEnabledProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideEnabledProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showDisabledProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideDisabledProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Expects a signed-in user with a profile in SharedDataManager.
     */
    private void updateUserPhone(String phoneNumber) {
        UserProfile userProfile = SharedDataManager.getInstance().getUser().getValue().getUserProfile();

        String oldPhoneNumber = userProfile.getPhoneNumber();
        // The number is written only when the stored one is blank or invalid and differs from the
        // confirmed one. For example, a stored '' is replaced by '+15551234567', but a valid
        // stored number is kept even if a different one was confirmed.
        if (StringUtil.isBlank(oldPhoneNumber) || !PhoneNumberUtils.isValidPhoneNumber(oldPhoneNumber)) {
            if (!phoneNumber.equals(oldPhoneNumber)) {
                // Set on the profile before the request so that ProfileUpdate carries the new
                // number.
                userProfile.setPhoneNumber(phoneNumber);

                ProfileUpdate profileUpdate = new ProfileUpdate(userProfile);

                userService
                        .updateProfile(profileUpdate)
                        .compose(APIManager.getSchedulerTransformer())
                        .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                            @Override
                            public void onNext(User user) {
                                // The user returned by the server replaces the one held in
                                // SharedDataManager.
                                SharedDataManager.getInstance().setUser(user);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Puts the old number back on that profile object before the
                                // default error handling, so a failed save does not leave the new
                                // number there.
                                userProfile.setPhoneNumber(oldPhoneNumber);
                                super.onError(e);
                            }
                        });
            }
        }
    }

    @Override
    public void confirmCode(ConfirmMFAEnableRequestBody body) {
        // Progress follows the subscription: the indicator is shown on subscribe and hidden on
        // unsubscribe, which in RxJava also happens after an error.
        AuthManager.getInstance().confirmMfaEnable(body)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> this.showConfirmProgress())
                .doOnUnsubscribe(() -> this.hideConfirmProgress())
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Void data) {
                        Map<String, String> properties = new HashMap<>();
                        properties.put("Sub Category", "Settings");
                        EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.MFA_CODE_ACCEPTED, properties);

                        // The profile update runs as its own request and does not hold up
                        // finishWithResult.
                        updateUserPhone(body.getPhone());
                        view.finishWithResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each error is tracked with the 'Settings' property before its type is
                        // checked.
                        Map<String, String> properties = new HashMap<>();
                        properties.put("Sub Category", "Settings");
                        EventTrackerManager.trackErrorEvent(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.INCORRECT_MFA_CODE, properties, e);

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

    @Override
    public void requestCode(MFARequestBody body, boolean isEnabled) {
        // Nothing is sent when there is no signed-in user, or for a user type other than the two
        // handled below.
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null) {
            if (AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO) {
                // This path ignores body and isEnabled, because sendPhoneVerification takes
                // neither.
                AuthCognitoManager.getInstance().sendPhoneVerification()
                        .compose(APIManager.getSchedulerTransformer())
                        .doOnSubscribe(() -> this.showRequestProgress())
                        .doOnUnsubscribe(() -> this.hideRequestProgress())
                        .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                            @Override
                            public void onNext(Void result) {
                                view.showNewCodeSent();
                            }
                        });
            } else if (AuthManager.getInstance().getUserType() == AuthManager.UserType.DRARIREL_BACKEND) {
                // For backend users the flag picks the call: true sends through enableMFA and
                // false through disableMFA. Both report success with showNewCodeSent.
                if (isEnabled) {
                    userService.enableMFA(body, true)
                            .compose(APIManager.getSchedulerTransformer())
                            .doOnSubscribe(() -> this.showEnabledProgress())
                            .doOnUnsubscribe(() -> this.hideEnabledProgress())
                            .subscribe(new NetworkObserver<EnabledMFAResponse>() {
                                @Override
                                public void onNext(EnabledMFAResponse responseData) {
                                    view.showNewCodeSent();
                                }
                            });
                } else {
                    userService.disableMFA(body)
                            .compose(APIManager.getSchedulerTransformer())
                            .doOnSubscribe(() -> this.showDisabledProgress())
                            .doOnUnsubscribe(() -> this.hideDisabledProgress())
                            .subscribe(new NetworkObserver<DisabledMFAResponse>() {
                                @Override
                                public void onNext(DisabledMFAResponse responseData) {
                                    view.showNewCodeSent();
                                }
                            });
                }
            }
        }

    }
}
