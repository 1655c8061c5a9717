/*
 * Gathers completed passive activities and team incentive progress, then reports them through a
 * PassiveDataCallback once everything expected has arrived. beginSync resets state, loads the
 * server's sync ranges and starts one device fetch per range. requestPassiveSync runs a team sync
 * and then loads incentives. All results funnel into finishIfComplete, which counts calls and acts
 * only on the call that reaches the number of ranges plus one. The state lives on the singleton,
 * so both flows must run for the same callback before completion fires.
 */
package com.drarirel.amp.feature_v2.manager;

import android.content.Context;
import android.text.Spannable;

import com.drarirel.amp.R;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.manager.CurrentProgramManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.CurrentProgramStatus;
import com.drarirel.amp.schema.Device;
import com.drarirel.amp.schema.activity.CombiningPassiveData;
import com.drarirel.amp.schema.activity.IncentiveResponse;
import com.drarirel.amp.schema.activity.PassiveSyncRange;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassiveDataManager {

    /**
     * Null until beginSync first runs. Each merged device fetch appends to it.
     */
    private List<com.drarirel.amp.schema.Activity> completedList;
    /**
     * Set only by a successful incentive load. beginSync does not clear it, so an earlier response
     * stays until replaced.
     */
    public List<com.drarirel.amp.schema.activity.IncentiveResponse> incentiveTeamData;
    /**
     * The number of ranges in the last getPassiveSyncRanges response; completion needs this many
     * calls plus one.
     */
    private int totalPassiveSyncedCount;
    /**
     * Reset to 0 by beginSync and raised by one on every finishIfComplete call.
     */
    private int numPassiveCount;

    private static PassiveDataManager instance;

    private Observable getPassiveObservable() {
        return APIManager.getInstance().getUserService().getIncentives().compose(APIManager.getSchedulerTransformer());
    }

    public interface PassiveDataCallback {
        void onSingleIncentive(Spannable spannable, String progressLabel,
                               String currentProgressString, int incentivePointsMet, int incentivePointsPrevious);
        void onIncentivesReady(int pointsTotal, List<IncentiveResponse> incentiveResponses);
        void onActivitiesReady(int pointsTotal, List<Activity> activities);
        void onComplete();
    }

    public static synchronized PassiveDataManager getInstance() {
        if (instance == null) {
            instance = new PassiveDataManager();
        }
        return instance;
    }

    /**
     * Success and error both call finishIfComplete, so the incentive load always adds its one
     * count. An error leaves incentiveTeamData unchanged.
     */
    private void loadIncentives(Context context, PassiveDataCallback callback) {
        getPassiveObservable().subscribe(new NetworkObserver<List<IncentiveResponse>>() {
            @Override
            public void onNext(List<IncentiveResponse> response) {
                getInstance().incentiveTeamData = response;
                getInstance().finishIfComplete(context, callback);
            }
            @Override
            public void onError(Throwable throwable) {
                getInstance().finishIfComplete(context, callback);
            }
        });
    }

    private void fetchByDevice(Context context, Calendar dateFrom, Calendar dateTo, Activity.SecondaryType secondaryType,
                               PassiveDataCallback callback) {
        // May rewrite the stored primary device before the checks below use it.
        String primaryActivitySource = resolveDeviceSource();

        // Health Connect is used only if this type has permission there and it is the primary
        // device. Otherwise Fitbit is used on the same terms. If neither applies, the range counts
        // as finished without data.
        if (HealthConnectManager.getInstance().isPermissionGranted(HealthType.from(secondaryType))
                && primaryActivitySource.equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString())) {
            // Health Connect takes millisecond bounds, while the Fitbit path below takes
            // yyyy-MM-dd strings.
            PassiveManager.getInstance().fetchHealthConnectData(dateFrom.getTimeInMillis(), dateTo.getTimeInMillis(),
                    secondaryType, new PassiveManager.FetchDeviceDataCallback() {
                @Override
                public void onData(long storedTimestamp, CombiningPassiveData newData) {
                    // The merged activities are appended, which also adds one to the count.
                    PassiveManager.getInstance().mergePassiveData(context, secondaryType, newData.getCompleteActivities(),
                            dateFrom, dateTo, activities -> {
                                appendCompletedList(context, callback, activities);
                            });
                }

                @Override
                public void onFinished() {
                    // Finishing the fetch adds its own count, separate from any count made by
                    // onData.
                    finishIfComplete(context, callback);
                }
            });
        } else if (FitbitManager.getInstance().isTypeAuthorized(HealthType.from(secondaryType))
                && primaryActivitySource.equalsIgnoreCase(Device.DeviceType.FIT_BIT.toString())) {
            PassiveManager.getInstance().fetchHealthData(context, DateUtil.formatDate(dateFrom, "yyyy-MM-dd"),
                    DateUtil.formatDate(dateTo, "yyyy-MM-dd"), secondaryType, new PassiveManager.FetchDeviceDataCallback() {
                @Override
                public void onData(long storedTimestamp, CombiningPassiveData newData) {
                    PassiveManager.getInstance().mergePassiveData(context, secondaryType, newData.getCompleteActivities(),
                            dateFrom, dateTo, activities -> {
                                appendCompletedList(context, callback, activities);
                            });
                }

                @Override
                public void onFinished() {
                    finishIfComplete(context, callback);
                }
            });
        } else {
            finishIfComplete(context, callback);
        }
    }

    /**
     * Switches the stored device from Health Connect to Fitbit, or from Fitbit to Health Connect,
     * when the stored one has lost access and the other still has it. Both checks use the value
     * read at the start, so at most one switch happens per call. If neither source has access, the
     * stored value stays.
     */
    private static String resolveDeviceSource() {

        String primaryActivitySource =  AMPShareprefer.getPrimaryConnectedDevice();

        if (!HealthConnectManager.getInstance().hasAnyGrantedPermission() && primaryActivitySource.equalsIgnoreCase(Device.DeviceType.HEALTH_CONNECT.toString())) {
            if (FitbitManager.getInstance().hasAllScopes()) {
                AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.FIT_BIT.toString());
            }
        }

        if (!FitbitManager.getInstance().hasAllScopes() && primaryActivitySource.equalsIgnoreCase(Device.DeviceType.FIT_BIT.toString())) {
            if (HealthConnectManager.getInstance().hasAnyGrantedPermission()) {
                AMPShareprefer.setPrimaryConnectedDevice(Device.DeviceType.HEALTH_CONNECT.toString());
            }
        }
        return AMPShareprefer.getPrimaryConnectedDevice();
    }

    private void appendCompletedList(Context context, PassiveDataCallback callback,
                                     List<Activity> activities) {
        // Needs beginSync to have created completedList first.
        completedList.addAll(activities);
        finishIfComplete(context, callback);
    }

    public void finishIfComplete (Context context, PassiveDataCallback callback) {
        numPassiveCount ++;

        // Example: with 2 ranges the target is 3, so the third call acts. The fourth and later
        // calls do nothing until beginSync resets the count.
        if (numPassiveCount == totalPassiveSyncedCount +1) {

            // Program status is requested only when there is something to show; onComplete below
            // fires either way.
            if ((completedList != null && !completedList.isEmpty()) ||
                    (incentiveTeamData != null && !incentiveTeamData.isEmpty())) {
                //Pass the list to the view
                CurrentProgramManager.getInstance().observeProgramStatus().compose(APIManager.getSchedulerTransformer()).subscribe(new NetworkObserver<CurrentProgramStatus>() {
                    @Override
                    public void onNext(CurrentProgramStatus status) {

                            if (context != null) {

                                if (completedList != null && !completedList.isEmpty()) {

                                    callback.onActivitiesReady(status.getTotalUserPoint(), completedList);
                                }

                                if (incentiveTeamData != null && !incentiveTeamData.isEmpty()) {
                                    // Exactly one incentive goes through the single-incentive
                                    // path; two or more go to onIncentivesReady as a list.
                                    if (incentiveTeamData.size() == 1) {

                                        IncentiveResponse incentiveResponse = incentiveTeamData.get(0);
                                            if (incentiveResponse.getTeam() != null) {

                                                Activity activity = incentiveResponse.getTeam().getActivity();
                                                String activityTitle = activity.getTitle();
                                                // Progress and target are narrowed to int before
                                                // formatting.
                                                int currentProgressNumber = (int) incentiveResponse.getTeam().getTeamProgress();
                                                int totalGoal = (int) incentiveResponse.getTeam().getTeamTarget();
                                                int incentivePointsMet = 0;

                                                // Points met stay 0 when there is no incentive
                                                // result.
                                                if (incentiveResponse.getIncentiveResult() != null) {
                                                    incentivePointsMet = incentiveResponse.getIncentiveResult().getPoint();
                                                }

                                                int incentivePointsPrevious = 0;
                                                // Previous points come from the shared cached
                                                // status, not the fresh status passed to onNext, so
                                                // the two can differ.
                                                if (SharedDataManager.getInstance().getCurrentProgramStatus().getValue() != null) {
                                                    CurrentProgramStatus incentiveProgramStatus = SharedDataManager.getInstance().getCurrentProgramStatus().getValue();
                                                    incentivePointsPrevious = incentiveProgramStatus.getTotalUserPoint();
                                                }

                                                Spannable titleString = SpannableUtils.createSemiBoldSpannable(activityTitle);

                                                String currentProgressString =  ActivityUtils.formatProgress(currentProgressNumber, totalGoal, activity);

                                                String pointsString = ResourceUtils.getString(R.string.common_progress);

                                                // A single incentive with no team, or with zero
                                                // points, reports nothing.
                                                if (incentivePointsMet > 0) {
                                                    callback.onSingleIncentive(titleString, pointsString, currentProgressString, incentivePointsMet, incentivePointsPrevious);
                                                }

                                            }


                                    } else {

                                        callback.onIncentivesReady(status.getTotalUserPoint(), incentiveTeamData);

                                    }
                                }
                            }

                    }
                });
            }

            // Clears the flag beginSync set. onComplete is called right after subscribing, without
            // waiting for the status, so it can arrive before the activity or incentive callbacks.
            AMPShareprefer.setPassiveBackgroundSyncInProgress(false);
            callback.onComplete();
        }
    }

    public void beginSync (final Context context, final PassiveDataCallback callback) {

        // Resets the list and the count but not incentiveTeamData. totalPassiveSyncedCount changes
        // only when the ranges arrive.
        completedList = new ArrayList<>();
        numPassiveCount = 0;

        APIManager.getInstance().getActivityService().getPassiveSyncRanges().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<List<PassiveSyncRange>>() {
            @Override
            public void onNext(List<PassiveSyncRange> list) {

                // One end time, the end of today, is shared by every range.
                Calendar endTime = Calendar.getInstance();
                DateUtil.setEndOfDay(endTime);

                totalPassiveSyncedCount = list.size();
                // With an empty list the total is 0, the flag is not set and nothing is fetched;
                // the single call from loadIncentives then completes the sync.
                if (!list.isEmpty()) {
                    AMPShareprefer.setPassiveBackgroundSyncInProgress(true);
                    for (PassiveSyncRange passiveSyncRange : list) {
                        // Mindful-minute ranges are not fetched but still add their count, so the
                        // target stays reachable.
                        if (!passiveSyncRange.getType().equals(Activity.SecondaryType.MINDFUL_MINUTES)) {
                            // The range start is parsed from an ISO UTC timestamp and then moved
                            // back to the start of its day.
                            Calendar from = DateUtil.parseCalendarOrNow(passiveSyncRange.getFrom(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                            DateUtil.clearTimeOfDay(from);

                            fetchByDevice(context, from, endTime, passiveSyncRange.getType(), callback);
                        } else {
                            finishIfComplete(context, callback);
                        }
                    }
                }
            }
        });
    }

    public void requestPassiveSync (final Context context, final PassiveDataCallback callback) {

        // Incentives load only after the team sync calls back; that load supplies the extra count
        // finishIfComplete waits for.
        PassiveManager.getInstance().startTeamSync(context, () -> loadIncentives(context, callback));
    }

}
