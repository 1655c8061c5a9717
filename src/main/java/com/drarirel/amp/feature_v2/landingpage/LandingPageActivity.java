/*
 * Shows the signed-out landing screen: a looping background video, an animated logo, and buttons
 * for QR registration, web registration and email login. The static starters wipe stored tokens
 * and shared data, then open this screen as the only activity in a new task, optionally carrying a
 * request to open login or an SSO client name. onCreate ends the auth session, stops Firestore
 * listening, starts the video and the logo animation, then acts on those extras. A
 * maintenance-flag stream shows or hides the three buttons for as long as the activity lives, and
 * onDestroy cancels it.
 */
package com.drarirel.amp.feature_v2.landingpage;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.login.LoginEmailActivity;
import com.drarirel.amp.feature_v2.register.LimeadeScannerCodeActivity;
import com.drarirel.amp.feature_v2.utils.WebViewActivityV2;
import com.drarirel.amp.manager.FirestoreManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.utils.ResourceUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LandingPageActivity extends BaseActivity {

    /**
     * Intent extra key; when true, onCreate opens the login screen straight away.
     */
    private static final String NEED_OPEN_LOGIN_PAGE = "NEED_OPEN_LOGIN_PAGE";
    /**
     * Intent extra key for an SSO client name; a non-null, non-empty value makes onCreate start
     * the SSO login flow with it.
     */
    private static final String CLIENT_FOR_RIGHTWAY_SSO_LOGIN = "CLIENT_FOR_RIGHTWAY_SSO_LOGIN";

    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    @BindView(R.id.llLogoText)
    LinearLayout llLogoText;

    @BindView(R.id.flLogo)
    View flLogo;

    @BindView(R.id.videoView)
    VideoView videoView;

    @BindView(R.id.tvQRSignUp)
    TextView tvQrSignUp;

    @BindView(R.id.btnQRRegister)
    LinearLayout btnQRRegister;

    @BindView(R.id.btnRegister)
    LinearLayout btnRegister;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    /**
     * Milliseconds used both as the delay and as the length of the logo-text fade in showLogoText.
     */
    private final long ANIMATION_DURATION = 700;
    /**
     * Holds the maintenance-flag subscription so onDestroy can cancel it.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Logs out locally before showing the landing page: the stored token, id token and refresh
     * token are overwritten and shared data is reset, so nothing of the previous session is read
     * afterwards.
     */
    public static void startLandingPage(Context context) {
        AMPShareprefer.setToken("");
        AMPShareprefer.setIdToken("");
        AMPShareprefer.setRefreshToken("");
        SharedDataManager.getInstance().reset();
        Intent intent = new Intent(context, LandingPageActivity.class);
        // NEW_TASK lets a non-activity context start this screen; with CLEAR_TASK every activity
        // already in the task is removed, so Back cannot return to an earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Same reset as startLandingPage, plus an extra that makes onCreate open the login screen at
     * once.
     */
    public static void startLandingPageWithLogin(Context context) {
        AMPShareprefer.setToken("");
        AMPShareprefer.setIdToken("");
        AMPShareprefer.setRefreshToken("");
        SharedDataManager.getInstance().reset();
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(NEED_OPEN_LOGIN_PAGE, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

    }

    /**
     * Same reset as startLandingPage, plus the SSO client name, which onCreate hands to the SSO
     * login screen when it is neither null nor empty.
     */
    public static void startLandingPageWithSsoClient(Context context, String client) {
        AMPShareprefer.setToken("");
        AMPShareprefer.setIdToken("");
        AMPShareprefer.setRefreshToken("");
        SharedDataManager.getInstance().reset();
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(CLIENT_FOR_RIGHTWAY_SSO_LOGIN, client);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    @Override
    public void onStopHook() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lading_page_v2);
        unbinder = ButterKnife.bind(this);

        // Runs on every creation, so a launch that skipped the static starters still ends the auth
        // session and Firestore listening.
        AuthManager.getInstance().clearSession();
        // Kept hidden until the logo slide finishes; showLogoText then reveals the text and fades
        // it in.
        llLogoText.setVisibility(View.INVISIBLE);

        FirestoreManager.getInstance().stopListening();

        setupVideoBackground();
        startLogoAnimation();

        // The string resource holds HTML markup, which fromHtml turns into styled text.
        tvQrSignUp.setText(Html.fromHtml(ResourceUtils.getString(R.string.welcome_qr_signup)));

        // Opens login on top of this screen, which stays below it in the task.
        if (getIntent().getBooleanExtra(NEED_OPEN_LOGIN_PAGE, false)) {
            showLoginPage();
        }

        // Each emitted flag hides all three buttons when true and shows them when false, and later
        // changes are applied the same way.
        Subscription subscription = SharedDataManager.getInstance().getUnderMaintenance()
                .subscribe(flag -> {
                    setButtonsHidden(flag);
                });

        compositeSubscription.add(subscription);

        String openSsoLoginClient = getIntent().getStringExtra(CLIENT_FOR_RIGHTWAY_SSO_LOGIN);
        // A null or empty client name leaves the landing page as it is.
        if (openSsoLoginClient != null && !openSsoLoginClient.isEmpty()) {
            LoginEmailActivity.startForSsoLogin(this, openSsoLoginClient);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes so the maintenance stream no longer calls setButtonsHidden once the
        // activity is destroyed.
        compositeSubscription.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the background video when the activity returns to the foreground.
        videoView.resume();

        EventTrackerManager.flushAnalytics();
        // reset event
        EventTrackerManager.updateReadyForLoginSuccessEvent(false);
    }

    @OnClick(R.id.btnQRRegister)
    public void showQRRegisterPage() {
        LimeadeScannerCodeActivity.start(this);
    }

    @OnClick(R.id.btnRegister)
    public void showRegisterPage() {
        // Records the click before leaving for the registration web page.
        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.LOG_IN, EventTrackerConstant.EventConstant.ACTIVATE_ACCOUNT_CLICKED);
        openRegisterWebView();
    }

    @OnClick(R.id.btnLogin)
    public void showLoginPage() {
        LoginEmailActivity.startWithBiometric(this, true);
    }

    /**
     * Toggles the QR register, login and register buttons together; GONE also removes their layout
     * space, unlike INVISIBLE.
     */
    private void setButtonsHidden(Boolean flag) {
        if (flag) {
            btnQRRegister.setVisibility(View.GONE);
            btnLogin.setVisibility(View.GONE);
            btnRegister.setVisibility(View.GONE);

            return;
        }

        btnQRRegister.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.VISIBLE);
        btnRegister.setVisibility(View.VISIBLE);
    }

    private void openRegisterWebView() {
        WebViewActivityV2.launch(this, "", ResourceUtils.getVerifyInfoRegisterUrl(), true);
    }

    private void startLogoAnimation() {

        // Slides the logo up from twice the login_ember_height dimension below its place to its
        // place, in absolute pixels.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                2 * getResources().getDimension(R.dimen.login_ember_height),
                Animation.ABSOLUTE,
                0);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

        // true makes both animations share the set's interpolator, so the slide and the fade move
        // in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);

        // Slide and fade start 300 ms after launch and end at 1200 ms; fillAfter keeps the logo in
        // its final, fully opaque position.
        animationSet.setDuration(900);
        animationSet.setStartOffset(300);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the text fade after the logo lands: with the 700 ms offset and 700 ms
                // fade it starts about 1900 ms and ends about 2600 ms after startLogoAnimation.
                showLogoText();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imgLogo.startAnimation(animationSet);
    }

    private void setupVideoBackground() {
        // An android.resource URI built from the package name and the raw resource id lets
        // VideoView play the bundled video.
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.ember_background);
        // Registered before setVideoURI so it is in place when preparation completes; it crops the
        // video to fill the view, loops it and starts playback.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        });
        videoView.setVideoURI(uri);
    }

    private void showLogoText() {
        // The view must be visible for the animation to show; the alpha animation then takes it
        // from transparent to opaque and fillAfter keeps it opaque.
        llLogoText.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

        alphaAnimation.setDuration(ANIMATION_DURATION);
        alphaAnimation.setStartOffset(ANIMATION_DURATION);
        alphaAnimation.setFillAfter(true);
        llLogoText.startAnimation(alphaAnimation);
    }
}
