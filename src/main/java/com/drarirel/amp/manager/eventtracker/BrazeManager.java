package com.drarirel.amp.manager.eventtracker;

import android.app.Application;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.models.outgoing.BrazeProperties;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.BrazeToken;
import com.drarirel.amp.schema.RDBBraze;
import com.drarirel.amp.schema.User;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends events to Braze while the realtime database's braze.enabled flag is true, and signs the
 * Braze user in with the token the backend issues.
 */
public class BrazeManager implements EventTracker {

    private static final String PROPERTY_CATEGORY = "Category";

    private static BrazeManager instance;

    private RDBBraze setting;

    private BrazeManager() {
    }

    public static BrazeManager getInstance() {
        if (instance == null) {
            instance = new BrazeManager();
        }
        return instance;
    }

    /**
     * Braze opens and closes its sessions from the activity lifecycle. In-app messages are
     * registered by BaseActivity itself, so the listener leaves them alone.
     */
    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new BrazeActivityLifecycleCallbackListener(true, false));
    }

    public void updateSetting(RDBBraze setting) {
        this.setting = setting;
    }

    private boolean isEnabled() {
        return setting != null && Boolean.TRUE.equals(setting.getEnabled());
    }

    private Braze getBraze() {
        return Braze.getInstance(AMPApplication.getContext());
    }

    /**
     * Asks the backend for the user's Braze token and switches Braze to that user with it.
     */
    public void fetchBrazeToken() {
        APIManager.getInstance().getAuthService().getBrazeToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<BrazeToken>() {
                    @Override
                    public void onNext(BrazeToken brazeToken) {
                        User user = AMPShareprefer.getUser();
                        if (user != null && brazeToken != null) {
                            getBraze().changeUser(user.getDrarirelId(), brazeToken.getToken());
                        }
                    }
                });
    }

    @Override
    public Map<String, Object> buildEventProperties(EventTrackerConstant.EventCategory category, Map<String, ?> eventParams, boolean forced) {
        Map<String, Object> properties = new HashMap<>();
        if (eventParams != null) {
            properties.putAll(eventParams);
        }
        properties.put(PROPERTY_CATEGORY, category.getValue());
        return properties;
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> eventProperties, boolean forced) {
        if (isEnabled()) {
            getBraze().logCustomEvent(eventName, new BrazeProperties(eventProperties));
        }
    }

    /**
     * Sends what Braze has queued, as the app goes to the background.
     */
    public void onPause() {
        getBraze().requestImmediateDataFlush();
    }

    /**
     * The user's session ends: queued data is sent before the user changes.
     */
    public void onSessionEnd() {
        getBraze().requestImmediateDataFlush();
    }

    /**
     * A new session starts for the signed-in user.
     */
    public void onSessionStart() {
        User user = AMPShareprefer.getUser();
        if (user != null) {
            getBraze().changeUser(user.getDrarirelId());
        }
    }
}
