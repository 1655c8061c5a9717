/*
 * Loads and saves the home section order through the user service. Each request runs on a new
 * thread and delivers its result on the main thread to the view passed at construction. Errors get
 * only AMPObserver's default handling, so the view hears nothing on failure.
 */
package com.drarirel.amp.features.home.rearrange;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.HomeArrange;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeRearrangePresenter implements HomeRearrangeContract.Presenter {
    private Context context;
    private HomeRearrangeContract.View view;

    public HomeRearrangePresenter(Context context, HomeRearrangeContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadArrange() {
        APIManager.getInstance().getUserService().getHomeArrange()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<HomeArrange>(context) {
                    @Override
                    public void onSuccess(HomeArrange homeArrange) {
                        // A null body becomes an empty HomeArrange, so showArrange never receives
                        // null.
                        view.showArrange(homeArrange == null ? new HomeArrange() : homeArrange);
                    }
                });
    }

    @Override
    public void saveArrange(HomeArrange homeArrange) {
        APIManager.getInstance().getUserService().updateHomeArrange(homeArrange)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<HomeArrange>(context) {
                    @Override
                    public void onSuccess(HomeArrange homeArrange) {
                        // The returned arrangement is ignored, and only success is reported.
                        view.onArrangeSaved(true);
                    }
                });
    }
}
