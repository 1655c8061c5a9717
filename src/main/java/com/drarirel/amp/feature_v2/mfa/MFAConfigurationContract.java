/*
 * Pairs the MFA configuration screen's callbacks with what its presenter does: enable MFA, update
 * the phone number and mark the walkthrough done.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.MFARequestBody;

public class MFAConfigurationContract {

    public interface View extends BaseView {
        void onMfaEnabled();
        void onPhoneNumberUpdated(String phone);
    }

    public interface Presenter {
        void enableMfa(MFARequestBody requestBody);
        void updatePhoneNumber(String phone);
        void markWalkThroughDone();
    }
}
