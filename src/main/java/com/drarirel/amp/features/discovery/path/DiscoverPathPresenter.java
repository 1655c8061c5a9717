/*
 * Loads the program categories for a branded type id and passes the list to the view. The request
 * runs on a new background thread and its result is observed on the Android main thread, so
 * showProgramCategories may update the UI. Request errors are left to AMPObserver, which is built
 * with the stored context.
 */
package com.drarirel.amp.features.discovery.path;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.ProgramCategoryResponse;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverPathPresenter implements DiscoverPathContract.Presenter {

    private DiscoverPathContract.View view;

    private Context context;

    public DiscoverPathPresenter(Context context, DiscoverPathContract.View view)
    {
        this.context = context;

        this.view = view;
    }

    @Override
    public void loadProgramCategories(int brandedTypeId) {

        APIManager.getInstance()
                .getProgramService()
                .getProgramCategories(brandedTypeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<ProgramCategoryResponse>>(context) {
                    @Override
                    public void onSuccess(List<ProgramCategoryResponse> data) {

                        // Only a successful result reaches the view.
                        view.showProgramCategories(data);
                    }
                });
    }
}
