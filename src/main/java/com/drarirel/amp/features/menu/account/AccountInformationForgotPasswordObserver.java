/*
 * Reports the result of a forgot-password request to the account view. onSuccess passes true;
 * onError runs the base error handling first and then passes false. The view is reached through
 * the presenter field by way of viewOf.
 */
package com.drarirel.amp.features.menu.account;

import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.UserForgotPassword;

class AccountInformationForgotPasswordObserver extends AMPObserver<UserForgotPassword> {

    AccountInformationPresenter presenter;

    @Override
    public void onSuccess(UserForgotPassword response) {
        AccountInformationPresenter.viewOf(presenter).onForgotPasswordResult(true);
    }

    @Override
    public void onError( Throwable e) {
        super.onError(e);
        AccountInformationPresenter.viewOf(presenter).onForgotPasswordResult(false);
    }

}
