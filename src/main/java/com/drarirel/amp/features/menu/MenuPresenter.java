/*
 * Carries out the background work of the menu and reports back to its view. Logout signs out on a
 * new thread, shows a progress dialog while the request runs, and on success opens the landing
 * page and finishes the given activity. Support items are fetched the same way and handed to the
 * view on the main thread, with an empty list on error so the menu still rebuilds.
 */
package com.drarirel.amp.features.menu;

import com.drarirel.amp.base.BaseView;
import android.app.Activity;
import android.content.Context;

import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.listitem.SupportListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MenuPresenter implements MenuContract.Presenter {

    private Context context;
    private MenuContract.View view;

    public MenuPresenter(Context context, MenuContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not a MenuContract.View.
        this.view = (MenuContract.View) view;
    }

    @Override
    public void logout(Activity activity) {
        // The dialog appears when the subscription starts and is dismissed on unsubscribe, which
        // follows completion or an error.
        AuthManager.getInstance().signOut()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> AMPProgressDialog.showProgressDialog(activity))
                .doOnUnsubscribe(() -> AMPProgressDialog.dismissProgressDialog())
                .subscribe(new NetworkObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        LandingPageActivity.startLandingPage(activity);
                        activity.finish();
                    }
                });
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadSupportItems() {
        APIManager.getInstance().getSupportService().getSupportItems()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<SupportListItem>>(context) {
                    @Override
                    public void onSuccess(List<SupportListItem> data) {
                        view.showSupportItems(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then an empty list is sent so the fragment
                        // still rebuilds its menu, with no rows under Support.
                        super.onError(e);
                        view.showSupportItems(new ArrayList<>());
                    }
                });
    }


}
