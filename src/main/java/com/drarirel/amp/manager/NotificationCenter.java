/*
 * Broadcasts bare DataType events app-wide through one lazily created shared instance: post pushes
 * a value into a PublishSubject, and everything subscribed through getDataObservable receives it.
 */
package com.drarirel.amp.manager;

import rx.subjects.PublishSubject;

public class NotificationCenter {
    /**
     * A PublishSubject replays nothing, so subscribers see only events posted after they
     * subscribe.
     */
    private PublishSubject<DataType> dataObservable;
    private static NotificationCenter instance;

    public enum DataType {
        REWARDS_REDEMPTION,
        ACTIVITY,

        CHALLENGE,
        PATH,
        ACTION,
        PRACTICE,
        TOPICS,
        WELLMETRICS_RESULT,
        WELLMETRICS_APPOINTMENT,
        COMPLETE_ACTIVITY,
        POSTPONE_ASSESSMENT,
        SURVEY,
        TEAM_ACTIVITY,
        CONNECTED_HEALTH_DEVICE,
        DAILY_CHECK_IN,
        SETTINGS_UPDATED
    }

    private NotificationCenter() {
        dataObservable = PublishSubject.create();
    }

    /**
     * Created on first call, with no locking around the null check.
     */
    public static NotificationCenter getInstance() {
        if (instance == null) {
            instance = new NotificationCenter();
        }
        return instance;
    }

    public void post(DataType pDataType) {
        dataObservable.onNext(pDataType);
    }

    public PublishSubject<DataType> getDataObservable() {
        return dataObservable;
    }
}
