package com.drarirel.amp;

import android.content.Intent;

import com.drarirel.amp.apptype.AMPTabV2;

import com.drarirel.amp.features.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the main screen and runs its first frames (the window's first layout attaches the tab
 * host, which adds the tab's fragment). The home's recommendations scroll on their own for ever,
 * so frames run only as the clock advances; left to Robolectric, each frame would advance the
 * clock and idling would never end. Use with @Config(shadows = {RealTabHost.class,
 * RealTabHost.Spec.class}).
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static ActivityController<MainActivity> start(Intent intent) {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = intent == null
                ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent);
        controller.setup();
        frames();
        return controller;
    }

    /** Runs 100 ms of frames and tasks. */
    public static void frames() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Runs frames until the condition holds; the app's calls answer on other threads. */
    public static void await(BooleanSupplier condition) {
        TestBackend.await(() -> {
            frames();
            return condition.getAsBoolean();
        });
    }

    public static MainActivity start() {
        return start(null).get();
    }

    /** Starts the main screen on the tab a deep link or notification names. */
    public static MainActivity startOn(AMPTabV2 tab) {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PRE_SELECTED_TAB, tab.name())).get();
    }
}
