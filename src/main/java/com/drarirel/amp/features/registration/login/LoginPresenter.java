/*
 * Forwards login-screen requests to LoginManager and AuthManager and passes each result to the
 * attached view. Login outcomes arrive through a three-way callback, the password update through
 * an Rx stream observed on the main thread, and the verification-email resend through a boolean
 * callback. attachView must run before any request, because every callback dereferences loginView.
 */
package com.drarirel.amp.features.registration.login;

import android.app.Activity;
import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.ErrorLogin;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter {
   private LoginContract.View loginView;
   private Context mContext;

   public LoginPresenter(Context mContext) {
      this.mContext = mContext;
   }


   @Override
   public void attachView(BaseView view) {
        // The cast assumes a LoginContract.View; any other BaseView throws ClassCastException.
        this.loginView = (LoginContract.View)view;
   }

   @Override
   public void login(String username, String password) {
      // A successful login, a structured ErrorLogin and a plain message failure map to
      // onUserLoaded, onLoginError and showError respectively.
      LoginManager.getInstance().login(mContext, username, password, new LoginManager.OnLoginCallback() {
         @Override
         public void onLoginSuccess(User user) {
             loginView.onUserLoaded(user);
         }

         @Override
         public void onLoginError(ErrorLogin errorLogin) {
                loginView.onLoginError(errorLogin);
         }

         @Override
         public void onLoginFailure(String message) {
             loginView.showError(message);
         }
      });
   }

   @Override
   public void updatePassword(UpdatePasswordRequest updatePasswordRequest) {
      // The call runs on a new thread and is observed on the main thread, so onNext can update
      // views.
      AuthManager.getInstance().updatePassword(updatePasswordRequest)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new NetworkObserver<User>((Activity) mContext) {
                 @Override
                 public void onNext(User user) {
                    // The updated user goes back through onUserLoaded, which routes onward or, if
                    // a change is still required, shows the password form again.
                    loginView.onUserLoaded(user);
                 }
              });
   }

    /**
    * Passes the result of the email check on to the view.
    * @param checkEmailRegSuccess
    */
   private void notifyEmailCheck(boolean checkEmailRegSuccess) {
      loginView.navigateToSignUp(checkEmailRegSuccess);
   }
    /**
     * This function is to resend Limeade verify email.
     */
    @Override
    public void checkEmail(String email) {
        // The resend request carries only the email, set on a new User.
        User user = new User();
        user.setEmail(email);
        LoginManager.getInstance().resendVerifyEmail(user, mContext, checkEmailRegSuccess -> {
            notifyEmailCheck(checkEmailRegSuccess);
        });
    }
}
