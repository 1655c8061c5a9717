/*
 * Presenter for the path detail screen that turns each contract call into one ProgramService
 * request and reports the outcome to the attached view. Every request is subscribed on a new
 * thread and observed on the Android main thread, so view callbacks run on the UI thread.
 * attachView must run before any response arrives, because the success handlers dereference
 * pathDetailView. Errors get AMPObserver's own handling unless a method overrides onError to also
 * tell the view.
 */
package com.drarirel.amp.features.detail.path;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.Rating;
import com.drarirel.amp.schema.Total;
import com.drarirel.amp.schema.ValidateResponse;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PathDetailPresenter implements PathDetailContract.Presenter {

    /**
     * Taken from the APIManager singleton in the constructor and shared by all requests.
     */
    private ProgramService programService;
    private Context context;
    /**
     * Null until attachView runs; the cast there requires the argument to implement
     * PathDetailContract.View.
     */
    private PathDetailContract.View pathDetailView;

    public PathDetailPresenter(Context context) {
        this.context = context;
        programService = APIManager.getInstance().getProgramService();
    }

    @Override
    public void initialize(int programId) {
        programService.getRating(programId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Rating>(context, false, false) {
                    @Override
                    public void onSuccess(Rating rating) {
                        pathDetailView.onReactionUpdated(true, rating.getValue());
                    }
                });
    }

    @Override
    public void attachView(BaseView view) {
        pathDetailView = (PathDetailContract.View) view;
    }

    @Override
    public void setReaction(int programId, int rating) {
        programService.setRating(programId, new Rating(rating))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        pathDetailView.onReactionUpdated(true, rating);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pathDetailView.onReactionUpdated(false, rating);
                    }
                });
    }

    @Override
    public void enroll() {
        programService.getTotal()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Total>(context) {
                    @Override
                    public void onSuccess(Total total) {
                        pathDetailView.onWarningLevel(total.getTotal());
                    }
                });
    }

    @Override
    public void enrollSuggested(int pathId) {
        programService.enrollPath(pathId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        pathDetailView.showSuggestedPathPopup(true);
                    }


                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logDebug(e.getMessage());
                        AMPProgressDialog.dismissProgressDialog();
                        pathDetailView.showSuggestedPathPopup(false);
                    }
                });
    }

    @Override
    public void loadPath(int programId) {
        programService.getPath(programId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Path>(context, false, true) {
                    @Override
                    public void onSuccess(Path path) {
                        pathDetailView.onPathLoaded(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AMPProgressDialog.dismissProgressDialog();
                    }
                });
    }

    @Override
    public void confirmEnroll(int pathId) {
        programService.enrollPath(pathId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        pathDetailView.onEnrolled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pathDetailView.onEnrolled(false);
                    }
                });
    }

    @Override
    public void unenroll(int pathId) {
        programService.unenrollPath(pathId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Void>(context) {
                    @Override
                    public void onSuccess(Void data) {
                        pathDetailView.onUnenrolled(true);
                    }
                });
    }

    @Override
    public void enrollRevive(int pathId) {
        programService.validateEnroll(pathId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ValidateResponse>(context) {
                    @Override
                    public void onSuccess(ValidateResponse validateResponse) {
                        pathDetailView.onEnrollValidated(validateResponse.isValidToEnroll());
                    }
                });
    }

    @Override
    public void loadPractices(int pathId) {
        programService.getPractices(pathId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<List<Practice>>(context) {
                    @Override
                    public void onSuccess(List<Practice> practiceList) {
                        pathDetailView.onPracticesLoaded(practiceList);
                    }
                });
    }
}
