package com.drarirel.amp;

import static org.junit.Assert.assertTrue;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.OkHttpManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.Configuration;
import com.drarirel.amp.schema.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Signs a seed account in the way the email login screen does (AuthManager: the auth config for
 * the email, then sign-in; then the initial data: program and feature flags), against the backend
 * stand-in started by TestBackend.
 */
public final class TestSession {
    public static final String DEMO_EMAIL = "demo@example.com";
    public static final String DEMO_PASSWORD = "Demo-pass1";
    /** The seed's Connect Care member, whose account is in the Cognito user pool stand-in. */
    public static final String CARE_EMAIL = "care@example.com";
    /** The member's drarirel id, uuid and member id (the chat uid, the Connect Care member UUID). */
    public static final String CARE_UUID = "0d4c5a8e-7b2e-4f1e-8c3a-5e9b7a6d2c02";
    public static final String COACH_UUID = "c0ac4e00-0000-4000-8000-000000000801";

    private TestSession() {
    }

    @SuppressWarnings("unchecked")
    public static User signIn(String email, String password) {
        TestBackend.start();
        AtomicReference<Object> result = new AtomicReference<>();
        AuthManager.getInstance().fetchAuthConfigForUser(email, AuthManager.LoginType.COGNITO_DRARIREL)
                .flatMap(config -> (Observable<Object>) AuthManager.getInstance().signIn(config, email, password))
                .flatMap(user -> ((Observable<Object>) LoginManager.getInstance().loadInitialData()).map(data -> user))
                .subscribeOn(Schedulers.io())
                .subscribe(result::set, result::set);
        TestBackend.await(() -> result.get() != null);
        assertTrue("sign-in failed: " + result.get(), result.get() instanceof User);
        return (User) result.get();
    }

    public static User signInDemo() {
        return signIn(DEMO_EMAIL, DEMO_PASSWORD);
    }

    public static User signInCare() {
        return signIn(CARE_EMAIL, "Care-pass1");
    }

    /**
     * Signs the seed's active member in (the new program page is for active members), with the
     * realtime database's configuration enabling the page for the user, as the database would send it.
     */
    public static User signInRewardsWithProgramPage() {
        return signInWithProgramPage("rewards@example.com", "Rewards-pass1");
    }

    public static User signInWithProgramPage(String email, String password) {
        User user = signIn(email, password);
        JsonObject configuration = new JsonObject();
        configuration.addProperty("newProgramPageEnabledDrarirelIds", user.getDrarirelId());
        AMPShareprefer.setRealtimeDbConfiguration(new Gson().fromJson(configuration, Configuration.class));
        return user;
    }

    /**
     * Keeps a JSON document on the stand-in for the signed-in user (what another system, e.g. a
     * lab, would have stored for them), for data whose dates must be recent.
     */
    public static void putDocument(String path, String json) {
        send("PUT", path, json);
    }

    /** What the stand-in answers the signed-in user for a GET of the path. */
    public static String get(String path) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("amp.server.url") + "/" + path)
                    .openConnection();
            http.setRequestProperty("Authorization", "Bearer " + OkHttpManager.getAccessToken());
            return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sends a call of the signed-in user to the stand-in, as a device or another system would. */
    public static void send(String method, String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("amp.server.url") + "/" + path)
                    .openConnection();
            http.setRequestMethod(method);
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.setRequestProperty("Authorization", "Bearer " + OkHttpManager.getAccessToken());
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            assertTrue(method + " " + path + " -> " + http.getResponseCode(), http.getResponseCode() == 200);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
