/*
 * Validates a phone number and sends a profile update with that number. validatePhone reports the
 * first problem through the view. updateProfile sends a copy of the profile with a stripped number
 * and shows progress for the length of the call. On success it stores the returned user in the
 * shared data manager and hands it to the view.
 */
package com.drarirel.amp.feature_v2.menu.account.changephone;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.StringUtil;

public class V2ChangeMobilePhonePresenter implements V2ChangeMobilePhoneContract.Presenter {
    private V2ChangeMobilePhoneContract.View view;
    private UserService userService;

    public V2ChangeMobilePhonePresenter(V2ChangeMobilePhoneContract.View view) {
        this.view = view;
        userService = APIManager.getInstance().getUserService();
    }

    private void showProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * An empty or null phone gives the empty-phone message; otherwise a format failure gives the
     * format message. Only a number that passes both returns true.
     */
    public boolean validatePhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            view.showMessage(R.string.error_phone_nil);
            return false;
        }
        if (!PhoneNumberUtils.isValidPhoneNumber(phone)) {
            view.showMessage(R.string.error_phone_format);
            return false;
        }
        return true;
    }

    public void updateProfile(UserProfile userProfile) {
        // The stripped number is set on a copy, so the caller's profile is not changed by this
        // step.
        UserProfile profile = userProfile.clone();
        profile.setPhoneNumber(PhoneNumberUtils.stripPhoneNumber(userProfile.getPhoneNumber()));
        // The request wraps the whole profile copy, so every field on it is sent along with the
        // new number.
        userService.updateProfile(new ProfileUpdate(profile)).compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showProgress())
                .doOnUnsubscribe(() -> hideProgress())
                .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(User user) {
                        // The user is stored before the view is told, so the shared copy is
                        // already current when the screen finishes.
                        SharedDataManager.getInstance().setUser(user);
                        view.onUserUpdated(user);
                    }
                });
    }
}
