/*
 * Saves a new phone number into the signed-in user's profile. It edits the shared profile in
 * place, sends it as a profile update and stores the returned user on success. On failure it
 * restores the old number before the usual error handling.
 */
package com.drarirel.amp.feature_v2.mfa;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;

public class ChangeMobileNumberPresenter implements ChangeMobileNumberContract.Presenter {

    private ChangeMobileNumberContract.View view;
    private UserService userService;

    public ChangeMobileNumberPresenter(ChangeMobileNumberContract.View view) {
        this.view = view;
        this.userService = APIManager.getInstance().getUserService();
    }

    private void hideProgress() {
        view.hideActivityIndicatorOnUiThread();
    }


    private void showProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    @Override
    public void updatePhoneNumber(String phoneNumber) {
        // Without a current user nothing is sent and the view is not notified.
        if (SharedDataManager.getInstance().getUser().getValue() != null) {
            UserProfile profile = SharedDataManager.getInstance().getUser().getValue().getProfile();
            String oldPhoneNumber = profile.getPhoneNumber();
            // The shared profile object is changed before the request, so other readers see the
            // new number while the call is in flight.
            profile.setPhoneNumber(phoneNumber);
            ProfileUpdate profileUpdate = new ProfileUpdate(profile);

            userService.updateProfile(profileUpdate)
                    .compose(APIManager.getSchedulerTransformer())
                    .doOnSubscribe(() -> showProgress())
                    .doOnUnsubscribe(() -> hideProgress())
                    .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                        @Override
                        public void onNext(User user) {
                            // Saves the returned user as the login response (with null for the
                            // first argument) before closing the screen.
                            LoginManager.saveLoginResponse(null, user);
                            view.finishWithSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Restores the previous number so the shared profile matches what the
                            // server still holds, then defers to NetworkObserver's error handling.
                            profile.setPhoneNumber(oldPhoneNumber);
                            super.onError(e);
                        }
                    });
        }
    }
}
