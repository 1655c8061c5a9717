/*
 * Runs the Cognito MFA requests for the screen and maps their outcomes onto the view. Each request
 * goes through APIManager's scheduler transformer, shows the activity indicator on subscribe and
 * hides it on unsubscribe. confirmCode finishes either a password change or an MFA login,
 * navigates to main on success and routes failures through processError. requestNewCode resends
 * the code, reports success with onCodeResent and shows a failure's raw message instead of using
 * processError.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.uicomponent.popup.InformPopup;
import com.drarirel.amp.utils.NetworkUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import rx.Observable;

public class CognitoForgotPasswordMFAPresenter implements CognitoForgotPasswordMFAContract.Presenter {
    private CognitoForgotPasswordMFAContract.View view;

    public CognitoForgotPasswordMFAPresenter(CognitoForgotPasswordMFAContract.View view) {
        this.view = view;
    }

    /**
     * The network check runs first, so any failure while offline shows the network popup whatever
     * its type. For example, a CodeMismatchException while offline still gives the network
     * message. ExpiredCodeException and NotAuthorizedException share the expired-code text, and
     * any unlisted exception gets the generic popup.
     */
    private void processError(Throwable throwable) {
        if (!NetworkUtils.isNetworkConnected()) {
            ErrorPopup.show(view.getCurrentActivity(), ResourceUtils.getString(R.string.common_network_unavailable));
        } else if (throwable instanceof CodeMismatchException) {
            view.showError(ResourceUtils.getString(R.string.mfa_incorrect_code));
        } else if (throwable instanceof ExpiredCodeException || throwable instanceof NotAuthorizedException) {
            view.showError(ResourceUtils.getString(R.string.mfa_expired_code));
        } else if (throwable instanceof InvalidCodeException) {
            view.showError(ResourceUtils.getString(R.string.mfa_invalid_code));
        } else {
            InformPopup.show(view.getCurrentActivity(), ResourceUtils.getString(R.string.app_error), ResourceUtils.getString(R.string.erorr_popup_ok), null);
        }
    }

    /**
     * These two pairs call the same indicator methods; only their names tell the confirm request
     * from the resend request.
     */
    private void showConfirmLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideConfirmLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showRequestLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideRequestLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void requestNewCode(String email, String oldPassword) {
        AuthCognitoManager.getInstance()
                .resendMfaCode(email, oldPassword)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showRequestLoading)
                .doOnUnsubscribe(this::hideRequestLoading)
                .subscribe(new SimpleObserver<CognitoUserSession>() {
                    @Override
                    public void onNext(CognitoUserSession session) {
                        // The session value is not used; its arrival only signals that the code
                        // was resent.
                        view.onCodeResent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The raw exception message is shown as is, so it may be null or not
                        // localized.
                        view.showInformMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void confirmCode(String code, String newPassword, boolean isForceChangePassword) {
        // When forced, this password-change observable is replaced by completeMfaLogin, which
        // takes only the code, so the new password goes unused on that path.
        Observable<User> observer = AuthCognitoManager.getInstance().completeMfaPasswordChange(code, newPassword);
        if(isForceChangePassword){
            observer = AuthCognitoManager.getInstance().completeMfaLogin(code);
        }
        observer
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showConfirmLoading)
                .doOnUnsubscribe(this::hideConfirmLoading)
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        // Any User emitted counts as success; the user value itself is not read
                        // here.
                        view.navigateToMain();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        processError(throwable);
                    }
                });
    }

}
