/*
 * Fetches per-day passive tracking values for an activity type from one of two connected sources,
 * the HEALTH_CONNECT and FIT_BIT device types, and posts them to the server. mergePassiveData
 * builds a day-keyed map of local completions and checks it against the requested range with
 * needsFetch. When days are missing it asks syncFromDevice for device data, fills the gaps with
 * indexCompletionsByDate and posts the batch through postCompletions. startTeamSync runs a
 * separate flow: for each requested type it reads the last tracking date from the server, fetches
 * device data from then to today, and posts tracking dates. That flow shares syncTeamCallback and
 * teamSyncCount across its asynchronous callbacks.
 */
package com.drarirel.amp.feature_v2.manager;

import android.content.Context;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.schema.activity.BatchCompleteBody;
import com.drarirel.amp.schema.activity.CombiningPassiveData;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.activity.CompleteTrackingData;
import com.drarirel.amp.schema.activity.PassiveTrackingDate;
import com.drarirel.amp.schema.activity.TrackingDatesBody;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* Syncs passive tracking data from the connected device (Health Connect or Fitbit) with the server
* */
public class PassiveManager {
    /**
     * Number of days getStartDate steps back from now when the server reports no last tracking
     * date.
     */
    public static final int MAX_DATE_RANGE = 1094;
    /**
     * Resolved once, when the singleton is built, and reused by every permission check below.
     */
    private final HealthConnectManager healthConnectManager = HealthConnectManager.getInstance();
    private static PassiveManager instance;
    /**
     * Set by startTeamSync and read by postTrackingDates, so startTeamSync must run before any of
     * its network responses arrive.
     */
    private SyncTeamCallback syncTeamCallback;
    /**
     * Reset to zero by startTeamSync and raised once for each finished step of the team sync: a
     * posted or failed tracking-date upload, an onFinished, or a type with no usable source.
     */
    private int teamSyncCount;

    public interface FetchDeviceDataCallback {   // Used for retrieving the combined Health Connect / Fitbit data
        /**
         * In this file, onData either posts tracking dates or merges the device completions and
         * posts them; onFinished either counts the step or posts what is already held.
         */
        void onData(long sourceId, CombiningPassiveData combiningPassiveData);

        void onFinished();
    }

    public interface PassiveSyncCallback {     // Receives the result of the batch completion call
        void onResult(List activities);
    }

    /**
     * Holder for one type's list; dataList stays null when no device data came back, because
     * onFinished sets only the type.
     */
    public static class PassiveListData {
        private List<CompleteActivity> dataList;
        private Activity.SecondaryType type;

        public void setDataList(List dataList) {
            this.dataList = dataList;
        }

        public void setType(Activity.SecondaryType type) {
            this.type = type;
        }
    }

    /**
     * Lazily created and synchronized, so concurrent first calls still share a single instance.
     */
    public static synchronized PassiveManager getInstance() {
        if (instance == null) {
            instance = new PassiveManager();
        }
        return instance;
    }

    /**
     * True when any entry has no tracking data or a value of zero. An empty list returns false.
     */
    public boolean hasUnsyncedEntry(List<CompleteActivity> completeActivities) {
        if (!completeActivities.isEmpty()) {
            for (CompleteActivity completion : completeActivities) {
                // Only null data or an exact zero counts as unsynced; a negative value does not.
                if (completion.getTrackingData() == null || completion.getTrackingData().getValue() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Switches the stored primary device when it has lost authorization and the other source is
     * fully authorized. Example: stored HEALTH_CONNECT, no granted permissions, all scopes held,
     * so FIT_BIT is stored. The second check still compares the value read at entry
     * (HEALTH_CONNECT), so it cannot switch straight back. The value is read again before
     * returning so that callers see any change.
     */
    private String resolveActiveDevice() {
        String primaryDevice = AMPShareprefer.getPrimaryConnectedDevice();
        if (!healthConnectManager.hasAnyGrantedPermission() && primaryDevice.equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString()) && FitbitManager.getInstance().hasAllScopes()) {
            AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.FIT_BIT.toString());
        }
        if (!FitbitManager.getInstance().hasAllScopes() && primaryDevice.equalsIgnoreCase(Device.DeviceType.FIT_BIT.toString()) && healthConnectManager.hasAnyGrantedPermission()) {
            AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.HEALTH_CONNECT.toString());
        }
        return AMPShareprefer.getPrimaryConnectedDevice();
    }

    /**
     * The callback receives the server's result, or an empty list when nothing was posted or the
     * post failed.
     */
    public void mergePassiveData(Context context, Activity.SecondaryType secondaryType, List<CompleteActivity> completeActivities, Calendar fromDate, Calendar toDate, PassiveSyncCallback passiveSyncCallback) {
        // Only entries with a positive value go in. A later entry for the same day overwrites an
        // earlier one.
        Map<String, CompleteActivity> mapCompletions = new HashMap<>(); // Build a map of existing local completions keyed by string "yyyy-MM-dd"

        if (!completeActivities.isEmpty()) {
            for (CompleteActivity completion : completeActivities) {  // For each activity in the list
                // Adding only entries with a positive value
                if (completion.getTrackingData() != null && completion.getTrackingData().getValue() > 0) {
                    // Requires a tracking date of at least ten characters; a longer timestamp is
                    // cut to its leading "yyyy-MM-dd" day part. The entry is then rewritten in
                    // place, so the caller's objects are changed as well.
                    String key = completion.getTrackingDate().substring(0, 10);  // Substring needed to get correct format of "yyyy-MM-dd"
                    completion.setTrackingDate(key);
                    mapCompletions.put(key, completion);    // Add to the map keyed by String "yyyy-MM-dd"
                }
            }
        }

        // Checks if the completions are empty or missing any date in range
        if (needsFetch(mapCompletions, fromDate, toDate)) {   // If there are missing days detected, fetch the Health Connect / Fitbit data from the device
            syncFromDevice(context, fromDate, toDate, secondaryType, new FetchDeviceDataCallback() {

                @Override
                public void onData(long sourceId, CombiningPassiveData combiningPassiveData) {
                    // Local positive entries are kept, and device entries fill only the days the
                    // map lacks.
                    indexCompletionsByDate(mapCompletions, combiningPassiveData.getCompleteActivities()); // Index them by date into the same mapCompletions
                    // Posts a snapshot copy of the map's values, so later changes to the map do
                    // not alter the posted list.
                    postCompletions(secondaryType.name(), new ArrayList<>(mapCompletions.values()), passiveSyncCallback); // Send the completions as a batch
                }

                @Override
                public void onFinished() {
                    // syncFromDevice calls onFinished directly only when no source can fetch, so
                    // this post carries whatever the map holds at that point.
                    postCompletions(secondaryType.name(), new ArrayList<>(mapCompletions.values()), passiveSyncCallback); // Send the completions as a batch
                }
            });
        } else {
            postCompletions(secondaryType.name(), new ArrayList<>(mapCompletions.values()), passiveSyncCallback); // Send the completions as a batch
        }
    }

    /**
     * Device entries with a positive value are trimmed to their day key and stored only where the
     * map has no entry or a null or zero value for that day. Example: the map holds day A at 300
     * and the device sends day A at 500 and day B at 200; A stays 300 and B is added.
     */
    private void indexCompletionsByDate(Map<String, CompleteActivity> mapCompletions, List<CompleteActivity> combiningCompleteActivities) {
        for (CompleteActivity completion : combiningCompleteActivities) {
            if (completion.getTrackingData() != null && completion.getTrackingData().getValue() > 0) {
                String key = completion.getTrackingDate().substring(0, 10);
                completion.setTrackingDate(key);
                if (!mapCompletions.containsKey(key) || (mapCompletions.get(key).getTrackingData() == null || mapCompletions.get(key).getTrackingData().getValue() == 0)) {
                    mapCompletions.put(key, completion);
                }
            }
        }
    }

    /**
     * An empty list returns an empty result at once, with no network call. Otherwise the type
     * name, lowercased, becomes the endpoint path.
     */
    private void postCompletions(String path, List<CompleteActivity> dataList, PassiveSyncCallback passiveSyncCallback) {
        if (dataList.isEmpty()) {
            if (passiveSyncCallback != null) {
                passiveSyncCallback.onResult(new ArrayList<CompleteActivity>());
            }
            return;
        }
        BatchCompleteBody body = new BatchCompleteBody();
        body.setCompletions(dataList);
        // The request runs on the io scheduler, and the callback runs on the Android main thread.
        APIManager.getInstance().getActivityService().batchComplete(path.toLowerCase(), body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AMPObserver<List<Activity>>() {
            @Override
            public void onSuccess(List<Activity> result) {
                if (passiveSyncCallback != null) {
                    passiveSyncCallback.onResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the caller receives an empty
                // list so it is not left waiting.
                super.onError(e);
                if (passiveSyncCallback != null) {
                    passiveSyncCallback.onResult(new ArrayList<CompleteActivity>());
                }
            }
        });
    }

    // Used when merging an updated or entirely new completion(clean slate) tracking completion value
    public List<CompleteActivity> mergeCompletions(List<CompleteActivity> trackingCompleteActivities, List<CompleteActivity> createOrUpdateCompletions, boolean isSteps) {
        // Output follows the order of createOrUpdateCompletions. For each new entry, the first
        // tracked entry on the same day replaces it when the new entry is not MANUAL and either
        // isSteps is true or its value is at most zero. The tracker takes the new entry's id, so
        // it updates that record. Example: isSteps false, a non-manual new value of 0 and a
        // tracker for that day at 4000 give the tracker, carrying the new id.
        List<CompleteActivity> entries = new ArrayList<>();

        for (CompleteActivity newCompletion : createOrUpdateCompletions) {
            Calendar newCompletionCal = DateUtil.tryParseCalendar(newCompletion.getTrackingDate(), "yyyy-MM-dd");
            // A new entry whose date does not parse is left out of the result entirely.
            if (newCompletionCal == null) continue;

            for (CompleteActivity tracker : trackingCompleteActivities) {
                Calendar trackingDate = DateUtil.tryParseCalendar(tracker.getTrackingDate(), "yyyy-MM-dd");
                if (trackingDate == null) continue;

                if (DateUtil.compareDates(newCompletionCal, trackingDate) == 0) {
                    if (newCompletion.getTrackingData().getMethodType() != CompleteTrackingData.MethodType.MANUAL && (isSteps || newCompletion.getTrackingData().getValue() <= 0)) {
                        tracker.setId(newCompletion.getId());
                        newCompletion = tracker;
                    }
                    // Only the first same-day tracker is considered.
                    break;
                }
            }
            entries.add(newCompletion);
        }
        return entries;
    }


    /**
     * Fetch daily data from the activated device(Fitbit or Health Connect) for a range of days.
     */
    public void fetchDeviceData(Context ctx, long fromDate, long toDate, Activity.SecondaryType type, FetchDeviceDataCallback callback) {

        // The string-date path gets "yyyy-MM-dd" strings made from the millisecond bounds, while
        // the other path takes the milliseconds directly; onFinished is called at once when
        // neither branch applies.
        if (AMPShareprefer.getPrimaryConnectedDevice().equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString()) && FitbitManager.getInstance().isTypeAuthorized(HealthType.from(type))) {
            Calendar fd = Calendar.getInstance();
            Calendar td = Calendar.getInstance();
            fd.setTimeInMillis(fromDate);
            td.setTimeInMillis(toDate);
            PassiveManager.getInstance().fetchHealthData(ctx, DateUtil.formatCalendarNullable(fd, "yyyy-MM-dd"), DateUtil.formatCalendarNullable(td, "yyyy-MM-dd"), type, callback);
        }

        else if (healthConnectManager.isPermissionGranted(HealthType.from(type))) {
            PassiveManager.getInstance().fetchHealthConnectData(fromDate, toDate, type, callback);
        } else {
            callback.onFinished();
        }
    }

    // callback is an instance of FetchDeviceDataCallback
    public void fetchHealthData(Context ctx, String fromDate, String toDate, final Activity.SecondaryType type, FetchDeviceDataCallback callback) {
        // Maps the activity type to its HealthType before delegating.
        HealthType healthType = HealthType.from(type);
        HealthDataService.getInstance().fetchFitbitPassiveData(ctx, healthType, fromDate, toDate, callback); // Goes to --> fetchFitbitPassiveData()
    }

    public void fetchHealthConnectData(long fromDate, long toDate, final Activity.SecondaryType type, FetchDeviceDataCallback client) {
        HealthType healthType = HealthType.from(type);
        HealthDataService.getInstance().fetchPassiveData(healthType, fromDate, toDate, client);  // Goes to --> fetchPassiveData()
    }

    public Calendar getStartDate(String date) {
        // When a date is given, this calendar is replaced by the parsed one.
        Calendar fromDate = Calendar.getInstance();
        if (date != null) {
            fromDate = DateUtil.parseCalendarOrNow(date, "yyyy-MM-dd");
        } else {
            // With no server date, the range starts MAX_DATE_RANGE days before now.
            fromDate.add(Calendar.DAY_OF_MONTH, -MAX_DATE_RANGE);
        }
        // Adjusts the chosen calendar in place before it is returned.
        DateUtil.setEndOfYesterday(fromDate);
        return fromDate;
    }

    // Checks if there are any days missing between the range provided
    // If a day is missing, it can indicate we need to fetch the Health Connect / Fitbit data using the syncFromDevice() method
    public boolean needsFetch(final Map<String, CompleteActivity> mapCompletions, Calendar fromCal, Calendar toCal) {
        // Walks each day from fromCal for rangeSize + 1 steps, on a copy, so fromCal is not
        // changed. A day needs data when its "yyyy-MM-dd" key is absent or holds a null or zero
        // value. Example: a range of days 1 to 3 and a map holding days 1 and 3 gives true at day
        // 2.
        if (mapCompletions.isEmpty()) return true;  // No completions at all
        // The absolute value fixes only the count of days; the walk always moves forward from
        // fromCal.
        int rangeSize = Math.abs(DateUtil.daysBetween(fromCal, toCal));
        Calendar cur = Calendar.getInstance();
        cur.setTimeInMillis(fromCal.getTimeInMillis());
        for (int i = 0; i <= rangeSize; i++) {
            String key = DateUtil.formatCalendarNullable(cur, "yyyy-MM-dd");
            if (!mapCompletions.containsKey(key)) return true; // Missing day in range
            CompleteTrackingData tracker = mapCompletions.get(key).getTrackingData();
            if (tracker == null || tracker.getValue() == 0) return true;
            cur.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }

    public void clearSyncData() {
        // Each source is disconnected only if it is currently authorized; the stored device and
        // tokens are then blanked either way.
        if (healthConnectManager.hasAnyGrantedPermission()) {
            HealthConnectManager.getInstance().disconnectHealthConnect();
        }
        if (FitbitManager.getInstance().hasAllScopes()) {
            FitbitManager.getInstance().signOut(null);
        }
        AMPShareprefer.setPrimaryConnectedDevice("");
        AMPShareprefer.setFitbitRefreshToken("");
        AMPShareprefer.setFitbitToken("");
        AMPShareprefer.setFitbitScope("");
    }

    private void fetchTrackingDates(Context context, Activity.SecondaryType type) {
        // The endpoint path is the type name in lowercase; the reply's date becomes the range
        // start and the end of today becomes the range end.
        APIManager.getInstance().getActivityService().fetchLastTrackingDate(type.toString().toLowerCase()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<PassiveTrackingDate>() {
                    @Override
                    public void onNext(PassiveTrackingDate value) {
                        Calendar toDate = Calendar.getInstance();
                        DateUtil.setEndOfDay(toDate);
                        Calendar fromDate = PassiveManager.getInstance().getStartDate(value.getTrackingDate());
                        syncTypeForRange(context, fromDate, toDate, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup is only logged, and no team-sync step is counted for
                        // this type.
                        AppLogger.logDebug(e.getMessage());
                    }
                });
    }

    /**
     * Chooses a source only when the resolved primary device matches it and that source is
     * authorized for this type. onData uploads the tracking dates, while onFinished or a missing
     * source only raises the counter and never calls syncTeamCallback.
     */
    private void syncTypeForRange(Context context, Calendar fromDate, Calendar toDate, Activity.SecondaryType type) {
        final FetchDeviceDataCallback client = new FetchDeviceDataCallback() {
            @Override
            public void onData(long sourceId, CombiningPassiveData combiningPassiveData) {
                TrackingDatesBody body = new TrackingDatesBody();
                body.setTrackingDates(combiningPassiveData.getTrackingDates());
                postTrackingDates(type.toString().toLowerCase(), body);
            }

            @Override
            public void onFinished() {
                teamSyncCount++;
            }
        };

        String primaryConnectedDevice = resolveActiveDevice();

        if (healthConnectManager.isPermissionGranted(HealthType.from(type)) && primaryConnectedDevice.equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString())) { // Fetch from Health Connect
            PassiveManager.getInstance().fetchHealthConnectData(fromDate.getTimeInMillis(), toDate.getTimeInMillis(), type, client);
        } else if (FitbitManager.getInstance().isTypeAuthorized(HealthType.from(type)) && primaryConnectedDevice.equalsIgnoreCase(Device.DeviceType.FIT_BIT.toString())) {
            PassiveManager.getInstance().fetchHealthData(context, DateUtil.formatCalendarNullable(fromDate, "yyyy-MM-dd"), DateUtil.formatCalendarNullable(toDate, "yyyy-MM-dd"), type, client);
        } else {
            teamSyncCount++;
        }
    }

    private void postTrackingDates(String path, TrackingDatesBody body) {
        // Every response, success or error, raises the counter, but syncTeamCallback is checked
        // only on success.
        APIManager.getInstance().getActivityService().saveTrackingDates(path, body).compose(APIManager.getSchedulerTransformer()).subscribe(new NetworkObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                teamSyncCount++;
                AppLogger.logDebug(e.getMessage());
            }

            @Override
            public void onNext(Object value) {
                teamSyncCount++;
                // Fires only when the count equals exactly one less than the number of
                // SecondaryType values, so a count that passes that figure on an error, onFinished
                // or skipped step never triggers it.
                if (teamSyncCount == Activity.SecondaryType.values().length - 1 && syncTeamCallback != null) {
                    syncTeamCallback.onSuccess();
                }
            }
        });
    }

    public void startTeamSync(Context context, SyncTeamCallback syncTeamCallback) {
        this.syncTeamCallback = syncTeamCallback;
        // The callback and counter are replaced, so a sync already in flight reports to the new
        // callback.
        teamSyncCount = 0;
        for (Activity.SecondaryType type : Activity.SecondaryType.values()) {
            if (!type.equals(Activity.SecondaryType.MINDFUL_MINUTES)) {
                // Only ACTIVE_MINUTES, STEPS and SLEEPS are requested.
                if (type.equals(Activity.SecondaryType.ACTIVE_MINUTES) || type.equals(Activity.SecondaryType.STEPS) || type.equals(Activity.SecondaryType.SLEEPS)) {
                    fetchTrackingDates(context, type);
                }
            }
        }
    }

    public interface SyncTeamCallback {

        void onSuccess();
    }


    /**
     * Returns one entry per day from fromDate through toDate inclusive. For each day it takes the
     * first input entry whose parsed date matches and has non-null tracking data; otherwise it
     * adds a zero-valued placeholder. Each day scans the whole input list. Example: a three-day
     * range with data for day 2 only gives a placeholder, the day-2 entry, and a placeholder.
     */
    List<CompleteActivity> fillMissingDays(Calendar fromDate, Calendar toDate, List<CompleteActivity> dataList) {

        List<CompleteActivity> combiningCompleteActivities = new ArrayList<>();
        Calendar cur = Calendar.getInstance();
        cur.setTimeInMillis(fromDate.getTimeInMillis());

        while (DateUtil.compareDates(cur, toDate) <= 0) { // While the range of days are in bounds of the passed in fromDate and toDate
            boolean isSetData = false;
            for (CompleteActivity completion : dataList) {
                if (completion.getTrackingDate() != null && completion.getTrackingData() != null && 0 == DateUtil.compareDates(DateUtil.parseCalendarOrNow(completion.getTrackingDate(), "yyyy-MM-dd"), cur)) {
                    combiningCompleteActivities.add(completion);
                    isSetData = true;
                    break;
                }
            }
            if (!isSetData) {
                // Fill missing data
                CompleteActivity completeData = new CompleteActivity();
                CompleteTrackingData completeTrackingData = new CompleteTrackingData();
                completeTrackingData.setValue(0);
                completeData.setTrackingData(completeTrackingData);
                // Placeholders carry a full timestamp string rather than the "yyyy-MM-dd" of the
                // input, and their zero value makes hasUnsyncedEntry report them.
                completeData.setTrackingDate(DateUtil.formatCalendarNullable(cur, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                combiningCompleteActivities.add(completeData);
            }

            cur.add(Calendar.DAY_OF_MONTH, 1);
        }
        return combiningCompleteActivities;
    }

    /*
    * Fetches the device data for the range from Fitbit or Health Connect,
    * then signals completion through the callback
    * */
    private void syncFromDevice(Context ctx, Calendar from, Calendar to, final Activity.SecondaryType type, final FetchDeviceDataCallback callback) {

        // Reads the stored preference as it is, without resolveActiveDevice, so no device switch
        // happens on this path.
        String primaryConnectedDevice = AMPShareprefer.getPrimaryConnectedDevice();
        // onFinished is called below only when neither branch runs.
        if (primaryConnectedDevice.equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString()) && FitbitManager.getInstance().isTypeAuthorized(HealthType.from(type))) {
            fetchHealthData(ctx, DateUtil.formatCalendarNullable(from, "yyyy-MM-dd"), DateUtil.formatCalendarNullable(to, "yyyy-MM-dd"), type, callback);  // goes to fetchFitbitPassiveData()
        } else if (primaryConnectedDevice.equalsIgnoreCase(Device.DeviceType.FIT_BIT.toString()) && healthConnectManager.isPermissionGranted(HealthType.from(type))) {
            fetchHealthConnectData(from.getTimeInMillis(), to.getTimeInMillis(), type, callback); // goes to fetchPassiveData()
        } else {
            callback.onFinished();
        }
    }
}
