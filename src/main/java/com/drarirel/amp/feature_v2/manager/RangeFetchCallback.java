/*
 * Bridges a FetchDeviceDataCallback to an rx Subscriber: each callback emits exactly one
 * PassiveListData tagged with the type, then completes. The creator must set all fields before any
 * callback runs.
 */
package com.drarirel.amp.feature_v2.manager;

import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.activity.CombiningPassiveData;
import com.drarirel.amp.schema.activity.CompleteActivity;

import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

/*
* Emits the device data for a date range, with missing days filled, to the subscriber
 */
class RangeFetchCallback implements PassiveManager.FetchDeviceDataCallback {

    Activity.SecondaryType type;
    Subscriber subscriber;
    Calendar fromDate;
    Calendar toDate;
    PassiveManager passiveManager;

    @Override
    public void onFinished() {
        PassiveManager.PassiveListData passiveListData = new PassiveManager.PassiveListData();
        passiveListData.setType(type);
        // No list is set, so the subscriber receives a null dataList for this type.
        subscriber.onNext(passiveListData);
        subscriber.onCompleted();
    }

    @Override
    public void onData(long sourceId, CombiningPassiveData combiningPassiveData) {
        PassiveManager.PassiveListData passiveListData = new PassiveManager.PassiveListData();
        passiveListData.setType(type);
        // Pads the device data to one entry per day across fromDate..toDate, with zero-valued
        // placeholders for absent days.
        List<CompleteActivity> completeData = passiveManager.fillMissingDays(fromDate, toDate, combiningPassiveData.getCompleteActivities());
        passiveListData.setDataList(completeData);

        subscriber.onNext(passiveListData);
        subscriber.onCompleted();
    }
}
