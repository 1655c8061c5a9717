/*
 * Drives the practice detail screen over the network. Each public call starts an RxJava request on
 * a new thread and switches to the main thread for its callbacks. On completion it dismisses the
 * shared progress dialog and reports the outcome to the attached view. Loading a practice chains a
 * second stage that fetches a video for each resource and attaches the videos to the practice
 * before it is shown. attachView must run before any request delivers a result, since every
 * callback writes to the view field it sets.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.IncentivizeService;
import com.drarirel.amp.network.service.PracticeService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.ForcePractice;
import com.drarirel.amp.schema.LesMillsVideo;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.PracticeComplete;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.Variable;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class V2PracticeDetailPresenter implements V2PracticeDetailContract.Presenter {
    private V2PracticeDetailContract.View view;
    private Context context;
    private ProgramService programService;
    private PracticeService practiceService;
    private IncentivizeService incentivizeService;

    public V2PracticeDetailPresenter(Context context) {
        this.context = context;
        programService = APIManager.getInstance().getProgramService();
        practiceService = APIManager.getInstance().getPracticeService();
        incentivizeService = APIManager.getInstance().getIncentivizeService();
    }

    /**
     * This and attachVideosForFetch both delegate to loadVideos, so the standalone and regular
     * load paths share one video step.
     */
    private Observable attachVideosForLoad(Practice practice) {
        return loadVideos(practice);
    }

    private Observable attachVideosForFetch(Practice practice) {
        return loadVideos(practice);
    }

    @Override
    public void completePractice(int practiceId, Variable postData) {
        // A successful completion is first broadcast through the notification center as PRACTICE
        // data, so listeners for that type can refresh, and only then handed to the view.
        practiceService.completePractice(practiceId, postData).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<PracticeComplete>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                AMPProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onNext(PracticeComplete practiceComplete) {
                NotificationCenter.getInstance().post(NotificationCenter.DataType.PRACTICE);
                view.showPracticeComplete(practiceComplete);
            }
        });
    }

    // Fetches the Les Mills video of each resource and attaches them to the practice.
    public Observable loadVideos(Practice practice) {
        // With no resources, or with none carrying a non-empty auid (checked below), the practice
        // passes through unchanged and no video request is made.
        List<Resource> resourceList = practice.getLesMillsResources();
        if (resourceList.isEmpty()) return Observable.just(practice);

        List<Observable<LesMillsVideo>> videosObservable = new ArrayList<>();

        for (Resource resource : resourceList) {
            String auid = resource.getAuid();
            if (StringUtil.isNotEmpty(auid)) {
                // One request is built per resource with a non-empty auid, and each returned video
                // has its id set to that auid.
                videosObservable.add(APIManager.getInstance().getResourceService().getLesMillsVideo(auid).flatMap(video -> {
                    video.setVideoId(auid);
                    return Observable.just(video);
                }));
            }
        }
        if (videosObservable.isEmpty()) return Observable.just(practice);
        // zip waits for every request to emit and passes their results as an Object array in
        // request order. For example, resources with auids a, empty, b give requests [a, b] and a
        // two-item video list [a, b]. If any single request fails, the whole load fails and
        // showPractice is never called.
        return Observable.zip(videosObservable, o -> o).flatMap(videos -> {
            List<LesMillsVideo> lesMillsVideos = new ArrayList<>();
            for (Object v : videos) lesMillsVideos.add((LesMillsVideo) v);
            // The same practice object is mutated and re-emitted, so the caller receives the
            // instance it passed in.
            practice.attachLesMillsVideos(lesMillsVideos);
            return Observable.just(practice);
        });
    }

    @Override
    public void attachView(BaseView baseView) {
        // The cast requires the passed view to implement this contract's View; anything else
        // throws ClassCastException here.
        this.view = (V2PracticeDetailContract.View) baseView;

    }

    @Override
    public void updateProgram(int programId) {
        // Success is reported only when an item reaches onNext.
        programService.updateProgram(programId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<Void>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                AMPProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged at debug level and turned into a false result for the view.
                AppLogger.logDebug(e.getMessage());
                view.showProgramUpdated(false);
            }

            @Override
            public void onNext(Void aVoid) {
                view.showProgramUpdated(true);
            }

        });
    }

    @Override
    public void loadPractice(int practiceId, boolean isStandAlone) {
        // Standalone practices come from a separate endpoint, called with a fixed true flag; both
        // branches then run the same video step and deliver to showPractice.
        if (isStandAlone) {
            practiceService.getStandAlonePractice(practiceId, true)
                    .flatMap(data -> attachVideosForLoad(data)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<Practice>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    AMPProgressDialog.dismissProgressDialog();
                }

                @Override
                public void onNext(Practice practice) {
                    view.showPractice(practice);
                }
            });
        } else {
            practiceService.getPractice(practiceId)
                    .flatMap(data -> attachVideosForFetch(data)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<Practice>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    AMPProgressDialog.dismissProgressDialog();
                }

                @Override
                public void onNext(Practice practice) {
                    view.showPractice(practice);
                }
            });
        }
    }

    @Override
    public void forcePractice(int practiceId, boolean isOn) {
        // The second argument is fixed at true and isOn is passed through. On success the view
        // gets the practice id from the server reply; on failure it gets false with -1 in its
        // place.
        practiceService.forcePractice(practiceId, true, isOn).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<ForcePractice>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                AMPProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onNext(ForcePractice forcePractice) {
                view.showForcePracticeResult(true, forcePractice.getPracticeId());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showForcePracticeResult(false, -1);
            }
        });
    }
}
