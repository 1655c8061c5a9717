/*
 * Fetches the user for ProfileFragment. loadUser runs the request off the main thread, then on the
 * main thread stores the user in AMPShareprefer and hands it to the attached view. attachView must
 * run before loadUser, since onNext calls the view.
 */
package com.drarirel.amp.features.profile;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.User;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfilePresenter implements ProfileContract.Presenter {
    private ProfileContract.View view;
    private Context context;

    public ProfilePresenter(Context cxt) {
        context = cxt;
    }

    @Override
    public void attachView(BaseView v) {
        // The cast throws unless the given view implements ProfileContract.View.
        this.view = (ProfileContract.View) v;
    }

    @Override
    public void loadUser() {
        // The request runs on a new thread and results arrive on the main thread, so onUserLoaded
        // can update views.
        APIManager.getInstance().getUserService().getUser()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<User>() {
                    @Override
                    public void onNext(User user) {
                        // The user is stored before the view is told, so code reading the stored
                        // user from onUserLoaded sees the new one.
                        AMPShareprefer.setUser(user);
                        view.onUserLoaded(user);
                    }
                });
    }

}
