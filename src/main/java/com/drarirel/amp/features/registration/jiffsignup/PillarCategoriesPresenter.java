/*
 * Uploads the ranked category list through the user service and tells the view when the upload
 * succeeds. attachView can replace the view given to the constructor. The request runs on a new
 * thread and reports back on the main thread.
 */
package com.drarirel.amp.features.registration.jiffsignup;

import com.drarirel.amp.base.BaseView;
import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PillarCategoriesPresenter implements PillarCategoriesContract.Presenter {

    private PillarCategoriesContract.View view;
    private Context context;

    public PillarCategoriesPresenter(Context context, PillarCategoriesContract.View view){
        this.context = context;
        this.view = view;
    }
    @Override

    public void attachView(BaseView view) {

    
    // The cast throws ClassCastException if the given BaseView is not a
    // PillarCategoriesContract.View.
    this.view = (PillarCategoriesContract.View) view;

    }


    @Override
    public void saveCategories(List categories){
        // The raw List goes to updateCategories as is. Only onSuccess is overridden, so the view
        // only ever receives true.
        APIManager.getInstance().getUserService().updateCategories(categories)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void result) {
                        view.onCategoriesSaved(true);
                    }
                });
    }
}
