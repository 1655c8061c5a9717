/*
 * Runs the MFA configuration screen's network work and reports results back to the view. enableMfa
 * branches on the signed-in user type. Cognito users get a phone verification sent, backend users
 * get an enable-MFA request, and either success calls view.onMfaEnabled. updatePhoneNumber writes
 * the new number into the stored profile before the request, saves the returned user on success
 * and puts the old number back on error. Each request shows the view's activity indicator on
 * subscribe and hides it on unsubscribe.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.EnabledMFAResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MFAConfigurationPresenter implements MFAConfigurationContract.Presenter {

    private MFAConfigurationContract.View view;
    private UserService userService;

    public MFAConfigurationPresenter(MFAConfigurationContract.View view) {
        this.view = view;
        // The user service is fetched once here and reused for the profile and MFA calls.
        this.userService = APIManager.getInstance().getUserService();
    }

    /**
     * All three show/hide pairs drive the same activity indicator; they differ only in which
     * request uses them.
     */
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

    private void showPhoneProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hidePhoneProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void enableMfa(MFARequestBody requestBody) {

        User user = SharedDataManager.getInstance().getUser().getValue();
        // Needs a stored user and a non-empty phone in the body; otherwise nothing is sent and the
        // view gets no callback.
        if(user == null || !StringUtil.isNotEmpty(requestBody.getPhone())){
            return;
        }

        // A user type that is neither COGNITO nor DRARIREL_BACKEND matches neither branch, so
        // nothing is sent.
        if(AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO) {
            // The call runs on the io scheduler and results come back on the main thread, where
            // the view callbacks touch widgets; the indicator hides on unsubscribe, which follows
            // completion or error.
            AuthCognitoManager.getInstance().sendPhoneVerification()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showCognitoProgress)
                    .doOnUnsubscribe(this::hideCognitoProgress)
                    .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(Void aVoid) {
                            view.onMfaEnabled();
                        }
                    });
        } else if (AuthManager.getInstance().getUserType() == AuthManager.UserType.DRARIREL_BACKEND) {

            // Threads are set by APIManager's scheduler transformer rather than by explicit
            // schedulers.
            userService.enableMFA(requestBody, true)
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(this::showBackendProgress)
                    .doOnUnsubscribe(this::hideBackendProgress)
                    .subscribe(new NetworkObserver<EnabledMFAResponse>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(EnabledMFAResponse enabledMFAResponse) {
                            view.onMfaEnabled();
                        }
                    });
        }
    }

    @Override
    public void updatePhoneNumber(String phone) {

        // Does nothing when no user is stored.
        if (SharedDataManager.getInstance().getUser().getValue() != null) {
            User user = SharedDataManager.getInstance().getUser().getValue();
            UserProfile profile = user.getProfile();
            String oldPhone = profile.getPhoneNumber();
            // The profile object is changed in place before the request and is sent as the update
            // body.
            profile.setPhoneNumber(phone);
            ProfileUpdate profileUpdate = new ProfileUpdate(profile);
            userService.updateProfile(profileUpdate)
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(this::showPhoneProgress)
                    .doOnUnsubscribe(this::hidePhoneProgress)
                    .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(User user) {
                            // The returned user replaces the saved login data, and the number
                            // given to the view comes from the server's reply rather than from the
                            // input.
                            LoginManager.saveLoginResponse(null, user);
                            view.onPhoneNumberUpdated(user.getProfile().getPhoneNumber());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Restores the number captured before the change, then lets
                            // NetworkObserver's own error handling run.
                            profile.setPhoneNumber(oldPhone);
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void markWalkThroughDone() {
        // The status sent is the upper-cased DONE value; the request runs on a new thread and the
        // success callback ignores the reply.
        WalkThroughShowCase walkThroughShowCase = new WalkThroughShowCase();
        walkThroughShowCase.setStatus(StringUtil.toUpperCase(WalkThroughShowCase.WalkThroughStatus.DONE.getValue()));
        APIManager.getInstance().getUserService().updateWalkThroughShowCase(walkThroughShowCase, "first_time_login_amp_20").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<WalkThroughShowCase>() {
            @Override
            public void onSuccess(WalkThroughShowCase response) {

            }
        });
    }
}
