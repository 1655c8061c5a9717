/*
 * Loads the user's activity lists and turns them into the sectioned rows the view displays.
 * loadActivities fetches active and completed activities in parallel and stores them in fields. It
 * then renders right away, or, when nothing is active, hands off to loadAvailableActivities for a
 * second fetch. getDisplayItems is the one place rows are built, and it reads the three list
 * fields, so every caller assigns them before calling it. The view's indicator is shown on
 * subscription and hidden after rows are rendered or a fetch fails.
 */
package com.drarirel.amp.feature_v2.activity;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.MyActivitiesPathsListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyActivitiesPresenter implements MyActivitiesContract.Presenter {
    private static final String PLATFORM = "mobile";
    /**
     * Passed to fetchActivities together with PLATFORM and a trailing 0.
     */
    private static final int LIMIT_USER_ACTIVITY = 9999;
    /**
     * Passed to getActivities, which runs only when no activity is active.
     */
    private static final int LIMIT_NUMBER_OF_ACTIVITIES = 10;
    private ActivityService activityService;

    /**
     * The three lists are replaced whole by fetch results, never merged. They start as empty lists
     * so getDisplayItems can test them with isEmpty, which matters when the available-activities
     * fetch fails and availableActivities is still the initial list.
     */
    private List<Activity> activeActivities;
    private List<Activity> completedActivities;
    private List<Activity> availableActivities;

    private MyActivitiesContract.View view;

    public MyActivitiesPresenter(MyActivitiesContract.View view) {
        this.view = view;
        activeActivities = new ArrayList<>();
        completedActivities = new ArrayList<>();
        availableActivities = new ArrayList<>();

        activityService = APIManager.getInstance().getActivityService();
    }

    /**
     * zip waits until both the active and the completed request have emitted, then packs the two
     * results into a two-element Object[]. If either request errors, onError runs instead and
     * nothing is rendered. doOnSubscribe shows the indicator before the requests start.
     */
    @Override
    public void loadActivities() {
        CurrentProgramManager currentProgramManager = CurrentProgramManager.getInstance();

        // Fetch activities at same time: active activities and completed activities
        Observable
                .zip(
                    currentProgramManager.fetchActivities(PLATFORM, LIMIT_USER_ACTIVITY, 0),
                    activityService.getCompletedActivities(100, 0),
                    (active, completed) -> new Object[]{active, completed})
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(this::hideProgress)
                .subscribe(new NetworkObserver<Object[]>() {
                    @Override
                    public void onNext(Object[] value) {
                        // The length check guards the two casts below; index 0 holds the active
                        // list and index 1 the completed list, matching the zip argument order.
                        if (value != null && value.length > 1) {
                            activeActivities = (List<Activity>) value[0];
                            completedActivities = (List<Activity>) value[1];
                            // With active activities the rows are rendered now. Otherwise
                            // rendering and hiding the indicator both wait for
                            // loadAvailableActivities, so the indicator stays up during the second
                            // request.
                            if (!activeActivities.isEmpty()) {
                                view.showActivities(getDisplayItems());
                                view.hideActivityIndicatorOnUiThread();
                            }
                            // No active activities, fetch available activities
                            else {
                                loadAvailableActivities();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the shared NetworkObserver handling first; rows
                        // already on screen are left as they are.
                        super.onError(e);
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    /**
     * @return list activities to be displayed
     */
    private List<MyActivitiesPathsListItem> getDisplayItems() {
        // Rows always start with one HEADER and end with a COMPLETED section when
        // completedActivities is non-empty; the middle depends on the active list. Example: active
        // = [A required with a level, B required without a level, C optional] and completed = [D]
        // gives HEADER, titled REQUIRED_LEVEL_UP [A], titled INPROGRESS [B, C], then COMPLETED
        // [D].
        List<MyActivitiesPathsListItem> myActivitiesPathsListItems = new ArrayList<>();

        myActivitiesPathsListItems.add(new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.HEADER));

        // Active activities
        if (activeActivities.isEmpty()) {
            // With no active activities an EMPTY row follows the header, and the AVAILABLE section
            // appears only if the available fetch returned something.
            myActivitiesPathsListItems.add(new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.EMPTY));
            if (!availableActivities.isEmpty()) {
                MyActivitiesPathsListItem availableActivitiesPathsListItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.AVAILABLE);
                availableActivitiesPathsListItem.setTitle(ResourceUtils.getString(R.string.activity_available_title));
                availableActivitiesPathsListItem.setActivities(availableActivities);
                myActivitiesPathsListItems.add(availableActivitiesPathsListItem);
            }
        } else {
            // ListItem for required activities
            List<Activity> requiredActivities = new ArrayList<>();
            // Activities are not required
            List<Activity> inProgressActivities = new ArrayList<>();

            for (Activity activity : activeActivities) {
                // An activity counts as required only when it is flagged required and has a
                // non-empty assign-to-level value; a required one without a level falls into the
                // in-progress group.
                if (activity.isRequiredActivity() && StringUtil.isNotEmpty(activity.getAssignToLevel())) {
                    requiredActivities.add(activity);
                } else {
                    inProgressActivities.add(activity);
                }
            }

            // Hide "Required Level Up" and "in Progress" headers if there is no data in one of the two lists:
            // This happens if there are no required activities and/or no optional activities
            boolean splitRequiredAndOptionalActivities = !requiredActivities.isEmpty() && !inProgressActivities.isEmpty();

            // Required Level up activities
            if (!requiredActivities.isEmpty()) {
                MyActivitiesPathsListItem requiredLevelUpPathsListItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.REQUIRED_LEVEL_UP);
                // Titles are set only when both groups are present. For example, if all three
                // active activities are required, a single untitled REQUIRED_LEVEL_UP section is
                // added.
                if (splitRequiredAndOptionalActivities) {
                    requiredLevelUpPathsListItem.setTitle(ResourceUtils.getString(R.string.required_level_up_title));
                }
                requiredLevelUpPathsListItem.setActivities(requiredActivities);
                myActivitiesPathsListItems.add(requiredLevelUpPathsListItem);
            }

            // In progress activities
            if (!inProgressActivities.isEmpty()) {
                MyActivitiesPathsListItem inProgressListItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.INPROGRESS);
                if (splitRequiredAndOptionalActivities) {
                    inProgressListItem.setTitle(ResourceUtils.getString(R.string.avatar_path_in_progress_header));
                }
                inProgressListItem.setActivities(inProgressActivities);
                myActivitiesPathsListItems.add(inProgressListItem);
            }
        }

        // Completed activities
        if (!completedActivities.isEmpty()) {
            MyActivitiesPathsListItem completedActivitiesPathsListItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.COMPLETED);
            completedActivitiesPathsListItem.setTitle(ResourceUtils.getString(R.string.completed));
            completedActivitiesPathsListItem.setActivities(completedActivities);
            myActivitiesPathsListItems.add(completedActivitiesPathsListItem);
        }



        return myActivitiesPathsListItems;
    }

    /**
     * Fetch available activities
     */
    private void loadAvailableActivities() {
        // Called only from loadActivities when the active list came back empty. The indicator
        // shown by that earlier subscription is hidden here on both success and failure.
        activityService
                .getActivities(LIMIT_NUMBER_OF_ACTIVITIES, 0)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<List<Activity>>() {
                    @Override
                    public void onNext(List<Activity> value) {
                        // The result replaces the field before getDisplayItems reads it.
                        availableActivities = value;
                        view.showActivities(getDisplayItems());
                        view.hideActivityIndicatorOnUiThread();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Show the rows already loaded and hide the indicator on failure too.
                        super.onError(e);
                        view.showActivities(getDisplayItems());
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    /**
     * Runs as the doOnSubscribe hook of loadActivities and shows the view's activity indicator
     * while the requests run.
     */
    private void hideProgress() {
        view.showActivityIndicatorOnUiThread();
    }
}
