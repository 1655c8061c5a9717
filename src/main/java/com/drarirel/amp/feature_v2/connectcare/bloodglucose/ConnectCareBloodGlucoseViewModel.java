/*
 * Builds the rows of the blood glucose screen and loads the data behind them. loadBloodGlucose
 * fetches the saved target range and then that day's readings. It keeps them in targetRange and a
 * per-day bloodGlucoses cache, and emits the rows through modelsObservable, with isLoading set to
 * true around each request. loadBloodGlucose must run first: it creates the cache that refresh,
 * buildHistoryModels and createModel read. The remaining methods return network Observables for
 * month dates, saved readings and target ranges, and leave subscribing to the caller.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import com.drarirel.amp.base_v2.BaseViewModel;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.HealthConnectManager;
import com.drarirel.amp.feature_v2.manager.HealthType;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.HealthValue;
import com.drarirel.amp.schema.healthdata.VitalManualSyncBody;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.DateUtil;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ConnectCareBloodGlucoseViewModel extends BaseViewModel {

    /**
     * One day in milliseconds (24 * 60 * 60 * 1000 = 86,400,000), compared against the time since
     * the device section was last closed.
     */
    private final int DEVICE_SECTION_DISMISS_TIME = 24 * 60 * 60 * 1000;

    public PublishSubject<List<ConnectCareBloodGlucoseModel>> modelsObservable = PublishSubject.create();
    public PublishSubject<Boolean> isLoading = PublishSubject.create();

    /**
     * Per-day cache keyed by the same "yyyy-MM-dd" string used for selected dates; each full load
     * replaces it with a new map.
     */
    private Map<String, BGMBloodGlucose> bloodGlucoses = null;
    private BGMTargetRange targetRange = null;

    /**
     * Every row gets the same shared state: the current target range and the cached glucose for
     * selectedDate, which is null when that day is not cached.
     */
    private ConnectCareBloodGlucoseModel createModel(ConnectCareBloodGlucoseModel.Section section, String selectedDate) {
        ConnectCareBloodGlucoseModel model = new ConnectCareBloodGlucoseModel(section);
        model.setTargetRange(targetRange);
        model.setBloodGlucose(bloodGlucoses.get(selectedDate));
        model.setSelectedDateString(selectedDate);

        return model;
    }

    /**
     * Any granted blood glucose permission hides the device row. Without permission, the row is
     * shown when no target range exists, or when a full day has passed since it was closed.
     * Example: closed 23 hours ago gives 82,800,000 < 86,400,000, so it stays hidden.
     */
    private boolean shouldShowDeviceSection(BGMTargetRange targetRange) {
        boolean isPermissionGranted = HealthConnectManager.getInstance().isPermissionGranted(HealthType.BLOOD_GLUCOSE);

        if (isPermissionGranted) {

            return false;

        } else {

            if (targetRange == null) {

                return true;

            } else {
                long nowTimestamp = Calendar.getInstance().getTimeInMillis();
                long closedAt = AMPShareprefer.getBgmClosedDeviceAt();

                if (nowTimestamp - closedAt >= DEVICE_SECTION_DISMISS_TIME) {

                    return true;

                } else {

                    return false;
                }
            }
        }
    }

    private Observable fetchBloodGlucoseWithRange(String dateString, BGMTargetRange targetRange) {
        // With no saved target range, this.targetRange is left unchanged (null on first load), and
        // Observable.just(null) is returned instead of requesting readings. updateModels then shows
        // FIRST_SETUP.
        if (targetRange.isUpdatedAtUnset()) {
            return Observable.just(null);
        }

        // The range is stored only here, so later rows see it even if the readings request fails.
        this.targetRange = targetRange;
        return APIManager.getInstance().getHealthService().getBloodGlucose(HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue(), dateString);
    }

    private void putGlucose(BGMBloodGlucose glucose, String dateString) {
        // A null result from the no-range path or the API just leaves the day uncached.
        if (glucose == null) return;

        // Readings are sorted once, on insert, so the history list shows them in customizeReadings
        // order.
        glucose.customizeReadings();
        bloodGlucoses.put(dateString, glucose);
    }

    /**
     * Asks for available reading dates across one whole month. For a 30-day month "yyyy-MM" the
     * range is "yyyy-MM-01" to "yyyy-MM-30", because lengthOfMonth supplies the last day. A null
     * month gives Observable.just(null) and no request.
     */
    public Observable fetchMonthReadings(YearMonth yearMonth) {
        if (yearMonth != null) {
            String yearMonthString = yearMonth.format(DateTimeFormatter.ofPattern("yyyy-MM"));
            String startDateString = yearMonthString + "-01";
            String endDateString = yearMonthString + "-" + yearMonth.lengthOfMonth();

            return APIManager.getInstance().getHealthService().getBgmAvailableDates(HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue(), startDateString, endDateString);
        } else {
            return Observable.just(null);
        }
    }

    public BGMTargetRange getTargetRange() {
        return targetRange;
    }

    /**
     * Returns an empty list when the day is uncached or has no readings. Otherwise it returns a
     * single title row followed by one HISTORY_ITEM per reading, in the cached reading order.
     */
    public List buildHistoryModels(String dateString) {
        List result = new ArrayList();
        BGMBloodGlucose glucose = bloodGlucoses.get(dateString);

        if (glucose != null) {
            List<VitalReading> readings = glucose.getReadings();

            if (readings != null && !readings.isEmpty()) {
                result.add(new ConnectCareBloodGlucoseModel(ConnectCareBloodGlucoseModel.Section.HISTORY_TITLE));
                for (VitalReading reading : readings) {
                    ConnectCareBloodGlucoseModel model = createModel(ConnectCareBloodGlucoseModel.Section.HISTORY_ITEM, dateString);
                    model.setReading(reading);
                    result.add(model);
                }
            }
        }

        return result;
    }

    public void loadBloodGlucose(String dateString) {
        // isLoading is set true before the request and set false only in onNext.
        isLoading.onNext(Boolean.TRUE);

        if (dateString == null) {
            // A null date means today, set to the end of the day and formatted as "yyyy-MM-dd" to
            // match the cache keys.
            Calendar today = Calendar.getInstance();
            DateUtil.setEndOfDay(today);
            dateString = DateUtil.formatCalendar(today, "yyyy-MM-dd");
        }

        final String finalDateString = dateString;

        // Chained so the readings request runs only after the target range arrives, and it is
        // skipped when no range has been saved.
        APIManager.getInstance().getHealthService()
                .getBGMTargetRange()
                .flatMap(blodGlucoseTargetRange -> fetchBloodGlucoseWithRange(finalDateString, blodGlucoseTargetRange))
                .compose(APIManager.getSchedulerTransformer())
                .subscribe(new NetworkObserver<BGMBloodGlucose>() {
                    @Override
                    public void onNext(BGMBloodGlucose glucose) {
                        // The cache is reset here, so after a full load it holds at most the
                        // loaded day.
                        bloodGlucoses = new HashMap<String, BGMBloodGlucose>();
                        putGlucose(glucose, finalDateString);
                        updateModels(finalDateString);
                        isLoading.onNext(Boolean.FALSE);                    }
                });
    }

    /**
     * Rebuilds the rows from the cache when the day is already cached and isForce is false.
     * Otherwise it fetches that day again; a forced refresh first clears every cached day, not
     * just this one.
     */
    public void refresh(String dateString, boolean isForce) {
        BGMBloodGlucose glucose = bloodGlucoses.get(dateString);

        if (isForce || glucose == null) {

            isLoading.onNext(Boolean.TRUE);

            if (isForce) {
                bloodGlucoses.clear();
            }

            APIManager.getInstance().getHealthService()
                    .getBloodGlucose(HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue(), dateString)
                    .compose(APIManager.getSchedulerTransformer())
                    .subscribe(new NetworkObserver<BGMBloodGlucose>() {
                        @Override
                        public void onNext(BGMBloodGlucose glucose) {
                            putGlucose(glucose, dateString);
                            updateModels(dateString);
                            isLoading.onNext(Boolean.FALSE);
                        }
                    });

        } else {
            updateModels(dateString);
        }
    }

    /**
     * Row order is an optional DEVICE row, then either FIRST_SETUP alone when there is no target
     * range, or DATE_NAVIGATION, TARGET_PROGRESS, GRAPH, BUTTON and the history rows.
     */
    public void updateModels(String selectedDate) {
        List models = new ArrayList();

        boolean showDevice = shouldShowDeviceSection(targetRange);

        if (showDevice) {
            ConnectCareBloodGlucoseModel deviceModel = createModel(ConnectCareBloodGlucoseModel.Section.DEVICE, selectedDate);
            models.add(deviceModel);
        }

        if (targetRange == null) {
            ConnectCareBloodGlucoseModel firstSetupModel = createModel(ConnectCareBloodGlucoseModel.Section.FIRST_SETUP, selectedDate);
            models.add(firstSetupModel);
            modelsObservable.onNext(models);

        } else {
            ConnectCareBloodGlucoseModel dateModel = createModel(ConnectCareBloodGlucoseModel.Section.DATE_NAVIGATION, selectedDate);
            ConnectCareBloodGlucoseModel targetProgressModel = createModel(ConnectCareBloodGlucoseModel.Section.TARGET_PROGRESS, selectedDate);
            ConnectCareBloodGlucoseModel roundGraphModel = createModel(ConnectCareBloodGlucoseModel.Section.GRAPH, selectedDate);
            ConnectCareBloodGlucoseModel buttonsModel = createModel(ConnectCareBloodGlucoseModel.Section.BUTTON, selectedDate);
            List historyModels = buildHistoryModels(selectedDate);

            models.add(dateModel);
            models.add(targetProgressModel);
            models.add(roundGraphModel);
            models.add(buttonsModel);
            models.addAll(historyModels);
            modelsObservable.onNext(models);
        }
    }

    /**
     * A reading without an id is created; one with an id is updated through that id under the same
     * data source used for fetching.
     */
    public Observable saveReading(VitalReading reading) {
        // add a new vital reading
        if (reading.getId() == null) {

            VitalManualSyncBody body = new VitalManualSyncBody(reading);
            return APIManager.getInstance().getHealthService().createVitalReading(body);

        } else {

            VitalManualSyncBody body = new VitalManualSyncBody(reading);
            return APIManager.getInstance().getHealthService().updateVitalReading(String.valueOf(reading.getId()), HealthValue.DataSourceIdentifier.GOOGLE_FIT.getValue(), body);
        }
    }

    public void setTargetRange(BGMTargetRange targetRange) {
        this.targetRange = targetRange;
    }

    /**
     * Only sends the new range; the held targetRange stays as it was until setTargetRange is
     * called.
     */
    public Observable saveTargetRange(int postprandial, int fasting, int pregnancy) {
        BGMTargetRange range = new BGMTargetRange(postprandial, fasting, pregnancy);
        return APIManager.getInstance().getHealthService().saveBGMTargetRange(range);
    }
}
