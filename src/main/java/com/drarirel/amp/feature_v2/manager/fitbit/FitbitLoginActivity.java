/*
 * Runs a Fitbit OAuth authorization-code sign-in and records its outcome in AMPShareprefer. The
 * first onResume opens the authorization page in a Custom Tab, with a random state value kept in
 * authState. A later onResume matches the callback against the success and denial patterns and
 * checks its state. A matching code is exchanged for tokens off the main thread. Each outcome
 * reaches finishWithStatus, which stores the result code and finishes the activity.
 */
package com.drarirel.amp.feature_v2.manager.fitbit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.ButterKnife;

import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.fitbit.FitbitAPIManager;
import com.drarirel.amp.network.AMPObserver;
import com.drarirel.amp.network.ServerHost;
import com.drarirel.amp.schema.fitbit.AccessToken;
import com.drarirel.amp.utils.StringUtil;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FitbitLoginActivity extends AppCompatActivity {
    /**
     * Needs "?code=" followed by at least one character and then "#". For example, "?code=abc#"
     * matches, while "?code=abc" with no "#" does not; that string then fails the denial check too
     * and ends as FAILED.
     */
    private final String CALLBACK_SUCCESS_PATTERN = "\\?code=(.+)#";
    /**
     * Matched against the raw callback string, so each space must appear as '+' exactly as written
     * here.
     */
    private final String CALLBACK_DISMISSED_PATTERN = "error_description=The\\+user\\+denied\\+the\\+request";
    private final String GRANT_TYPE_AUTHORIZATION = "authorization_code";
    private final String AUTHORIZATION_CODE_KEY = "code";
    /**
     * Filled in order with client id, redirect URI and space-separated scopes; the state parameter
     * is appended after formatting.
     */
    private final String FITBIT_ACCESS_URL = "https://www.fitbit.com/oauth2/authorize?response_type=code&client_id=%s&redirect_uri=%s&scope=%s";

    /**
     * Set before the tab launches. When the user returns without a redirect intent, the next
     * onResume reports DISMISSED instead of opening the tab again.
     */
    private boolean tabOpened = false;
    /**
     * The state sent with the authorization request; it is saved across recreation and compared
     * with the callback's state query parameter.
     */
    private String authState;


    static void handleAuthResult(FitbitLoginActivity activity, int result, AccessToken accessToken) {
        activity.finishWithStatus(result, accessToken);
    }

    private void finishWithStatus(int result, AccessToken accessToken) {

        // Tokens are stored only for a SUCCESS with a non-null token; other outcomes leave earlier
        // stored tokens as they are.
        if (accessToken != null && result == AuthStatus.SUCCESS) {
            AMPShareprefer.setFitbitToken(accessToken.getAccessToken());
            AMPShareprefer.setFitbitRefreshToken(accessToken.getRefreshToken());
            AMPShareprefer.setFitbitAuthType(accessToken.getTokenType());
            AMPShareprefer.setFitbitScope(accessToken.getScope());
        }
        // The result code is written on every call, after any tokens, and then the activity
        // finishes.
        AMPShareprefer.setFitbitAuthResult(result);
        finish();
    }

    private void openAuthTab() {
        tabOpened = true;

        String authUrl =
                String.format(FITBIT_ACCESS_URL,
                                "YOUR_FITBIT_CLIENT_ID",
                                "fitbit-sample://oauth-callback/fitbit",
                            "activity sleep nutrition weight");
        // A fresh random value for each launch of the tab; onResume accepts only a callback whose
        // state equals it.
        authState = UUID.randomUUID().toString();
        authUrl = authUrl + "&state=" + authState;

        CustomTabsIntent.Builder builder =
                new CustomTabsIntent.Builder()
                        .enableUrlBarHiding()
                        .setShowTitle(true);

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(ServerHost.resolve(authUrl)));
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, FitbitLoginActivity.class);
    }

    private void requestAccessToken(String callbackUrl) {
        // The success pattern only proved that some text follows "?code="; the value actually sent
        // to the exchange is the parsed code query parameter.
        String authorizationCode = Uri.parse(callbackUrl).getQueryParameter(AUTHORIZATION_CODE_KEY);
        // The exchange runs on a new thread and its callbacks run on the main thread, where the
        // activity is finished.
        FitbitAPIManager.getInstance().getFitbitService()
                .fetchAccessToken("YOUR_FITBIT_CLIENT_ID",
                        GRANT_TYPE_AUTHORIZATION,
                        "fitbit-sample://oauth-callback/fitbit",
                        authorizationCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AMPObserver<AccessToken>(this) {
                    @Override
                    public void onSuccess(AccessToken o) {
                        handleAuthResult(FitbitLoginActivity.this, AuthStatus.SUCCESS, o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the attempt is then recorded
                        // as FAILED with no token.
                        super.onError(e);
                        handleAuthResult(FitbitLoginActivity.this, AuthStatus.FAILED, null);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drarirel.amp.R.layout.activity_fitbit_login);
        ButterKnife.bind(this);
        // Restores the expected state after recreation so a later callback can still be checked;
        // tabOpened is not restored.
        if (savedInstanceState != null) {
            authState = savedInstanceState.getString("authState");
        }
        // Resets the stored result to -1, which none of the AuthStatus codes use, before this
        // attempt records its own.
        AMPShareprefer.setFitbitAuthResult(-1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("authState", authState);
    }

    /**
     * The redirect reaches this single-task activity as a new intent; onResume reads it from
     * getIntent().
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A VIEW action means a callback arrived; any other intent is either the first start or a
        // return without a callback.
        if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            String callbackDataString = getIntent().getDataString();
            if (!StringUtil.isBlank(callbackDataString)) {
                // A VIEW intent for another URI, or one with blank data, is reported as DISMISSED.
                if (callbackDataString.startsWith("fitbit-sample://oauth-callback/fitbit")) {
                    Pattern successPattern = Pattern.compile(CALLBACK_SUCCESS_PATTERN);
                    Pattern declinePattern = Pattern.compile(CALLBACK_DISMISSED_PATTERN);
                    Matcher successMatcher = successPattern.matcher(callbackDataString);
                    Matcher dismissMatcher = declinePattern.matcher(callbackDataString);
                    // Success is tested before denial, so a string that matches both counts as
                    // success.
                    if (successMatcher.find()) {
                        String expectedState = authState;
                        // Clearing before comparing makes the state single-use. If the same intent
                        // is seen again in a later onResume, expectedState is null and the attempt
                        // ends as FAILED.
                        authState = null;
                        // A missing or different state fails the attempt without exchanging the
                        // code.
                        if (expectedState != null && expectedState.equals(Uri.parse(callbackDataString).getQueryParameter("state"))) {
                            requestAccessToken(callbackDataString);
                        } else {
                            finishWithStatus(AuthStatus.FAILED, null);
                        }
                    } else if (dismissMatcher.find()) {
                        finishWithStatus(AuthStatus.DISMISSED, null);
                    } else {
                        finishWithStatus(AuthStatus.FAILED, null);
                    }
                } else {
                    finishWithStatus(AuthStatus.DISMISSED, null);
                }
            } else {
                finishWithStatus(AuthStatus.DISMISSED, null);
            }
        } else if (!tabOpened) {
            openAuthTab();
        } else {
            // Back from the tab with no callback, such as after closing it, so the attempt counts
            // as dismissed.
            finishWithStatus(AuthStatus.DISMISSED, null);
        }
    }
}
