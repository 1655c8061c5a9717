/*
 * Runs an in-app sign-in for the linked account. The presenter fetches a LimeadeToken, its
 * authorize URL is loaded in a WebView, and a redirect matching the token's authorize key goes
 * back to the presenter to complete the login. The screen either starts that fetch at once or
 * waits behind a reconnect view whose callback starts it. After a successful login the activity
 * records the login flag, returns RESULT_OK and finishes; after a failed one it stays open.
 */
package com.drarirel.amp.features.menu.limeadelogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.FeatureToggleManager;
import com.drarirel.amp.manager.NotificationCenter;
import com.drarirel.amp.schema.limeade.LimeadeToken;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.AppToolbar;
import com.drarirel.amp.uicomponent.LimeadeReconnectView;
import com.drarirel.amp.utils.StringUtil;

public class LimeadeLoginActivity extends BaseActivity implements LimeadeLoginContract.View {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    AppToolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.limeadeReconnectView)
    LimeadeReconnectView limeadeReconnectView;

    private LimeadeLoginContract.Presenter presenter;

    /**
     * Set only by showLimeadeLoginUrl, and until then the redirect check is skipped.
     */
    private LimeadeToken limeadeToken;

    /**
     * The result comes back to the fragment's onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, boolean isAutoLogin, String title, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), LimeadeLoginActivity.class);
        intent.putExtra("IS_GOTO_DIRECT_LOGIN", isAutoLogin);
        intent.putExtra("TITLE", title);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * context must be an Activity, since it is cast to one to start for a result.
     */
    public static void start(Context context, boolean isAutoLogin, String title, int requestCode) {
        Intent intent = new Intent(context, LimeadeLoginActivity.class);
        intent.putExtra("IS_GOTO_DIRECT_LOGIN", isAutoLogin);
        intent.putExtra("TITLE", title);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Starts without a request code, so the caller gets no result.
     */
    public static void start(Context context, boolean isAutoLogin, String title) {
        Intent intent = new Intent(context, LimeadeLoginActivity.class);
        intent.putExtra("IS_GOTO_DIRECT_LOGIN", isAutoLogin);
        intent.putExtra("TITLE", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limeade_login);
        unbinder = ButterKnife.bind(this);
        // The presenter holds this activity as both its Context and its view.
        presenter = new LimeadeLoginPresenter(this, this);

        setUpLoadingBar();
        setUpTitle();

        // With the direct-login extra, the reconnect view is hidden and the URL is fetched at
        // once. Otherwise nothing loads until the reconnect callback fires.
        if (getIntent().getBooleanExtra("IS_GOTO_DIRECT_LOGIN", false)) {
            limeadeReconnectView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            getLimeadeLoginUrl();
        }

        limeadeReconnectView.setReconnectCallback(() -> getLimeadeLoginUrl());
    }

    private void setUpLoadingBar() {
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        int colorHexBackground;

        if (FeatureToggleManager.getInstance().isEnableCoreV2()) {
            colorHexBackground = R.color.drarirel_red;
        } else {
            colorHexBackground = R.color.red_main;
        }
        // The progress tint depends on the core-v2 toggle; the indeterminate drawable is always
        // white.
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(colorHexBackground), PorterDuff.Mode.SRC_IN);
    }

    private void setUpTitle() {
        toolbar.setTitle(getIntent().getStringExtra("TITLE"));
    }

    private void loadWebView(String url) {
        // Cookies are removed before each load, so the login page starts with no stored session.
        CookieManager.getInstance().removeAllCookie();

        progressBar.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.clearCache(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When isHttpProtocol accepts the original URL, its converted form is loaded in
                // this WebView and true is returned. Otherwise the converted URL is compared with
                // the token's authorize key. On a match the progress dialog appears and the full
                // URL goes to presenter.loginLimeade, and the default handling still decides what
                // happens next.
                String convertedUrl = StringUtil.convertUrlFromHttp(url);
                if (StringUtil.isHttpProtocol(url)) {
                    view.loadUrl(convertedUrl);
                    return true;
                } else {
                    // The redirect back to the authorize key carries the login result
                    if (limeadeToken != null && convertedUrl.startsWith(limeadeToken.getAuthorizeUrlKey())) {
                        AMPProgressDialog.show(LimeadeLoginActivity.this);
                        presenter.loginLimeade(convertedUrl);
                    }
                }
                return super.shouldOverrideUrlLoading(view, convertedUrl);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

        });

        // This client replaces the plain WebChromeClient set above and drives the bar, hiding it
        // at 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.loadUrl(url);
    }

    /**
     * The reply arrives in showLimeadeLoginUrl, with null if the request failed.
     */
    private void getLimeadeLoginUrl() {
        AMPProgressDialog.show(this);
        presenter.getLimeadeLoginUrl();
    }

    @Override
    public void showLoginLimeadeResult(boolean isSuccess) {
        // Success stores the login flag, returns RESULT_OK, posts a CHALLENGE notification when
        // core v2 is on, and closes. Failure only stores false and keeps the WebView open.
        if (isSuccess) {
            AMPShareprefer.setLimeadeLogin(true);
            setResult(Activity.RESULT_OK);
            if (FeatureToggleManager.getInstance().isEnableCoreV2()) {
                NotificationCenter.getInstance().post(NotificationCenter.DataType.CHALLENGE);
            }
            finish();
        } else {
            AMPShareprefer.setLimeadeLogin(false);
        }
    }

    @Override
    public void showLimeadeLoginUrl(LimeadeToken limeadeToken) {
        // A null token, which the presenter sends on error, changes nothing, so the reconnect view
        // stays as it was.
        if (limeadeToken != null) {
            limeadeReconnectView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(R.string.limeade_login_title));
            // Stored before loading, so the redirect check can read its authorize key.
            this.limeadeToken = limeadeToken;
            loadWebView(limeadeToken.getAuthorizeUrl());
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and leaves the screen only when no history
        // remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
