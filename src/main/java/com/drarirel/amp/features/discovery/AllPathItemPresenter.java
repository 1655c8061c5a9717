/*
 * Fetches path lists from the program service and hands each result to the attached view. Every
 * load runs its request on a new thread, observes on the Android main thread, and passes a
 * successful result to showPathList. Errors go to the AMPObserver built with the stored context.
 * attachView must be called before any load, because the callbacks use the view field.
 */
package com.drarirel.amp.features.discovery;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Path;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllPathItemPresenter implements AllPathItemContract.Presenter {
    private Context context;
    private AllPathItemContract.View view;

    public AllPathItemPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that does not implement
        // AllPathItemContract.View.
        this.view = (AllPathItemContract.View) view;
    }

    @Override
    public void loadMyPaths() {
        // subscribeOn moves the request off the main thread, and observeOn makes onSuccess run on
        // the main thread, so the view can update its widgets.
        APIManager.getInstance().getProgramService().getMyPaths()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    @Override
                    public void onSuccess(List result) {
                        view.showPathList(result);
                    }
                });
    }

    @Override
    public void loadRecommendedPaths() {
        APIManager.getInstance().getProgramService().getRecommendedPaths()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    @Override
                    public void onSuccess(List result) {
                        view.showPathList(result);
                    }
                });
    }

    @Override
    public void loadCategoryPaths(int categoryId) {
        // The category id goes straight to the service; the activity sends 0 when no id was given.
        APIManager.getInstance().getProgramService().getPathsByCategory(categoryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    @Override
                    public void onSuccess(List result) {
                        view.showPathList(result);
                    }
                });
    }

    @Override
    public void loadCompletedPaths() {
        APIManager.getInstance().getProgramService().getCompletedPaths()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    @Override
                    public void onSuccess(List result) {
                        view.showPathList(result);
                    }
                });
    }
}
