/*
 * Runs the account screen's three network calls and hands each result to the view. Every call
 * subscribes on a new thread and observes on the Android main thread, so the view callbacks can
 * touch widgets. A profile load also saves the user and sets the coach-chat flag before showing
 * it. Profile and password updates only forward the result, and a password error is turned into a
 * null result for the view.
 */
package com.drarirel.amp.features.menu.account;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ProfileUpdate;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountInformationPresenter implements AccountInformationContract.Presenter {

    private Context context;
    /**
     * Set in the constructor and replaceable through attachView; viewOf hands it to other classes
     * in this package.
     */
    private AccountInformationContract.View view;

    public AccountInformationPresenter(Context context, AccountInformationContract.View view) {
        this.context = context;
        this.view = view;
    }

    // Gives observers outside this class access to the view
    static AccountInformationContract.View viewOf(AccountInformationPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if it is given a view from another screen.
        this.view = (AccountInformationContract.View) view;
    }

    @Override
    public void loadProfile() {
        APIManager.getInstance().getUserService()
                .getProfile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<User>(context) {
                    @Override
                    public void onSuccess(User profile) {
                        // The user is saved and the coach-chat flag set before the view is
                        // updated. A null settings object would throw here, before showProfile
                        // runs.
                        AMPShareprefer.setUser(profile);
                        SharedDataManager.getInstance().setCoachChatEnable(profile.getSettings().getCoachChatEnable());
                        view.showProfile(profile);
                    }
                });
    }

    @Override
    public void updateProfile(UserProfile profile) {
        // The UserProfile is wrapped in a ProfileUpdate for the request. Unlike updatePassword,
        // there is no onError override here, so handling a failure is left to AMPObserver.
        APIManager.getInstance().getUserService().updateProfile(new ProfileUpdate(profile))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<User>(context, true, false) {
                    @Override
                    public void onSuccess(User profile) {
                        view.onProfileUpdated(profile);
                    }
                });
    }

    @Override
    public void updatePassword(UpdatePasswordRequest request) {
        AuthManager.getInstance().updatePassword(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<User>(context, true, false) {
                    @Override
                    public void onSuccess(User user) {
                        view.onPasswordUpdated(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first; then null tells the view the update
                        // failed, and the view shows update_password_error.
                        super.onError(e);
                        view.onPasswordUpdated(null);
                    }
                });
    }

}
