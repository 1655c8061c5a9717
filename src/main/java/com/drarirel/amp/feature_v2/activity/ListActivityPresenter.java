/*
 * Fetches activities in pages of ITEM_LIMIT and turns them into list rows for the view. refresh
 * resets the offset and rebuilds the list as a banner followed by the rows, or by an empty marker
 * when nothing comes back. loadMore appends a progress row, fetches from the current count and
 * replaces the progress row with the new rows. isLoading keeps refresh and loadMore from
 * overlapping, and hasFetchedAll stops paging after a short page. dataUI is the list shared with
 * the view, and loadMore changes it in place.
 */
package com.drarirel.amp.feature_v2.activity;

import com.drarirel.amp.listitem.ActivityListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.ActivityService;
import com.drarirel.amp.schema.Activity;

import java.util.ArrayList;
import java.util.List;

public class ListActivityPresenter implements ListActivityContract.Presenter {
    private static final int ITEM_LIMIT = 10;
    private ListActivityContract.View view;
    private ActivityService activityService;
    private boolean isLoading = false;
    private int count = 0;
    private List<ActivityListItem> dataUI;
    /**
     * A single progress row is reused for every load; removeLoadMoreItem drops it only when it is
     * the last item.
     */
    private ActivityListItem loadMoreItem;
    private boolean hasFetchedAll = false;

    public ListActivityPresenter(ListActivityContract.View view) {
        this.view = view;
        loadMoreItem = new ActivityListItem();
        loadMoreItem.setViewType(ActivityListItem.ViewType.PROGRESS);
        activityService = APIManager.getInstance().getActivityService();
    }

    /**
     * Null or empty input gives an empty list; otherwise each activity becomes one ACTIVITY_LIST
     * row, in the same order.
     */
    private List<ActivityListItem> convertActivities(List<Activity> activities) {
        List<ActivityListItem> activityListItems = new ArrayList<>();

        if (activities == null || activities.isEmpty()) return activityListItems;

        for (Activity activity : activities) {
            ActivityListItem item = new ActivityListItem();
            item.setViewType(ActivityListItem.ViewType.ACTIVITY_LIST);
            item.setActivity(activity);

            activityListItems.add(item);
        }

        return activityListItems;
    }

    /**
     * The banner is always the first row. A page of n activities gives n + 1 items, and an empty
     * page gives two: the banner and an EMPTY row.
     */
    private List<ActivityListItem> buildListWithBannerAndEmpty(List<Activity> data) {
        List<ActivityListItem> items = new ArrayList<>();
        ActivityListItem bannerItem = new ActivityListItem();
        bannerItem.setViewType(ActivityListItem.ViewType.TOP_BANNER);
        items.add(bannerItem);

        if (data.isEmpty()) {
            ActivityListItem empty = new ActivityListItem();
            empty.setViewType(ActivityListItem.ViewType.EMPTY);
            items.add(empty);
            return items;
        }

        items.addAll(convertActivities(data));
        return items;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
        isLoading = true;
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
        isLoading = false;
    }

    /**
     * Sets isLoading directly and does not show the activity indicator, so the progress row at the
     * end of the list is the only sign of loading.
     */
    private void appendLoadMore() {
        dataUI.add(loadMoreItem);
        view.showActivities(dataUI);
        isLoading = true;
    }

    private void removeLoadMoreItem() {
        if (dataUI.get(dataUI.size() - 1).getViewType() == ActivityListItem.ViewType.PROGRESS) {
            dataUI.remove(dataUI.size() - 1);
        }
    }

    private void onLoadMoreFailed() {
        isLoading = false;
        removeLoadMoreItem();
        view.showActivities(dataUI);
    }

    @Override
    public void refresh() {
        final ListActivityPresenter self = this;
        // Skips while any request is running, including a load-more.
        if (isLoading) return;

        count = 0;

        // The indicator is shown when the request starts. When the subscription ends for any
        // reason, hideLoading hides the indicator and clears isLoading.
        activityService.getActivities(ITEM_LIMIT, count)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(self::showLoading)
                .doOnUnsubscribe(self::hideLoading)
                .subscribe(new NetworkObserver<List<Activity>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Activity> activities) {
                        // With ITEM_LIMIT 10, a page of 7 sets hasFetchedAll and stops later
                        // loadMore calls; a full page of 10 leaves it false.
                        hasFetchedAll = activities.size() < ITEM_LIMIT;

                        if (activities.isEmpty()) {
                            view.showActivities(buildListWithBannerAndEmpty(activities));
                            return;
                        }

                        // count becomes the offset for the next loadMore, for example 10 after a
                        // full first page.
                        count = activities.size();
                        dataUI = buildListWithBannerAndEmpty(activities);
                        view.showActivities(dataUI);
                    }
                });
    }

    @Override
    public void loadMore() {
        final ListActivityPresenter self = this;

        // Does nothing while a request is in flight or once a short page has been seen.
        if (isLoading || hasFetchedAll) return;

        // Requests the next page starting at count. When the subscription ends, the hook clears
        // isLoading, drops any trailing progress row and pushes dataUI to the view. That hook is
        // how the appended rows reach the screen.
        activityService.getActivities(ITEM_LIMIT, count)
                .compose(APIManager.getSchedulerTransformer())
                .doOnSubscribe(self::appendLoadMore)
                .doOnUnsubscribe(self::onLoadMoreFailed)
                .subscribe(new NetworkObserver<List<Activity>>(view.getCurrentActivity()) {
                    @Override
                    public void onNext(List<Activity> activities) {
                        hasFetchedAll = activities.size() < ITEM_LIMIT;

                        // For example, count 10 plus a page of 10 gives 20 for the next request,
                        // while a page of 4 gives 14 and sets hasFetchedAll.
                        count += activities.size();

                        removeLoadMoreItem();
                        dataUI.addAll(convertActivities(activities));
                    }
                });
    }
}
