/*
 * Loads the raw category list and saves a tag list through the user service. Each request runs on
 * an IO thread and delivers its result on the main thread. Unlike TopicReferencePresenter, it
 * passes the categories on unfiltered and unordered.
 */
package com.drarirel.amp.features.menu.topicreference;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Category;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateMetaTagInterestPresenter implements UpdateMetaTagInterestContract.Presenter {

    private Context context;
    private UpdateMetaTagInterestContract.View view;

    public UpdateMetaTagInterestPresenter(Context context, UpdateMetaTagInterestContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadCategories() {
        // Looks up the service on each call rather than keeping it in a field.
        APIManager.getInstance().getUserService().getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> categories) {
                        view.onCategoriesLoaded(categories);
                    }
                });
    }

    @Override
    public void saveMetaTags(ArrayList metaTags) {
        APIManager.getInstance().getUserService().updateMetaTags(metaTags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void result2) {
                        // view is used only here, so onSaveFinished is only ever called with true,
                        // and the activity then returns RESULT_OK.
                        view.onSaveFinished(true);
                    }
                });
    }
}
