/*
 * Loads wins page by page from the human performance service and turns them into list items for
 * the view. loadWins fetches a first page of up to 100 wins, replaces the stored list and rebuilds
 * the items. loadMoreWins fetches the next page at an offset equal to the number of wins already
 * held, showing a loading row while it runs. isFetchingWins and hasFetchedAllWins are shared
 * between the two and decide whether another page is requested.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.wins.Win;

import java.util.ArrayList;
import java.util.List;

public class WinsHistoryPresenter implements WinsHistoryContract.Presenter {

    /**
     * This is the page size; a page shorter than it marks the end, so pages of 100 and then 37
     * wins stop paging after the second.
     */
    private static final int LIMIT_NUMBER_OF_WIN = 100;

    private WinsHistoryContract.View view;
    private List<Win> winList;
    private WinsHistoryListItem loadMoreItem;
    private List<WinsHistoryListItem> dataUI;

    private HumanPerformanceService winsService;

    private boolean isFetchingWins = false;
    private boolean hasFetchedAllWins = false;

    public WinsHistoryPresenter(WinsHistoryContract.View view) {
        this.view = view;
        winList = new ArrayList<>();

        loadMoreItem = new WinsHistoryListItem(WinsHistoryListItem.ViewType.LOADING);

        winsService = APIManager.getInstance().getHumanPerformanceService();
    }

    private void requestWins(int limit, int offset, NetworkObserver observer) {
        winsService.getWins(limit, offset)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(observer);
    }

    public List<WinsHistoryListItem> buildListItems(List<Win> wins) {
        List<WinsHistoryListItem> listItems = new ArrayList<>();
        WinsHistoryListItem listItem;
        // The result always holds exactly one item: a WINS item carrying the whole list, or a
        // NO_WINS item for a null or empty list.
        if (wins != null && !wins.isEmpty()) {
            listItem = new WinsHistoryListItem(WinsHistoryListItem.ViewType.WINS);
            listItem.setWinList(wins);
        }
        else {
            listItem = new WinsHistoryListItem(WinsHistoryListItem.ViewType.NO_WINS);
        }
        listItems.add(listItem);
        return listItems;
    }

    // WinsHistoryContract.Presenter

    @Override
    public void loadWins() {
        view.showActivityIndicatorOnUiThread();
        requestWins(LIMIT_NUMBER_OF_WIN, 0, new NetworkObserver<List<Win>>(view.getCurrentActivity()) {
            @Override
            public void onNext(List<Win> wins) {
                winList.clear();
                winList.addAll(wins);
                // On reload the list restarts at offset 0 and the end flag is recomputed, so
                // paging can continue after a refresh.
                hasFetchedAllWins = (wins.size() < LIMIT_NUMBER_OF_WIN);
                dataUI = buildListItems(winList);
                view.showWins(dataUI);
                view.hideActivityIndicatorOnUiThread();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideActivityIndicatorOnUiThread();
            }
        });
    }

    @Override
    public void loadMoreWins() {
        if (isFetchingWins || hasFetchedAllWins) {
            return;
        }
        isFetchingWins = true;
        // The offset is the number of wins held, for example 100 after a full first page.
        int offset = winList.size();

        // Covers a scroll that happens before any first page has arrived; the list then holds only
        // the loading row.
        if (dataUI == null) {
            dataUI = new ArrayList<>();
        }
        dataUI.add(loadMoreItem);
        view.setLoadingMore(true);

        requestWins(LIMIT_NUMBER_OF_WIN, offset, new NetworkObserver<List<Win>>(view.getCurrentActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                isFetchingWins = false;
                // After a successful onNext this runs again, and List.remove returns false when
                // the row is already gone, so the repeat is harmless.
                dataUI.remove(loadMoreItem);
                view.showWins(dataUI);
            }

            @Override
            public void onNext(List<Win> wins) {
                // A reload that completed meanwhile holds another count, so this page is outdated.
                if (offset != winList.size()) {
                    return;
                }
                hasFetchedAllWins = (wins.size() < LIMIT_NUMBER_OF_WIN);
                winList.addAll(wins);
                isFetchingWins = false;
                dataUI.remove(loadMoreItem);
                view.showWins(dataUI);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isFetchingWins = false;
                dataUI.remove(loadMoreItem);
                view.showWins(dataUI);
            }
        });
    }
}
