/*
 * Declares the two sides of the settings screen. The presenter loads, builds, saves and refreshes
 * settings and verifies auth, while the view shows progress, errors, the setting list, status
 * messages and an MFA dialog.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.UserSettingGroup;

import java.util.List;

public class V2SettingContract {

    public interface Presenter extends BasePresenter {
        void updateList(List<UserSettingGroup> items);
        /**
         * Returns a raw List, the same raw type that showSettings accepts along with an
         * AuthConfig.
         */
        List buildSettingItems(boolean isLoggedIn, List<UserSettingGroup> settings, AuthConfig authConfig);
        void loadSettings();
        void saveSetting(String longPath);
        void verifyAuth(AuthConfig authConfig, String otp, String session);
        void refresh();
    }

    public interface View extends BaseView {
        void showProgress();

        void hideLoading();

        void setLoading(boolean isLoading);

        void showError(CharSequence error);

        void showSettings(List items, AuthConfig authConfig);

        void showMfaDialog(Mfa mfa, String type, String token);

        void showStatus(String message, boolean isError);

        void dismissDialog();
    }
}
