package com.drarirel.amp;

import com.drarirel.amp.manager.LoginManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.schema.User;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * Signs the seed's Connect Care member (or another seed account) in through the app's own code, as
 * the login screen does: the auth config lookup sends the member's email to the Cognito user pool
 * (whose stand-in reads src/test/resources/cognito-accounts.json), then the initial data (program,
 * feature flags).
 */
public final class CareSignIn {
    public static final String EMAIL = "care@example.com";
    /** The member's drarirel id, uuid and member id (the chat uid, the Connect Care member UUID). */
    public static final String UUID = "0d4c5a8e-7b2e-4f1e-8c3a-5e9b7a6d2c02";
    public static final String COACH_UUID = "c0ac4e00-0000-4000-8000-000000000801";

    private CareSignIn() {
    }

    public static User signIn() {
        return signIn(EMAIL, "Care-pass1");
    }

    /** Signs a seed account in: the backend's own or, for the Connect Care member, Cognito. */
    @SuppressWarnings("unchecked")
    public static User signIn(String email, String password) {
        TestBackend.start();
        AuthManager auth = AuthManager.getInstance();
        // The saved password's encryption reads the realtime database, whose answer comes on the
        // main thread: the main looper runs while the sign-in goes on.
        AtomicReference<Object> signedIn = new AtomicReference<>();
        auth.fetchAuthConfigForUser(email, AuthManager.LoginType.COGNITO_DRARIREL)
                .flatMap(config -> (Observable<Object>) auth.signIn(config, email, password))
                .subscribe(signedIn::set, error -> signedIn.set(error));
        TestBackend.await(() -> signedIn.get() != null);
        if (signedIn.get() instanceof Throwable) {
            throw new IllegalStateException("Sign-in failed", (Throwable) signedIn.get());
        }
        LoginManager.getInstance().loadInitialData().toBlocking().first();
        return (User) signedIn.get();
    }
}
