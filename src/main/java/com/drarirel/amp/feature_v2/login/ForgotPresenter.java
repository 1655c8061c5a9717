package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.MFAException;
import com.drarirel.amp.schema.ResetPassword;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.convenience.SimpleObserver;

/**
 * Presenter for choosing a new password, either the one the server forces after sign-in or a
 * voluntary change. An MFA challenge on the way sends the view to code verification.
 */
public class ForgotPresenter implements ForgotContract.Presenter {
    private ForgotContract.View view;

    public ForgotPresenter(ForgotContract.View view) {
        this.view = view;
    }

    private void showLoading() {
        view.setLoading(true);
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.setLoading(false);
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Called once the password changed and the user has MFA switched on: a user without MFA set
     * up yet configures it first, everyone else goes on to the main screen.
     */
    @Override
    public void checkMfaRequired() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null && user.getMfaSettings() == null) {
            view.openMfaConfiguration();
        } else {
            view.navigateToMainScreen();
        }
    }

    /**
     * A forced change answers the sign-in's new-password challenge; otherwise the current password
     * (after a reset code, the reset's temporary one) is replaced and the user signed in. Either
     * may end in an MFA challenge, which opens code verification.
     */
    @Override
    public void updatePassword(UpdatePasswordRequest request, boolean isForceChangePassword) {
        rx.Observable observable = isForceChangePassword
                ? AuthManager.getInstance().loginWithCode(request.getNewPassword())
                : AuthManager.getInstance().changePassword(request.getCurrentPassword(), request.getNewPassword());
        observable
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        view.proceedAfterPasswordChange();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof MFAException) {
                            view.openMfaVerification(((MFAException) t).getMfa(), isForceChangePassword);
                        } else {
                            view.showInformMessage(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks the backend to mail a reset link to the address. A failure is only logged, so the
     * screen never tells whether the address is registered.
     */
    @Override
    public void sendResetCode(String contentText) {
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.setEmail(contentText);
        APIManager.getInstance().getUserService().resetPassword(resetPassword)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        AppLogger.logDebug(t.getMessage());
                    }
                });
    }
}
