/*
 * Sends mood writes and lookups to the human performance service and reports the results to the
 * view. Each request goes through the same chain: the scheduler transformer from APIManager, an
 * activity indicator shown on subscribe and hidden on unsubscribe, and a NetworkObserver built
 * with the view's current activity, whose onNext passes the returned mood to the view. A new mood
 * saved through saveMood also updates the shared home data when its tracking date is today, and a
 * daily check-in notification is posted.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.addnew;

import com.drarirel.amp.feature_v2.home.HomeData;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.schema.mood.MoodSaveBody;
import com.drarirel.amp.utils.DateUtil;

import java.util.Calendar;

public class MoodAddNewPresenter implements MoodAddNewContract.Presenter {

    /**
     * The view serves every callback and supplies the activity that each NetworkObserver is
     * created with.
     */
    private MoodAddNewContract.View view;
    private HumanPerformanceService humanPerformanceService;

    public MoodAddNewPresenter(MoodAddNewContract.View view) {

        this.view = view;
        // The service is taken once from the APIManager singleton and reused for every request.
        humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
    }


    @Override
    public void saveMoodForDate(String date, MoodSaveBody moodSaveBody) {
        // The date string is passed unchanged, together with the body, to update the mood stored
        // for that date.
        humanPerformanceService.updateMood(date,moodSaveBody)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoadingOnUpdate)
                .doOnUnsubscribe(this::hideLoadingOnUpdate)
                .subscribe(new NetworkObserver<Mood>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Mood mood) {
                        view.showMoodSaved(mood);
                        view.showError();
                    }
                });
    }

    @Override
    public void deleteMood(String id) {
        // Loads the mood saved for the date (none yet gives an empty mood), with the fetch pair of
        // indicator helpers.
        humanPerformanceService.getMood(id)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoadingOnFetch)
                .doOnUnsubscribe(this::hideLoadingOnFetch)
                .subscribe(new NetworkObserver<Mood>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Mood mood) {
                        view.showMoodDeleted(mood);
                    }
                });
    }

    @Override
    public void saveMood(MoodSaveBody moodSaveBody) {
        humanPerformanceService.saveMood(moodSaveBody)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::showLoadingOnSave)
                .doOnUnsubscribe(this::hideLoadingOnSave)
                .subscribe(new NetworkObserver<Mood>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(Mood mood) {
                        view.showMoodSaved(mood);
                        view.showError();
                        view.showMoodLoaded(mood);
                        // The returned tracking date is parsed with the year-month-day pattern
                        // before it is compared with today.
                        Calendar calendar = DateUtil.parseCalendarOrNow(mood.getTrackingDate(), "yyyy-MM-dd");
                        // Only a mood tracked today touches the shared home data; moods for other
                        // dates skip this block.
                        if (DateUtil.isToday(calendar)){
                            // Read-modify-write: the current home data value gets the new mood and
                            // is stored back through SharedDataManager.
                            HomeData homeData = SharedDataManager.getInstance().getHomeData().getValue();
                            homeData.setMood(mood);
                            SharedDataManager.getInstance().setHomeData(homeData);
                        }

                        // Posted after every successful save, whatever the tracking date.
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.DAILY_CHECK_IN);
                    }
                });
    }

    /**
     * The three show/hide pairs differ only in name; each one calls the same view indicator
     * method.
     */
    private void showLoadingOnFetch() {
        view.showActivityIndicatorOnUiThread();

    }

    private void hideLoadingOnFetch() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingOnSave() {
        view.showActivityIndicatorOnUiThread();

    }

    private void hideLoadingOnSave() {
        view.hideActivityIndicatorOnUiThread();
    }

    private void showLoadingOnUpdate() {
        view.showActivityIndicatorOnUiThread();

    }

    private void hideLoadingOnUpdate() {
        view.hideActivityIndicatorOnUiThread();
    }



}
