/*
 * Marks the discover walkthrough as done when the user goes on to pick topics. It shows progress
 * on the view and sends a DONE status update through the user service. On success, it records the
 * completion locally for the current user and tells the view to navigate on.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.WalkThroughShowCase;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContentTypesShowcasePresenter implements ContentTypesShowcaseContract.Presenter {

    private ContentTypesShowcaseContract.View view;

    public ContentTypesShowcasePresenter(ContentTypesShowcaseContract.View view) {
        this.view = view;
    }

    @Override
    public void onChooseTopics() {
        WalkThroughShowCase walkThroughShowCase = new WalkThroughShowCase();
        walkThroughShowCase.setStatus(WalkThroughShowCase.WalkThroughStatus.DONE.getValue());
        view.showProgressDialog();
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // success callback can touch views; only onSuccess is overridden here, so any other
        // outcome is left to AMPObserver.
        APIManager.getInstance()
                .getUserService()
                .updateWalkThroughShowCase(walkThroughShowCase, "discover_v2_walkthrough")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<WalkThroughShowCase>() {
                    @Override
                    public void onSuccess(WalkThroughShowCase result) {
                        // Expects SharedDataManager to hold a current user, since the local flag
                        // is keyed by that user's id.
                        AMPShareprefer.setCategoryShowcaseDone(SharedDataManager.getInstance().getUser().getValue().getId(), true);
                        view.navigateToChooseTopics();
                    }
                });
    }
}
