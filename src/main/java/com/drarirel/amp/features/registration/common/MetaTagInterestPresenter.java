/*
 * Fetches the category list from the user service and passes it to the view's showCategories. The
 * request is subscribed on a new thread, and its result is observed on the Android main thread, so
 * the view can update widgets directly. The AMPObserver is built with the context and routes a
 * successful result to onSuccess, the only callback overridden here.
 */
package com.drarirel.amp.features.registration.common;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Category;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MetaTagInterestPresenter implements MetaTagInterestContract.Presenter {
    private Context context;
    private MetaTagInterestContract.View view;

    public MetaTagInterestPresenter(Context context, MetaTagInterestContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadMetaTags() {
        APIManager.getInstance().getUserService().getCategories()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Category>>(context) {
                    @Override
                    public void onSuccess(List<Category> object) {
                        // Runs on the main thread because of observeOn above, and hands over the
                        // list exactly as it was received.
                        view.showCategories(object);
                    }
                });
    }
}
