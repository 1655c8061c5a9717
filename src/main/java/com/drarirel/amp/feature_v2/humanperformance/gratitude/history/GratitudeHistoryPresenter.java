package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HumanPerformanceService;
import com.drarirel.amp.schema.gratitude.Gratitude;

import java.util.ArrayList;
import java.util.List;

/**
 * Afford necessary resources for the
 * {@link GratitudeHistoryFragment} to display its past
 * gratitude items.
 */
public class GratitudeHistoryPresenter implements GratitudeHistoryContract.Presenter {

    // Number of Gratitudes Per Request
    private static final int LIMIT_NUMBER_OF_GRATITUDE = 100;

    // Interact with gratitude backed API.
    private HumanPerformanceService humanPerformanceService;

    // Interact and update view (The Fragment)
    private GratitudeHistoryContract.View view;

    /**
     * Every gratitude fetched so far. Its size is the offset for the next page.
     */
    private List<Gratitude> gratitudeList;

    /**
     * Rows handed to the view. They are rebuilt by fetchGratitudes, and loadMore only appends and
     * removes the loading row.
     */
    private List<GratitudeHistoryListItem> dataUI;

    /**
     * One shared instance, so remove(Object) can find the same row again.
     */
    private GratitudeHistoryListItem loadMoreItem;

    /**
     * Set while a loadMore request is running, so only one runs at a time.
     */
    private boolean isFetchingGratitude = false;

    /**
     * Becomes true once a page comes back shorter than the limit.
     */
    private boolean hasFetchedAllGratitude = false;

    /**
     * Changes each time fetchGratitudes replaces the list, so an older loadMore page is dropped.
     */
    private int listGeneration = 0;

    /**
     * Setup fields and services necessary to display a list of past
     * gratitude items.
     *
     * @param view Render a list of past gratitude items.
     */
    public GratitudeHistoryPresenter(GratitudeHistoryContract.View view) {
        this.view = view;
        gratitudeList = new ArrayList<>();
        loadMoreItem = new GratitudeHistoryListItem(GratitudeHistoryListItem.ViewType.LOADING);
        humanPerformanceService = APIManager.getInstance().getHumanPerformanceService();
    }

    /**
     * Build the backing data model for display on a {@code RecyclerView}.
     */
    public List buildListItems(List<Gratitude> list) {
        List<GratitudeHistoryListItem> items = new ArrayList<>();
        // A null or empty list gives a single NO_GRATITUDES row. Otherwise it gives one GRATITUDES
        // row holding the whole list.
        if(list != null && list.size() > 0) {
            GratitudeHistoryListItem listItem = new GratitudeHistoryListItem(GratitudeHistoryListItem.ViewType.GRATITUDES);
            listItem.setGratitudeList(list);
            items.add(listItem);
        } else {
            items.add(new GratitudeHistoryListItem(GratitudeHistoryListItem.ViewType.NO_GRATITUDES));
        }
        return items;
    }

    /**
     * Fetch an array of past gratitude items. Once this method completes the
     * retrieval process, the data will be displayed on screen.
     */
    public void fetchGratitudes() {
        // Hidden again on success or error.
        view.showActivityIndicatorOnUiThread();
        requestGratitudes(LIMIT_NUMBER_OF_GRATITUDE,0, new NetworkObserver<List<Gratitude>>(view.getCurrentActivity()) {
            @Override
            public void onNext(List<Gratitude> gratitudes) {
                listGeneration++;
                gratitudeList.clear();
                gratitudeList.addAll(gratitudes);
                // 100 results means there may be more, while 37 means this was the last page.
                hasFetchedAllGratitude = gratitudes.size() < LIMIT_NUMBER_OF_GRATITUDE;
                dataUI = buildListItems(gratitudeList);
                view.showHistory(dataUI);
                view.hideActivityIndicatorOnUiThread();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideActivityIndicatorOnUiThread();
            }
        });
    }

    public void loadMore() {

        // Do not attempt to load anymore data if it is currently loading or all of the data has been loaded.
        if(isFetchingGratitude || hasFetchedAllGratitude) {
            return;
        }

        isFetchingGratitude = true;

        // After a first page of 100, the next request starts at offset 100.
        int offset = gratitudeList.size();
        final int generation = listGeneration;

        // Still null if loadMore runs before any first page has arrived.
        if(dataUI == null) {
            dataUI = new ArrayList<>();
        }

        // Shown as the last row while the request runs.
        dataUI.add(loadMoreItem);

        view.setLoading(true);

        // Make a request to the backend server to fetch more gratitudes
        requestGratitudes(LIMIT_NUMBER_OF_GRATITUDE, offset, new NetworkObserver<List<Gratitude>>(view.getCurrentActivity()) {
            @Override
            public void onNext(List<Gratitude> gratitudes) {
                if(generation != listGeneration) {
                    return;
                }
                hasFetchedAllGratitude = gratitudes.size() < LIMIT_NUMBER_OF_GRATITUDE;
                gratitudeList.addAll(gratitudes);

                isFetchingGratitude = false;

                // Removing a row that is already gone does nothing, so onNext and onCompleted can
                // both remove it.
                dataUI.remove(loadMoreItem);

                // Display the data to the user.
                view.showHistory(dataUI);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                isFetchingGratitude = false;
                dataUI.remove(loadMoreItem);
                view.showHistory(dataUI);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                isFetchingGratitude = false;
                dataUI.remove(loadMoreItem);
                // Display the remaining data to the user.
                view.showHistory(dataUI);
            }
        });
    }

    /**
     * Asks for up to limit gratitudes, skipping the first offset ones.
     */
    private void requestGratitudes(int limit, int offset, NetworkObserver<List<Gratitude>> networkObserver) {
        humanPerformanceService
                .listGratitudes(limit, offset)
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(networkObserver);
    }
}
