/*
 * Pairs the settings MFA confirmation screen with its presenter. The presenter requests or
 * confirms a code and answers through finishWithResult, showError or showNewCodeSent.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.MFARequestBody;

public class MFASettingsConfirmationContract {

    public interface View extends BaseView {
        void finishWithResult();
        void showError(String error);
        void showNewCodeSent();
    }

    public interface Presenter {
        void requestCode(MFARequestBody body, boolean isEnabled);
        void confirmCode(ConfirmMFAEnableRequestBody body);
    }
}
