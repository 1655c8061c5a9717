package com.drarirel.amp.features.landingpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.landingpage.LandingPageActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.DeepLinkManager;

/**
 * The launcher. It shows nothing itself: a link that opened the app goes to DeepLinkManager, a
 * signed-in user goes to the main screen and anyone else to the landing page.
 */
public class SplashScreenActivity extends BaseActivity {

    /**
     * Starts the app's flow over in a new task, for example after sign-up stored a user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {
            DeepLinkManager.getInstance().handleUri(deepLink, this);
        } else if (isSignedIn()) {
            MainActivity.launch(this);
        } else {
            LandingPageActivity.startLandingPage(this);
        }
        finish();
    }

    /**
     * Sign-in stores the login flag and the user (AuthManager.saveLoggedInUser); sign-out clears
     * both (AMPShareprefer.logout).
     */
    private static boolean isSignedIn() {
        return AMPShareprefer.isLogin() && AMPShareprefer.getUser() != null;
    }
}
