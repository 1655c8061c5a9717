/*
 * Fetches step, sleep and active-minute series from the Fitbit web service and turns each response
 * into one summed FitbitData entry per date. Authorization is judged from the access token,
 * refresh token and scope string kept in AMPShareprefer, and observeData and loadData check it
 * before dispatching to a type-specific load. A caller either passes a FetchDataCallback to a load
 * method or subscribes to the matching observe method, which wraps the load, sorts the result by
 * date and emits it once. Requests run on a new thread and deliver on the Android main thread. A
 * 401 answer triggers a token refresh that rewrites the stored credentials and then repeats the
 * original load.
 */
package com.drarirel.amp.feature_v2.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.manager.fitbit.FitbitLoginActivity;
import com.drarirel.amp.manager.fitbit.FitbitAPIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.schema.activity.CompleteActivity;
import com.drarirel.amp.schema.activity.PassiveTrackingDate;
import com.drarirel.amp.schema.fitbit.AccessToken;
import com.drarirel.amp.schema.fitbit.Sleep;
import com.drarirel.amp.schema.fitbit.Step;
import com.drarirel.amp.schema.fitbit.StepDetail;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesDetail;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesFairly;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesLightly;
import com.drarirel.amp.schema.fitbit.activeminutes.ActiveMinutesVery;
import com.drarirel.amp.schema.fitbit.sleep.SleepDetail;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FitbitManager {

    /**
     * Space-separated scope names; hasAllScopes splits them on single spaces, and each word is
     * then matched as a substring of the stored scope.
     */
    public static final String SCOPE_LIST = "activity sleep nutrition weight";
    /**
     * Matched as a substring of the refresh error body, and reused as the message of the exception
     * handed to callers when that match occurs.
     */
    public static final String TOKEN_INVALID_KEY = "Refresh token invalid";

    /**
     * Request code for the login activity started by startLogin; the hosting activity compares
     * against it in its result handler to pick out the Fitbit login result.
     */
    public static final int FITBIT_REQUEST_CODE = 4001;
    /**
     * Days subtracted from toDate to find the earliest start a steps query may use; an earlier
     * fromDate is moved forward to that day.
     */
    private static final int FITBIT_STEP_MAX_DATE_RANGE = 1094;
    /**
     * Same start-date limit for sleep queries, in days.
     */
    private static final int FITBIT_SLEEP_MAX_DATE_RANGE = 100;
    /**
     * Same start-date limit for the three active-minute queries, in days.
     */
    private static final int FITBIT_ACTIVE_MAX_DATE_RANGE = 365;

    /**
     * Sent as the first argument of refreshAccessToken together with the stored refresh token.
     */
    private final String REFRESH_TOKEN_KEY = "refresh_token";

    /**
     * Created lazily by getInstance; the other fields are constants, so all credentials are read
     * from and written to AMPShareprefer.
     */
    private static FitbitManager instance;

    private FitbitManager() {}

    /**
     * Result channel for the load methods; onDataLoaded receives one entry per date in no set
     * order, and onError receives null when loadData rejects the type.
     */
    public interface FetchDataCallback {
        void onDataLoaded(List<FitbitData> list);

        void onError(Throwable throwable);
    }

    /**
     * Result of refreshTokenWith, used to resume the interrupted load or to pass the refresh
     * failure on.
     */
    public interface TokenRefreshCallback {
        void onSuccess();
        void onError(Throwable throwable);
    }

    /**
     * onSuccess also fires without any request when signOut finds no stored authorization.
     */
    public interface SignoutCallback {
        void onSuccess();
        void onError(Throwable throwable);
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized FitbitManager getInstance() {
        if (instance == null) {
            instance = new FitbitManager();
        }
        return instance;
    }

    private final String SCOPE_SLEEP = "sleep";
    private final String SCOPE_ACTIVITY = "activity";

    /**
     * A null type falls back to hasAllScopes; steps need "activity" in the stored scope, sleep
     * needs "sleep", active minutes use hasAllScopes, and any other type is reported as not
     * authorized.
     */
    public boolean isTypeAuthorized(HealthType type) {
        if (type == null) return hasAllScopes();

        switch (type) {
            case STEPS:
                return hasAnyScope(new String[]{SCOPE_ACTIVITY});
            case SLEEP:
                return hasAnyScope(new String[]{SCOPE_SLEEP});
            case ACTIVE_MINUTES:
                return hasAllScopes();
        }
        return false;
    }

    /**
     * True when the stored scope contains at least one word of SCOPE_LIST, because it delegates to
     * hasAnyScope with the split list.
     */
    public boolean hasAllScopes() {
        return hasAnyScope(SCOPE_LIST.split(" "));
    }

    /**
     * Returns false when the stored scope, access token or refresh token is blank, whatever scopes
     * are asked for. Otherwise each requested name is tested with String.contains, so a stored
     * scope of "activity sleep" satisfies {"sleep"} and also any name that is a substring of it.
     */
    public boolean hasAnyScope(String[] atLeastOneScope) {
        String scopeValue = AMPShareprefer.getFitbitScope();
        String fitbitToken = AMPShareprefer.getFitbitToken();
        String fitbitRefreshToken = AMPShareprefer.getFitbitRefreshToken();
        if (StringUtil.isBlank(fitbitToken) || StringUtil.isBlank(fitbitRefreshToken) || StringUtil.isBlank(scopeValue))
            return false;

        for (String atLeastOne : atLeastOneScope) {
            if (scopeValue.contains(atLeastOne)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The login result comes back to the activity's onActivityResult under FITBIT_REQUEST_CODE;
     * this method stores nothing itself.
     */
    public void startLogin(Activity activity) {
        Intent loginIntent = FitbitLoginActivity.createIntent(activity);
        activity.startActivityForResult(loginIntent, FITBIT_REQUEST_CODE);
    }

    /**
     * Null or unauthorized types yield an empty list rather than an error, unlike loadData, so
     * subscribers see one empty onNext followed by completion.
     */
    public Observable<List<FitbitData>> observeData(HealthType dataType, Context context, String fromDate, String toDate) {
        if (dataType == null || !isTypeAuthorized(dataType)) {
            return Observable.just(new ArrayList<>());
        }

        switch (dataType) {
            case STEPS:
                return observeSteps(context, fromDate, toDate);
            case SLEEP:
                return observeSleep(context, fromDate, toDate);
            case ACTIVE_MINUTES:
                return observeActiveMinutes(context, fromDate, toDate);
            default:
                return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Null or unauthorized types, and any type without a branch, call callback.onError with a null
     * throwable instead of starting a request; callback must be non-null here even though the load
     * methods accept null.
     */
    public void loadData(HealthType dataType, Context context, String fromDate, String toDate, FetchDataCallback callback) {
        if (dataType == null || !isTypeAuthorized(dataType)) {
            callback.onError(null);
            return;
        }

        switch (dataType) {
            case STEPS:
                loadSteps(context, fromDate, toDate, callback);
                break;
            case SLEEP:
                loadSleep(context, fromDate, toDate, callback);
                break;
            case ACTIVE_MINUTES:
                loadActiveMinutes(context, fromDate, toDate, callback);
                break;
            default:
                callback.onError(null);
                break;
        }
    }

    /**
     * Nothing is requested until subscription; each subscriber triggers its own loadSteps call,
     * and the raw Observable type leaves the emitted item unchecked.
     */
    public Observable observeSteps(Context context, String fromDate, String toDate) {
        return Observable.create(subscriber -> this.subscribeSteps(context, fromDate, toDate, subscriber));
    }

    private void subscribeSteps(Context context, String fromDate, String toDate, Subscriber subscriber) {
        loadSteps(context, fromDate, toDate, new FetchDataCallback() {
            @Override
            public void onDataLoaded(List list) {
                // The list comes from HashMap values in no defined order, so it is sorted
                // ascending by date parsed as yyyy-MM-dd before the single onNext and onCompleted.
                Collections.sort(list,
                        (o1, o2) -> DateUtil.tryParseCalendar(((FitbitData)o1).getDate(), "yyyy-MM-dd")
                                .compareTo(DateUtil.tryParseCalendar(((FitbitData)o2).getDate(), "yyyy-MM-dd")));
                subscriber.onNext(list);
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                subscriber.onError(throwable);
            }
        });
    }

    /**
     * Clamps the start date to at most FITBIT_STEP_MAX_DATE_RANGE days before toDate and requests
     * that span. It then reports one FitbitData per date, with the step values for that date
     * summed.
     */
    public void loadSteps(Context context, String fromDate, String toDate, FetchDataCallback callback) {
        Calendar fromCal = DateUtil.tryParseCalendar(fromDate, "yyyy-MM-dd");
        Calendar toCal = DateUtil.tryParseCalendar(toDate, "yyyy-MM-dd");
        // Fitbit only serves a limited range, so the start date is clamped
        toCal.add(Calendar.DAY_OF_MONTH, -1 * FITBIT_STEP_MAX_DATE_RANGE);
        // toCal now holds the earliest allowed day and is used only as the query start; the
        // request still ends at the original toDate string. Example: a fromDate 2000 days before
        // toDate is replaced by the day 1094 days before it, while a fromDate 30 days before it
        // stays as given.
        if (DateUtil.compareDates(fromCal, toCal) < 0) {
            fromCal = toCal;
        }

        String queryFromDate = DateUtil.formatCalendarNullable(fromCal, "yyyy-MM-dd");

        FitbitAPIManager.getInstance().getFitbitService()
                .getSteps(queryFromDate, toDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Step>(context, false, true) {

                    @Override
                    public void onSuccess(Step step) {
                        // Detail entries sharing a date are merged by adding their values, so two
                        // entries of 3000 and 1200 on one date give a single entry of 4200.
                        Map<String, FitbitData> data = new HashMap<>();
                        for (StepDetail stepDetail : step.getDetails()) {
                            FitbitData healthData;
                            if (data.containsKey(stepDetail.getDate())) {
                                healthData = data.get(stepDetail.getDate());
                                healthData.setValue(healthData.getValue() + stepDetail.getValue());
                            } else {
                                healthData = new FitbitData();
                                healthData.setDate(stepDetail.getDate());
                                healthData.setValue(stepDetail.getValue());
                            }

                            data.put(healthData.getDate(), healthData);
                        }
                        // A null callback drops the result; the list handed over is a new
                        // ArrayList built from the map values.
                        if (callback != null) callback.onDataLoaded(new ArrayList(data.values()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logThrowable(e);
                        // Only an HTTP 401 is treated as an expired access token; every other
                        // failure goes to the shared AMPObserver error handling and then to the
                        // callback.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 401) {
                                // refresh
                                refreshTokenWith(new TokenRefreshCallback() {
                                    @Override
                                    public void onSuccess() {
                                        loadSteps(context, fromDate, toDate, callback);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        if (callback != null) callback.onError(throwable);
                                    }
                                });
                                // Returning here skips super.onError, so the 401 is not passed to
                                // the default handler while the refresh is pending.
                                return;
                            }

                        }

                        super.onError(e);
                        if (callback != null) callback.onError(e);
                    }
                });
    }
    /**
     * Exchanges the stored refresh token for new credentials and notifies the callback on the main
     * thread.
     */
    private void refreshTokenWith(TokenRefreshCallback callback) {
        // The access token is blanked before the request, so hasAnyScope reports no authorization
        // until onSuccess stores a new one.
        AMPShareprefer.setFitbitToken("");
        FitbitAPIManager.getInstance().getFitbitService()
                .refreshAccessToken(REFRESH_TOKEN_KEY, AMPShareprefer.getFitbitRefreshToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<AccessToken>() {
                    @Override
                    public void onSuccess(AccessToken accessToken) {
                        // All four stored values are replaced from the response, including the
                        // scope that the authorization checks read.
                        AMPShareprefer.setFitbitToken(accessToken.getAccessToken());
                        AMPShareprefer.setFitbitRefreshToken(accessToken.getRefreshToken());
                        AMPShareprefer.setFitbitAuthType(accessToken.getTokenType());
                        AMPShareprefer.setFitbitScope(accessToken.getScope());

                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any refresh failure clears all four stored Fitbit values, so later
                        // authorization checks return false until a new login stores them again.
                        AMPShareprefer.setFitbitToken("");
                        AMPShareprefer.setFitbitRefreshToken("");
                        AMPShareprefer.setFitbitAuthType("");
                        AMPShareprefer.setFitbitScope("");

                        if (e instanceof HttpException) {
                            try {
                                // If the error body mentions TOKEN_INVALID_KEY, onTokenInvalid
                                // runs and the caller receives a new exception with that text,
                                // skipping the default handler. An IOException while reading the
                                // body falls through to the generic path below.
                                String json = ((HttpException) e).response().errorBody().string();
                                if (json.contains(TOKEN_INVALID_KEY)) {
                                    onTokenInvalid();
                                    if (callback != null) callback.onError(new Exception(TOKEN_INVALID_KEY));
                                    return;
                                }
                            } catch (IOException ex) {
                            }
                        }

                        super.onError(e);
                        if (callback != null) callback.onError(e);
                    }
                });
    }

    /**
     * Makes Health Connect the primary connected device when it has any granted permission and is
     * not already primary; otherwise the stored device is left as it is.
     */
    private void onTokenInvalid() {
        if (HealthConnectManager.getInstance().hasAnyGrantedPermission()) {
            if (!AMPShareprefer.getPrimaryConnectedDevice().equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString())) {
                AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.HEALTH_CONNECT.toString());
            }
        }

    }

    /**
     * Deferred like observeSteps: each subscription starts a new loadSleep.
     */
    public Observable observeSleep(Context context, String fromDate, String toDate) {
        return Observable.create(subscriber -> this.subscribeSleep(context, fromDate, toDate, subscriber));
    }

    private void subscribeSleep(Context context, String fromDate, String toDate, Subscriber subscriber) {
        loadSleep(context, fromDate, toDate, new FetchDataCallback() {
            @Override
            public void onDataLoaded(List list) {
                // Sorted ascending by yyyy-MM-dd date because the map values carry no order.
                Collections.sort(list,
                        (o1, o2) -> DateUtil.tryParseCalendar(((FitbitData) o1).getDate(), "yyyy-MM-dd")
                                .compareTo(DateUtil.tryParseCalendar(((FitbitData) o2).getDate(), "yyyy-MM-dd")));
                subscriber.onNext(list);
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable throwable) {
                subscriber.onError(throwable);
            }
        });
    }

    /**
     * Follows the same clamp, request and merge steps as loadSteps, with a
     * FITBIT_SLEEP_MAX_DATE_RANGE-day limit and sleep values rounded before they are added.
     */
    public void loadSleep(Context context, String fromDate, String toDate, FetchDataCallback callback) {
        Calendar fromCal = DateUtil.tryParseCalendar(fromDate, "yyyy-MM-dd");
        Calendar toCal = DateUtil.tryParseCalendar(toDate, "yyyy-MM-dd");
        toCal.add(Calendar.DAY_OF_MONTH, -1 * FITBIT_SLEEP_MAX_DATE_RANGE);

        if (DateUtil.compareDates(fromCal, toCal) < 0) {
            fromCal = toCal;
        }

        String queryFromDate = DateUtil.formatCalendarNullable(fromCal, "yyyy-MM-dd");

        FitbitAPIManager.getInstance().getFitbitService()
                .getSleep(queryFromDate, toDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Sleep>(context, false, true) {

                    @Override
                    public void onSuccess(Sleep sleep) {
                        Map<String, FitbitData> data = new HashMap<>();
                        for (SleepDetail sleepDetail : sleep.getSleepDetails()) {
                            // Each value is rounded before summing, so details of 200.4 and 150.6
                            // on one date give 200 + 151 = 351.
                            int value = Math.round(sleepDetail.getValue());
                            FitbitData healthData;
                            if (data.containsKey(sleepDetail.getDate())) {
                                healthData = data.get(sleepDetail.getDate());
                                healthData.setValue(healthData.getValue() + value);
                            } else {
                                healthData = new FitbitData();
                                healthData.setDate(sleepDetail.getDate());
                                healthData.setValue(value);
                            }

                            data.put(healthData.getDate(), healthData);
                        }
                        if (callback != null) callback.onDataLoaded(new ArrayList(data.values()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logThrowable(e);
                        // A 401 triggers refreshTokenWith and a retry of loadSleep; other errors
                        // use the default handler and then the callback.
                        if (e instanceof HttpException) {
                            if (((HttpException) e).code() == 401) {
                                // refresh
                                refreshTokenWith(new TokenRefreshCallback() {
                                    @Override
                                    public void onSuccess() {
                                        loadSleep(context, fromDate, toDate, callback);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        if (callback != null) callback.onError(throwable);
                                    }
                                });
                                return;
                            }

                        }

                        super.onError(e);
                        if (callback != null) callback.onError(e);
                    }
                });
    }

    /**
     * Deferred; each subscription starts a new loadActiveMinutes.
     */
    public Observable observeActiveMinutes(Context context, String fromDate, String toDate) {
        return Observable.create(subscriber -> this.subscribeActiveMinutes(context, fromDate, toDate, subscriber));
    }

    private void subscribeActiveMinutes(Context context, String fromDate, String toDate, Subscriber subscriber) {
        loadActiveMinutes(context, fromDate, toDate, new FetchDataCallback() {

            @Override
            public void onError(Throwable throwable) {
                subscriber.onError(throwable);
            }

            @Override
            public void onDataLoaded(List list) {
                // Sorts the merged per-date totals ascending by date before emitting them once.
                Collections.sort(list,
                        (o1, o2) -> DateUtil.tryParseCalendar(((FitbitData)o1).getDate(), "yyyy-MM-dd")
                                .compareTo(DateUtil.tryParseCalendar(((FitbitData)o2).getDate(), "yyyy-MM-dd")));
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Clamps the start to FITBIT_ACTIVE_MAX_DATE_RANGE days before toDate and requests the
     * lightly, fairly and very active minute series over the same span. Each date's entry is the
     * sum of all three.
     */
    public void loadActiveMinutes(Context context, String fromDate, String toDate, FetchDataCallback callback) {
        Calendar fromCal = DateUtil.tryParseCalendar(fromDate, "yyyy-MM-dd");
        Calendar toCal = DateUtil.tryParseCalendar(toDate, "yyyy-MM-dd");
        toCal.add(Calendar.DAY_OF_MONTH, -1 * FITBIT_ACTIVE_MAX_DATE_RANGE);

        if (DateUtil.compareDates(fromCal, toCal) < 0) {
            fromCal = toCal;
        }

        String queryFromDate = DateUtil.formatCalendarNullable(fromCal, "yyyy-MM-dd");

        // zip emits only after all three requests return, and a failure in any one of them sends
        // the whole load to onError.
        Observable.zip(
            FitbitAPIManager.getInstance().getFitbitService()
                    .getActiveMinutesLightly(queryFromDate, toDate),
            FitbitAPIManager.getInstance().getFitbitService()
                    .getActiveMinutesFairly(queryFromDate, toDate),
            FitbitAPIManager.getInstance().getFitbitService()
                    .getActiveMinutesVery(queryFromDate, toDate),
                (lightly, fairly, very) -> new Object[] {lightly, fairly, very}

                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<Object[]>(context, false, true) {

                    @Override
                    public void onSuccess(Object[] objectList) {
                        Map<String, FitbitData> data = new HashMap<>();

                        // The casts rely on the array order fixed by the zip combiner: lightly,
                        // fairly, very.
                        ActiveMinutesLightly lightly = (ActiveMinutesLightly) objectList[0];
                        ActiveMinutesFairly fairly = (ActiveMinutesFairly) objectList[1];
                        ActiveMinutesVery very = (ActiveMinutesVery) objectList[2];

                        // All three series add into the same map, so a date with 30 lightly, 12
                        // fairly and 5 very active minutes yields one entry of 47.
                        addActiveMinutes(data, lightly.getActiveMinutes());
                        addActiveMinutes(data, fairly.getActiveMinutes());
                        addActiveMinutes(data, very.getActiveMinutes());

                        if (callback != null) callback.onDataLoaded(new ArrayList(data.values()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            // A 401 from any of the three requests refreshes the token and repeats
                            // all three; other errors go to the default handler and then the
                            // callback.
                            if (((HttpException) e).code() == 401) {
                                // refresh
                                refreshTokenWith(new TokenRefreshCallback() {
                                    @Override
                                    public void onSuccess() {
                                        loadActiveMinutes(context, fromDate, toDate, callback);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        if (callback != null) callback.onError(throwable);
                                    }
                                });
                                return;
                            }

                        }

                        super.onError(e);
                        if (callback != null) callback.onError(e);
                    }
                });
    }

    /**
     * Adds each detail's value to the entry for its date, creating the entry the first time that
     * date appears; the map is modified in place.
     */
    private void addActiveMinutes(Map<String, FitbitData> data, List<ActiveMinutesDetail> activeMinutes) {
        for (ActiveMinutesDetail activeMinutesDetail : activeMinutes) {
            FitbitData healthData;
            if (data.containsKey(activeMinutesDetail.getDate())) {
                healthData = data.get(activeMinutesDetail.getDate());
                healthData.setValue(healthData.getValue() + activeMinutesDetail.getValue());
            } else {
                healthData = new FitbitData();
                healthData.setDate(activeMinutesDetail.getDate());
                healthData.setValue(activeMinutesDetail.getValue());
            }
            data.put(healthData.getDate(), healthData);
        }
    }

    /**
     * The access token is revoked only when hasAllScopes holds; otherwise nothing is requested and
     * onSuccess is reported straight away.
     */
    public void signOut(SignoutCallback callback) {
        if (hasAllScopes()) {
            FitbitAPIManager.getInstance().getFitbitService()
                    .revokeToken(AMPShareprefer.getFitbitToken())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AMPObserver<Object>() {
                        @Override
                        public void onSuccess(Object t) {
                            // After a successful revoke the refresh token, access token and scope
                            // are blanked, so hasAnyScope returns false, and the primary-device
                            // switch in onTokenInvalid is applied.
                            AMPShareprefer.setFitbitRefreshToken("");
                            AMPShareprefer.setFitbitToken("");
                            AMPShareprefer.setFitbitScope("");

                            onTokenInvalid();
                            if (callback != null) callback.onSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the stored credentials stay as they were.
                            super.onError(e);
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });
        } else {
            if (callback != null) callback.onSuccess();
        }
    }

    /**
     * One per-date total as handed to callers; date is the string from the response detail, which
     * the subscribe methods parse as yyyy-MM-dd when sorting.
     */
    public static class FitbitData implements HealthData {
        public String date;
        public int value;

        @Override
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Holder pairing a long total with its PassiveTrackingDate list; its fields and constructor
     * are package-private.
     */
    public static class FitbitTrackingData {
        long totalValue;
        List<PassiveTrackingDate> trackingDates;

        FitbitTrackingData(long totalValue, List<PassiveTrackingDate> trackingDates) {
            this.totalValue = totalValue;
            this.trackingDates = trackingDates;
        }
    }

    /**
     * Holder pairing an int total with its CompleteActivity list, package-private like
     * FitbitTrackingData.
     */
    public static class FitbitCompleteData {
        int totalValue;
        List<CompleteActivity> completeActivities;

        FitbitCompleteData(int totalValue, List<CompleteActivity> completeActivities) {
            this.totalValue = totalValue;
            this.completeActivities = completeActivities;
        }
    }

}
