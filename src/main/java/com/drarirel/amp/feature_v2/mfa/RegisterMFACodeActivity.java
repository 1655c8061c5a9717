/*
 * Code-entry screen used during registration to turn on MFA. It is built on MFACodeActivity's
 * hooks, and RegisterMFACodePresenter makes the requests. It is started with the number a code was
 * sent to, and confirming always asks to enable MFA. On success the main screen opens and this
 * activity closes.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.utils.NotificationUtils;

public class RegisterMFACodeActivity extends MFACodeActivity implements RegisterMFACodeContract.View {

    protected static final String KEY_PHONE_NUMBER = "PhoneNumber";

    protected RegisterMFACodeContract.Presenter presenter;

    protected String phoneNumber;

    public static void start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, RegisterMFACodeActivity.class);
        intent.putExtra(KEY_PHONE_NUMBER, phoneNumber);
        context.startActivity(intent);
    }

    @Override
    protected String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public void navigateToMain() {
        // Finishing here takes this screen off the back stack, so pressing back on the main screen
        // does not return to code entry.
        MainActivity.launch(this);
        finish();
    }

    @Override
    protected void submitCode() {
        // The flag is always true because this flow only turns MFA on.
        ConfirmMFAEnableRequestBody body = new ConfirmMFAEnableRequestBody(phoneNumber, etCode.getText().toString(), true);
        presenter.confirmCode(body);
    }

    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        // The presenter must be created here because submitCode and sendNewCodeRequest use it
        // without checks.
        this.presenter = new RegisterMFACodePresenter(this);

        this.phoneNumber = getIntent().getStringExtra(KEY_PHONE_NUMBER);
    }

    @Override
    public void showError(String message) {
        NotificationUtils.showErrorBannerWithFlag(RegisterMFACodeActivity.this, message, false);
    }

    @Override
    protected void sendNewCodeRequest() {
        EventTrackerManager.trackCategoryEventWithoutProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.REQUEST_NEW_CODE_CLICKED);

        // A new code goes to the profile's phone number, not the number from the intent. No
        // request is made when the user or profile is missing, but the click is tracked either
        // way.
        User user = SharedDataManager.getInstance().getUser().getValue();
        if (user != null && user.getUserProfile() != null) {
            presenter.requestCode(new MFARequestBody(user.getUserProfile().getPhoneNumber()));
        }

    }

    @Override
    public void showNewCodeSent() {
        // Uses the base class's message, not a banner as the settings screen does.
        showNewCodeSentMessage();
    }

}
