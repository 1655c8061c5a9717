/*
 * Pages the vision history from HumanPerformanceService in blocks of 10, using the count already
 * loaded as the offset. refresh replaces visionList and dataUI with the first page. loadMore
 * appends a LOADING item, fetches the next page and then swaps that item for the new visions. The
 * two flags allow one page request at a time and stop paging once a short page arrives. Comparing
 * visionList references lets a page that lands after a refresh be dropped, and every change is
 * pushed to the view as the whole dataUI list.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.vision.Vision;

import java.util.ArrayList;
import java.util.List;

public class VisionHistoryPresenter implements VisionHistoryContract.Presenter {
    /**
     * Page size and end marker: a page with fewer than 10 visions means no more pages remain.
     */
    private static final int LIMIT_NUMBER_OF_VISION = 10;
    private boolean isFetchingVisions = false;
    private boolean hasFetchedAllVisions = false;
    private VisionHistoryContract.View view;
    private List<Vision> visionList;
    private List<VisionHistoryListItem> dataUI;
    /**
     * A single shared instance, so remove(loadMoreItem) takes out exactly the row that was added
     * before the request.
     */
    private VisionHistoryListItem loadMoreItem;
    private HumanPerformanceService humanPerformanceService;

    public VisionHistoryPresenter(VisionHistoryContract.View view) {
        this.view = view;
        this.visionList = new ArrayList<>();
        loadMoreItem = new VisionHistoryListItem(VisionHistoryListItem.ViewType.LOADING);
        this.humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
    }

    @Override
    public void loadMore() {
        if (isFetchingVisions || hasFetchedAllVisions) {
            return;
        }
        isFetchingVisions = true;
        // The offset is the number of visions loaded so far. For example, after two pages of 10
        // the next request asks for limit 10 at offset 20.
        int currentTotalVisions = visionList.size();
        // Captures the list object itself. refresh assigns a new list, so a reference comparison
        // detects a stale page.
        final List<Vision> requestedList = visionList;

        // Show loading on the UI
        if (dataUI == null) {
            dataUI = new ArrayList<>();
        }
        dataUI.add(loadMoreItem);
        view.setLoading(true);

        // Load data
        fetchVisions(LIMIT_NUMBER_OF_VISION, currentTotalVisions, new NetworkObserver<List<Vision>>(view.getCurrentActivity()) {
            @Override
            public void onNext(List<Vision> visions) {
                isFetchingVisions = false;
                // A refresh that completed meanwhile replaced visionList, so this page is outdated.
                if (requestedList != visionList) {
                    return;
                }
                // For example, a page of 7 sets the flag, so later loadMore calls return at once
                // until a refresh brings back a full page.
                hasFetchedAllVisions = visions.size() < LIMIT_NUMBER_OF_VISION;

                // Show data on the UI
                visionList.addAll(visions);

                dataUI.remove(loadMoreItem);
                // Only the new page is mapped and appended, so rows already shown keep their
                // objects.
                dataUI.addAll(mapVisionsToItems(visions));
                view.showVisions(dataUI);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                isFetchingVisions = false;
                // This also clears the fetching flag after an error, so a later scroll can retry
                // the same offset.
                dataUI.remove(loadMoreItem);
                view.showVisions(dataUI);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                isFetchingVisions = false;
                // When onCompleted runs after onNext, the row is already gone and List.remove just
                // returns false.
                dataUI.remove(loadMoreItem);
                view.showVisions(dataUI);
            }
        });


    }

    @Override
    public void refresh() {
        // refresh does not check isFetchingVisions. A load-more page that lands after this refresh
        // is dropped by the reference check in loadMore.
        view.showActivityIndicatorOnUiThread();
        fetchVisions(LIMIT_NUMBER_OF_VISION, 0, new NetworkObserver<List<Vision>>(view.getCurrentActivity()) {
            @Override
            public void onNext(List<Vision> visions) {
                // Adopting the received list means later loadMore calls append into it, and any
                // load-more still in flight no longer matches its captured list.
                visionList = visions;
                hasFetchedAllVisions = visions.size() < LIMIT_NUMBER_OF_VISION;
                // Show data on the UI
                dataUI = mapVisionsToItems(visionList);
                view.showVisions(dataUI);
                view.hideActivityIndicatorOnUiThread();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideActivityIndicatorOnUiThread();
            }
        });
    }

    private List<VisionHistoryListItem> mapVisionsToItems(List<Vision> visions) {
        List<VisionHistoryListItem> items = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (visions != null && !visions.isEmpty()) {
            for (Vision vision : visions) {
                VisionHistoryListItem item = new VisionHistoryListItem(VisionHistoryListItem.ViewType.VISION);
                item.setVision(vision);
                items.add(item);
            }
        }
        return items;
    }

    private void fetchVisions(int limit, int currentTotal, NetworkObserver<List<Vision>> observer){
        // The service takes the limit first and the offset second. The request runs only once
        // subscribe is called.
        humanPerformanceService.getVisions(limit, currentTotal)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(observer);
    }
}
