/*
 * Runs the login MFA requests: verifying a code, loading initial data to decide on onboarding, and
 * resending a code. Each one goes through APIManager's scheduler transformer, shows the activity
 * indicator on subscribe and hides it on unsubscribe. A verified code leads to navigateToMain on
 * the view, and the view may then call checkOnboarding. That choice between the health-data screen
 * and the main screen depends on a feature toggle and the walkthrough status. A resend passes any
 * returned Mfa back to the view through updateMfa.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.LoginRequest;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.NetworkUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

public class LoginMFACodePresenter implements LoginMFACodeContract.Presenter {
    private LoginMFACodeContract.View view;

    public LoginMFACodePresenter(LoginMFACodeContract.View view) {
        this.view = view;
    }

    /**
     * Every failure is tracked as an incorrect-code event before the message is chosen, including
     * network and unknown errors. The offline check comes first, so any error while offline shows
     * the network popup. ExpiredCodeException and NotAuthorizedException show the same
     * expired-code text.
     */
    private void processError(Throwable throwable) {
        EventTrackerManager.trackErrorEvent(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.INCORRECT_MFA_CODE, null, throwable);
        if (!NetworkUtils.isNetworkConnected()) {
            ErrorPopup.show(view.getCurrentActivity(), ResourceUtils.getString(R.string.common_network_unavailable));
        } else if (throwable instanceof CodeMismatchException) {
            this.view.showError(ResourceUtils.getString(R.string.mfa_incorrect_code));
        } else if (throwable instanceof ExpiredCodeException) {
            this.view.showError(ResourceUtils.getString(R.string.mfa_expired_code));
        } else if (throwable instanceof NotAuthorizedException) {
            this.view.showError(ResourceUtils.getString(R.string.mfa_expired_code));
        } else if (throwable instanceof InvalidCodeException) {
            this.view.showError(ResourceUtils.getString(R.string.mfa_invalid_code));
        } else {
            InformPopup.show(view.getCurrentActivity(), ResourceUtils.getString(R.string.app_error), ResourceUtils.getString(R.string.erorr_popup_ok), null);
        }
    }

    /**
     * All three show and hide pairs call the same indicator methods; the separate names only mark
     * which request they belong to.
     */
    private void showCheckLoading() {
        this.view.showActivityIndicatorOnUiThread();
    }

    private void hideCheckLoading() {
        this.view.hideActivityIndicatorOnUiThread();
    }

    private void showVerifyLoading() {
        this.view.showActivityIndicatorOnUiThread();
    }

    private void hideVerifyLoading() {
        this.view.hideActivityIndicatorOnUiThread();
    }

    private void showResendLoading() {
        this.view.showActivityIndicatorOnUiThread();
    }

    private void hideResendLoading() {
        this.view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void verifyCode(String code, Mfa mfa) {
        // The password is read from the view when the call is made, so it is the value the
        // activity took from its intent.
        AuthManager.getInstance().verifyMfaCode(code, mfa, this.view.getPassword())
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showVerifyLoading)
                .doOnUnsubscribe(this::hideVerifyLoading)
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.MFA_CODE_ACCEPTED);
                        LoginMFACodePresenter.this.view.navigateToMain();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        processError(throwable);
                    }
                });
    }

    @Override
    public void checkOnboarding() {
        // Only onNext is overridden, so any load failure is handled by NetworkObserver with the
        // current activity.
        LoginManager.getInstance().loadInitialData()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showCheckLoading)
                .doOnUnsubscribe(this::hideCheckLoading)
                .subscribe(new NetworkObserver<WalkThroughShowCase>(this.view.getCurrentActivity()) {
                    @Override
                    public void onNext(WalkThroughShowCase wtsc) {
                        // The outcome is as follows. Toggle on with walkthrough DONE opens health
                        // data. Toggle on with any other status opens main. Toggle off always
                        // opens health data.
                        if (FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                            if (wtsc.getWalkThroughStatus() == WalkThroughShowCase.WalkThroughStatus.DONE) {
                                LoginMFACodePresenter.this.view.navigateToConnectHealthData();
                            } else {
                                LoginMFACodePresenter.this.view.goToMainScreen();
                            }
                        } else {
                            LoginMFACodePresenter.this.view.navigateToConnectHealthData();
                        }
                    }
                });
    }

    @Override
    public void resendCode(LoginRequest loginRequest) {
        // This observer is built without an activity, and onError only defers to NetworkObserver,
        // so resend failures never reach processError.
        AuthManager.getInstance().resendMfaCode(loginRequest)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showResendLoading)
                .doOnUnsubscribe(this::hideResendLoading)
                .subscribe(new NetworkObserver<AuthManager.ResendMFACodeResult>() {
                    @Override
                    public void onNext(AuthManager.ResendMFACodeResult resendMFACodeResult) {
                        // A result without a login response yields a null Mfa, which updateMfa
                        // ignores while still showing the new-code banner.
                        Mfa mfa = null;
                        if (resendMFACodeResult.getLoginResponse() != null) {
                            mfa = resendMFACodeResult.getLoginResponse().getMfa();
                        }
                        LoginMFACodePresenter.this.view.updateMfa(mfa);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
