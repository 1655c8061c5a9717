/*
 * Shows the user's challenges by placing a new MyChallengeFragment into the activity layout, and
 * reports a view event for the screen. The static start method opens it from any Context, with no
 * extras and no result.
 */
package com.drarirel.amp.features.menu.limeade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.AnalyticManager;

public class MyChallengeActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyChallengeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_challenge);

        // The replace runs on every onCreate, so after recreation a new fragment takes the
        // container instead of the one restored with the activity.
        MyChallengeFragment f = new MyChallengeFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentner, f);
        transaction.commit();
    }

    @Override
    public void trackViewScreen() {
        Bundle args = new Bundle();
        args.putString(AnalyticManager.AnalyticParam.ACTION.getValue(), AnalyticManager.AnalyticAction.VIEW.getValue());
        AnalyticManager.getInstance(this).trackViewScreen("Menu_Challenges_Screen", args);
    }
}
