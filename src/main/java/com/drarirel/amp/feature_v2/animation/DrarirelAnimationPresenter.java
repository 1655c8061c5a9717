/*
 * Records the onboarding walk-through as done on the server. markFirstLoginStatus builds a
 * WalkThroughShowCase whose status is the upper-cased DONE value and sends it with a fixed
 * identifier string. The request runs on a new thread and its result is delivered on the main
 * thread.
 */
package com.drarirel.amp.feature_v2.animation;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.StringUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DrarirelAnimationPresenter implements DrarirelAnimationViewContract.Presenter {

    @Override
    public void markFirstLoginStatus() {
        WalkThroughShowCase sc = new WalkThroughShowCase();
        sc.setStatus(StringUtil.formatStringToUpperCase(WalkThroughShowCase.WalkThroughStatus.DONE.getValue()));

        // The subscription is not kept, so this request is never cancelled from here. Its success
        // handler is empty, so the response is discarded.
        APIManager.getInstance().getUserService().updateWalkThroughShowCase(sc, "first_time_login_amp_20")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<WalkThroughShowCase>() {
                    @Override
                    public void onSuccess(WalkThroughShowCase walkThroughShowCase) {
                    }
                });
    }
}
