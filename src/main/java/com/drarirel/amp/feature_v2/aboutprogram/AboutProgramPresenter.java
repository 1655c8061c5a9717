/*
 * Fetches the program info and the user's current program status together, then turns the status
 * into the rows of the about-program list. loadingData starts both requests, each subscribed on
 * its own new thread. zip waits for one value from each before packing them into an array. onNext
 * stores the program info in ProgramManager, builds the rows with createUI and passes them to the
 * view. The activity indicator is shown when the subscription starts and hidden when it is
 * unsubscribed.
 */
package com.drarirel.amp.feature_v2.aboutprogram;

import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.network.service.ProgramService;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.CurrentRequiredItem;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.UserLevel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AboutProgramPresenter implements AboutProgramViewContract.Presenter {
    private ProgramService programService;
    private AboutProgramViewContract.View view;
    private ActivityService activityService;

    /**
     * Takes the activity itself, which serves as the view for every callback.
     */
    public AboutProgramPresenter(AboutProgramActivity view) {
        this.view = view;
        programService = APIManager.getInstance().getProgramService();
        activityService = APIManager.getInstance().getActivityService();
    }

    @Override
    public void loadingData() {
        Observable<ProgramInfo> programInfoObservable =
                programService.getProgramInfo().subscribeOn(Schedulers.newThread());

        Observable<CurrentProgramStatus> currentProgramStatusObservable =
                activityService.getCurrentProgramStatus().subscribeOn(Schedulers.newThread());

        // zip emits only after both sources have emitted, pairing their first values. The array
        // keeps ProgramInfo at index 0 and the status at index 1, the order onNext reads them in.
        Observable.zip(programInfoObservable, currentProgramStatusObservable, (ProgramInfo programInfo, CurrentProgramStatus currentProgramStatus) -> {
            return new Object[]{programInfo, currentProgramStatus};
        }).compose(APIManager.schedulerTransformer())
                .doOnSubscribe(() -> {
                    view.showActivityIndicatorOnUiThread();
                })
                .doOnUnsubscribe(() -> {
                    view.hideActivityIndicatorOnUiThread();
                })
                .subscribe(new NetworkObserver<Object[]>() {
                    @Override
                    public void onNext(Object[] objects) {
                        // Needs both entries; with fewer than two, the view is not updated.
                        if (objects == null || objects.length <= 1) {
                            return;
                        }
                        ProgramInfo programInfo = (ProgramInfo) objects[0];
                        // Stored before showItemsView, so holders created during that call read
                        // the updated ProgramManager.
                        ProgramManager.getInstance().setProgramInfo(programInfo);
                        List<AboutProgramItem> items = createUI((CurrentProgramStatus) objects[1]);
                        AboutProgramPresenter.this.view.showItemsView(items);
                    }
                });
    }

    /**
     * Builds the rows in a fixed order: title, level description and level list. When there is a
     * first user level, the required heading and that level's details follow, then a reward
     * heading and reward row if the level has rewards. The start button always comes last. A null
     * status gives an empty list, which makes the activity skip straight to the main screen.
     */
    private List<AboutProgramItem> createUI(CurrentProgramStatus status) {
        List<AboutProgramItem> list = new ArrayList<>();
        if (status == null){
            return list;
        }
        // Falls back to a level count of 0 when there are no user levels, so the description and
        // level list rows bind nothing.
        int size = (status.getUserLevels() == null || status.getUserLevels().isEmpty()) ? 0 : status.getLevelCount();
        AboutProgramItem itemTitle = new AboutProgramItem(AboutProgramItem.ViewType.TITLE);
        list.add(itemTitle);

        AboutProgramItem itemDesc = new AboutProgramItem(AboutProgramItem.ViewType.PROGRAM_LEVEL_INFO);
        itemDesc.setSizeOfLevel(size);
        list.add(itemDesc);

        AboutProgramItem itemLevels = new AboutProgramItem(AboutProgramItem.ViewType.LEVEL_LIST);
        itemLevels.setSizeOfLevel(size);
        list.add(itemLevels);

        // Only the first user level is shown in detail.
        UserLevel level = (status.getUserLevels() == null || status.getUserLevels().isEmpty()) ? null : status.getUserLevels().get(0);
        if (level != null){
            AboutProgramItem requiredDescItem = new AboutProgramItem(AboutProgramItem.ViewType.REQUIRED_DESC);
            requiredDescItem.setSizeOfLevel(size);
            list.add(requiredDescItem);

            AboutProgramItem requiredOneItem = new AboutProgramItem(AboutProgramItem.ViewType.LEVEL_POINT_ONE);
            List<CurrentRequiredItem> listCurrentLevels = CurrentProgramManager.getRequiredItems(level);
            requiredOneItem.setCurrentRequiredItems(listCurrentLevels);
            requiredOneItem.setUserLevel(level);
            int startPoint = status.getPointsRequiredForLevel(level.getLevel());
            int endPoint = level.getEndPoint();
            int totalPoint = status.getTotalUserPoint();
            // Fraction of the range from startPoint to endPoint that totalPoint has covered. With
            // startPoint 100, endPoint 300 and totalPoint 150, progress is 50 / 200 = 0.25.
            float progress = (totalPoint - startPoint) / (float)(endPoint - startPoint);
            requiredOneItem.setStartPoint(startPoint);
            requiredOneItem.setProgress(progress);
            list.add(requiredOneItem);

            // Adds the reward rows only when the level has at least one reward.
            if (level.getLevelRewards() != null && !level.getLevelRewards().isEmpty()){
                AboutProgramItem rewardDescItem = new AboutProgramItem(AboutProgramItem.ViewType.REWARD_DESC);
                rewardDescItem.setSizeOfLevel(size);
                list.add(rewardDescItem);

                AboutProgramItem rewardOneItem = new AboutProgramItem(AboutProgramItem.ViewType.REWARD_ONE);
                rewardOneItem.setUserLevel(level);
                list.add(rewardOneItem);
            }

        }

        AboutProgramItem getStartButtonItem = new AboutProgramItem(AboutProgramItem.ViewType.GET_START_BUTTON);
        list.add(getStartButtonItem);
        return list;
    }
}
