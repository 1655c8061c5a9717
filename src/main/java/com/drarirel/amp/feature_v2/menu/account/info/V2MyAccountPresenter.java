/*
 * Handles the account screen's work and reports back through its view. It loads the user,
 * validates and saves profile edits, uploads an avatar, and turns MFA on or off in two steps. In
 * the first step updateMfa sends or requests a code, which leads to showMfaPrompt; in the second,
 * confirmMfaCode submits that code. Each remote call shows the activity indicator when subscribed
 * and hides it when unsubscribed. User objects returned by the server are stored in
 * SharedDataManager. validateProfile runs only local checks and makes no call; updateProfile does
 * no validation of its own.
 */
package com.drarirel.amp.feature_v2.menu.account.info;

import android.content.Context;
import android.graphics.Bitmap;

import com.drarirel.amp.R;
import com.drarirel.amp.helper.CameraHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.auth.exceptions.InvalidCodeException;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.DisabledMFAResponse;
import com.drarirel.amp.schema.EnabledMFAResponse;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException;
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException;
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;

import java.text.ParseException;
import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class V2MyAccountPresenter implements V2MyAccountContract.Presenter {

  private V2MyAccountContract.View view;
  private Context context;
  /**
   * Fetched once here and used by the MFA calls; loadUser and updateProfile ask APIManager for the
   * service again.
   */
  private UserService userService;

  public V2MyAccountPresenter(Context context, V2MyAccountContract.View view) {
    this.context = context;
    this.view = view;
    userService = APIManager.getInstance().getUserService();
  }

  /**
   * The indicator is shown before the upload, and both callbacks hide it. A null user counts as a
   * failure: the error is shown and nothing is stored.
   */
  @Override
  public void uploadAvatar(Bitmap bitmap) {
    view.showActivityIndicatorOnUiThread();
    CameraHelper.uploadProfilePicture(bitmap, context, new CameraHelper.OnUploadProfileCallback() {
      @Override
      public void onProfileUploaded(User user) {
        if (user == null) {
          view.showErrorResId(R.string.update_avatar_error);
        } else {
          // Stored before the view gets the user, so shared state already holds the new avatar
          // when showAvatar runs.
          SharedDataManager.getInstance().setUser(user);
          view.showAvatar(user);
        }
        view.hideActivityIndicatorOnUiThread();
      }

      @Override
      public void onError() {
        view.showErrorResId(R.string.update_avatar_error);
        view.hideActivityIndicatorOnUiThread();
      }
    });
  }

  /**
   * The request runs on a new thread and its result is observed on the main thread. The indicator
   * is paired to subscribe and unsubscribe. On success the user is stored first and then shown.
   */
  @Override
  public void loadUser() {
    APIManager.getInstance().getUserService().getUser()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::showProgressLoadUser)
            .doOnUnsubscribe(this::hideProgressLoadUser)
            .subscribe(new AMPObserver<User>(context) {
              @Override
              public void onSuccess(User user) {
                SharedDataManager.getInstance().setUser(user);
                view.showUser(user);
              }
            });
  }

  @Override
  public void updateMfa(MFARequestBody mfaRequestBody, boolean multifactorEnabled, boolean isResend) {
    // Nothing happens, with no indicator and no error, when the stored user's getValue() is null. The
    // same holds when the user type is neither COGNITO nor DRARIREL_BACKEND.
    if (SharedDataManager.getInstance().getUser().getValue() != null) {
      // For COGNITO users, sendPhoneVerification runs whether MFA is being turned on or off, and
      // mfaRequestBody is not used. multifactorEnabled only passes through to showMfaPrompt.
      if (AuthManager.getInstance().getUserType() == AuthManager.UserType.COGNITO) {
        AuthCognitoManager.getInstance()
                .sendPhoneVerification()
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showProgressSendCode)
                .doOnUnsubscribe(this::hideProgressSendCode)
                .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
                  @Override
                  public void onNext(Void item) {
                    // isResend picks the callback: true gives showCodeResent, false opens the
                    // prompt for the requested state.
                    if (isResend) {
                      view.showCodeResent();
                    } else {
                      view.showMfaPrompt(multifactorEnabled);
                    }
                  }
                });
      } else if (AuthManager.getInstance().getUserType() == AuthManager.UserType.DRARIREL_BACKEND) {
        // For the backend, the flag chooses the call. For example, multifactorEnabled=false and
        // isResend=false leads to disableMFA and then showMfaPrompt(false).
        if (multifactorEnabled) {
          userService.enableMFA(mfaRequestBody, true)
                  .compose(APIManager.getSchedulerTransformer())
                  .doOnSubscribe(this::showProgressEnableMfa)
                  .doOnUnsubscribe(this::hideProgressEnableMfa)
                  .subscribe(new NetworkObserver<EnabledMFAResponse>() {
                    @Override
                    public void onNext(EnabledMFAResponse item) {
                      if (isResend) {
                        view.showCodeResent();
                      } else {
                        view.showMfaPrompt(true);
                      }
                    }
                  });
        } else {
          userService.disableMFA(mfaRequestBody)
                  .compose(APIManager.getSchedulerTransformer())
                  .doOnSubscribe(this::showProgressDisableMfa)
                  .doOnUnsubscribe(this::hideProgressDisableMfa)
                  .subscribe(new NetworkObserver<DisabledMFAResponse>() {
                    @Override
                    public void onNext(DisabledMFAResponse response) {
                      if (isResend) {
                        view.showCodeResent();
                      } else {
                        view.showMfaPrompt(false);
                      }
                    }
                  });
        }
      }
    }
  }

  /**
   * On success the view gets willBeEnabled back. On failure, known code errors become specific
   * messages and anything else goes to NetworkObserver's default handling.
   */
  @Override
  public void confirmMfaCode(String code, String phoneNumber, boolean willBeEnabled) {
    ConfirmMFAEnableRequestBody request = new ConfirmMFAEnableRequestBody(code, phoneNumber, willBeEnabled);
    AuthManager.getInstance().confirmMfaEnable(request)
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showProgressConfirmMfa)
            .doOnUnsubscribe(this::hideProgressConfirmMfa)
            .subscribe(new NetworkObserver<Void>(view.getCurrentActivity()) {
              @Override
              public void onNext(Void item) {
                view.showMfaConfirmed(willBeEnabled);
              }

              @Override
              public void onError(Throwable e) {
                // Mapping: CodeMismatchException gives the incorrect-code text;
                // ExpiredCodeException or NotAuthorizedException gives the expired text;
                // InvalidCodeException or InvalidParameterException gives the invalid text.
                if (e instanceof CodeMismatchException) {
                  view.showError(ResourceUtils.getString(R.string.mfa_incorrect_code));
                } else if (e instanceof ExpiredCodeException || e instanceof NotAuthorizedException) {
                  view.showError(ResourceUtils.getString(R.string.mfa_expired_code));
                } else if (e instanceof InvalidCodeException || e instanceof InvalidParameterException) {
                  view.showError(ResourceUtils.getString(R.string.mfa_invalid_code));
                } else {
                  super.onError(e);
                }
              }
            });
  }

  /**
   * Each operation has its own show/hide pair for the method references used in doOnSubscribe and
   * doOnUnsubscribe. Every pair makes the same indicator calls.
   */
  private void showProgressConfirmMfa() {
    view.showActivityIndicatorOnUiThread();
  }

  private void hideProgressConfirmMfa() {
    view.hideActivityIndicatorOnUiThread();
  }

  private void showProgressLoadUser() {
    view.showActivityIndicatorOnUiThread();
  }

  private void hideProgressLoadUser() {
    view.hideActivityIndicatorOnUiThread();
  }

  private void showProgressSendCode() {
    view.showActivityIndicatorOnUiThread();
  }

  private void hideProgressSendCode() {
    view.hideActivityIndicatorOnUiThread();
  }

  private void showProgressEnableMfa() {
    view.showActivityIndicatorOnUiThread();
  }

  private void hideProgressEnableMfa() {
    view.hideActivityIndicatorOnUiThread();
  }

  private void showProgressDisableMfa() {
    view.showActivityIndicatorOnUiThread();
  }

  private void hideProgressDisableMfa() {
    view.hideActivityIndicatorOnUiThread();
  }

  private void showProgressUpdateProfile() {
    view.showActivityIndicatorOnUiThread();
  }

  private void hideProgressUpdateProfile() {
    view.hideActivityIndicatorOnUiThread();
  }

  /**
   * The normalized phone number is set on the result of clone(), not on newUserProfile, and the
   * request is built from that result.
   */
  @Override
  public void updateProfile(UserProfile newUserProfile) {
    UserProfile userProfile = newUserProfile.clone();
    userProfile.setPhoneNumber(PhoneNumberUtils.normalizePhoneNumber(newUserProfile.getPhoneNumber()));
    APIManager.getInstance().getUserService().updateProfile(new ProfileUpdate(userProfile))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::showProgressUpdateProfile)
            .doOnUnsubscribe(this::hideProgressUpdateProfile)
            .subscribe(new AMPObserver<User>(context, true, true) {
              @Override
              public void onSuccess(User user) {
                // The screen is dismissed before the returned user is stored.
                view.dismiss();
                SharedDataManager.getInstance().setUser(user);
              }

              // After the default error handling, the indicator is hidden straight away rather
              // than waiting for unsubscribe.
              @Override
              public void onError(Throwable e) {
                super.onError(e);
                view.hideActivityIndicatorOnUiThread();
              }
            });
  }

  /**
   * Checks run in order, and the first failure shows its message and returns false: phone present,
   * phone format, birthday parses, birth year in range, then age of at least 13.
   */
  @Override
  public boolean validateProfile(UserProfile userProfile) {
    if (StringUtil.isEmpty(userProfile.getPhoneNumber())) {
      view.showErrorResId(R.string.error_phone_nil);
      return false;
    }
    if (!PhoneNumberUtils.isValidPhoneNumber(userProfile.getPhoneNumber())) {
      view.showErrorResId(R.string.error_phone_format);
      return false;
    }
    try {
      // The birthday must match "MM/dd/yyyy"; a string that does not parse ends in the
      // ParseException branch below.
      Calendar dateTime = DateUtil.parseUtcCalendar(userProfile.getBirthday(), "MM/dd/yyyy");
      Calendar now = Calendar.getInstance();
      int birthYear = dateTime.get(Calendar.YEAR);
      int currentYear = now.get(Calendar.YEAR);
      // Any year from 1800 through the current year passes; a year after the current one or before
      // 1800 is rejected as invalid.
      if (birthYear < 1800 || birthYear > currentYear) {
        view.showErrorResId(R.string.my_account_birth_day_invalid);
        return false;
      }
      // Age counts whole years, taking off one when this year's birthday has not yet come
      int age = currentYear - birthYear;
      // Both months come from Calendar.MONTH, so its zero-based count cancels out. Example: born
      // in March 13 years ago and checked in February gives 13 - 1 = 12, which is rejected;
      // checked in March on or after the birth day, the age is 13 and passes.
      if (now.get(Calendar.MONTH) < dateTime.get(Calendar.MONTH)
              || (now.get(Calendar.MONTH) == dateTime.get(Calendar.MONTH)
              && now.get(Calendar.DAY_OF_MONTH) < dateTime.get(Calendar.DAY_OF_MONTH))) {
        age--;
      }
      if (age < 13) {
        // Anyone who has not yet turned 13 is rejected.
        view.showErrorResId(R.string.my_account_must_over_13_years_old);
        return false;
      }
    } catch (ParseException e) {
      // The parse failure is logged and then reported to the user as an invalid birthday.
      AppLogger.logException(e);
      view.showErrorResId(R.string.my_account_birth_day_invalid);
      return false;
    }

    // Reached only when every check above passes.
    return true;
  }
}
