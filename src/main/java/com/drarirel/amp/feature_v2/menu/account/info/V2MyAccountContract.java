/*
 * Declares the View and Presenter contracts for the account screen. The presenter loads and saves
 * the profile, uploads an avatar, validates input, and drives MFA changes and code confirmation.
 * It reports its results back through the View's show, dismiss and error callbacks.
 */
package com.drarirel.amp.feature_v2.menu.account.info;

import android.graphics.Bitmap;

import com.drarirel.amp.base_v2.BasePresenter;
import com.drarirel.amp.base_v2.BaseView;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;

public class V2MyAccountContract {
  public interface View extends BaseView {
    void showUser(User user);

    void dismiss();

    void showMfaPrompt(boolean isEnabling);

    void showErrorResId(int msgId);

    void showMfaConfirmed(boolean isEnabled);

    void showError(String message);

    void showAvatar(User user);

    void showCodeResent();
  }

  public interface Presenter extends BasePresenter {

    void loadUser();

    void updateProfile(UserProfile userProfile);

    boolean validateProfile(UserProfile userProfile);

    void uploadAvatar(Bitmap bitmap);

    /**
     * isResend chooses between showCodeResent and the MFA prompt as the callback on success.
     */
    void updateMfa(MFARequestBody mfaRequestBody, boolean multifactorEnabled, boolean isResend);

    void confirmMfaCode(String code, String phoneNumber, boolean isEnabling);
  }
}
