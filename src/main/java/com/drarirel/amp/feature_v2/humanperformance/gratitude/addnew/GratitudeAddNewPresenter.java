/*
 * Sends new-gratitude saves, updates and by-date lookups to the human-performance service and
 * pushes each result to the view. Every call runs on the shared scheduler transformer and shows
 * the view's activity indicator on subscribe. It hides the indicator on unsubscribe and subscribes
 * with a NetworkObserver built from the view's current activity, overriding only onNext. Only a
 * successful new save also refreshes the shared home data, when the gratitude is dated today, and
 * posts a daily check-in notification.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew;

import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.schema.gratitude.GratitudeSaveBody;
import com.drarirel.amp.utils.DateUtil;

public class GratitudeAddNewPresenter implements GratitudeAddNewContract.Presenter {

    private GratitudeAddNewContract.View view;

    /**
     * Taken once from the APIManager singleton at construction and reused for every call.
     */
    private HumanPerformanceService service;

    public GratitudeAddNewPresenter(GratitudeAddNewContract.View view) {
        this.view = view;
        this.service = APIManager.getInstance().getHumanPerformanceService();
    }

    /**
     * The delete, save and update helper pairs below all show or hide the same activity indicator;
     * loadByDate uses this delete pair.
     */
    private void showDeleteProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideDeleteProgress() {
        view.hideActivityIndicatorOnUiThread();
    }


    private void showSaveProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideSaveProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showUpdateProgress() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideUpdateProgress() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void saveNew(GratitudeSaveBody body) {
        // Because the indicator is hidden on unsubscribe rather than in onNext, it is hidden
        // however the request ends.
        service.addGratitude(body)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showSaveProgress)
                .doOnUnsubscribe(this::hideSaveProgress)
                .subscribe(new NetworkObserver<Gratitude>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Gratitude gratitude) {
                        view.showGratitude(gratitude);
                        view.navigateToHistory();
                        view.showSaveSuccess();
                        view.showIncentive(gratitude);
                        // The server date is parsed with the yyyy-MM-dd pattern; only a gratitude
                        // for today replaces the one held in the shared home data.
                        if (DateUtil.isToday(DateUtil.parseCalendarOrNow(gratitude.getDate(), "yyyy-MM-dd"))) {
                            HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                            homeData.setGratitude(gratitude);
                            // Setting the changed object back is what publishes the update to
                            // other readers of the shared home data.
                            SharedDataManager.getInstance().setHomeData(homeData);
                        }
                        // Posted for every successful new save, whatever its date.
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.DAILY_CHECK_IN);
                    }
                });
    }


    @Override
    public void updateGratitude(String checkInId, GratitudeSaveBody gratitudeBody) {
        service.updateGratitude(checkInId, gratitudeBody)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showUpdateProgress)
                .doOnUnsubscribe(this::hideUpdateProgress)
                .subscribe(new NetworkObserver<Gratitude>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Gratitude gratitude) {

                        // An update shows the result, navigates and confirms, but unlike saveNew
                        // it shows no incentive, leaves home data untouched and posts nothing.
                        view.showGratitude(gratitude);
                        view.navigateToHistory();
                        view.showSaveSuccess();
                    }
                });
    }

    @Override
    public void loadByDate(String date) {
        service.getGratitude(date)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showDeleteProgress)
                .doOnUnsubscribe(this::hideDeleteProgress)
                .subscribe(new NetworkObserver<Gratitude>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Gratitude gratitude) {
                        // A lookup only displays the gratitude; it does not navigate or confirm.
                        view.showGratitude(gratitude);
                    }
                });
    }
}
