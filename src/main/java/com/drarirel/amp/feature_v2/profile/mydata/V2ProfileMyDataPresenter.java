/*
 * Fetches the current day's health summary for one data source and turns it into list items for
 * the view. loadData builds a comma-separated list of type names, filtered by source, and requests
 * them for the current date. It shows the indicator on subscribe and hides it on unsubscribe, then
 * hands the built items to the view and asks HealthManager to sync if one is due. syncData
 * forwards to HealthManager's recent-data sync and passes the result back to the view.
 * setDataSource simply reloads.
 */
package com.drarirel.amp.feature_v2.profile.mydata;

import android.text.TextUtils;

import com.drarirel.amp.feature_v2.manager.HealthManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HealthService;
import com.drarirel.amp.schema.healthdata.HealthValue.DataSourceIdentifier;
import com.drarirel.amp.schema.healthdata.MyDataResponse;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class V2ProfileMyDataPresenter implements V2ProfileMyDataContract.Presenter {

    private V2ProfileMyDataContract.View view;

    private HealthService healthService;

    /**
     * This order sets the order of the request's type list and of the built items.
     */
    private static final List<HealthType> DATA_TYPES = Arrays.asList(HealthType.STEPS,
        HealthType.SLEEP,
        HealthType.ACTIVE_MINUTES,
        HealthType.BLOOD_PRESSURE);

    public V2ProfileMyDataPresenter(V2ProfileMyDataContract.View view) {
        this.view = view;
        this.healthService = APIManager.getInstance().getHealthService();
    }

    /**
     * For FITBIT, BLOOD_PRESSURE is dropped, leaving STEPS, SLEEP and ACTIVE_MINUTES in that
     * order. Any other source gets all four types.
     */
    private List<HealthType> getTypesForSource(DataSourceIdentifier dataSourceIdentifier) {
        final List<HealthType> result = new ArrayList<>();
        for (int i = 0; i < DATA_TYPES.size(); i++) {
            HealthType type = DATA_TYPES.get(i);
            if (dataSourceIdentifier == DataSourceIdentifier.FITBIT &&
                    (type == HealthType.BLOOD_PRESSURE || type == HealthType.BLOOD_GLUCOSE
                        || type == HealthType.WEIGHT)) {
                // Blood pressure, blood glucose and weight are left out for Fitbit
                continue;
            }

            result.add(DATA_TYPES.get(i));
        }

        return result;
    }

    private void showLoading() {
        view.showActivityIndicatorOnUiThread();
    }

    private void hideLoading() {
        view.hideActivityIndicatorOnUiThread();
    }

    /**
     * A null response gives an empty list. Otherwise there is one item per allowed type, each
     * holding what response.getByType returns for that type.
     */
    public List buildItems(MyDataResponse response, DataSourceIdentifier dataSourceIdentifier) {
        final List<MyDataItem> items = new ArrayList<>();
        if (response == null) {
            return items;
        }

        getTypesForSource(dataSourceIdentifier).forEach(type -> {
            items.add(new MyDataItem(type, response.getByType(type)));
        });

        return items;
    }

    @Override
    public void loadData(DataSourceIdentifier dataSourceIdentifier) {
        // Only the current date is requested, formatted as year-month-day.
        String formatted = DateUtil.formatCalendarNullable(Calendar.getInstance(), "yyyy-MM-dd");

        List<String> types = new ArrayList<>();
        // The names collected here are joined with commas to form the request's type parameter.
        getTypesForSource(dataSourceIdentifier).forEach(t -> types.add(t.toString()));

        healthService.getMyData(dataSourceIdentifier.getValue(),
                formatted,
                TextUtils.join(",", types))
            .compose(APIManager.getSchedulerTransformer())
            .doOnSubscribe(this::showLoading)
            .doOnUnsubscribe(this::hideLoading)
            .subscribe(new NetworkObserver<MyDataResponse>() {
                @Override
                public void onNext(MyDataResponse response) {
                    if (response == null) {
                        return;
                    }

                    List items = buildItems(response, dataSourceIdentifier);

                    view.showData(items, dataSourceIdentifier);

                    // The sync check runs only after data has been shown. A null response skips
                    // both the display and the check.
                    HealthManager.getInstance().syncIfDue();
                }
            });
    }

    @Override
    public void syncData(DataSourceIdentifier dataSourceIdentifier) {
        // The callback hands success and any error straight to the view. The presenter keeps no
        // sync state of its own.
        HealthManager.getInstance().syncRecentData(dataSourceIdentifier, new HealthManager.OnUploadHealthDataCallback() {
            @Override
            public void onResult(boolean success, Throwable error) {
                view.onSyncResult(success, error);
            }
        });
    }

    @Override
    public void setDataSource(DataSourceIdentifier dataSourceIdentifier) {
        // Changing the source reloads with that source's filtered type list.
        loadData(dataSourceIdentifier);
    }
}
