/*
 * Fetches consent records for the stored user and current program and reports the outcome through
 * OnFetchConsentCallback, on the main thread when a request is made.
 */
package com.drarirel.amp.manager;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.consent.Consent;

import java.util.List;

public class ConsentManager {

    public interface OnFetchConsentCallback {
        public void onConsentFetched(List<Consent> consents);
        public void onError();
    }

    public static void fetchConsent(OnFetchConsentCallback callback) {
        User user = AMPShareprefer.getUser();
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();

        // Without a stored user or program info no request is made, and onError is called at once
        // on the caller's thread.
        if (user != null && programInfo != null) {
            APIManager.getInstance().getAuthService().fetchConsents(
                            user.getUserId(),
                            user.getMemberLevel(),
                            "check",
                            user.getAccountKey(),
                            programInfo.getId()
                    ).compose(APIManager.getSchedulerTransformer())
                    .subscribe(new NetworkObserver<List<Consent>>() {
                        @Override
                        public void onNext(List<Consent> response) {
                            callback.onConsentFetched(response);
                        }

                        @Override
                        public void onError(Throwable error) {
                            // The base observer handles the error first, then the caller is told;
                            // the Throwable itself is not passed on.
                            super.onError(error);
                            callback.onError();
                        }
                    });
        } else {
            callback.onError();
        }
    }

}
