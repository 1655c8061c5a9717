/*
 * Sets out how the profile screen and its presenter talk. The presenter loads and updates the
 * profile and the shipping address and checks the birthday, and it reports each result through the
 * matching View callback.
 */
package com.drarirel.amp.features.menu.profile;

import com.drarirel.amp.base.BasePresenter;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;

public class ProfileInformationContract {
    public interface View extends BaseView {
        void showError(String message);

        /**
         * The activity treats a null user here as a failed update.
         */
        void onProfileUpdated(User user);

        void showProfile(User user);

        void showShippingAddress(ShippingAddress savedAddress);

        void onShippingAddressSaved(ShippingAddress savedAddress);
    }

    public interface Presenter extends BasePresenter {
        void loadProfile();

        void loadShippingAddress();

        void updateProfile(UserProfile userProfile);

        void updateShippingAddress(ShippingAddress shippingAddress);

        /**
         * Called synchronously when Save is pressed; false stops the save before anything is sent.
         */
        boolean validateBirthday(String birthday);
    }
}
