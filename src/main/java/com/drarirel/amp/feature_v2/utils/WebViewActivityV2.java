/*
 * Hosts a web page in a JavaScript-enabled WebView: launch() puts a title, a URL and a header flag
 * into an Intent, and onCreate reads the URL, passes it through ResourceUtils.ensureHttps and
 * loads it. Two JavaScript bridges let the page end the screen; one reopens email login, and the
 * other closes with result code 1000. The close icon, and a back press when the WebView has no
 * history, also set that result before finishing. A back press with history only steps the WebView
 * back. The progress bar follows page loading and hides at 100%.
 */
package com.drarirel.amp.feature_v2.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.utils.ResourceUtils;

public class WebViewActivityV2 extends BaseActivity {

    /**
     * The login bridge compares messages against this value ignoring case, so "start_login" also
     * triggers login.
     */
    private static final String START_LOGIN_MESSAGE = "START_LOGIN";
    /**
     * Page JavaScript sees the two bridges as global objects under these names, for example
     * loginCallback.receiveMessageFromJS('START_LOGIN').
     */
    private static final String LOGIN_CALLBACK = "loginCallback";
    private static final String AGILE_GOT_IT_CALLBACK = "agileGotItCallback";
    public static final String TITLE_DATA = "TITLE";
    public static final String TRANSPARENT_HEADER = "TRANSPARENT_HEADER";
    public static final String URL_DATA = "URL";

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private String url = "";

    /**
     * finish() only schedules teardown, so the activity is still a usable context for the login
     * launch that follows.
     */
    private void finishToLogin() {
        finish();
        LoginEmailActivity.startWithBiometric(this, false);
    }

    private void finishWithSuccess() {
        setSuccessResult();
        finish();
    }

    private void setSuccessResult() {
        Intent resultIntent = new Intent();
        // Result code 1000 with an empty Intent; only a caller that used startActivityForResult
        // receives it.
        setResult(1000, resultIntent);
    }

    private void setupWebView(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Once the bar is hidden at 100 it stays hidden for later navigations, because
                // nothing here makes it visible again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // WebView calls @JavascriptInterface methods on its own background thread, so these
        // lambdas run there and not on the main thread.
        webView.addJavascriptInterface(new WebViewJavascriptInterface(() -> finishToLogin()), LOGIN_CALLBACK);
        webView.addJavascriptInterface(new AgileWebViewJavascriptInterface(() -> finishWithSuccess()), AGILE_GOT_IT_CALLBACK);

        // The load comes after both bridges are added, because an interface added later is not
        // visible to the page until the next load.
        webView.loadUrl(url);
    }

    /**
     * Uses startActivity, so the result code set when this screen closes is not delivered back to
     * this caller.
     */
    public static void launch(Context context, String title, String link, boolean isTransparentHeader) {
        Intent intent = new Intent(context, WebViewActivityV2.class);
        intent.putExtra(TITLE_DATA, title);
        intent.putExtra(URL_DATA, link);
        intent.putExtra(TRANSPARENT_HEADER, isTransparentHeader);
        context.startActivity(intent);
    }

    @OnClick(R.id.imgClose)
    public void imgCloseClick() {
        setSuccessResult();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history; only on its first page does it set the
        // result and close the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            setSuccessResult();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity_v2);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra(TITLE_DATA);
        // If the URL extra is missing, getStringExtra returns null, and that null goes straight to
        // ensureHttps.
        url = getIntent().getStringExtra(URL_DATA);
        url = ResourceUtils.ensureHttps(url);
        setupWebView(url);
    }

    /**
     * Login bridge: only a message equal to START_LOGIN, ignoring case, fires the callback; any
     * other message is dropped.
     */
    public static class WebViewJavascriptInterface {
        interface LoginJavaScripInterface {
            void onStartLogin();
        }

        private LoginJavaScripInterface callback;

        public WebViewJavascriptInterface(LoginJavaScripInterface callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void receiveMessageFromJS(String message) {
            if (message.equalsIgnoreCase(START_LOGIN_MESSAGE)) {
                if (callback != null) {
                    callback.onStartLogin();
                }
            }
        }
    }

    /**
     * Got-it bridge: the message content is not examined, so any call from the page fires the
     * callback.
     */
    public static class AgileWebViewJavascriptInterface {
        interface AgileJavaScripInterface {
            void onGotItClicked();
        }

        private AgileJavaScripInterface callback;

        public AgileWebViewJavascriptInterface(AgileJavaScripInterface callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void receiveMessageFromJS(String message) {
            if (callback != null) {
                callback.onGotItClicked();
            }
        }
    }
}
