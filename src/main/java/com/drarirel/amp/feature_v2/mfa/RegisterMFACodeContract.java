/*
 * Pairs the registration MFA code screen with its presenter. Unlike the settings contract,
 * requestCode takes no enable flag, and success is reported through navigateToMain.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.MFARequestBody;

public class RegisterMFACodeContract {

    public interface View extends BaseView {
        void navigateToMain();
        void showError(String error);
        void showNewCodeSent();
    }

    public interface Presenter extends BasePresenter {
        void requestCode(MFARequestBody body);
        void confirmCode(ConfirmMFAEnableRequestBody body);
    }
}
