package com.drarirel.amp;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.Configuration;
import com.drarirel.amp.schema.User;
import com.google.gson.Gson;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Signs the seed's demo user in through the app's own code, as the login screen does: the auth
 * config lookup and sign-in (AuthManager), then the initial data (program, feature flags). The
 * realtime database's configuration enables the new program page for the user, as the database
 * would send it.
 */
public final class DemoSignIn {
    public static final String EMAIL = "demo@example.com";
    public static final String DRARIREL_ID = "6b1f1c7e-3f0a-4c55-9a41-2d6f0c1e0a01";

    private DemoSignIn() {
    }

    @SuppressWarnings("unchecked")
    public static User signIn() {
        TestBackend.start();
        AuthManager auth = AuthManager.getInstance();
        Object[] user = new Object[1];
        auth.fetchAuthConfigForUser(EMAIL, AuthManager.LoginType.COGNITO_DRARIREL)
                .flatMap(config -> (Observable<Object>) auth.signIn(config, EMAIL, "Demo-pass1"))
                .flatMap(signedIn -> ((Observable<Object>) LoginManager.getInstance().loadInitialData()).map(w -> signedIn))
                .subscribeOn(Schedulers.io())
                .subscribe(signedIn -> user[0] = signedIn, e -> user[0] = e);
        TestBackend.await(() -> user[0] != null);
        if (user[0] instanceof Throwable) throw new AssertionError("sign-in failed", (Throwable) user[0]);
        AMPShareprefer.setRealtimeDbConfiguration(new Gson().fromJson(
                "{\"newProgramPageEnabledDrarirelIds\":\"" + DRARIREL_ID + "\"}", Configuration.class));
        return (User) user[0];
    }
}
