/*
 * Runs the email login screen's network flows as observables and reports the results to the view.
 * Each flow composes APIManager's scheduler transformer and shows the activity indicator on
 * subscribe; every flow except the brand lookup also hides it on unsubscribe. Password login maps
 * typed errors to MFA, email-confirm, new-password or biometric-reset handling. Session resume and
 * the walkthrough check both log in with the config held by AWSAuthManager, then either load
 * program info for a pending deep link or load initial data to choose the next screen.
 */
package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.feature_v2.manager.PassiveManager;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AWSAuthManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.EmailNotConfirmException;
import com.drarirel.amp.manager.auth.exceptions.MFAException;
import com.drarirel.amp.manager.auth.exceptions.NewPasswordException;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.ClientBrand;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.ResourceUtils;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

public class LoginEmailPresenter implements LoginEmailContract.Presenter {
    /**
     * The only reference to the screen; nothing here clears it.
     */
    private LoginEmailContract.View view;

    public LoginEmailPresenter(LoginEmailContract.View view) {
        this.view = view;
    }

//------------------------Loading------------------------

    private void showProgressForSession(){
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgressForSession(){
        view.hideActivityIndicatorOnUiThread();
    }

    private void showProgressForWalkthrough(){
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgressForWalkthrough(){
        view.hideActivityIndicatorOnUiThread();
    }

    private void showProgressForLoginType(){
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgressForLoginType(){
        view.hideActivityIndicatorOnUiThread();
    }

    private void showProgressForProgramInfo(){
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgressForProgramInfo(){
        view.hideActivityIndicatorOnUiThread();
    }

    private void showProgressForBrand(){
        view.showActivityIndicatorOnUiThread();
    }

    private void showProgressForCredentials(){
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgressForCredentials(){
        view.hideActivityIndicatorOnUiThread();
    }

//------------------------Login-------------------------------------

    @Override
    public void loginWithDrarirelCredentials(String username, String password) {
        // Fetches the DRARIREL config for the username, then signs in with it through flatMap, so
        // a failure in either step reaches the same onError.
        AuthManager.getInstance().fetchAuthConfigForUser(username, AuthManager.LoginType.COGNITO_DRARIREL)
            .flatMap(authConfig -> AuthManager.getInstance().signIn(authConfig, username, password))
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showProgressForCredentials)
            .doOnUnsubscribe(this::hideProgressForCredentials)
            .subscribe(new NetworkObserver<User>() {

                @Override
                public void onNext(User user) {
                    view.navigateAfterLogin(user);
                    // Sync data is cleared only when the signed-in username differs from the last
                    // stored one, and this check runs after navigation has begun.
                    if (!user.getUsername().equals(AMPShareprefer.getLastLoggedInUsername())) {
                        PassiveManager.getInstance().clearSyncData();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (e instanceof MFAException) {
                        MFAException mfaException = (MFAException) e;
                        view.showMfaScreen(username, password, mfaException.getMfa());
                    } else if (e instanceof NotAuthorizedException) {
                        view.showErrorPopup(ResourceUtils.getString(R.string.login_biometric_when_credentials_changed_massage));
                        BiometricService.getInstance().disableBiometric();
                    } else if (e instanceof EmailNotConfirmException) {
                        view.showEmailNotConfirmed(username, password);
                    } else if (e instanceof NewPasswordException) {
                        view.openCreateNewPassword(password, true);
                    } else {
                        // Any other error's message is passed on, but showErrorPopup turns it into
                        // the generic banner.
                        view.showErrorPopup(e.getMessage());
                    }
                }
            });

    }

    @Override
    public void loginWithAuthType(String email, AuthManager.LoginType loginType) {
        // Only onNext is overridden; errors fall to NetworkObserver's own handling for the current
        // activity.
        AuthManager.getInstance().fetchAuthConfigForUser(email, loginType)
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showProgressForLoginType)
            .doOnUnsubscribe(this::hideProgressForLoginType)
            .subscribe(new NetworkObserver<AuthConfig>(view.getCurrentActivity()) {
                @Override
                public void onNext(AuthConfig authConfig) {
                    view.handleAuthConfig(authConfig, loginType);
                }
            });
    }

    @Override
    public void resumeSession() {
        // Used after SSO success when a deep link is pending: logs in with the stored config and
        // then chains into loadProgramInfo.
        AuthConfig authConfig = AWSAuthManager.getInstance().getAuthConfig();
        AuthManager.getInstance().loginWithConfig(authConfig)

            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showProgressForSession)
            .doOnUnsubscribe(this::hideProgressForSession)
            .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                @Override
                public void onNext(User user) {
                    loadProgramInfo();
                }
            });
    }

    @Override
    public void loadBrandAuthConfig(String client) {
        // Two lookups in a row: the brand for the client key, then the auth config for that
        // brand's client id, which goes to view.startSsoLogin. On success the indicator is left to
        // the view, which hides it 2 000 ms after SSO login starts.
        APIManager.getInstance().getConnectAuthService().getClientBrand(client)
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showProgressForBrand)
            .subscribe(new NetworkObserver<ClientBrand>() {
                @Override
                public void onNext(ClientBrand clientBrand) {
                    AuthManager.getInstance().fetchAuthConfigByKey(clientBrand.getClientId())
                        .compose(APIManager.getSchedulerTransformer())
                        .subscribe(new NetworkObserver<AuthConfig>(view.getCurrentActivity()) {
                            @Override
                            public void onNext(AuthConfig authConfig) {
                                view.startSsoLogin(authConfig);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.hideActivityIndicatorOnUiThread();
                            }
                        });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    view.hideActivityIndicatorOnUiThread();
                }
            });
    }

    @Override
    public void loadProgramInfo() {
        // The deep link is processed whether the fetch succeeds or fails. A failure is only
        // logged, and program info is stored only on success.
        APIManager.getInstance().getProgramService().getProgramInfo()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showProgressForProgramInfo)
                .doOnUnsubscribe(this::hideProgressForProgramInfo)
                .subscribe(new NetworkObserver<ProgramInfo>() {
                    @Override
                    public void onNext(ProgramInfo programInfo) {
                        ProgramManager.getInstance().setProgramInfo(programInfo);
                        view.processDeepLink();
                    }
                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logDebug(e.getMessage());
                        view.processDeepLink();
                    }
                });
    }

    @Override
    public void checkWalkThroughStatus() {
        // Logs in with the stored config, then loads initial data. Example: email flag off, daily
        // check-in on and walkthrough DONE leads to connect health data, while any other status
        // leads to main. With check-in off it always leads to connect health data, and with the
        // email flag on it always leads to main.
        AuthConfig authConfig = AWSAuthManager.getInstance().getAuthConfig();
        AuthManager.getInstance().loginWithConfig(authConfig)
                .flatMap(user -> LoginManager.getInstance().loadInitialData()
                )
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showProgressForWalkthrough)
                .doOnUnsubscribe(this::hideProgressForWalkthrough)
                .subscribe(new NetworkObserver<WalkThroughShowCase>() {
                    @Override
                    public void onNext(WalkThroughShowCase wtsc) {
                        if(!AMPShareprefer.isEmailFlagEnabled()) {
                            if (FeatureToggleManager.getInstance().isDailyCheckInEnabled()) {
                                if (wtsc.getWalkThroughStatus() == WalkThroughShowCase.WalkThroughStatus.DONE) {
                                    view.navigateToConnectHealthData();
                                } else {
                                    view.goToMainScreen();
                                }
                            } else {
                                view.navigateToConnectHealthData();
                            }
                        }else {
                            view.goToMainScreen();
                        }
                    }
                });
    }

}
