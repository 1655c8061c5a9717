package com.drarirel.amp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import standin.backend.BackendServer;

/**
 * Starts the backend stand-in once for the test JVM with the README's seed and points the app at
 * it (amp.server.url must be set before APIManager first builds its clients).
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized void start() {
        closeEarlierScreens();
        enableClicks();
        // The banners' queue outlives a test; one left showing would hold back every later banner.
        Crouton.cancelAllCroutons();
        // The realtime database stand-in's root document (maintenance flag, AES key).
        System.setProperty("firebase.database.file", Paths.get("..", "stubs", "firebase-database.json").toString());
        // The Cognito user pool stand-in's accounts.
        System.setProperty("cognito.accounts.file",
                Paths.get("..", "src", "test", "resources", "cognito-accounts.json").toAbsolutePath().toString());
        // start.sh runs the server itself and passes its address.
        if (System.getProperty("amp.server.url") != null) return;
        try {
            BackendServer server = BackendServer.start(0, Paths.get("..", "stubs", "backend-seed.json"));
            System.setProperty("amp.server.url", server.url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The screens a test opened; the next test closes them. */
    private static final List<Activity> OPEN = new ArrayList<>();

    /**
     * Robolectric leaves the screens of earlier tests alive: a later update reaching one (the
     * home's carousel scrolls on each layout) would run frames for ever. They are closed and taken
     * off their window here, and this test's screens are noted.
     */
    private static void closeEarlierScreens() {
        for (Activity activity : OPEN) {
            try {
                View decor = activity.getWindow().peekDecorView();
                if (decor != null && decor.isAttachedToWindow()) {
                    activity.getWindowManager().removeViewImmediate(decor);
                }
                if (!activity.isDestroyed()) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
                }
            } catch (RuntimeException e) {
                // Its window or state went with the earlier test; what matters is that it stops.
            }
        }
        OPEN.clear();
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback((activity, stage) -> {
            if (stage == Stage.CREATED && !OPEN.contains(activity)) OPEN.add(activity);
        });
    }

    /**
     * ButterKnife's click listeners ignore clicks until a task they post to the main looper has
     * run; Robolectric drops that task when it resets the looper after a test, so a test that ends
     * right after a click would leave every later test's clicks ignored.
     */
    private static void enableClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; the app's calls answer on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
