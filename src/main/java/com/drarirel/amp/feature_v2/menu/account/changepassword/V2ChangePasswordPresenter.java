/*
 * Checks a change-password request and sends it through the auth manager. updatePassword validates
 * first and stops at the first failing rule, showing its message. Otherwise it runs the network
 * call off the main thread, shows progress from subscription until unsubscription, and closes the
 * view when the user record comes back.
 */
package com.drarirel.amp.feature_v2.menu.account.changepassword;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.PasswordUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class V2ChangePasswordPresenter implements V2ChangePasswordContract.Presenter{
    private V2ChangePasswordContract.View view;

    public V2ChangePasswordPresenter(V2ChangePasswordContract.View view) {
        this.view = view;
    }

    private void showProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * Rules are checked in a fixed order and only the first failure is reported. For example, with
     * both the current and new passwords empty, only the old-password-empty message appears.
     */
    private boolean validateInputs(String originPw, String password, String confirmPw) {
        if (originPw.isEmpty()) {
            view.showMessage(R.string.error_old_password_nil);
            return false;
        }
        if (password.isEmpty()) {
            view.showMessage(R.string.error_password_nil);
            return false;
        }
        // Rejects reuse of the current password, which the activity's Save enabling does not
        // catch.
        if (originPw.equals(password)) {
            view.showMessage(R.string.change_password_v2_new_pass_diff_old_pass);
            return false;
        }
        // Checked before the confirmation match, so a weak password that also does not match
        // reports as invalid, not as a mismatch.
        if (!PasswordUtils.isValidPassword(password)) {
            view.showMessage(R.string.my_account_invalid_password);
            return false;
        }
        if (!password.equals(confirmPw)) {
            view.showMessage(R.string.error_confirm_password_not_match);
            return false;
        }
        return true;
    }

    @Override
    public void updatePassword(String originPw, String password, String confirmPw) {
        // A failed check has already shown its message, so returning here is all that is needed.
        if (!validateInputs(originPw, password, confirmPw)) return;

        // The confirmation is not sent, because it served only to check for a match.
        UpdatePasswordRequest request = new UpdatePasswordRequest(originPw, password);
        // The work subscribes on a new thread and is observed on the main thread, so onNext can
        // touch the view. Progress shows on subscribe and hides on unsubscribe, which follows
        // completion or an error as well as success.
        AuthManager.getInstance().updatePassword(request)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showProgress())
                .doOnUnsubscribe(() -> hideProgress())
                .subscribe(new NetworkObserver<User>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(User user) {
                        // Only success is handled here, and the screen closes without showing a
                        // message.
                        view.dismiss();
                    }
                });
    }
}
