/*
 * Wraps the Cognito hosted-UI Auth client for single sign-on. One process-wide instance holds the
 * current AuthConfig, the parsed callback Uri and the last session returned by a silent refresh.
 * Each operation builds a fresh Auth object through createAuth from the stored config, so
 * setAuthConfig must run before login, handleRedirect, logout or any token request. login opens
 * the web sign-in, handleRedirect exchanges the callback Uri for tokens, and getAccessToken and
 * getRefreshToken reuse the cached session or refresh it without UI. Logout clears the cached
 * session and signs out, and deactivateDevice first tells the backend to drop this device's token.
 */
package com.drarirel.amp.manager.auth;

import android.app.Activity;
import android.net.Uri;

import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.APIManager;
import com.drarirel.amp.schema.AuthConfig;
import com.drarirel.amp.schema.DeactivateDeviceBody;
import com.amazonaws.mobileconnectors.cognitoauth.Auth;
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

public class AWSAuthManager {

    /**
     * Lazily created on the first getInstance call; every caller shares this one instance and its
     * session state.
     */
    private static AWSAuthManager sInstance;

    public static AWSAuthManager getInstance() {
        if (null == sInstance) {
            sInstance = new AWSAuthManager();
        }
        return sInstance;
    }

    /**
     * Set by a successful silent refresh in refreshSession and cleared by setAuthConfig and
     * logout; sessions from login or handleRedirect reach the caller's own handler and are not
     * stored here.
     */
    private AuthUserSession authUserSession;
    /**
     * Parsed sign-in callback URL, whose host handleRedirect compares against; null when the
     * config has no callback URL.
     */
    private Uri appRedirect;

    private AuthConfig authConfig;

    public AuthConfig getAuthConfig() {
        return authConfig;
    }

    /**
     * Replacing the config drops the cached session and redirect, so a session from an earlier
     * config is never reused. The config must carry an SSO config, because getSsoConfig() is
     * dereferenced without a check.
     */
    public void setAuthConfig(AuthConfig config) {
        this.authConfig = config;
        appRedirect = null;
        authUserSession = null;
        String csUrl = config.getSsoConfig().getCallbackUrl();
        if (csUrl != null) {
            appRedirect = Uri.parse(csUrl);
        }
    }

    /**
     * Returns null without calling anything when handler is null. When the config lacks SSO
     * credentials the handler gets onFailure and null is returned, so callers go on only with a
     * non-null Auth.
     */
    private Auth createAuth(AuthHandler handler) {
        if (handler == null) {
            return null;
        }
        if (!authConfig.hasSsoCredentials()) {
            handler.onFailure(new Exception());
            return null;
        }
        // OpenID identity, profile claims, and the Cognito scope that allows user-pool calls with
        // the access token.
        Set<String> scope = new HashSet<>();
        scope.add("openid");
        scope.add("profile");
        scope.add("aws.cognito.signin.user.admin");

        return new Auth.Builder()
                .setAppClientId(authConfig.getSsoConfig().getClientId())
                .setAppCognitoWebDomain(authConfig.getSsoConfig().getDomain())
                .setApplicationContext(AMPApplication.getContext())
                .setSignInRedirect(authConfig.getSsoConfig().getCallbackUrl())
                .setSignOutRedirect(authConfig.getSsoConfig().getSignOutUrl())
                .setAuthHandler(handler)
                .setIdentityProvider(authConfig.getSsoConfig().getProviderName())
                .setScopes(scope)
                .setUserPoolId(authConfig.getSsoConfig().getUserPoolId())
                .build();
    }

    /**
     * Kept so clearLogoutHandler can fire its onSignout; a new handler replaces it on every
     * logout.
     */
    private AuthHandler logoutHander;

    /**
     * Fires onSignout at most once per logout, since the field is nulled right after; does nothing
     * when no logout has run.
     */
    public void clearLogoutHandler() {
        if(null != logoutHander) {
            logoutHander.onSignout();
            logoutHander = null;
        }
    }

    /**
     * Emits one null and completes as soon as signOut has been started, without waiting for a
     * handler callback, so subscribers finish even when createAuth returns null.
     */
    private void logout(Subscriber subscriber) {
        logoutHander = new AuthHandler() {
            @Override
            public void onSuccess(AuthUserSession authUserSession) {
            }

            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSignout() {
            }
        };
        // Cleared before signing out so isSignedOut and getCurrentSession treat the user as signed
        // out at once.
        authUserSession = null;
        Auth auth = createAuth(logoutHander);
        if (auth != null) {
            auth.signOut(true);
        }
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * The result arrives only through authHandler; nothing is stored on this manager.
     */
    public void login(Activity activity, AuthHandler authHandler) {
        Auth auth = createAuth(authHandler);
        if (auth != null) {
            auth.getSession(activity);
        }
    }

    public void handleRedirect(Uri dataUrl, AuthHandler authHandler) {
        if(null != appRedirect && appRedirect.getHost() != null && dataUrl != null && appRedirect.getHost().equals(dataUrl.getHost())) {
            Auth auth = createAuth(authHandler);
            if (auth != null) {
                auth.getTokens(dataUrl);
            }
        }
    }

    /**
     * Without a config this returns false even though no session exists.
     */
    public boolean isSignedOut() {
        if(authConfig != null && (authUserSession == null || !authUserSession.isValid())) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * True when the next token request has to refresh the session first, because there is no
     * cached session or it is no longer valid.
     */
    public boolean isRefreshRequired() {
        return authUserSession == null || !authUserSession.isValid();
    }

    public Observable logoutObservable() {
        return Observable.create(subscriber -> logout(subscriber));
    }

    /**
     * Sends the stored device token to the backend, then runs the logout observable once the
     * deactivate call emits.
     */
    public Observable deactivateDevice() {
        DeactivateDeviceBody body = new DeactivateDeviceBody(AMPShareprefer.getDeviceToken());
        return APIManager.getInstance().getUserService().deactivateDevice(body).flatMap(this::afterDeactivate);
    }

    private Observable afterDeactivate(Void body) {
        return this.logoutObservable();
    }

    /**
     * Emits the access-token JWT of the current session, or null when no session could be
     * obtained.
     */
    public Observable getAccessToken() {
        return getCurrentSession().flatMap(authUserSession -> {
            if (authUserSession != null) {
                return Observable.just(authUserSession.getAccessToken().getJWTToken());
            } else {
                return Observable.just(null);
            }
        });
    }

    /**
     * Same as getAccessToken but emits the refresh token string.
     */
    public Observable getRefreshToken() {
        return getCurrentSession().flatMap(authUserSession -> {
            if (authUserSession != null) {
                return Observable.just(authUserSession.getRefreshToken().getToken());
            } else {
                return Observable.just(null);
            }
        });
    }

    /**
     * A cached session that passes isValid() is reused. Otherwise, every subscription starts a new
     * refresh.
     */
    private Observable<AuthUserSession> getCurrentSession() {
        if (authUserSession == null || !authUserSession.isValid()) {
            if (authConfig == null) {
                return Observable.just(null);
            }
            return Observable.create(subscriber -> refreshSession(subscriber));
        }
        return Observable.just(authUserSession);
    }

    /**
     * Every handler path emits one value and completes: the new session on success, null on
     * sign-out or failure. When SSO credentials are missing, createAuth calls onFailure itself, so
     * the subscriber still gets null and completion.
     */
    private void refreshSession(Subscriber subscriber) {
        AuthHandler handler = new AuthHandler() {
            @Override
            public void onSuccess(AuthUserSession authUserSession) {
                // Caching here lets later getCurrentSession calls skip the refresh while this
                // session stays valid.
                AWSAuthManager.this.authUserSession = authUserSession;
                subscriber.onNext(AWSAuthManager.this.authUserSession);
                subscriber.onCompleted();
            }

            @Override
            public void onSignout() {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(Exception e) {
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        };
        Auth auth = createAuth(handler);
        if (auth != null) {
            auth.getSessionWithoutWebUI();
        }
    }


}
