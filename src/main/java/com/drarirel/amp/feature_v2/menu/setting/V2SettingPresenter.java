/*
 * Presenter for the settings screen. It loads the user's setting groups together with the auth
 * config and turns them into list rows for the view. It saves edited groups back to the server and
 * runs the MFA phone-number and sign-in calls. Every network chain except updateList shows the
 * view's activity indicator on subscribe and hides it on unsubscribe. refresh passes groups and
 * config to view.showSettings, and buildSettingItems takes the same pair to build rows. A
 * successful updateList posts SETTINGS_UPDATED and forwards the saved groups to the chat service.
 */
package com.drarirel.amp.feature_v2.menu.setting;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.cometchat.CometChatService;
import com.drarirel.amp.listitem.SettingListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.MFAException;
import com.drarirel.amp.manager.biometric.BiometricService;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.AuthService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.CheckingExistUserRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserSetting;
import com.drarirel.amp.schema.UserSettingGroup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimpleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class V2SettingPresenter implements V2SettingContract.Presenter {

    private V2SettingContract.View view;
    private UserService userService;
    private AuthService authService;

    private static final String drarirelId = SharedDataManager.getInstance().getUser().getValue().getDrarirelId();

    public V2SettingPresenter(V2SettingContract.View view) {
        this.view = view;
        this.userService = APIManager.getInstance().getUserService();
        this.authService = APIManager.getInstance().getAuthService();
    }


    /**
     * Returns the first group whose type matches, or null if none does. A null list throws in the
     * for-each, so callers must pass a list, even an empty one.
     */
    private UserSettingGroup findGroup(List<UserSettingGroup> groups, UserSettingGroup.Type type) {
        UserSettingGroup ret = null;
        for (UserSettingGroup group : groups) {
            if (group.getGroupType() == type) {
                ret = group;
                break;
            }
        }
        return ret;
    }

    /**
     * All four show/hide pairs below drive the same view activity indicator. Overlapping calls
     * therefore share one indicator, and whichever chain ends first hides it.
     */
    private void showPhoneCodeLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hidePhoneCodeLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showMobileCodeLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideMobileCodeLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showSettingsLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideSettingsLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoginLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoginLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void loadSettings() {
        // Assumes a signed-in user with a profile is present; the phone number is read before the
        // call and reused for the status shown on success.
        String phoneNumber = SharedDataManager.getInstance().getUser().getValue().getProfile().getPhoneNumber();
        // Sends the profile number with the flag false. On success the view shows that number with
        // false; on error it shows the message and then its progress state.
        AuthManager.getInstance()
                .setMfaPhoneNumber(false, phoneNumber)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showPhoneCodeLoading())
                .doOnUnsubscribe(() -> hidePhoneCodeLoading())
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Void aVoid) {
                        view.showStatus(phoneNumber, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.showProgress();
                    }
                });
    }

    @Override
    public void saveSetting(String phoneNumber) {
        // Same call as loadSettings but with the flag true. Threads are set explicitly here (work
        // on io, results on the main thread), while loadSettings relies on the shared scheduler
        // transformer.
        AuthManager.getInstance()
                .setMfaPhoneNumber(true, phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showMobileCodeLoading())
                .doOnUnsubscribe(() -> hideMobileCodeLoading())
                .subscribe(new NetworkObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        view.showStatus(phoneNumber, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.showProgress();
                    }
                });
    }

    /**
     * An MFAException is a challenge, not a failure: the username and password go to the MFA
     * dialog so the code can be checked. Any other error shows its message and clears loading.
     */
    @Override
    public void verifyAuth(AuthConfig authConfig, String username, String password) {
        // The indicator is hidden when the subscription ends, so it goes away after success, after
        // the MFA challenge and after other errors alike.
        AuthManager.getInstance().signIn(authConfig, username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoginLoading())
                .doOnUnsubscribe(() -> hideLoginLoading())
                .subscribe(new SimpleObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof MFAException) {
                            MFAException mfaException = (MFAException) e;
                            view.showMfaDialog(mfaException.getMfa(), username, password);
                        } else {
                            view.showError(e.getMessage());
                            view.setLoading(false);
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        // Lower-casing with Locale.ROOT keeps the lookup key the same whatever the device
        // language, so an "I" never becomes a dotless i under a Turkish locale.
        String email = AMPShareprefer.getEmail().toLowerCase(Locale.ROOT);
        final CheckingExistUserRequest checkingExistEmailRequest = new CheckingExistUserRequest(email);

        // Load the setting groups and the auth config together and deliver both at once
        Observable.zip(this.userService.getUserSettings().subscribeOn(Schedulers.newThread())
                , this.authService.checkExistingUser(checkingExistEmailRequest).subscribeOn(Schedulers.newThread()),
                (userSettingGroups, authConfig) -> new Object[]{userSettingGroups, authConfig}).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showSettingsLoading())
                .doOnUnsubscribe(() -> hideSettingsLoading())
                .subscribe(new NetworkObserver<Object[]>() {
                    @Override
                    public void onNext(Object[] objects) {
                        // zip packs both results into an Object[] of {groups, config}. If the
                        // array is null or shorter than two, the view still gets showSettings, but
                        // with both values null.
                        List<UserSettingGroup> userSettingGroups = null;
                        AuthConfig config = null;
                        if (objects != null && objects.length > 1){
                            userSettingGroups = (List<UserSettingGroup>) objects[0];
                            config = (AuthConfig) objects[1];
                        }
                        view.showSettings(userSettingGroups, config);
                    }
                });
    }

    @Override
    public void updateList(List<UserSettingGroup> settings) {
        // No loading indicator is shown for this save. The dialog is dismissed only on success,
        // and the broadcast and chat update use the list the server returned, not the one passed
        // in.
        userService.updateUserSettings(settings).compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<List<UserSettingGroup>>() {
                    @Override
                    public void onNext(List<UserSettingGroup> list) {
                        view.dismissDialog();
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.SETTINGS_UPDATED);
                        CometChatService.getInstance().updateNotificationSettings(list);
                    }
                });
    }

    /**
     * Rows are added in a fixed order: notification, biometric, MFA and then measurement rows.
     * Example: a notification group, a security group with one unset setting and two measurement
     * settings, for a non-SSO advanced user whose config does not require MFA, give 1 + 1 + 1 + 2
     * = 5 rows.
     */
    @Override
    public List buildSettingItems(boolean isAdvanceUser, List<UserSettingGroup> groups, AuthConfig authConfig) {
        ArrayList<SettingListItem> items = new ArrayList<>();
        UserSettingGroup notificationGroup = findGroup(groups, UserSettingGroup.Type.NOTIFICATION_SETTINGS);
        if (notificationGroup != null) {
            SettingListItem item = SettingListItem.builder()
                    .type(SettingListItem.SettingType.NOTIFICATION)
                    .settings(notificationGroup.getItems())
                    .build();
            items.add(item);
        }

        // Biometric login is offered to every user type except COGNITO_SSO, whatever groups the
        // server returned.
        if (AuthManager.getInstance().getUserType() != AuthManager.UserType.COGNITO_SSO) {
            String description = ResourceUtils.getString(R.string.setting_bio_auth_description);
            SettingListItem item = SettingListItem.builder()
                    .type(SettingListItem.SettingType.BIOMETRIC_AUTH)
                    .title(ResourceUtils.getString(R.string.setting_bio_auth_title))
                    .description(description)
                    .enabled(BiometricService.getInstance().isLoginEnabled())
                    .build();

            items.add(item);
        }

        UserSettingGroup securityGroup = findGroup(groups, UserSettingGroup.Type.SECURITY_SETTINGS);
        // authConfig is only read when a security group exists and the user is not SSO, so a null
        // config is tolerated otherwise. When the config requires MFA, no MFA toggle rows are
        // built.
        if (securityGroup != null && AuthManager.getInstance().getUserType() != AuthManager.UserType.COGNITO_SSO &&
                !authConfig.isMfaRequired()) {
            for (UserSetting setting : securityGroup.getItems()) {
                String mfaDescription = null;
                // A non-null value means MFA is on: the row is enabled and gets the short
                // description. A null value leaves it disabled and appends the phone-number note
                // after a blank line.
                if (setting.getSettingValue() != null) {
                    mfaDescription = ResourceUtils.getString(R.string.mfa_setting_desc);
                } else {
                    mfaDescription = ResourceUtils.getString(R.string.mfa_setting_desc) + "\n\n" + ResourceUtils.getString(R.string.mfa_setting_desc_phone_number);
                }

                SettingListItem item = SettingListItem.builder()
                        .type(SettingListItem.SettingType.MFA)
                        .title(ResourceUtils.getString(R.string.mfa_setting_title))
                        .description(mfaDescription)
                        .enabled(setting.getSettingValue() != null)
                        .build();

                items.add(item);
            }
        }

        UserSettingGroup measurementSettings = findGroup(groups, UserSettingGroup.Type.MEASUREMENT_SETTINGS);
        // Measurement rows appear only for advanced users, one per setting, carrying the setting's
        // id, its description as title and its current value.
        if (measurementSettings != null && isAdvanceUser) {
            for (UserSetting setting : measurementSettings.getItems()) {
                SettingListItem item = SettingListItem.builder()
                        .id(setting.getId())
                        .type(SettingListItem.SettingType.MEASUREMENT)
                        .title(setting.getSettingDescription())
                        .value(setting.getSettingValue())
                        .build();

                items.add(item);
            }
        }

        return items;
    }
}
