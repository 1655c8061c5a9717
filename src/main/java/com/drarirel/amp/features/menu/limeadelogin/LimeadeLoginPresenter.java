/*
 * Carries out the two login calls for LimeadeLoginActivity through the user service and reports
 * each outcome to the view passed to the constructor. Both requests subscribe on a new thread and
 * deliver on the Android main thread, so the view methods run on the UI thread.
 */
package com.drarirel.amp.features.menu.limeadelogin;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.limeade.LimeadeToken;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LimeadeLoginPresenter implements LimeadeLoginContract.Presenter {

    private Context context;
    private LimeadeLoginContract.View view;

    public LimeadeLoginPresenter(Context context, LimeadeLoginContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(BaseView baseView) {

    }

    @Override
    public void loginLimeade(String tokenResult) {
        // The redirect URL is wrapped in a LimeadeToken and pushed, and the Void reply only
        // signals success.
        APIManager.getInstance().getUserService()
                .pushLimeadeToken(new LimeadeToken((tokenResult))).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        view.showLoginLimeadeResult(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // AMPObserver's own error handling runs first, and then the view is told
                        // the login failed.
                        super.onError(e);
                        view.showLoginLimeadeResult(false);
                    }
                });
    }

    @Override
    public void getLimeadeLoginUrl() {
        APIManager.getInstance().getUserService()
                .generateLimeadeUrl().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<LimeadeToken>(context) {
                    @Override
                    public void onSuccess(LimeadeToken limeadeToken) {
                        view.showLimeadeLoginUrl(limeadeToken);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the view receives null, which LimeadeLoginActivity ignores.
                        view.showLimeadeLoginUrl(null);
                    }
                });
    }
}
