/*
 * Runs the login screen's requests (sign-in, walk-through routing after login, program-info
 * loading and verification-email resends) and reports each outcome to the LoginContract.View given
 * to the constructor. Each request is an RxJava Observable that shows the view's activity
 * indicator on subscription and hides it on unsubscription, so the spinner stays up until the
 * request ends. Sign-in failures are sorted by exception type into MFA, email-confirmation,
 * new-password and generic error paths. A successful sign-in clears passive sync data when the
 * username differs from the last stored one.
 */
package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.manager.PassiveManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.EmailNotConfirmException;
import com.drarirel.amp.manager.auth.exceptions.MFAException;
import com.drarirel.amp.manager.auth.exceptions.NewPasswordException;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter {
    /**
     * View that receives every result and indicator call; LoginPresenterFlagObserver also reads it
     * through getView.
     */
    private LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    // Gives observers outside this class access to the presenter's view.
    static LoginContract.View getView(LoginPresenter presenter) {
        return presenter.view;
    }

    /**
     * All three show/hide pairs drive the same view indicator. Each pair is hooked to
     * doOnSubscribe and doOnUnsubscribe, so the indicator is visible while the matching request is
     * subscribed.
     */
    private void showWalkThroughLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideWalkThroughLoading() {
        view.hideActivityIndicatorOnUiThread();
    }


    private void showProgramLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgramLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoginLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoginLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void checkWalkThroughStatus() {
        // With the daily check-in feature on, status DONE goes to the main screen and any other
        // status opens MFA configuration. With the feature off, the main screen is always opened.
        // Errors are left to NetworkObserver, which is built with the current activity.
        LoginManager.getInstance().loadInitialData()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showWalkThroughLoading)
                .doOnUnsubscribe(this::hideWalkThroughLoading)
                .subscribe(new NetworkObserver<WalkThroughShowCase>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(WalkThroughShowCase wtsc) {
                        if (FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                            if (wtsc.getWalkThroughStatus() == WalkThroughShowCase.WalkThroughStatus.DONE) {
                                view.navigateToMainScreen();
                            } else {
                                view.openMfaConfiguration();
                            }
                        } else {
                            view.navigateToMainScreen();
                        }

                    }
                });
    }

    @Override
    public void login(AuthConfig authConfig, String username, String password, boolean isBiometricAuthenticating) {
        // Sign-in runs on the io scheduler and its result is delivered on the Android main thread,
        // so the observer below can touch the view directly.
        AuthManager.getInstance()
                .signIn(authConfig, username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showLoginLoading)
                .doOnUnsubscribe(this::hideLoginLoading)
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        // A null user means sign-in emitted no user and no error. In that case
                        // only a failure banner is shown, and neither the event flag nor the
                        // success callback fires.
                        if (user == null) {
                            NotificationUtils.showFlashBanner(view.getCurrentActivity(), ResourceUtils.getString(R.string.login_failed_message));
                            return;
                        }
                        // The MFA branch in onError sets the same flag, so both a direct success
                        // and an MFA challenge mark the login-success event ready.
                        EventTrackerManager.updateReadyForLoginSuccessEvent(true);
                        view.onLoginSuccess(user);
                        //if the last loggedIn username isn't the same as this username, then do a clearSyncData
                        if (!user.getUsername().equals(AMPShareprefer.getLastLoggedInUsername())) {
                            // If the stored last username is null, equals returns false, so sync
                            // data is cleared in that case too.
                            PassiveManager.getInstance().clearSyncData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof MFAException) {
                            EventTrackerManager.updateReadyForLoginSuccessEvent(true);
                            MFAException mfaException = (MFAException) t;
                            view.onMfaRequired(mfaException.getMfa());
                        } else if (t instanceof EmailNotConfirmException) {
                            view.onEmailNotConfirmed();
                        } else if (t instanceof NewPasswordException) {
                            view.onNewPasswordRequired(true);
                        } else if (t instanceof NotAuthorizedException) {
                            // The service's own error message is shown unless the attempt came
                            // from biometric login. In that case a fixed resource message replaces
                            // it and biometric is disabled, and both cases then log a LOG_IN
                            // failure event.
                            String errorMsg = ((NotAuthorizedException) t).getErrorMessage();
                            if (isBiometricAuthenticating) {
                                errorMsg = ResourceUtils.getString(R.string.login_biometric_when_credentials_changed_massage);
                                BiometricService.getInstance().disableBiometric();
                            }
                            EventTrackerManager.trackErrorEvent(EventTrackerConstant.EventCategory.LOG_IN,
                                    EventTrackerConstant.EventConstant.LOG_IN_FAILURE, null, t);
                            view.showErrorPopup(errorMsg);
                        } else {
                            // Any other error shows its raw message and is tracked like the
                            // NotAuthorized case; the MFA, email and new-password branches are not
                            // tracked.
                            view.showErrorPopup(t.getMessage());
                            EventTrackerManager.trackErrorEvent(
                                    EventTrackerConstant.EventCategory.LOG_IN,
                                    EventTrackerConstant.EventConstant.LOG_IN_FAILURE, null, t);
                        }
                    }
                });
    }

    @Override
    public void resendVerifyEmail(User user) {
        // Resend is delegated to LoginManager with the current activity, and the result goes
        // straight to view.onResendResult.
        LoginManager.getInstance().resendVerifyEmail(user, view.getCurrentActivity(), view::onResendResult);
    }

    @Override
    public void loadProgramInfo() {
        // Program info is stored in ProgramManager before the view is told. On error only a debug
        // log is written before the same onProgramInfoLoaded call, so the view continues either
        // way.
        APIManager.getInstance().getProgramService().getProgramInfo()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showProgramLoading)
                .doOnUnsubscribe(this::hideProgramLoading)
                .subscribe(new NetworkObserver<ProgramInfo>() {
                    @Override
                    public void onNext(ProgramInfo programInfo) {
                        ProgramManager.getInstance().setProgramInfo(programInfo);
                        view.onProgramInfoLoaded();
                    }

                    @Override
                    public void onError(Throwable t) {
                        AppLogger.logDebug(t.getMessage());
                        //whatever happens it is still time to login
                        view.onProgramInfoLoaded();
                    }
                });
    }


}
