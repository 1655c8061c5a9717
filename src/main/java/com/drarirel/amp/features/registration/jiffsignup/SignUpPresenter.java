/*
 * Sends sign-up to LoginManager and the external-account check to the user service, then turns
 * each result into a call on the attached View. The view must be attached through attachView
 * before either request, because every callback goes through it. The external check runs off the
 * main thread, and its result is delivered back on the main thread.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.CheckExternalRequest;
import com.drarirel.amp.schema.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpPresenter implements SignUpContract.Presenter {
    private SignUpContract.View signUpView;
    private Context context;

    public SignUpPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view does not implement SignUpContract.View.
        this.signUpView = (SignUpContract.View) view;
    }

    @Override
    public void signUp(User user) {
        LoginManager.getInstance().signUp(context,
                user, this::onSignUpResult);
    }

    /**
     * A true result means success, and false becomes a generic sign-up error message read from
     * resources.
     */
    private void onSignUpResult(boolean result) {
        if (result) {
            signUpView.onSignUpSuccess();
        } else {
            signUpView.showInformMessage(context.getString(R.string.error_sign_up_user));
        }
    }

    @Override
    public void checkExternal(CheckExternalRequest checkExternalRequest) {
        APIManager.getInstance()
                .getUserService()
                .checkExternalUser(checkExternalRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<User>(context) {

                    @Override
                    public void onSuccess(User user) {
                        // Every successful response is passed on, including one with a null user,
                        // and showExitAccountError decides what to do with it.
                        signUpView.showExitAccountError(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the check goes to onCheckExternalError with the Throwable
                        // discarded.
                        signUpView.onCheckExternalError();
                    }
                });
    }
}
