/*
 * Plays a full-screen onboarding animation in a WebView, then sends the user on. onCreate loads
 * the animation page with the program background color in its query string and registers a
 * JavaScript bridge named animationCallback. It also asks the presenter to record the walk-through
 * as done. When the page reports ANIMATION_COMPLETED or ANIMATION_SKIP, finishAnimation chooses
 * the next screen and closes this activity.
 */
package com.drarirel.amp.feature_v2.animation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.aboutprogram.AboutProgramActivity;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.AnalyticManager;
import com.drarirel.amp.manager.ConnectAnalyticManager;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.schema.ProgramInfo;
import com.drarirel.amp.schema.User;

public class DrarirelAnimationActivity extends AppCompatActivity {

    private DrarirelAnimationViewContract.Presenter presenter;

    @BindView(R.id.webView)
    WebView webView;

    public static void start(Context context) {
        Intent intent = new Intent(context, DrarirelAnimationActivity.class);
        context.startActivity(intent);
        ConnectAnalyticManager.trackEvent(context, ConnectAnalyticManager.MVPEventKey.ONBOARDING_START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drarirel_animation);
        ButterKnife.bind(this);

        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.ONBOARDING_ANIMATION);
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the animation page load from the network each time instead of from
        // the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        int backgroundColor = ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor());
        // Masking with 0xFFFFFF drops the alpha byte so the color formats as exactly six hex
        // digits. For example, 0xFF1A2B3C becomes #1A2B3C.
        webView.loadUrl("https://cdn.onboarding.example/app/onboarding_v2/index.html?programColor="
                + String.format("#%06X", (0xFFFFFF & backgroundColor)));
        webView.addJavascriptInterface(new WebViewJavascriptInterface(this), "animationCallback");
        presenter = new DrarirelAnimationPresenter();
        presenter.markFirstLoginStatus();
    }

    /**
     * The empty body, with no super call, ignores back presses, so the screen can only be left
     * through the JavaScript callback.
     */
    @Override
    public void onBackPressed() {

    }

    public class WebViewJavascriptInterface {
        public WebViewJavascriptInterface(Context context) {
        }

        //these method below should be called from JS and run bellow code
        @JavascriptInterface
        public void receiveMessageFromJS(String msg) {
            // JavaScript bridge calls arrive on a WebView background thread, so the work is posted
            // to the UI thread before any activity is started. Messages are matched
            // case-insensitively, and any other message is ignored.
            runOnUiThread(() -> {
                if (msg.equalsIgnoreCase("ANIMATION_COMPLETED")) {
                    finishAnimation();
                } else if (msg.equalsIgnoreCase("ANIMATION_SKIP")) {
                    ConnectAnalyticManager.trackEvent(DrarirelAnimationActivity.this, ConnectAnalyticManager.MVPEventKey.ONBOARDING_SKIP_VIDEO);
                    finishAnimation();
                }
            });
        }
    }

    /**
     * Opens the about-program screen, records the completed-onboarding action, and closes this
     * activity so back navigation cannot return to the animation.
     */
    public void goToAboutProgram() {
        AboutProgramActivity.start(this);
        AnalyticManager.getInstance(this).trackAction(AnalyticManager.AnalyticKey.V2_COMPLETE_ONBOARDING, AnalyticManager.AnalyticAction.INTERACTION);
        finish();
    }

    private void goToHome() {
        MainActivity.start(this);
        finish();
    }

    /**
     * Basics users go to the about-program screen unless program info is present and its type is
     * FULL_OUTCOMES. Everyone else, including the case where the user is null, goes home.
     */
    private void finishAnimation() {
        ProgramInfo programInfo = ProgramManager.getInstance().getProgramInfo();
        boolean isFullProgram = programInfo != null && ProgramInfo.ProgramType.FULL_OUTCOMES.equals(programInfo.getProgramType());

        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null && user.isBasicsUser()) {
            if (!isFullProgram) {
                goToAboutProgram();
            } else {
                goToHome();
            }
        } else {
            goToHome();
        }
    }
}
