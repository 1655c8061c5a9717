/*
 * Wraps Google Fit sign-in, permission checks, reads and writes behind one lazily created
 * singleton. Callers check hasPermissions first and, if it fails, request Fit scopes through
 * getPermission. On Android Q and later they also request the activity-recognition runtime
 * permission. Every read method shares a cached signInAccount, which it fills from the last
 * signed-in account only when permissions hold. It then queries the History or Sessions client,
 * reporting either to a callback or through an rx Observable. Observable results arrive as
 * ReadData, whose methods turn sleep sessions or daily buckets into GoogleFitData date/value
 * pairs, and fetchData picks the chain for each HealthType.
 */
package com.drarirel.amp.feature_v2.manager;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.manager.ConnectAnalyticManager;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

/**
 * The only mutable state shared by all callers is the cached signInAccount, and the private
 * constructor with getInstance keeps every caller on the same instance.
 */
public class GoogleFitManager {

    /**
     * Created on the first getInstance call and kept in a static field from then on.
     */
    private static GoogleFitManager instance;
    /**
     * Account handed to every Fitness client call. The read methods fill it only when permissions
     * hold, insertDataForRequest and updateDataForRequest fill it without that check,
     * setSignInAccount replaces it, and signOut clears it.
     */
    private GoogleSignInAccount signInAccount;
    /**
     * Read once when the singleton is built and used as the owning app package for every
     * DataSource this class writes through, so inserted weight, height, glucose and pressure
     * points are attributed to this app.
     */
    private String packageName = AMPApplication.getContext().getPackageName();

    private GoogleFitManager() {

    }

    /**
     * Receives data sets from a history or session read; onFailure gets the exception from the
     * underlying task.
     */
    public interface FetchDataCallback{
        void onSuccess(List<DataSet> rawData);
        void onFailure(Exception e);

    }

    /**
     * fetchAllData calls this once per run, with whatever stages succeeded before the first
     * failure.
     */
    public interface FetchAllCallback{
        void onDataPulled(GoogleFitRawData rawData);
    }

    /**
     * Receives session lists after the fetch method has filtered them by activity.
     */
    public interface FetchMinutesCallback{
        void onSuccess(List<Session> rawData);
        void onFailure(Exception e);
    }

    /**
     * Reports the outcome of an insert or update; success carries no payload.
     */
    public interface EditDataCallback{
        void onSuccess();
        void onFailure(Exception e);
    }

    /**
     * Synchronized so two threads racing on the first call cannot each create an instance.
     */
    public static synchronized GoogleFitManager getInstance(){
        if (instance == null){
            instance = new GoogleFitManager();
        }

        return instance;
    }

    /**
     * Full scope set used by the general permission check and request: read-only for sleep, steps
     * and nutrition, read and write for height, weight, blood glucose and blood pressure. A scope
     * added here makes hasPermissions return false until the user grants it too.
     */
    public FitnessOptions fitnessOptions(){
        return  FitnessOptions.builder()
                .accessSleepSessions(FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_NUTRITION, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
                .addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, FitnessOptions.ACCESS_WRITE)
                .addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, FitnessOptions.ACCESS_READ)
                .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_WRITE)
                .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_READ)
                .build();
    }

    /**
     * Narrows the scope set for STEPS and SLEEP, so hasPermission(type) can pass with just that
     * one grant.
     */
    public FitnessOptions fitnessOptions(HealthType healthType){
        if(healthType != null){
            switch (healthType){
                case STEPS:
                    return FitnessOptions.builder()
                            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                            .build();
                case SLEEP:
                    return FitnessOptions.builder()
                            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)
                            .build();
            }
        }

        // fall back to the full set of options for other or missing types
        return fitnessOptions();
    }

    /**
     * Goes through a Calendar set from the date, so the result is that date's epoch milliseconds.
     */
    private long milisecondFromDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar.getTimeInMillis();
    }

    /**
     * True only when the last signed-in account holds every scope in fitnessOptions(). On Android
     * Q or later the ACTIVITY_RECOGNITION runtime permission must be granted as well; below Q the
     * Fit check alone decides.
     */
    public boolean hasPermissions(){
        boolean permission = GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext()),
                fitnessOptions());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (permission && hasPermissionForAndroidQ()) {
                return true;
            }
        } else {
            if (permission) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same two-part check as hasPermissions, but against the narrower scope set for the given
     * type. A user who granted only step access can pass for STEPS while hasPermissions still
     * fails.
     */
    public boolean hasPermission(HealthType healthType){
        boolean permission = GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext()),
                fitnessOptions(healthType));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (permission && hasPermissionForAndroidQ()) {
                return true;
            }
        } else {
            if (permission) {
                return true;
            }
        }

        return false;
    }

    public void signOut(OnCompleteListener onCompleteListener){
        // Signs out through a client built with the default sign-in options. The cached
        // signInAccount field is cleared as well.
        signInAccount = null;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient client = GoogleSignIn.getClient(AMPApplication.getContext(), options);
        // The listener runs when the sign-out task finishes, whether it succeeded or failed.
        client.signOut().addOnCompleteListener(onCompleteListener);
    }

    public void getPermission(@NonNull Activity activity, int requestCode){
        // The account is cached only when permissions already hold. Otherwise signInAccount stays
        // null and is passed on as is. Once set, it is not refreshed here; only setSignInAccount
        // or signOut replaces it.
        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        FitnessOptions fitnessOptions = fitnessOptions();
        // Starts the Google consent flow; the result comes back to the activity's onActivityResult
        // with this requestCode.
        GoogleSignIn.requestPermissions(
                activity,
                requestCode,
                signInAccount,
                fitnessOptions);

        // Analytics: Google Fit selected as the device to sync
        Bundle bundle = new Bundle();
        // The device type logged is the app's Google Fit title string resource, not a fixed
        // literal.
        bundle.putString(ConnectAnalyticManager.AnalyticParam.DEVICE_TYPE.getValue(), ResourceUtils.getString(R.string.google_fit_title));
        ConnectAnalyticManager.trackEvent(activity, ConnectAnalyticManager.MVPEventKey.DEVICE_SYNC, bundle);
    }

    // Using this function to call ActivityCompat.requestPermissions() for android Q
    public void getPermissionForAndroidQ(Activity context) {
        // The shared constant lets onRequestPermissionsResult recognise this request by its code.
        int requestCode = PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION;
        String[] permissions = new String[] { Manifest.permission.ACTIVITY_RECOGNITION };
        ActivityCompat.requestPermissions(context, permissions, requestCode);
    }

    // Using this function to call requestPermissions() for android Q
    public void getPermissionForAndroidQ(Fragment context) {
        int requestCode = PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION;
        String[] permissions = new String[] { Manifest.permission.ACTIVITY_RECOGNITION };
        // Requests through the fragment's host activity, so the result reaches the activity's
        // onRequestPermissionsResult. The fragment must be attached, or getActivity() returns
        // null.
        ActivityCompat.requestPermissions(context.getActivity(), permissions, requestCode);
    }

    // CHECK ANDROID PERMISSION FOR RECORD ACTIVITY DATA
    public boolean hasPermissionForAndroidQ() {
        // Checked against the application context, so the answer does not depend on which screen
        // asks.
        return (ContextCompat.checkSelfPermission(AMPApplication.getContext(),
                Manifest.permission.ACTIVITY_RECOGNITION) == PermissionChecker.PERMISSION_GRANTED);
    }

    /**
     * Fragment variant of getPermission: same account caching and scope set, but no analytics
     * event is logged.
     */
    public void getPermission(@NonNull Fragment context, int requestCode){
        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        FitnessOptions fitnessOptions = fitnessOptions();
        // Passing the fragment routes the consent result to the fragment's onActivityResult.
        GoogleSignIn.requestPermissions(
                context,
                requestCode,
                signInAccount,
                fitnessOptions);
    }

    /**
     * Callback-style session read. On success the progress dialog is dismissed and
     * callback.onSuccess runs once per returned session with that session's data sets. A response
     * with three sessions yields three calls; an empty one yields none.
     */
    public void readSessionData(SessionReadRequest request, FetchDataCallback callback){
        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        Fitness.getSessionsClient(AMPApplication.getContext(), signInAccount)
                .readSession(request)
                .addOnSuccessListener(new OnSuccessListener<SessionReadResponse>() {
                    @Override
                    public void onSuccess(SessionReadResponse sessionReadResponse) {
                        AMPProgressDialog.dismiss();
                        for (Session session : sessionReadResponse.getSessions()) {
                            List<DataSet> dataSets = sessionReadResponse.getDataSet(session);
                            callback.onSuccess(dataSets);
                        }

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * Flattens the response into one list. A bucketed request gives every bucket's data sets in
     * bucket order; otherwise the response's top-level data sets are used; if both are empty the
     * list is empty. A seven-day read bucketed by day with one aggregate gives seven entries.
     */
    public void readData(DataReadRequest request, FetchDataCallback callback){
        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        Fitness.getHistoryClient(AMPApplication.getContext(), signInAccount)
                .readData(request)
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {
                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        List<DataSet> datas = new ArrayList<>();
                        if (dataReadResponse.getBuckets().size() > 0) {
                            for (Bucket bucket : dataReadResponse.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                datas.addAll(dataSets);
                            }
                        } else if (dataReadResponse.getDataSets().size() > 0) {
                            // Takes the response's own list instead of copying it into datas.
                            datas = dataReadResponse.getDataSets();
                        }

                        AMPProgressDialog.dismiss();
                        callback.onSuccess(datas);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * Wraps a history read in an Observable that emits one ReadData holding only dataReadResponse
     * and then completes, or errors with the task's exception. The account is cached when read is
     * called, but the request itself starts anew on each subscription.
     */
    public Observable<ReadData> read(DataReadRequest request){
        if(signInAccount == null && hasPermissions()) {
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        return Observable.create(subscriber -> {
            // With no executor given, Tasks deliver these listeners on the main thread, so
            // subscribers receive onNext and onError there.
            Fitness.getHistoryClient(AMPApplication.getContext(), signInAccount)
                    .readData(request)
                    .addOnSuccessListener(dataReadResponse -> {
                        ReadData data = new ReadData();
                        data.dataReadResponse = dataReadResponse;
                        subscriber.onNext(data);
                        subscriber.onCompleted();
                    })
                    .addOnFailureListener(e -> {
                        subscriber.onError(e);
                    });
        });
    }

    /**
     * Session counterpart of read. The emitted ReadData carries only sessionReadResponse, so
     * getSleepData is the getter that works on it.
     */
    public Observable<ReadData> readSession(SessionReadRequest request){
        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        return Observable.create(subscriber -> {
            Fitness.getSessionsClient(AMPApplication.getContext(), signInAccount)
                    .readSession(request)
                    .addOnSuccessListener(sessionReadResponse -> {
                        ReadData data = new ReadData();
                        data.sessionReadResponse = sessionReadResponse;
                        subscriber.onNext(data);
                        subscriber.onCompleted();
                    })
                    .addOnFailureListener(e -> {
                        subscriber.onError(e);
                    });
        });
    }

    /**
     * Inner class, so each instance keeps a reference to the manager. Which getter works depends
     * on the producer: getSleepData needs sessionReadResponse, and getStepData and
     * getActiveMinuteData need dataReadResponse; the other field stays null.
     */
    public class ReadData{
        public SessionReadResponse sessionReadResponse;
        public DataReadResponse dataReadResponse;

        /**
         * Scratch map from day key to that day's sessions, rebuilt at the start of each
         * getSleepData call and cleared at its end.
         */
        private Map<String, List<Session>> googleFitDataMap;

        /**
         * Groups sessions by the start of the day on which they end, producing one GoogleFitData
         * per day in first-seen order. A session from 22:30 to 06:15 that ends on the 5th gets the
         * key for the 5th at 00:00:00, so overnight sleep counts toward the morning's day.
         */
        public List<GoogleFitData> getSleepData(){
            List<Session> sessions = sessionReadResponse.getSessions();
            List<GoogleFitData> results = new ArrayList<>();
            googleFitDataMap = new HashMap<>();

            for (Session session : sessions) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(session.getEndTime(TimeUnit.MILLISECONDS));

                // Zeroing the time of day makes every session ending on the same calendar day, in
                // the device's time zone, produce the same string key.
                DateUtil.setCalendarToBeginOfDay(calendar);
                String date = DateUtil.getStrFromCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss");

                if(hasDataForDate(date)){
                    List<Session> sleepSessionDate = googleFitDataMap.get(date);
                    sleepSessionDate.add(session);

                    for (GoogleFitData data : results){
                        if(data.getDate().equalsIgnoreCase(date)){
                            // The value for a day is the total time covered by its sessions,
                            // so gaps between sessions do not count as sleep. For sessions
                            // 23:00–02:00 and 03:00–07:00 ending on the same day it gives 420
                            // minutes.
                            data.setValue((int)calculateSleepTimeForMultipleSessions(sleepSessionDate));
                            break;
                        }
                    }

                }else{
                    // Wrapped in an ArrayList because Arrays.asList is fixed-size, and later
                    // sessions for the same day are appended to this list.
                    List<Session> sessionsTemp = new ArrayList<>(Arrays.asList(session));
                    googleFitDataMap.put(date, sessionsTemp);
                    GoogleFitData data = new GoogleFitData();
                    data.setDate(date);
                    // A day's first session sets the value to its own length in whole minutes. A
                    // later session on that day replaces it with the combined total below.
                    data.setValue((int)(session.getEndTime(TimeUnit.MINUTES) - session.getStartTime(TimeUnit.MINUTES)));
                    results.add(data);
                }
            }

            // Leaves no sessions held in the field after the call returns.
            googleFitDataMap.clear();
            return results;
        }

        private boolean hasDataForDate(String date){
            return googleFitDataMap.containsKey(date);
        }

        private long calculateSleepTimeForMultipleSessions(List<Session> sessions){
            // Returns 0 for null or empty input.
            if(sessions == null || sessions.isEmpty()){
                return 0L;
            }

            long sleepTime = 0L;
            // Starting at Long.MIN_VALUE lets the first session count from its own start.
            long coveredUntil = Long.MIN_VALUE;
            List<Session> sorted = new ArrayList<>(sessions);
            // Sorts a copy, so the caller's list (the per-day map entry) keeps its insertion
            // order.
            Collections.sort(sorted, (a, b) -> Long.compare(a.getStartTime(TimeUnit.MINUTES), b.getStartTime(TimeUnit.MINUTES)));

            // in case have many sessions for sleep
            for (Session session : sorted) {
                // Sessions are taken in start order; overlapping parts are counted once and
                // gaps between sessions are not counted.
                long start = Math.max(session.getStartTime(TimeUnit.MINUTES), coveredUntil);
                long end = session.getEndTime(TimeUnit.MINUTES);
                // For 22:00–01:00 and 00:00–06:00, the first session adds 180. The second starts
                // at max(00:00, 01:00) = 01:00 and adds 300, for 480. A session lying wholly
                // inside an earlier one has end <= start and adds nothing.
                if(end > start){
                    sleepTime += end - start;
                }
                // Only moves forward, so a short session nested in a long one does not pull the
                // covered end back.
                if(end > coveredUntil){
                    coveredUntil = end;
                }
            }

            return sleepTime;
        }

        /**
         * One entry per bucket, dated by the bucket start formatted as yyyy-MM-dd'T'HH:mm:ss; a
         * bucket with no data points gives 0.
         */
        public List<GoogleFitData> getStepData(){
            List<GoogleFitData> dataList = new ArrayList<>();

            for (Bucket bucket : dataReadResponse.getBuckets()) {
                int internalSteps = 0;
                long startTime = bucket.getStartTime(TimeUnit.MILLISECONDS);
                Calendar calendar = DateUtil.convertToCalendar(startTime);
                List<DataSet> dataSets = bucket.getDataSets();

                // Both loops run from the last element down, and each point overwrites
                // internalSteps, so the value kept comes from the first data point of the bucket's
                // first data set. fetchStep asks for one aggregate per daily bucket, so that point
                // carries the day's step count.
                for (int i = dataSets.size() - 1; i >= 0; i--) {
                    DataSet dataSet = dataSets.get(i);

                    for (int j = dataSet.getDataPoints().size() - 1; j >= 0; j--) {
                        DataPoint dp = dataSet.getDataPoints().get(j);
                        internalSteps = dp.getValue(Field.FIELD_STEPS).asInt();
                    }
                }

                GoogleFitData data = new GoogleFitData();
                data.setValue(internalSteps);
                data.setDate(DateUtil.getStrFromCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss"));
                dataList.add(data);
            }

            return dataList;
        }

        /**
         * Same walk as getStepData, but reads FIELD_DURATION from the move-minute aggregate that
         * fetchMoveMinute requests, one entry per daily bucket.
         */
        public List<GoogleFitData> getActiveMinuteData(){
            List<GoogleFitData> dataList = new ArrayList<>();

            for (Bucket bucket : dataReadResponse.getBuckets()) {
                int internalSteps = 0;
                long startTime = bucket.getStartTime(TimeUnit.MILLISECONDS);
                Calendar calendar = DateUtil.convertToCalendar(startTime);
                List<DataSet> dataSets = bucket.getDataSets();

                for (int i = dataSets.size() - 1; i >= 0; i--) {
                    DataSet dataSet = dataSets.get(i);

                    for (int j = dataSet.getDataPoints().size() - 1; j >= 0; j--) {
                        DataPoint dp = dataSet.getDataPoints().get(j);
                        internalSteps = dp.getValue(Field.FIELD_DURATION).asInt();
                    }
                }

                GoogleFitData data = new GoogleFitData();
                data.setValue(internalSteps);
                data.setDate(DateUtil.getStrFromCalendar(calendar, "yyyy-MM-dd'T'HH:mm:ss"));
                dataList.add(data);
            }

            return dataList;
        }
    }

    /**
     * Date/value pair handed out as HealthData. The date is the formatted day or bucket start, and
     * the value is sleep minutes, steps or move minutes, depending on which ReadData getter built
     * it.
     */
    public class GoogleFitData implements HealthData{
        public String date;
        public int value;

        public void setDate(String date) {
            this.date = date;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String getDate() {
            return date;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Builds a one-point raw weight data set owned by this app, covering startDate to endDate in
     * milliseconds.
     */
    public DataSet weightDataSet(float value, Date startDate, Date endDate){
        long startTimeMilisecond = milisecondFromDate(startDate);
        long endTimeMilisecond = milisecondFromDate(endDate);
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(packageName)
                .setDataType(DataType.TYPE_WEIGHT)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        DataPoint point = dataSet.createDataPoint().setTimeInterval(startTimeMilisecond, endTimeMilisecond, TimeUnit.MILLISECONDS);
        point.getValue(Field.FIELD_WEIGHT).setFloat(value);
        dataSet.add(point);
        return dataSet;
    }

    /**
     * Same shape as weightDataSet, but under TYPE_HEIGHT with FIELD_HEIGHT.
     */
    public DataSet heightDataSet(float value, Date startDate, Date endDate){
        long startTimeMilisecond = milisecondFromDate(startDate);
        long endTimeMilisecond = milisecondFromDate(endDate);
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(packageName)
                .setDataType(DataType.TYPE_HEIGHT)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        DataPoint point = dataSet.createDataPoint().setTimeInterval(startTimeMilisecond, endTimeMilisecond, TimeUnit.MILLISECONDS);
        point.getValue(Field.FIELD_HEIGHT).setFloat(value);
        dataSet.add(point);
        return dataSet;
    }

    /**
     * Builds a single instantaneous glucose point at startDate. The level and the three enum
     * fields take constants written here, not values from any argument.
     */
    public DataSet bloodGlucoseDataSet(Date startDate){
        long startTimeMilisecond = milisecondFromDate(startDate);
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(packageName)
                .setDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        DataPoint point = dataSet.createDataPoint().setTimestamp(startTimeMilisecond,TimeUnit.MILLISECONDS);
        point.setTimestamp(startTimeMilisecond, TimeUnit.MILLISECONDS);
        point.getValue(HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL).setFloat(5.0f);
        point.getValue(HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL).setInt(0);
        point.getValue(HealthFields.FIELD_TEMPORAL_RELATION_TO_SLEEP).setInt(0);
        point.getValue(HealthFields.FIELD_BLOOD_GLUCOSE_SPECIMEN_SOURCE).setInt(0);

        dataSet.add(point);
        return dataSet;
    }

    /**
     * Builds a single instantaneous blood-pressure point at startDate. Systolic, diastolic, body
     * position and measurement location are constants written here.
     */
    public DataSet bloodPressureDataSet(Date startDate){
        long startTimeMilisecond = milisecondFromDate(startDate);
        DataSource dataSource = new DataSource.Builder()
                .setAppPackageName(packageName)
                .setDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                .setType(DataSource.TYPE_RAW)
                .build();
        DataSet dataSet = DataSet.create(dataSource);
        DataPoint point = dataSet.createDataPoint().setTimestamp(startTimeMilisecond,TimeUnit.MILLISECONDS);
        point.setTimestamp(startTimeMilisecond, TimeUnit.MILLISECONDS);
        point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC).setFloat(120.0f);
        point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC).setFloat(80.0f);
        point.getValue(HealthFields.FIELD_BODY_POSITION).setInt(0);
        point.getValue(HealthFields.FIELD_BLOOD_PRESSURE_MEASUREMENT_LOCATION).setInt(0);

        dataSet.add(point);
        return dataSet;
    }

    /**
     * Unlike the read methods, falls back to the last signed-in account without checking
     * permissions, and passes that account to the client as it is. Any failure of the insert task
     * reaches callback.onFailure.
     */
    public void insertDataForRequest(DataSet dataSet, EditDataCallback callback){
        if(signInAccount == null){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        Fitness.getHistoryClient(AMPApplication.getContext(), signInAccount)
                .insertData(dataSet)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        callback.onSuccess();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * The millisecond interval is the range the update request covers, and a DataUpdateRequest
     * expects the data set's points to lie inside it. The history client is built from the given
     * activity rather than the application context.
     */
    public void updateDataForRequest(@NonNull Activity activity, DataSet dataSet, long startTime, long endTime, EditDataCallback callback){
        DataUpdateRequest request = new DataUpdateRequest.Builder()
                .setDataSet(dataSet)
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();


        if(signInAccount == null){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        Fitness.getHistoryClient(activity, signInAccount)
                .updateData(request)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        callback.onSuccess();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * Reads daily step totals from the derived estimated_steps stream of Google Play services.
     * Each daily bucket becomes one data set in the list readData hands over, so a range of
     * exactly three days gives three.
     */
    public void fetchStepData(long startTime, long endTime, FetchDataCallback callback){
        DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
                .setAppPackageName("com.google.android.gms")
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .build();

        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        readData(readRequest, callback);
    }

    /**
     * Observable form of fetchStepData, built on the same data source through
     * buildGoogleFitStepDataSource, so both paths count steps the same way.
     */
    public Observable<ReadData> fetchStep(long startTime, long endTime){
        DataSource dataSource = buildGoogleFitStepDataSource();
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(dataSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        return read(readRequest);
    }

    private DataSource buildGoogleFitStepDataSource(){
        return new DataSource.Builder()
                .setAppPackageName("com.google.android.gms")
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(DataSource.TYPE_DERIVED)
                .setStreamName("estimated_steps")
                .build();
    }

    /**
     * Reads workout sessions from all apps. It keeps those that have a name and whose activity is
     * not sleep, compared ignoring case, so a sleep session or an unnamed session is dropped.
     */
    public void fetchActiveMinutesData(long startTime, long endTime, FetchMinutesCallback callback){
        SessionReadRequest sessionsRequest = new SessionReadRequest.Builder()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .read(DataType.TYPE_WORKOUT_EXERCISE)
                .readSessionsFromAllApps()
                .build();

        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        Fitness.getSessionsClient(AMPApplication.getContext(), signInAccount)
                .readSession(sessionsRequest)
                .addOnSuccessListener(new OnSuccessListener<SessionReadResponse>() {
                    @Override
                    public void onSuccess(SessionReadResponse sessionReadResponse) {
                        AMPProgressDialog.dismiss();
                        List<Session> sessions = sessionReadResponse.getSessions();
                        List<Session> filterSessions = new ArrayList<>();

                        for (Session session : sessions) {
                            if(session.getName() != null && !session.getActivity().equalsIgnoreCase("sleep")){
                                filterSessions.add(session);
                            }
                        }

                        AMPProgressDialog.dismiss();
                        callback.onSuccess(filterSessions);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        callback.onFailure(e);
                    }
                });

    }

    /**
     * Daily buckets of aggregated move minutes, delivered as the flattened list that readData
     * builds.
     */
    public void fetchMoveMinuteData(long startTime, long endTime, FetchDataCallback callback){
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_MOVE_MINUTES, DataType.AGGREGATE_MOVE_MINUTES)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        readData(readRequest, callback);
    }

    /**
     * Observable twin of fetchMoveMinuteData; its ReadData feeds getActiveMinuteData.
     */
    public Observable<ReadData> fetchMoveMinute(long startTime, long endTime){
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_MOVE_MINUTES, DataType.AGGREGATE_MOVE_MINUTES)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        return read(readRequest);
    }

    /**
     * Requests sleep sessions and their segments from all apps and lets the server be queried as
     * well as local storage. The emitted ReadData feeds getSleepData.
     */
    public Observable<ReadData> fetchSleep(long startTime, long endTime){
        SessionReadRequest request = new SessionReadRequest.Builder()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .read(DataType.TYPE_SLEEP_SEGMENT)
                .includeSleepSessions()
                .readSessionsFromAllApps()
                .enableServerQueries()
                .build();

        return readSession(request);
    }

    public void fetchNutritionData(Date startDate, Date endDate, FetchDataCallback callback){
        long startTimeInMilisecond = milisecondFromDate(startDate);
        long endTimeInMilisecond = milisecondFromDate(endDate);

        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_NUTRITION, DataType.AGGREGATE_NUTRITION_SUMMARY)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTimeInMilisecond, endTimeInMilisecond, TimeUnit.MILLISECONDS)
                .build();

        readData(readRequest, callback);
    }

    /**
     * Callback version of the sleep read. It keeps sessions whose activity string contains
     * lowercase sleep, such as sleep.deep, matching case-sensitively, unlike the ignore-case test
     * in fetchActiveMinutesData.
     */
    public void fetchSleepData(long startTime, long endTime, FetchMinutesCallback callback){
        SessionReadRequest request = new SessionReadRequest.Builder()
                .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                .readSessionsFromAllApps()
                .includeSleepSessions()
                .read(DataType.TYPE_SLEEP_SEGMENT)
                .enableServerQueries()
                .build();

        if(signInAccount == null && hasPermissions()){
            signInAccount = GoogleSignIn.getLastSignedInAccount(AMPApplication.getContext());
        }

        Fitness.getSessionsClient(AMPApplication.getContext(), signInAccount)
                .readSession(request)
                .addOnSuccessListener(new OnSuccessListener<SessionReadResponse>() {
                    @Override
                    public void onSuccess(SessionReadResponse sessionReadResponse) {
                        AMPProgressDialog.dismiss();
                        List<Session> sessions = sessionReadResponse.getSessions();
                        List<Session> filterSessions = new ArrayList<>();

                        for (Session session : sessions) {
                            if(session.getActivity().contains("sleep")){
                                filterSessions.add(session);
                            }
                        }

                        AMPProgressDialog.dismiss();
                        callback.onSuccess(filterSessions);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        callback.onFailure(e);
                    }
                });
    }

    /**
     * Runs steps, then sleep, then active minutes, each stage starting only after the previous one
     * succeeds, and fills one shared GoogleFitRawData. The first failure ends the chain but still
     * reports the partly filled object. If sleep fails, for example, sleepRawData and
     * activeMinuteRawData are never assigned. A null callback is accepted.
     */
    public void fetchAllData(long startTime, long endTime, FetchAllCallback callback){
        GoogleFitRawData data = new GoogleFitRawData();

        fetchStepData(startTime, endTime, new FetchDataCallback() {
            @Override
            public void onSuccess(List<DataSet> rawData) {
                data.stepRawData = rawData;
                fetchSleepData(startTime, endTime, new FetchMinutesCallback() {
                    @Override
                    public void onSuccess(List<Session> rawData) {
                        data.sleepRawData = rawData;

                        fetchActiveMinutesData(startTime, endTime, new FetchMinutesCallback() {
                            @Override
                            public void onSuccess(List<Session> rawData) {
                                data.activeMinuteRawData = rawData;
                                if(callback != null)
                                    callback.onDataPulled(data);
                            }

                            @Override
                            public void onFailure(Exception e) {
                                if(callback != null)
                                    callback.onDataPulled(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Exception e) {
                        if(callback != null)
                            callback.onDataPulled(data);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                if(callback != null)
                    callback.onDataPulled(data);
            }
        });
    }

    public Observable<List<GoogleFitData>> fetchData(HealthType type, long startTime, long endTime){
        // A null type makes this switch throw NullPointerException. Any type other than SLEEP,
        // STEPS or ACTIVE_MINUTES falls through and gets null instead of an Observable.
        switch (type){
            case SLEEP:
                // Each branch maps the single ReadData emitted to its parsed list; flatMap over
                // Observable.just acts here as a plain map.
                return fetchSleep(startTime, endTime)
                        .flatMap(readData -> Observable.just(readData.getSleepData()));

            case STEPS:
                return fetchStep(startTime, endTime)
                        .flatMap(readData -> Observable.just(readData.getStepData()));

            case ACTIVE_MINUTES:
                // ACTIVE_MINUTES is read from move-minute buckets here, while fetchActiveMinutesData reads
                // workout sessions instead.
                return fetchMoveMinute(startTime, endTime)
                        .flatMap(readData -> Observable.just(readData.getActiveMinuteData()));
        }

        return null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }

    /**
     * Installs an account from the caller's own sign-in result. Read and write calls then use it,
     * since they refill the field only while it is null.
     */
    public void setSignInAccount(GoogleSignInAccount signInAccount) {
        this.signInAccount = signInAccount;
    }

    /**
     * Request code for the ACTIVITY_RECOGNITION prompt, used by both getPermissionForAndroidQ
     * overloads.
     */
    public static final int PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION = 1000;
}
