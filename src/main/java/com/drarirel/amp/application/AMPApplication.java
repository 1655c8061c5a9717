package com.drarirel.amp.application;

import android.app.Application;
import android.content.Context;

import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.eventtracker.BrazeManager;
import com.drarirel.amp.manager.eventtracker.MixpanelManager;

/**
 * Holds the application context for the static helpers (AMPShareprefer, OkHttpManager, ...) and
 * starts the trackers the managers use.
 */
public class AMPApplication extends Application {

    /**
     * Public so Kotlin can read it as AMPApplication.context. Set once in onCreate, before any
     * screen runs.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Must come before any image load: Picasso's singleton can only be set once.
        PicassoManager.init();
        // Braze tracks sessions through the activity lifecycle, so it must be registered here.
        BrazeManager.getInstance().init(this);
        MixpanelManager.getInstance().init(this);
    }
}
