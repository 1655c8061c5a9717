/*
 * Shows the notification opt-in screen and turns the user's choice into a presenter call. Each of
 * the two buttons passes true or false to enableNotifications. The presenter saves the setting and
 * calls back openMain, which opens the main screen and closes this one. Back presses are
 * swallowed, so the buttons are the only way forward.
 */
package com.drarirel.amp.feature_v2.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.main.MainActivity;

public class NotificationWalkthroghActivity extends BaseActivity implements NotificationWalkthroughContract.View {

    /**
     * Starts a plain new instance with no extras, since the screen needs no input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationWalkthroghActivity.class);
        context.startActivity(intent);
    }

    private NotificationWalkthroughContract.Presenter presenter;

    @Override
    public void openMain() {
        // The walkthrough finishes after launching main, so it does not stay on the back stack.
        MainActivity.launch(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_walkthrough);
        // Keeps the Unbinder that ButterKnife returns in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        // The presenter holds this activity as its view, so callbacks such as openMain come
        // straight back here.
        presenter = new NotificationWalkthroughPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @OnClick(R.id.bt_turn_on)
    void onTurnOnButtonClick(View view) {
        presenter.enableNotifications(true);
    }

    @OnClick(R.id.btnSkips)
    void onSkipTextClick(View view) {
        presenter.enableNotifications(false);
    }
}
