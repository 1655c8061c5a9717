/*
 * Pulls recent health data from one source, turns it into daily totals or timed vital readings,
 * and posts them to the server. syncIfDue allows at most one automatic run a minute and starts a
 * 30-day sync for each connected source. syncRange fetches every selected type at once through
 * healthDataService and zips the results. Because zip keeps order, the i-th result belongs to the
 * i-th type. It then builds one upload per type that has data, and runUploads reports a single
 * success or failure to the callback. lastSyncedAt is the only state kept between calls.
 */
package com.drarirel.amp.feature_v2.manager;

import androidx.health.connect.client.records.BloodGlucoseRecord;
import androidx.health.connect.client.records.BloodPressureRecord;

import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CoachingManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.network.service.HealthService;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.healthdata.Health;
import com.drarirel.amp.schema.healthdata.HealthBody;
import com.drarirel.amp.schema.healthdata.HealthValue;
import com.drarirel.amp.schema.healthdata.VitalAutoSyncBody;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthManager {

    /**
     * Sets both the start of the sync window (30 days back) and the loop in buildDailyValuesFor,
     * which makes 31 entries: today plus the 30 days before it.
     */
    public static final int NUMBER_OF_PASSIVE_DAYS = 30;

    /**
     * Called with (true, null) when every upload succeeds, or with (false, error) when a fetch or
     * an upload fails.
     */
    public interface OnUploadHealthDataCallback {
        void onResult(boolean success, Throwable error);
    }

    /**
     * These types are uploaded as one value per day.
     */
    private static final List<HealthType> COMMON_DATA_TYPES = Arrays.asList(HealthType.STEPS, HealthType.SLEEP, HealthType.ACTIVE_MINUTES);
    /**
     * These types are uploaded as timed readings; getDataTypes depends on index 0 being blood
     * glucose and index 1 blood pressure.
     */
    private static final List<HealthType> VITAL_DATA_TYPES  = Arrays.asList(HealthType.BLOOD_GLUCOSE, HealthType.BLOOD_PRESSURE);

    private final HealthConnectManager healthConnectManager;
    /**
     * Null until the first syncIfDue call, so the first call always goes ahead; it is read and
     * written without locking.
     */
    private Calendar lastSyncedAt;


    private HealthService healthService;
    private HealthDataService healthDataService;

    private static HealthManager instance ;

    public HealthManager() {
        healthConnectManager = HealthConnectManager.getInstance();
        healthService = APIManager.getInstance().getHealthService();
        healthDataService = HealthDataService.getInstance();
    }

    /**
     * Creates the shared instance on first use, under the class lock so two threads cannot both
     * create it.
     */
    public static synchronized HealthManager getInstance(){
        if(instance == null){
            instance = new HealthManager();
        }
        return instance;
    }
    public Map<HealthValue.DataSourceIdentifier, String> getDataSourceNames() {
        // LinkedHashMap keeps insertion order, so callers iterate Google Fit, Apple Health, then
        // Fitbit.
        LinkedHashMap<HealthValue.DataSourceIdentifier,String> map= new LinkedHashMap<>();
        map.put(HealthValue.DataSourceIdentifier.GOOGLE_FIT,"Google Fit");
        map.put(HealthValue.DataSourceIdentifier.HEALTH_KIT,"Apple Health");
        map.put(HealthValue.DataSourceIdentifier.FITBIT,"Fitbit");
        return map;
    }

    /**
     * Gives the API path name for the three daily types only; every other type maps to null, as
     * does a null argument.
     */
    public String typeToApiName(HealthType healthType) {
        if (healthType == null) return null;

        switch (healthType) {
            case STEPS: return "steps";
            case SLEEP: return "sleep-analysis";
            case ACTIVE_MINUTES: return "active-minutes";
        }

        return null;
    }

    /**
     * Same mapping as typeToApiName, but keyed by Activity.SecondaryType; types without a case
     * return null.
     */
    public String secondaryTypeToApiName(Activity.SecondaryType secondaryType) {
        if (secondaryType == null) return null;

        switch (secondaryType) {
            case STEPS: return "steps";
            case SLEEPS: return "sleep-analysis";
            case ACTIVE_MINUTES: return "active-minutes";
        }

        return null;
    }

    /**
     * Automatically sync data, but only if it has been at least a minute since our last sync.
     */
    public void syncIfDue() {
        Calendar now = Calendar.getInstance();

        // Example: with the last sync at 10:00:00.000, a call at 10:00:59.999 returns here; at
        // 10:01:00.000 the sum equals now, is not greater, and the sync runs.
        if (lastSyncedAt != null && lastSyncedAt.getTimeInMillis() + 60000 > now.getTimeInMillis()) {
            return;
        }

        // The time is stored before any fetch starts, so the one-minute wait counts from the
        // attempt; a failed sync still blocks the next minute.
        lastSyncedAt = Calendar.getInstance();

        if (healthConnectManager.hasAnyGrantedPermission()) {
            // Health Connect data goes out under the GOOGLE_FIT identifier; with a null callback
            // the outcome is not reported to anyone.
            syncRecentData(HealthValue.DataSourceIdentifier.GOOGLE_FIT, null);
        }

        // Both sources can sync in the same call when both are connected.
        if (FitbitManager.getInstance().hasAllScopes()) {
            syncRecentData(HealthValue.DataSourceIdentifier.FITBIT, null);
        }
    }

    public void syncRecentData(HealthValue.DataSourceIdentifier dataSource, HealthManager.OnUploadHealthDataCallback callback) {
        Calendar endDate = Calendar.getInstance();
        // The window runs from the start of the day 30 days ago to the end of today, so today's
        // partial data is included.
        DateUtil.setEndOfDay(endDate);

        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.DAY_OF_MONTH, -NUMBER_OF_PASSIVE_DAYS);
        DateUtil.clearTimeOfDay(startDate);

        syncRange(dataSource, startDate, endDate, callback);
    }

    private void syncRange(HealthValue.DataSourceIdentifier dataSource, Calendar startDate, Calendar endDate, HealthManager.OnUploadHealthDataCallback callback) {
        // Holds one fetch per type, in the same order as dataTypePoll; onNext relies on that
        // order.
        List<Observable<List<? extends HealthData>>> healthDataList = new ArrayList<>();
        List<HealthType> dataTypePoll = getDataTypes();
        dataTypePoll.forEach(dataType -> {
            // The raw cast adapts the service's return type to the wildcard list type; the element
            // types are not checked here.
            Observable<List<? extends HealthData>> observable = (Observable) healthDataService.getHealthData(dataSource, dataType, startDate, endDate);
            healthDataList.add(observable);
        });
        //Fetch every data type and receive the combined results on the Android UI thread
        Observable.zip(healthDataList, args -> args).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<Object[]>() {
            @Override
            public void onError(Throwable throwable) {
                // Runs NetworkObserver's own error handling before telling the callback.
                super.onError(throwable);
                if (callback != null) {
                    callback.onResult(false, throwable);
                }
            }

            @Override
            public void onNext(Object[] responses) {
                Map<HealthType, Object> outputMap = new HashMap<>();
                // responses[i] is matched with dataTypePoll.get(i) because both come from the same
                // ordered list; if blood glucose was not fetched, it is absent from the map.
                for (int i = 0; i < dataTypePoll.size(); i++) {
                    HealthType healthType = dataTypePoll.get(i);
                    outputMap.put(healthType, responses[i]);
                }

                ArrayList<Observable<?>> uploadObservables = new ArrayList<>();

                //Gather up common health data to upload
                for (HealthType dataType : COMMON_DATA_TYPES) {
                    // buildDailyValuesFor always returns 31 entries, so each daily type is posted
                    // even when no data matched. It iterates the list without a null check, which
                    // works only because the daily types are always fetched.
                    List<HealthValue> values = buildDailyValuesFor((List<? extends HealthData>) outputMap.get(dataType), dataType);
                    if (!values.isEmpty()) {
                        uploadObservables.add(postCommonData(dataSource, dataType, values));
                    }
                }

                //Gather up vital data to upload
                for (HealthType vitalType : VITAL_DATA_TYPES) {
                    // A vital type that was not fetched comes back as null from the map;
                    // buildVitalReadingsFor turns that into an empty list, and no upload is added.
                    List<VitalReading> readings = buildVitalReadingsFor((List<? extends HealthData>) outputMap.get(vitalType), vitalType);
                    if (!readings.isEmpty()) {
                        uploadObservables.add(postVitalData(dataSource, vitalType, readings));
                    }
                }

                //Use the observables we collected to actually perform the upload
                runUploads(uploadObservables, callback);
            }
        });
    }

    /**
     * Gives STEPS, SLEEP, ACTIVE_MINUTES, then BLOOD_GLUCOSE if the user is eligible, then
     * BLOOD_PRESSURE: four or five types, depending on eligibility at call time.
     */
    private List<HealthType> getDataTypes() {
        List<HealthType> dataTypes = new ArrayList<>();

        // Always add the common types
        dataTypes.addAll(COMMON_DATA_TYPES);

        //Blood glucose is only added for eligible users
        if (CoachingManager.getInstance().isPrimaryEligible()) {
            dataTypes.add(VITAL_DATA_TYPES.get(0));
        }

        // Always add blood pressure
        dataTypes.add(VITAL_DATA_TYPES.get(1));

        return dataTypes;
    }

    private void runUploads(ArrayList<Observable<?>> uploadObservables, HealthManager.OnUploadHealthDataCallback callback) {
        // The zip emits once, after every upload has emitted, and the single onNext is reported as
        // success. Unlike syncRange's observer, this onError does not call super.onError.
        Observable.zip(uploadObservables, args -> args).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetworkObserver<Object[]>() {
            @Override
            public void onNext(Object[] result) {
                if (callback != null) {
                    callback.onResult(true, null);
                }
            }

            @Override
            public void onError(Throwable t) {
                if (callback != null) {
                    callback.onResult(false, t);
                }
            }
        });
    }

    /**
     * For each day from today back 30 days, formats the day as yyyy-MM-dd. It scans the whole list
     * and applies the value of every item whose date starts with that day, in list order. Days
     * with no match keep the value HealthValue starts with. Each item date must be at least ten
     * characters long.
     */
    private List<HealthValue> buildDailyValuesFor(List<? extends HealthData> healthDataList, HealthType healthType) {
        List<HealthValue> healthValueList = new ArrayList<>();

        Calendar currentCal = Calendar.getInstance();
        for (int i = 0; i <= HealthManager.NUMBER_OF_PASSIVE_DAYS; i++) {
            String tempDate = DateUtil.formatDate(currentCal, "yyyy-MM-dd");
            HealthValue healthValue = new HealthValue(tempDate);

            for (HealthData healthData : healthDataList) {
                // Takes the first ten characters, the yyyy-MM-dd part of an ISO timestamp, so the
                // time of day is ignored.
                String apiDate = healthData.getDate().substring(0,10);

                if (tempDate.equals(apiDate)) {
                    healthValue.setValueForType(healthType, healthData.getValue());
                }
            }

            healthValueList.add(healthValue);
            // Calendar.DATE carries across month and year boundaries when stepping back one day.
            currentCal.add(Calendar.DATE, -1);
        }

        return healthValueList;
    }

    private List<VitalReading> buildVitalReadingsFor(List<? extends HealthData> healthDataList, HealthType healthType) {
        List<VitalReading> vitalReadingList = new ArrayList<>();

        // A null list gives an empty result, so postVitalData is skipped for that type.
        if (healthDataList != null) {
            for (HealthData healthData : healthDataList) {
                // Only Health Connect items carry the vital records, so other items are skipped.
                if (!(healthData instanceof HealthConnectData)) {
                    continue;
                }

                // The type decides which record is read; a type other than the two vitals adds
                // nothing.
                if (healthType == HealthType.BLOOD_PRESSURE) {
                    HealthConnectData hcData = (HealthConnectData) healthData;
                    BloodPressureRecord bpRecord = hcData.getBloodPressureRecord();
                    String timestamp = hcData.formatUtcTimestamp();

                    vitalReadingList.add(new VitalReading(timestamp, bpRecord));
                } else if (healthType == HealthType.BLOOD_GLUCOSE) {
                    HealthConnectData hcData = (HealthConnectData) healthData;
                    BloodGlucoseRecord bgRecord = hcData.getBloodGlucoseRecord();
                    String timestamp = hcData.formatUtcTimestamp();

                    vitalReadingList.add(new VitalReading(timestamp, bgRecord));
                }
            }
        }

        return vitalReadingList;
    }

    private Observable postCommonData(HealthValue.DataSourceIdentifier identifier, HealthType type, List<HealthValue> values) {
        if (values != null && !values.isEmpty()) {
            HealthBody body = new HealthBody(identifier.getValue(), values);
            // getInstance() is used for the name lookup. typeToApiName reads no instance state, so
            // it returns the same name on any instance.
            Observable responses = healthService.postHealthData(getInstance().typeToApiName(type), body);

            return responses;
        }

        // A placeholder that emits one value, so a zip that includes it can still finish.
        return Observable.just(new Object());
    }

    /**
     * Blood glucose and blood pressure use separate endpoints but the same body shape; any other
     * type, or no readings, gets the placeholder.
     */
    private Observable postVitalData(HealthValue.DataSourceIdentifier identifier, HealthType type, List<VitalReading> readings) {
        if (readings != null && !readings.isEmpty()) {
            if (type == HealthType.BLOOD_GLUCOSE) {
                VitalAutoSyncBody body = new VitalAutoSyncBody(identifier.getValue(), readings);
                return healthService.postBloodGlucose(body);
            } else if (type == HealthType.BLOOD_PRESSURE) {
                VitalAutoSyncBody body = new VitalAutoSyncBody(identifier.getValue(), readings);
                return healthService.postBloodPressure(body);
            }
        }

        return Observable.just(new Object());
    }

    /**
     * A plain HealthData holder built from a Health record: the record key as an ISO date, plus
     * its count for one secondary type.
     */
    public static class HealthValueData implements HealthData {
        public String date;
        public int value;

        @Override
        public String getDate() {
            return date;
        }

        public void populateFrom(Health health, Activity.SecondaryType secondaryType) {
            this.date = health.getKeyAsIsoDate();
            this.value = health.getCountByType(secondaryType);
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
