/*
 * Extends the inherited sign-up View and Presenter with a vendor-code check, whose reply goes to
 * onVendorCodeChecked, and a resend of the verification mail that reports progress through
 * onLoadingChanged.
 */
package com.drarirel.amp.features.registration.castlightsignup;

import com.drarirel.amp.features.registration.limeadesignup.LimeadeSingUpContract;
import com.drarirel.amp.schema.LoginResponse;

public class CastlightSingUpContract {

    protected interface View extends LimeadeSingUpContract.View{
        void onVendorCodeChecked(LoginResponse response);

        void onLoadingChanged(boolean isLoading);
    }

    public interface Presenter extends LimeadeSingUpContract.Presenter {
        void checkVendorCode(String code);

        void registerUser(String email);
    }

}
