/*
 * Drives the activity info screen. showActivity builds two rows, header then detail, both pointing
 * at the same Activity, and hands them to the view. leaveActivity and joinTeam call
 * ActivityService, show the view's activity indicator while subscribed, and on success tell the
 * view and post NotificationCenter events about the change. Threading for both requests comes from
 * APIManager's scheduler transformer.
 */
package com.drarirel.amp.feature_v2.activity;

import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.listitem.ActivityInfoItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.team.TeamJoinedResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;

public class ActivityInforPresenter implements ActivityInforContract.Presenter {

    /**
     * If this marker appears in an HTTP error body, leaveActivity handles the failure like a
     * successful leave.
     */
    private final String ACTIVITY_NOT_JOINED = "ACTIVITY_NOT_JOINED";

    /**
     * Holds the last list handed to the view.
     */
    private List<ActivityInfoItem> dataUI;
    private ActivityService activityService;

    private ActivityInforContract.View view;

    public ActivityInforPresenter(ActivityInforContract.View view) {
        this.view = view;
        // The service is taken from the APIManager singleton once, when the presenter is created.
        activityService = APIManager.getInstance().getActivityService();
    }


    private List buildItems(Activity activity) {
        List list = new ArrayList<>();
        // A null activity yields an empty list, so the view shows no rows; otherwise the header
        // item is added before the detail item.
        if (activity != null) {
            ActivityInfoItem item = new ActivityInfoItem();
            item.setViewType(ActivityDetailItem.Type.TOP_BANNER);
            item.setActivity(activity);
            list.add(item);

            ActivityInfoItem contentItem = new ActivityInfoItem();
            contentItem.setViewType(ActivityDetailItem.Type.ACTIVITY);
            contentItem.setActivity(activity);
            list.add(contentItem);
        }
        return list;
    }

    @Override
    public void showActivity(Activity activity) {
        dataUI = buildItems(activity);
        view.showItems(dataUI);
    }

    @Override
    public void leaveActivity(int activityId) {
        // The indicator is shown when the request is subscribed and hidden when the subscription
        // is released.
        activityService.leaveActivity(activityId).compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(() -> showLeaveLoading())
            .doOnUnsubscribe(() -> hideLeaveLoading())
            .subscribe(new NetworkObserver<Object>(view.getCurrentActivity()) {
                @Override
                public void onError(Throwable e) {
                    // An HTTP error whose body contains ACTIVITY_NOT_JOINED is treated as a
                    // successful leave. Other HTTP errors, and errors that are not HTTP errors,
                    // get NetworkObserver's default handling.
                    if (e instanceof HttpException) {
                        try {
                            String errorBody = ((HttpException) e).response().errorBody().string();
                            if (errorBody.contains(ACTIVITY_NOT_JOINED)) {
                                view.onActivityLeft();
                                NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                            } else {
                                super.onError(e);
                            }
                        } catch (IOException ex) {
                        }
                    } else {
                        super.onError(e);
                    }
                }

                @Override
                public void onNext(Object result) {
                    // Any emitted value counts as success; the response content is not inspected.
                    view.onActivityLeft();
                    NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                }
            });
    }

    private void showLeaveLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLeaveLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    @Override
    public void joinTeam(int activityId, int teamId) {
        // Sends leaveTeam with both ids and reads the reply as a TeamJoinedResult.
        activityService.leaveTeam(activityId, teamId).compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(() -> showJoinLoading())
            .doOnUnsubscribe(() -> hideJoinLoading())
            .subscribe(new NetworkObserver<TeamJoinedResult>(view.getCurrentActivity()) {
                @Override
                public void onNext(TeamJoinedResult result) {
                    // RESPONSE_SUCCESS with data posts ACTIVITY and TEAM_ACTIVITY and then calls
                    // onTeamJoined, while success with null data does nothing. GENERAL_ERROR shows
                    // the server's message, and any other response type is ignored.
                    switch (result.getResponseType()) {
                        case RESPONSE_SUCCESS:
                            if (result.getData() != null) {
                                NotificationCenter.getInstance().post(NotificationCenter.DataType.ACTIVITY);
                                NotificationCenter.getInstance().post(NotificationCenter.DataType.TEAM_ACTIVITY);
                                view.onTeamJoined();
                            }
                            break;
                        case GENERAL_ERROR:
                            view.showInformMessage(result.getMessage());
                            break;
                    }
                }
            });
    }

    /**
     * Drives the same view indicator as the leave pair.
     */
    private void showJoinLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideJoinLoading() {
        view.hideActivityIndicatorOnUiThread();
    }
}
