/*
 * Declares the presenter and view interfaces for sign-up with a code. They extend the parent
 * sign-up contracts with a code check, an email-only login, a sign-up that carries the code and
 * their callbacks.
 */
package com.drarirel.amp.features.registration.drarirel;

import com.drarirel.amp.features.registration.limeadesignup.LimeadeSingUpContract;
import com.drarirel.amp.schema.CheckingExistUserResponse;
import com.drarirel.amp.schema.User;

public class DrarirelSignUpContract {

    public interface Presenter extends LimeadeSingUpContract.Presenter {

        void checkExistingUser(String drarirelCode);

        void loginWithEmail(String email);

        void signUpWithCode(String drarirelCode, User user);

    }

    protected interface View extends LimeadeSingUpContract.View {

        void onExistingUserChecked(CheckingExistUserResponse checkingExistUserResponse);

        /**
         * Receives the boolean that the presenter's loginWithEmail gets back.
         */
        void setVerifyEmailMode(boolean verifyEmail);
    }

}
