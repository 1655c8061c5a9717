/*
 * Declares the callback pair between a walkthrough page and the presenter that saves the
 * notification choice.
 */
package com.drarirel.amp.features.registration.jiffsignup;

public class LearnMoreContract {
    public interface View {

        void onNotificationSaved(boolean isSuccessful);
    }

    public interface Presenter  {

        void setNotification(boolean isEnabled);
    }
}
