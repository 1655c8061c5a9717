/*
 * Marks activities complete or joined through the activity service and tells the rest of the app
 * through NotificationCenter posts. completeActivity sends a completion record stamped with the
 * current time in ISO UTC form and shows the busy indicator while the request runs. It then hands
 * the returned activity to finishActivity. When that activity carries reward points,
 * finishActivity first refreshes the program status, and only an assessment with points then shows
 * a popup whose dismissal calls the listener. Without points the listener is called at once. The
 * shared instance is created lazily and holds no other state.
 */
package com.drarirel.amp.helper;

import android.text.Spannable;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.activity.CompleteTrackingData;
import com.drarirel.amp.uicomponent.popup.ActivityCompletePopupBuilder;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityHelper {

    /**
     * Set by getInstance on first use and kept in this static field from then on.
     */
    private static ActivityHelper instance;
    /**
     * Marker text searched for in the body of a failed completion request; when it is present, the
     * failure is handled like a success.
     */
    public static final String ACTIVITY_TRACK_DATE_COMPLETED = "TRACKED_TRACKING_DATE";


    /**
     * Called when the completion flow ends, either directly or when the reward popup is dismissed.
     */
    public interface OnCompleteAssessmentActivity {
        void onComplete();
    }

    /**
     * Receives the id that was passed to joinActivity, after the server accepts the join.
     */
    public interface OnJoinCompleteActivityCallback{
        void onActivityJoined(int activityId);
    }

    /**
     * Creates the helper on the first call and returns that same object on every later call.
     */
    public static ActivityHelper getInstance() {
        if (instance == null) {
            instance = new ActivityHelper();
        }
        return instance;
    }

    /**
     * The listener runs when the popup is dismissed, not when it appears, so callers continue only
     * after the user closes it; a null listener is skipped.
     */
    private void showCompletePopup(BaseActivity context, Spannable spannableTitle, String progressText, String statusText, int earnedPoint, int totalPoint, OnCompleteAssessmentActivity listener) {
        new ActivityCompletePopupBuilder(context)
                .setTitle(spannableTitle)
                .setProgressText(progressText)
                .setStatus(statusText)
                .setEarnedPoint(earnedPoint)
                .setTotalPoint(totalPoint)
                .setOnDismissListener(() -> {
                    if (listener != null) listener.onComplete();
                })
                .show();
    }

    /**
     * The total comes from the cached program status and falls back to 0 when no status has been
     * loaded. The title is the activity name in semi-bold, and the earned value is the activity's
     * reward points.
     */
    private void showAssessmentComplete(BaseActivity context, Activity activity, OnCompleteAssessmentActivity listener) {
        final int totalPoint;
        if (SharedDataManager.getInstance().getCurrentProgramStatus().getValue() != null) {
            totalPoint = SharedDataManager.getInstance().getCurrentProgramStatus().getValue().getTotalUserPoint();
        } else {
            totalPoint = 0;
        }
        showCompletePopup(context,
                SpannableUtils.createSemiBoldSpannable(activity.getTitle()),
                ResourceUtils.getString(R.string.common_progress),
                ResourceUtils.getString(R.string.common_done),
                activity.getIncentiveRewardPoint(),
                totalPoint,
                listener
        );
    }

    /**
     * The popup appears only for assessment activities worth more than zero points; for any other
     * activity nothing happens here and the listener is not called.
     */
    public void onAssessmentCompleted(BaseActivity context, Activity activity, OnCompleteAssessmentActivity listener) {
        if (activity.getType() == Activity.Type.ASSESSMENT && activity.getIncentiveRewardPoint() > 0) {
            showAssessmentComplete(context, activity, listener);
        }
    }

    /**
     * The listener runs before the two posts. Passing null, as finishActivity does for rewarded
     * activities, sends only the ACTIVITY and COMPLETE_ACTIVITY notifications.
     */
    public void notifyCompletion(OnCompleteAssessmentActivity listener) {
        if (listener != null) {
            listener.onComplete();
        }
        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
        NotificationCenter.getInstance().post(NotificationCenter.DataType.COMPLETE_ACTIVITY);
    }

    /**
     * Runs on the main thread while the busy indicator from completeActivity is still visible.
     * With points, the notifications go out without the listener and the indicator is hidden when
     * the status refresh ends. Without points, the listener runs and the indicator is hidden right
     * away.
     */
    private void finishActivity(BaseActivity context, Activity activity, OnCompleteAssessmentActivity listener) {
        if (activity.getIncentiveRewardPoint() > 0) {
            notifyCompletion(null);
            CurrentProgramManager.getInstance()
                    .observeProgramStatus()
                    .subscribeOn(Schedulers.newThread())
                    .doOnTerminate(context::hideActivityIndicatorOnUiThread)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NetworkObserver<CurrentProgramStatus>() {
                        @Override
                        public void onNext(CurrentProgramStatus status) {
                            // The emitted status itself is not used; showAssessmentComplete reads
                            // the total from SharedDataManager instead.
                            ActivityHelper.this.onAssessmentCompleted(context, activity, listener);
                        }
                    });
        } else {
            notifyCompletion(listener);
            context.hideActivityIndicatorOnUiThread();
        }
    }

    /**
     * Builds a completion record with completed set to true and a tracking date taken from the
     * device clock, then posts it for the given activity id.
     */
    public void completeActivity(BaseActivity context, int id, OnCompleteAssessmentActivity listener) {
        CompleteActivity completeActivity = new CompleteActivity();
        CompleteTrackingData completeTrackingData = new CompleteTrackingData();
        completeTrackingData.setCompleted(true);
        completeActivity.setTrackingDate(DateUtil.formatIsoUtc(Calendar.getInstance()));
        completeActivity.setTrackingData(completeTrackingData);
        // The request runs on a new thread because subscribeOn is placed after doOnSubscribe, so
        // the indicator is shown from that thread, hence the UI-thread variant. Results are
        // delivered on the main thread.
        APIManager.getInstance().getActivityService().completeActivity(id, completeActivity)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(context::showActivityIndicatorOnUiThread)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<Activity>() {

                    @Override
                    public void onNext(Activity activity) {
                        finishActivity(context, activity, listener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hidden before the error is inspected, so the indicator disappears on
                        // every failure.
                        context.hideActivityIndicatorOnUiThread();
                        // Only HTTP errors are inspected; any other failure ends here without
                        // calling the listener.
                        if (t instanceof HttpException) {
                            try {
                                // An IOException while reading the body is caught and ignored, and
                                // the listener is then not called.
                                String errorBody = ((HttpException) t).response().errorBody().string();
                                // The server reports an already tracked date; treat it as completed
                                if (errorBody.contains(ActivityHelper.ACTIVITY_TRACK_DATE_COMPLETED)) {
                                    // Only the listener and the notifications run on this path;
                                    // there is no status refresh and no popup.
                                    notifyCompletion(listener);
                                }
                            } catch (IOException e) {
                            }
                        }
                    }
                });
    }

    /**
     * On success, the callback gets the requested id rather than one from the response, and
     * ACTIVITY is posted so observers refresh. No observeOn is applied, so onNext runs on the new
     * thread. Errors are ignored.
     */
    public void joinActivity(int id, OnJoinCompleteActivityCallback completeActivityCallback){
        APIManager.getInstance().getActivityService().joinActivity(id)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new NetworkObserver<Activity>() {

                    @Override
                    public void onNext(Activity activity) {
                        if(completeActivityCallback != null){
                            completeActivityCallback.onActivityJoined(id);

                        }
                        NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);

                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
