package com.drarirel.amp;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import standin.backend.BackendServer;

/**
 * Starts the backend stand-in once for the test JVM with the README's seed and points the app at
 * it (amp.server.url must be set before APIManager first builds its clients).
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized void start() {
        if (System.getProperty("amp.server.url") != null) return;
        try {
            BackendServer server = BackendServer.start(0, Paths.get("..", "stubs", "backend-seed.json"));
            System.setProperty("amp.server.url", server.url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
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
