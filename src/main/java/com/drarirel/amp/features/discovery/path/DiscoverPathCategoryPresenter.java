/*
 * Fetches the paths of one program category from the program service and hands the list to the
 * view. loadPaths subscribes on a fresh background thread and delivers the result on the Android
 * main thread, so the view callback runs where UI updates are allowed. Request errors are left to
 * AMPObserver, which is built with the stored context; only a successful list reaches the view.
 */
package com.drarirel.amp.features.discovery.path;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Path;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverPathCategoryPresenter implements DiscoverPathCategoryContract.Presenter {

    private Context context;

    private DiscoverPathCategoryContract.View view;

    public DiscoverPathCategoryPresenter(Context context, DiscoverPathCategoryContract.View view)
    {
        this.context = context;

        this.view = view;
    }

    @Override
    public void loadPaths(int programId) {
        APIManager.getInstance()
                .getProgramService()
                .getPathsByCategory(programId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Path>>(context) {
                    @Override
                    public void onSuccess(List<Path> data) {
                        view.showPaths(data);
                    }
                });
    }
}
