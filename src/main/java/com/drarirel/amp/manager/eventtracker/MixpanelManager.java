/*
 * Sends events to Mixpanel through a singleton whose MixpanelAPI exists only after init, and whose
 * send rules come from the settings passed to updateSetting. buildEventProperties stamps the
 * category onto a copy of the caller's parameters. trackEvent sends the result only once init and
 * updateSetting have both run and the flag that matches forced is on. registerSuperProperties and
 * syncProfile attach the signed-in user to later events, taking the user from SharedDataManager or
 * else from stored preferences.
 */
package com.drarirel.amp.manager.eventtracker;

import android.app.Application;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.Mixpanel;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.ResourceUtils;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends events to Mixpanel. Nothing is sent until the realtime database settings allow it:
 * connect events need canTrackConnectEvents, forced (Connect Care) events need
 * canTrackConnectCareEvents.
 */
public class MixpanelManager implements EventTracker {

    private static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";
    /**
     * Same text as EventPropertyKey.CATEGORY; it is written after the caller's parameters, so it
     * overrides any Category entry they carry.
     */
    private static final String PROPERTY_CATEGORY = "Category";
    private static final String PROPERTY_DRARIREL_ID = "Drarirel ID";
    private static final String PROPERTY_APP_VERSION = "App Version";

    private static MixpanelManager instance;

    private MixpanelAPI mixpanel;
    private Mixpanel setting;

    private MixpanelManager() {
    }

    /**
     * Created on the first call and reused afterwards; no Mixpanel instance exists until init.
     */
    public static MixpanelManager getInstance() {
        if (instance == null) {
            instance = new MixpanelManager();
        }
        return instance;
    }

    /**
     * Automatic events follow the last auto_track flag the database sent ("true" only).
     */
    public void init(Application application) {
        // Null or any text other than "true" means false. A flag stored by updateSetting therefore
        // only takes effect at the next init.
        boolean autoTrack = "true".equals(AMPShareprefer.getMixpanelAutoTrack());
        mixpanel = MixpanelAPI.getInstance(application, MIXPANEL_TOKEN, autoTrack);
    }

    public void updateSetting(Mixpanel setting) {
        // A null setting clears the previous one, which stops all sending, but it leaves the
        // stored auto-track flag as it was.
        this.setting = setting;
        if (setting != null) {
            AMPShareprefer.setMixpanelAutoTrack(setting.isAutoTrack());
        }
    }

    private boolean canTrack(boolean forced) {
        // Events sent before init and updateSetting are dropped, not queued.
        if (mixpanel == null || setting == null) {
            return false;
        }
        // With forced true only isCanTrackConnectCareEvents counts, so Connect Care events can be
        // sent while ordinary events are off.
        return forced ? setting.isCanTrackConnectCareEvents() : setting.isCanTrackConnectEvents();
    }

    @Override
    public Map<String, Object> buildEventProperties(EventTrackerConstant.EventCategory category, Map<String, ?> eventParams, boolean forced) {
        // A new map, so the caller's map is never changed; forced is ignored here. For example,
        // {"Section":"Inbox"} with CHAT gives {"Section":"Inbox","Category":"Chat"}. A null
        // category throws.
        Map<String, Object> properties = new HashMap<>();
        if (eventParams != null) {
            properties.putAll(eventParams);
        }
        properties.put(PROPERTY_CATEGORY, category.getValue());
        return properties;
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> eventProperties, boolean forced) {
        if (canTrack(forced)) {
            mixpanel.trackMap(eventName, eventProperties);
        }
    }

    public void flush() {
        if (mixpanel != null) {
            mixpanel.flush();
        }
    }

    /**
     * Every later event carries the signed-in user's id and the app version.
     */
    public void registerSuperProperties() {
        if (mixpanel == null) {
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put(PROPERTY_DRARIREL_ID, getDrarirelId());
        properties.put(PROPERTY_APP_VERSION, ResourceUtils.getAppVersion());
        mixpanel.registerSuperPropertiesMap(properties);
    }

    /**
     * Ties the events to the signed-in user's profile; without a user nothing changes.
     */
    public void syncProfile() {
        User user = getUser();
        if (mixpanel == null || user == null) {
            return;
        }
        // identify runs before the people update, so the email is stored on this user's profile.
        mixpanel.identify(user.getDrarirelId());
        mixpanel.getPeople().set("$email", user.getEmail());
    }

    private User getUser() {
        User user = SharedDataManager.getInstance().getUser().getValue();
        // Prefers the in-memory user and falls back to the stored one. Both can be null, which
        // makes the Drarirel ID super property null.
        return user != null ? user : AMPShareprefer.getUser();
    }

    private String getDrarirelId() {
        User user = getUser();
        return user != null ? user.getDrarirelId() : null;
    }
}
