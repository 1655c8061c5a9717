/*
 * Loads the user's active and completed paths and turns them into a sectioned list for the
 * my-paths view. loadData fetches both lists together; if no path is active it also fetches
 * discovery data to offer available paths. getPathList reads the three list fields and builds a
 * header followed by section items. Results are pushed to the view with showPaths, after which the
 * activity indicator is hidden.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.MyActivitiesPathsListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.DiscoveryService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.DiscoveryResponse;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * This is responsible to retrieve data from API and show it to User
 */
public class MyPathsPresenter implements MyPathsContract.Presenter {

    private MyPathsContract.View view;
    private ProgramService programService;
    private DiscoveryService discoveryService;

    private List<Path> activePaths;
    private List<Path> completedPaths;
    private List<Path> availablePaths;

    public MyPathsPresenter(MyPathsContract.View view) {
        this.view = view;
        activePaths = new ArrayList<>();
        completedPaths = new ArrayList<>();
        availablePaths = new ArrayList<>();
        programService = APIManager.getInstance().getProgramService();
        discoveryService = APIManager.getInstance().getDiscoveryService();
    }

    @Override
    public void loadData() {
        // zip waits for both requests and emits one two-element array, active list first, so the
        // sections are built only once both lists are known; the indicator is shown on subscribe
        // through hideLoading.
        Observable.zip(
                programService.listRequiredAndEnrolledPaths(),
                programService.getCompletedPaths(),
                (activeList, completedList) -> new Object[]{activeList, completedList}
        ).compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(() -> hideLoading())
                .subscribe(new NetworkObserver<Object[]>() {
                    @Override
                    public void onNext(Object[] pairs) {
                        // A missing or short array ends the load without calling the view.
                        if (pairs == null || pairs.length <= 1) {
                            return;
                        }
                        activePaths = (List<Path>) pairs[0];
                        completedPaths = (List<Path>) pairs[1];
                        // With no active paths the view is not updated here; fetchDiscovery runs
                        // and calls showPaths itself, so each load updates the view once.
                        if (!activePaths.isEmpty()) {
                            view.showPaths(getPathList());
                            view.hideActivityIndicatorOnUiThread();
                        } else {
                            fetchDiscovery();
                        }

                    }
                });
    }

    private void fetchDiscovery() {
        // The discovery request is used only for its available paths, which replace any set from
        // an earlier load.
        discoveryService.getDiscovery(20, 0, false)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<DiscoveryResponse>() {
                    @Override
                    public void onNext(DiscoveryResponse data) {
                        availablePaths = data.getAvailablePaths();
                        view.showPaths(getPathList());
                        view.hideActivityIndicatorOnUiThread();
                    }
                });
    }

    private List getPathList() {
        List pathList = new ArrayList();

        // The header always comes first. For example 2 required and 0 in-progress active paths
        // with 1 completed give HEADER, an untitled REQUIRED_LEVEL_UP item and a titled COMPLETED
        // item.
        pathList.add(new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.HEADER));
        if (activePaths.isEmpty()) {
            MyActivitiesPathsListItem emptyItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.EMPTY);
            pathList.add(emptyItem);

            // The available section appears only on the empty branch, so availablePaths is not
            // shown while any path is active.
            if (!availablePaths.isEmpty()) {
                MyActivitiesPathsListItem availableItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.AVAILABLE);
                availableItem.setTitle(ResourceUtils.getString(R.string.my_paths_available));
                availableItem.setPaths(availablePaths);
                pathList.add(availableItem);
            }
        } else {
            List<Path> requiredPaths = new ArrayList<>();
            List<Path> inProgressPaths = new ArrayList<>();
            for (Path path : activePaths) {
                // A path counts as required only if it is flagged required and has a non-empty
                // level-up id; a required path without that id is listed as in progress.
                if (path.isRequired() && StringUtil.isNotEmpty(path.getLevelUpId())) {
                    requiredPaths.add(path);
                } else {
                    inProgressPaths.add(path);
                }
            }

            // Section titles appear only when both groups have paths; a single group is shown
            // without a title.
            boolean showHeader = !requiredPaths.isEmpty() && !inProgressPaths.isEmpty();

            if (!requiredPaths.isEmpty()) {
                MyActivitiesPathsListItem requiredItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.REQUIRED_LEVEL_UP);
                if (showHeader) {
                    requiredItem.setTitle(ResourceUtils.getString(R.string.required_level_up_title));
                }
                requiredItem.setPaths(requiredPaths);
                pathList.add(requiredItem);
            }
            if (!inProgressPaths.isEmpty()) {
                MyActivitiesPathsListItem inprogressItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.INPROGRESS);
                if (showHeader) {
                    inprogressItem.setTitle(ResourceUtils.getString(R.string.avatar_path_in_progress_header));
                }
                inprogressItem.setPaths(inProgressPaths);
                pathList.add(inprogressItem);
            }
        }

        // Completed paths are added last on both branches when there are any.
        if (!completedPaths.isEmpty()) {
            MyActivitiesPathsListItem completedPathListItem = new MyActivitiesPathsListItem(MyActivitiesPathsListItem.ViewType.COMPLETED);
            completedPathListItem.setTitle(ResourceUtils.getString(R.string.completed));
            completedPathListItem.setPaths(completedPaths);
            pathList.add(completedPathListItem);
        }

        return pathList;
    }

    private void hideLoading() {
        view.showActivityIndicatorOnUiThread();
    }
}
