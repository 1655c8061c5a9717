package com.drarirel.amp;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.Configuration;
import com.drarirel.amp.schema.User;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Signs a seed account in through the app's own code, as the login screen does: the auth config
 * lookup and sign-in (AuthManager), then the initial data (program, feature flags). The realtime
 * database's configuration enables the new program page for the user, as the database would
 * send it.
 */
public final class DemoSignIn {
    private DemoSignIn() {
    }

    /** The demo user (demo@example.com). */
    public static User signIn() {
        return signIn("demo@example.com", "Demo-pass1");
    }

    @SuppressWarnings("unchecked")
    public static User signIn(String email, String password) {
        TestBackend.start();
        AuthManager auth = AuthManager.getInstance();
        Object[] user = new Object[1];
        auth.fetchAuthConfigForUser(email, AuthManager.LoginType.COGNITO_DRARIREL)
                .flatMap(config -> (Observable<Object>) auth.signIn(config, email, password))
                .flatMap(signedIn -> ((Observable<Object>) LoginManager.getInstance().loadInitialData()).map(w -> signedIn))
                .subscribeOn(Schedulers.io())
                .subscribe(signedIn -> user[0] = signedIn, e -> user[0] = e);
        TestBackend.await(() -> user[0] != null);
        if (user[0] instanceof Throwable) throw new AssertionError("sign-in failed", (Throwable) user[0]);
        JsonObject configuration = new JsonObject();
        configuration.addProperty("newProgramPageEnabledDrarirelIds", ((User) user[0]).getDrarirelId());
        AMPShareprefer.setRealtimeDbConfiguration(new Gson().fromJson(configuration, Configuration.class));
        return (User) user[0];
    }
}
