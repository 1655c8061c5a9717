/*
 * Defines the contract between the forgot and change password screens and their presenter: the
 * presenter updates passwords, sends reset codes and checks MFA, while the view shows loading and
 * moves on to the main screen or an MFA step.
 */
package com.drarirel.amp.feature_v2.login;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.UpdatePasswordRequest;

public interface ForgotContract {
    interface View extends BaseView{
        void openMfaVerification(Mfa mfa, boolean isMandatory);
        void openMfaConfiguration();
        void setLoading(boolean isLoading);
        void navigateToMainScreen();
        void proceedAfterPasswordChange();
    }

    interface Presenter extends BasePresenter{
        void checkMfaRequired();
        void updatePassword(UpdatePasswordRequest request, boolean isForceChangePassword);
        void sendResetCode(String contentText);
    }
}
