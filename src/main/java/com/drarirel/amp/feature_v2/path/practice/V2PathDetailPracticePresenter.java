/*
 * Loads a path, then its practices together with the walkthrough status, and records when the
 * walkthrough is done. Each request goes through the API scheduler transformer and reports back to
 * the view. The view first calls loadPathDetail and, on receiving the path, calls
 * loadPathAndPractices. markWalkthroughDone is a separate write whose reply is ignored.
 */
package com.drarirel.amp.feature_v2.path.practice;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.IncentivizeService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.network.service.UserService;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.WalkThroughShowCase;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

import rx.Observable;

public class V2PathDetailPracticePresenter implements V2PathDetailPracticeContract.Presenter {
    /**
     * Key under which the walkthrough status for this screen is read and written.
     */
    private static final String STATUS_WALKVIEW_PATHDETAIL = "path2_0_walkthrough";

    private V2PathDetailPracticeContract.View view;
    private ProgramService programService;
    private UserService userService;
    private IncentivizeService incentivizeService;

    public V2PathDetailPracticePresenter(V2PathDetailPracticeContract.View view) {
        this.view = view;
        programService = APIManager.getInstance().getProgramService();
        userService = APIManager.getInstance().getUserService();
        incentivizeService = APIManager.getInstance().getIncentivizeService();
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    private FetchPathAPIResult createFetchResult(List items, WalkThroughShowCase showCase) {
        return new FetchPathAPIResult(items, showCase);
    }

    @Override
    public void markWalkthroughDone() {
        // Sends the DONE status, upper-cased, under this screen's key; the observer does nothing
        // with the reply.
        WalkThroughShowCase wtsc = new WalkThroughShowCase();
        wtsc.setStatus(StringUtil.toUpperCase(WalkThroughShowCase.WalkThroughStatus.DONE.getValue()));
        userService.updateWalkThroughShowCase(wtsc, STATUS_WALKVIEW_PATHDETAIL)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<WalkThroughShowCase>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(WalkThroughShowCase arrays) {
                    }
                });
    }

    @Override
    public void loadPathDetail(int pathId) {
        // The indicator is hidden here only on error. On success it stays up until the practices
        // load that the view starts next finishes.
        view.showActivityIndicatorOnUiThread();
        programService.getPath(pathId)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<Path>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Path pathDetail) {
                        view.showPathDetail(pathDetail);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    @Override
    public void loadPathAndPractices(int pathId) {
        Observable<List<Practice>> pathPracticeObservable = programService.getPractices(pathId);
        Observable<WalkThroughShowCase> showCaseObservable = userService.getWalkThroughShowCase(STATUS_WALKVIEW_PATHDETAIL);
        // The two requests are zipped, so a result arrives only when each has emitted, and an
        // error in either fails the pair.
        Observable<FetchPathAPIResult> fetchObservable = Observable.zip(pathPracticeObservable, showCaseObservable, (items, showCase) -> {
            return createFetchResult(items, showCase);
        });

        fetchObservable.compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> showLoading())
                .doOnUnsubscribe(() -> hideLoading())
                .subscribe(new NetworkObserver<FetchPathAPIResult>() {
                    @Override
                    public void onNext(FetchPathAPIResult result) {
                        // Practices go first so the rows and guide steps exist before the
                        // walkthrough is requested.
                        view.showPractices(result.practices);
                        // A null status or any status other than NOT_DONE skips the walkthrough.
                        if (result.getShowCase() != null && result.getShowCase().getWalkThroughStatus() == WalkThroughShowCase.WalkThroughStatus.NOT_DONE) {
                            view.showWalkthrough();
                        }
                    }
                });
    }

    /**
     * Holds the zipped practices and walkthrough status in one value.
     */
    private class FetchPathAPIResult {
        List<Practice> practices;
        WalkThroughShowCase showCase;

        public FetchPathAPIResult(List practices, WalkThroughShowCase showCase) {
            this.practices = practices;
            this.showCase = showCase;
        }

        public WalkThroughShowCase getShowCase() {
            return showCase;
        }
    }
}
