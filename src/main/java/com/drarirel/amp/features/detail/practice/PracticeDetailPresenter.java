/*
 * Runs the practice detail requests for the screen and reports each outcome to the attached view.
 * Each method starts a call on a service fetched once in the constructor, runs it on a new
 * background thread and delivers the result on the Android main thread through the matching view
 * callback. attachView must be called before any request, because every callback dereferences
 * view. Forcing and completing a practice also post a PRACTICE notification through
 * NotificationCenter before the view is told. logPracticeView only sends an analytics event and
 * makes no network request.
 */
package com.drarirel.amp.features.detail.practice;

import android.content.Context;
import android.os.Bundle;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.IncentivizeService;
import com.drarirel.amp.network.service.PracticeService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.ForcePractice;
import com.drarirel.amp.schema.HPContentIncentivize;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeComplete;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.Variable;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PracticeDetailPresenter implements PracticeDetailContract.Presenter {
    private PracticeDetailContract.View view;
    private PracticeService practiceService;
    private IncentivizeService incentivizeService;
    private ProgramService programService;
    private Context context;

    /**
     * The context is handed to every AMPObserver and to the analytics manager. The three services
     * come from the shared APIManager and are reused for every call.
     */
    public PracticeDetailPresenter(Context context) {
        this.context = context;
        programService = APIManager.getInstance().getProgramService();
        practiceService = APIManager.getInstance().getPracticeService();
        incentivizeService = APIManager.getInstance().getIncentivizeService();
    }

    @Override
    public void attachView(BaseView baseView) {
        // The cast throws ClassCastException if the given view does not implement
        // PracticeDetailContract.View.
        this.view = (PracticeDetailContract.View) baseView;
    }

    @Override
    public void loadPractice(int id, boolean nextPractice) {
        // nextPractice picks the call: true uses getNextPractice(id, true), false uses
        // getPractice(id). Both end in showPractice, and neither overrides onError, so
        // showPractice is not called on failure.
        if (nextPractice) {
            practiceService
                    .getNextPractice(id, true)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AMPObserver<Practice>(context) {
                        @Override
                        public void onSuccess(Practice practice) {
                            view.showPractice(practice);
                        }
                    });
        } else {
            practiceService
                    .getPractice(id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AMPObserver<Practice>(context) {
                        @Override
                        public void onSuccess(Practice practice) {
                            view.showPractice(practice);
                        }
                    });
        }
    }

    @Override
    public void loadIncentivize(int practiceId) {
        // Posts the practice id under the "practice" content type. The loading indicator is shown
        // when the subscription starts and hidden when it is unsubscribed, which happens after
        // success or error. On error the view still gets showIncentivize(null), so it must accept
        // null.
        incentivizeService
                .submitIncentivizeContent("practice", new HPContentIncentivize.HPContentParam(practiceId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoadingView())
                .doOnUnsubscribe(() -> hideLoadingView())
                .subscribe(new AMPObserver<HPContentIncentivize>(context) {
                    @Override
                    public void onSuccess(HPContentIncentivize incentivize) {
                        view.showIncentivize(incentivize);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showIncentivize(null);
                    }
                });
    }

    @Override
    public void ratePractice(int practiceId, int stars) {
        // The response is Void, so the stars value is taken from the method argument and passed
        // back to the view with true on success or false on error.
        practiceService.ratePractice(practiceId, new Rating(stars))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        view.showRatingResult(true, stars);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showRatingResult(false, stars);
                    }
                });
    }

    @Override
    public void forcePractice(int practiceId, boolean runNow) {
        // The second argument is always true; only runNow comes from the caller.
        practiceService.forcePractice(practiceId, true, runNow)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ForcePractice>(context) {
                    @Override
                    public void onSuccess(ForcePractice forcePractice) {
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.PRACTICE);
                        view.showForcePracticeResult(true, forcePractice.getPracticeId());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // -1 marks failure, since no practice id is known.
                        view.showForcePracticeResult(false, -1);
                    }
                });
    }

    @Override
    public void completePractice(int practiceId, Variable variable) {
        // On success the PRACTICE notification is posted and then true is reported. On error false
        // is reported after the base observer's handling.
        practiceService
                .completePractice(practiceId, variable)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<PracticeComplete>(context) {
                    @Override
                    public void onSuccess(PracticeComplete practiceComplete) {
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.PRACTICE);
                        view.showPracticeCompleteResult(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.showPracticeCompleteResult(false);
                    }
                });
    }

    @Override
    public void loadRating(int practiceId) {
        // Reuses showRatingResult with true and the stored value, so the view gets the same
        // callback for a loaded rating as for a newly submitted one. No failure callback is made
        // here.
        practiceService.getRating(practiceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Rating>(context, false, false) {
                    @Override
                    public void onSuccess(Rating rating) {
                        view.showRatingResult(true, rating.getValue());
                    }
                });
    }

    /**
     * Reports the opened practice to analytics as a screen view.
     */
    @Override
    public void logPracticeView(int practiceId) {
        // The bundle holds the VIEW action and the practice id under the analytics parameter
        // names, and is sent under the fixed screen name.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.VIEW.getValue());
        bundle.putInt(AnalyticManager.AnalyticParam.PRACTICE_ID.getValue(), practiceId);
        AnalyticManager.getInstance(context).trackViewScreen("Practice_Detail_Screen", bundle);
    }

    @Override
    public void updateProgram(int practiceId) {
        programService.updateProgram(practiceId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        view.showProgramResult(true);
                    }

                    // Here onError is overridden without calling super, so the base observer's
                    // error handling does not run. Instead the message is logged at debug level,
                    // the progress dialog is dismissed and the view is told false.
                    @Override
                    public void onError(Throwable throwable) {
                        AppLogger.logDebug(throwable.getMessage());
                        AMPProgressDialog.dismissProgressDialog();
                        view.showProgramResult(false);
                    }
                });
    }

    /**
     * Wrappers used by the doOnSubscribe and doOnUnsubscribe hooks in loadIncentivize.
     */
    private void showLoadingView() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoadingView() {
        view.hideActivityIndicatorOnUiThread();
    }
}
