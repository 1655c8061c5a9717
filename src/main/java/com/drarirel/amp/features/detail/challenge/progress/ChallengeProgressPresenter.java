/*
 * Carries out the challenge progress screen's requests against the Limeade service and reports the
 * results back to the view. Device sync and event completion are network calls made on a new
 * thread, with their results delivered on the main thread. Progress loading is delegated to
 * LimeadeHelper with a listener. A 401 status in either direct call shows the unauthorized message
 * and clears the stored Limeade login flag. The view is given at construction and can be replaced
 * through attachView.
 */
package com.drarirel.amp.features.detail.challenge.progress;

import android.content.Context;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseView;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.helper.LimeadeHelper;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.schema.challenge.ChallengeAction;
import com.drarirel.amp.schema.challenge.ChallengeEventDetailsRequest;
import com.drarirel.amp.schema.challenge.ChallengeEventRequest;
import com.drarirel.amp.schema.challenge.ChallengeEventResponse;
import com.drarirel.amp.schema.challenge.ChallengeProgressItemResponse;
import com.drarirel.amp.schema.limeade.DeviceSyncBodyResponse;
import com.drarirel.amp.schema.limeade.LimeadeMaintenanceData;
import com.drarirel.amp.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChallengeProgressPresenter implements ChallengeProgressContract.Presenter {

    /**
     * Used to build the observers and to load error strings.
     */
    private Context context;
    private ChallengeProgressContract.View view;


    public ChallengeProgressPresenter(Context context, ChallengeProgressContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getDeviceSync(int challengeId) {
        // Subscribing starts the request; the observer runs on the main thread so it can touch the
        // view directly.
        APIManager.getInstance().getLimeadeService().getDeviceSync(challengeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<DeviceSyncBodyResponse>(context) {
                    @Override
                    public void onSuccess(DeviceSyncBodyResponse response) {
                        if (response.getStatusCode() == 401) {
                            view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
                            AMPShareprefer.setLimeadeLogin(false);
                        } else {
                            // A non-401 response without data is treated as an error rather than
                            // as no device.
                            if (response.getBody().getData() == null) {
                                view.showErrorMessage(context.getString(R.string.app_error));
                            } else {

                                // Only the first supported device is shown; a missing item, a
                                // missing list or an empty list all reach the view as null, which
                                // it must accept.
                                if (response.getBody().getData().getItem() != null && response.getBody().getData().getItem().getSupportedDevices() != null && !response.getBody().getData().getItem().getSupportedDevices().isEmpty()) {
                                    view.showDeviceSync(response.getBody().getData().getItem().getSupportedDevices().get(0));
                                } else {
                                    view.showDeviceSync(null);
                                }
                            }


                        }
                    }
                });
    }

    @Override
    public void getChallengeProgress(int challengeId) {
        // Success hands the loaded item straight to the view unchanged.
        LimeadeHelper.getChallengeProgressById(context, challengeId, new LimeadeHelper.OnGetChallengeProgressListener() {
            @Override
            public void onSuccess(final ChallengeProgressItemResponse challengeProgressData) {
                view.showChallengeProgress(challengeProgressData);

            }

            @Override
            public void onFail(String errorMessage) {
                // the helper fails with an empty message, so the view gets the app's own error then
                view.showErrorMessage(StringUtil.isNotEmpty(errorMessage) ? errorMessage : context.getString(R.string.app_error));
            }

            @Override
            public void onTokenExpired() {
                // Unlike the two direct calls, an expired token here only shows the message and
                // leaves the stored login flag as it is.
                view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
            }

            @Override
            public void onMaintenanceMode(LimeadeMaintenanceData maintenanceData) {

            }
        });
    }

    @Override
    public void completeChallengeEvent(String date, String value, ChallengeProgressItemResponse item) {
        // The unit and the action type of the event come from the item's first action.
        ChallengeAction action = item.getActions().get(0);
        // Locale.US keeps the digits and separators of the timestamp ASCII whatever the device
        // locale; the time is taken when the event is sent, while date carries the caller's day as
        // given.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        String timestamp = sdf.format(new Date());
        int challengeId = item.getId();
        // The inner details record holds the entered value for that day, with id 0 and an empty
        // comment; the outer request carries the challenge id, the types and the privacy flag, and
        // it wraps the details record.
        ChallengeEventDetailsRequest challengeEventDetailsRequest =
                new ChallengeEventDetailsRequest().withId(0)
                        .withActivity(item.getActivity())
                        .withType(item.getChallengeType())
                        .withUnit(action.getUnit())
                        .withDate(date)
                        .withTimestamp(timestamp)
                        .withValue(value)
                        .withComment("");

        ChallengeEventRequest eventRequest = new ChallengeEventRequest()
                .withId(challengeId)
                .withType(item.getType())
                .withActionType(action.getType())
                .withPrivacyFlag(item.getPrivacyFlag())
                .withChallengeEventDetails(challengeEventDetailsRequest);
        // The challenge id is sent both in the call and inside the request body.
        APIManager.getInstance().getLimeadeService().completeChallenge(challengeId, eventRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<ChallengeEventResponse>(context) {
                    @Override
                    public void onSuccess(ChallengeEventResponse response) {
                        if (response.getStatusCode() == 401) {
                            //token exprired
                            view.showErrorMessage(context.getString(R.string.limeade_un_authorization));
                            AMPShareprefer.setLimeadeLogin(false);
                        } else {
                            // The view is only updated when the whole chain down to the challenge
                            // detail is present; any other non-401 response is dropped without a
                            // message.
                            if (response.getChallengeEventBodyResponse() != null && response.getChallengeEventBodyResponse().getChallengeData() != null && response.getChallengeEventBodyResponse().getChallengeData().getChallengeDetail() != null) {
                                ChallengeProgressItemResponse progressItem = response.getChallengeEventBodyResponse().getChallengeData().getChallengeDetail();
                                // The detail from the response, not the item passed in, goes to
                                // the view.
                                view.hideCompleteButton(progressItem);
                            }
                        }
                    }
                });

    }


    /**
     * The cast throws ClassCastException if the new view does not implement the contract's View.
     */
    @Override
    public void attachView(BaseView view) {
        this.view = (ChallengeProgressContract.View) view;
    }
}
