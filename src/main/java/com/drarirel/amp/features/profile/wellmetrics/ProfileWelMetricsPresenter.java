/*
 * Fetches the well-metrics response on a background thread and keeps it, together with the list
 * items and sorted date filters built from it. The screen's later questions are answered from that
 * cached state. loadWellMetrics delivers results on the main thread to handleResponse, and the
 * getters only return useful data after that has run; until then the response, items and dates are
 * null. After storing them it calls the attached view's onDataLoaded, so attachView must be called
 * before a load completes.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.content.Context;

import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.listitem.WellMetricListItem;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.service.ConnectWellService;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.schema.wellmetrics.WellMetricsResponse;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileWelMetricsPresenter implements ProfileWellMetricsContract.Presenter {

    /**
     * Set by attachView; both load callbacks call it, so a view must be attached before
     * loadWellMetrics finishes.
     */
    private ProfileWellMetricsContract.View view;

    private Context context;

    private ConnectWellService connectWellService;

    /**
     * Last successful response; null until the first success and replaced by each later one.
     */
    private WellMetricsResponse wellMetricsResponse;

    /**
     * Grouped list items built from the response; getMetricById and getMetricsForDate both work
     * from these.
     */
    private List<WellMetricListItem> wellMetricGroupListItem;

    /**
     * Dates offered by the filter dialog; null when the response produced no list items.
     */
    private ArrayList<String> dateFilterData;

    public ProfileWelMetricsPresenter(Context context) {
        this.context = context;
        this.connectWellService = APIManager.getInstance().getConnectWellService();
    }

    @Override
    public WellMetrics getMetricById(int metricId) {
        // Before any successful load there is nothing to search, so the result is null.
        if (wellMetricGroupListItem == null) return null;
        // Scans every group and each of its metrics in order and returns the first match, so a
        // repeated id further on is never returned.
        for (WellMetricListItem listItem : wellMetricGroupListItem) {
            List<WellMetrics> wellmetricsList = listItem.getWellMetricsList();
            if (wellmetricsList != null) {
                for (WellMetrics wellMetrics : wellmetricsList) {
                    if (wellMetrics.getItemName() == metricId) {
                        return wellMetrics;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (ProfileWellMetricsContract.View) view;
    }

    @Override
    public String getFirstMetricKey() {
        return WellMetricsManager.getFirstMetricKey(wellMetricsResponse);
    }

    @Override
    public List getMetricsForDate(String date) {
        return WellMetricsManager.filterByDate(wellMetricGroupListItem, date);
    }

    @Override
    public boolean hasScheduleAccess() {
        boolean accessToWellMetricsScheduler = false;
        User user = AMPShareprefer.getUser();
        if (user != null && user.getPermissions() != null) {
            accessToWellMetricsScheduler = user.getPermissions().hasWellMetricsSchedulerAccess();
        }
        // Access needs both a non-empty scheduler URL in the cached response and the user's
        // permission; a missing user or permissions object counts as no access. A successful load
        // must come first.
        return (!StringUtil.isEmpty(wellMetricsResponse.getWellmetricsSchedulerUrl()) && accessToWellMetricsScheduler);
    }

    @Override
    public void loadWellMetrics() {
        // Work runs on a new thread and results are observed on the Android main thread, so
        // handleResponse and the view callbacks run on the UI thread.
        APIManager.getInstance().getConnectWellService().getWellMetrics()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<WellMetricsResponse>(context, true, false) {
                    @Override
                    public void onSuccess(WellMetricsResponse subscriber) {
                        // State is stored before the view is told, because the view's onDataLoaded
                        // reads it back through the getters.
                        handleResponse(subscriber);
                        view.onDataLoaded(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged at debug level. The previously cached state is
                        // kept and the view receives false.
                        AppLogger.logDebug(e.getMessage());
                        view.onDataLoaded(false);
                    }
                });
    }

    @Override
    public WellMetricsResponse getResponse() {
        return wellMetricsResponse;
    }

    @Override
    public String getInfoUrl() {
        // The same URL that hasScheduleAccess checks; it comes straight from the cached response.
        return wellMetricsResponse.getWellmetricsSchedulerUrl();
    }

    @Override
    public ArrayList getDateFilters() {
        return dateFilterData;
    }

    @Override
    public List getMetricListItems() {
        return wellMetricGroupListItem;
    }

    /**
     * Replaces all three cached values together, so items, dates and response always come from the
     * same load.
     */
    public void handleResponse(WellMetricsResponse response) {
        this.wellMetricsResponse = response;
        this.wellMetricGroupListItem = WellMetricsManager.buildListItems(response);

        //get date
        if (wellMetricGroupListItem != null && !wellMetricGroupListItem.isEmpty()) {
            dateFilterData = WellMetricsManager.getSortedDates(response);
        } else {
            dateFilterData = null;
        }
    }
}
