package com.drarirel.amp.features.registration.login;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ResetPassword;
import com.drarirel.amp.schema.UserForgotPassword;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends the reset request and reports the outcome to the attached view.
 */
public class ForgotPresenter implements ForgotContract.Presenter {

    private Context mContext;
    private ForgotContract.View view;

    public ForgotPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast requires a ForgotContract.View, and attachView must run before resetPassword,
        // since the callbacks use this field.
        this.view = (ForgotContract.View) view;
    }

    @Override
    public void resetPassword(String email) {
        // The email is sent as given; the screen has already checked its format.
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.setEmail(email);
        APIManager.getInstance().getUserService().resetPassword(resetPassword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<UserForgotPassword>(mContext) {
                    @Override
                    public void onSuccess(UserForgotPassword response) {
                        view.showResetSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logDebug(e.getMessage());
                        AMPProgressDialog.dismissProgressDialog();
                        view.showResetSuccess();
                    }
                });
    }
}
