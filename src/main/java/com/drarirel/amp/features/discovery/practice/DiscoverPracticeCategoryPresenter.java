/*
 * Fetches one page of practices for a category and hands it to the view. The request runs on a new
 * background thread and is observed on the Android main thread, so showPractices can update
 * widgets directly.
 */
package com.drarirel.amp.features.discovery.practice;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Practice;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoverPracticeCategoryPresenter implements DiscoverPracticeCategoryContract.Presenter {
    private Context context;
    private DiscoverPracticeCategoryContract.View view;

    public DiscoverPracticeCategoryPresenter(Context context, DiscoverPracticeCategoryContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadPractices(int categoryId, int offset, int limit) {
        // The service takes limit, offset, categoryId, which is the reverse of this method's
        // parameter order.
        APIManager.getInstance().getPracticeService().getPracticesByCategory(limit, offset, categoryId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Practice>>(context) {
                    @Override
                    public void onSuccess(List practices) {
                        // Only the success path is handled here; the list goes to the view
                        // unchanged.
                        view.showPractices(practices);
                    }
                });
    }
}
