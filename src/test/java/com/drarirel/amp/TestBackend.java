package com.drarirel.amp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.animation.AnimationUtils;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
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
        // The realtime database stand-in's root document (maintenance flag, AES key), unless given.
        if (System.getProperty("firebase.database.file") == null) {
            System.setProperty("firebase.database.file", Paths.get("..", "stubs", "firebase-database.json").toString());
        }
        // The Cognito user pool stand-in's accounts, unless given.
        if (System.getProperty("cognito.accounts.file") == null) {
            System.setProperty("cognito.accounts.file",
                    Paths.get("..", "src", "test", "resources", "cognito-accounts.json").toAbsolutePath().toString());
        }
        // start.sh runs the server itself and passes its address.
        if (System.getProperty("amp.server.url") != null) return;
        try {
            BackendServer server = BackendServer.start(0, Paths.get("..", "stubs", "backend-seed.json"));
            System.setProperty("amp.server.url", server.url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Each test class applies it ({@code @Rule public final TestRule screens = TestBackend.closesScreens();}):
     * at the end of each test, in the test's own teardown, it closes what the test left running, so
     * that nothing of it runs in the next test's set-up (Robolectric keeps earlier tests' windows,
     * and its set-up runs a frame that would draw them).
     */
    public static TestRule closesScreens() {
        // A thread's uncaught exception is printed, as the JVM does; the analytics library's handler,
        // finding no earlier one, would end the whole test JVM (exit 10).
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        return new ExternalResource() {
            // The animation clock never reads earlier than its last reading, which outlives a test while
            // Robolectric starts each test's clock anew: this test's first scroll would start ahead of its
            // frames, which end it at once short of its page. A reading now takes this test's clock.
            @Override
            protected void before() {
                AnimationUtils.currentAnimationTimeMillis();
            }

            @Override
            protected void after() {
                closeScreens();
                // The banners' queue outlives a test; one left showing would hold back every later banner.
                Crouton.cancelAllCroutons();
                enableClicks();
            }
        };
    }

    /**
     * Closes the test's screens as Android does when an activity finishes (finish, pause, stop, destroy,
     * its window and the windows it leaked removed), then every other window still attached
     * (dialogs, popups).
     */
    private static void closeScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : Stage.values()) {
            for (Activity activity : new ArrayList<>(monitor.getActivitiesInStage(stage))) {
                // Finishing, so that a call still out (its token already gone) reports no ended session to it.
                activity.finish();
                if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity);
                if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED || stage == Stage.RESTARTED) {
                    instrumentation.callActivityOnStop(activity);
                }
                if (stage != Stage.DESTROYED && stage != Stage.PRE_ON_CREATE) instrumentation.callActivityOnDestroy(activity);
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) windows.removeView(root, true);
        }
    }

    /**
     * ButterKnife's click listeners ignore clicks until a task they post to the main looper has
     * run; Robolectric drops that task when it resets the looper after a test, so a test that ends
     * right after a click would leave every later test's clicks ignored: the task's work is done at
     * the test's end.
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
        long end = System.currentTimeMillis() + 30000; // a loaded machine runs frames slowly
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

    /** Runs the steps and returns the link of the email that the stand-in sent meanwhile (to its log). */
    public static String emailedLink(Runnable steps) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            steps.run();
        } finally {
            System.setOut(out);
        }
        Matcher link = Pattern.compile("Email to .*(http://\\S+)").matcher(log.toString());
        assertTrue("no email sent", link.find());
        return link.group(1);
    }

    /** The phone's browser opens the link, a page of the stand-in. */
    public static void browse(String link) {
        try {
            assertEquals(200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
