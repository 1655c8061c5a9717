/*
 * Sends the chosen meta tag list to the user service and reports the outcome to the view. The
 * request is subscribed on a new thread, and its result is observed on the main thread, so
 * onTopicsSaved can update the UI and start an activity. The AMPObserver is built with the
 * context, and only its success callback is overridden here.
 */
package com.drarirel.amp.features.registration.common;

import android.content.Context;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.MetaTag;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicInterestPresenter implements TopicInterestContract.Presenter {
    private Context context;
    private TopicInterestContract.View view;

    public TopicInterestPresenter(Context context, TopicInterestContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void saveTopics(ArrayList<MetaTag> metaTags) {
        APIManager.getInstance().getUserService()
                .updateMetaTags(metaTags)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void object) {
                        // Always passes true; the view's false branch is never reached from this
                        // class.
                        view.onTopicsSaved(true);
                    }
                });
    }
}
