/*
 * Code-entry screen for turning MFA on or off from settings. It is built on MFACodeActivity's
 * hooks, and MFASettingsConfirmationPresenter makes the requests. It is started for a result with
 * a phone number and a flag for the requested state, and readIntentExtras reads both and creates
 * the presenter. Submitting sends the phone, the typed code and the flag for confirmation. On
 * success it returns RESULT_OK with the same flag under KEY_ENABLED.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.drarirel.amp.R;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.ConfirmMFAEnableRequestBody;
import com.drarirel.amp.schema.MFARequestBody;
import com.drarirel.amp.utils.NotificationUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

public class MFASettingsConfirmationActivity extends MFACodeActivity implements MFASettingsConfirmationContract.View {

    /**
     * Public so the caller can read the flag from the returned intent. The same key also carries
     * the incoming extra.
     */
    public static final String KEY_ENABLED = "IsEnabled";

    private static final String KEY_PHONE_NUMBER = "PhoneNumber";

    private MFASettingsConfirmationContract.Presenter presenter;

    private String phoneNumber;
    private boolean isEnabled;

    public static Intent createIntent(Context context, String phoneNumber, boolean isEnabled) {
        Intent intent = new Intent(context, MFASettingsConfirmationActivity.class);
        intent.putExtra(KEY_PHONE_NUMBER, phoneNumber);
        intent.putExtra(KEY_ENABLED, isEnabled);
        return intent;
    }

    /**
     * The fragment gets the result through its own onActivityResult with the given requestCode.
     */
    public static void startForResult(Fragment fragment, String phoneNumber, boolean isEnabled, int requestCode) {
        Intent intent = createIntent(fragment.getContext(), phoneNumber, isEnabled);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public void finishWithResult() {
        Intent result = new Intent();
        result.putExtra(KEY_ENABLED, isEnabled);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void submitCode() {
        hideKeyboard();
        // The code is taken from etCode as typed, with no trimming or length check here.
        ConfirmMFAEnableRequestBody body = new ConfirmMFAEnableRequestBody(phoneNumber, etCode.getText().toString(), isEnabled);
        presenter.confirmCode(body);
    }

    @Override
    protected void readIntentExtras(Bundle savedInstanceState) {
        // The presenter must be created here because submitCode and sendNewCodeRequest use it
        // without checks.
        this.presenter = new MFASettingsConfirmationPresenter(this);

        this.phoneNumber = getIntent().getStringExtra(KEY_PHONE_NUMBER);
        // Defaults to false, the disable path, when the extra is missing.
        this.isEnabled = getIntent().getBooleanExtra(KEY_ENABLED, false);
    }

    @Override
    public void showError(String message) {
        NotificationUtils.showErrorBannerWithFlag(MFASettingsConfirmationActivity.this, message, false);
    }

    @Override
    protected void sendNewCodeRequest() {
        // Tagged 'Settings'. The registration screen tracks the same event without properties, so
        // this tag tells the two apart.
        Map<String, String> properties = new HashMap<>();
        properties.put("Sub Category", "Settings");
        EventTrackerManager.trackCategoryEventWithProperties(EventTrackerConstant.EventCategory.TWO_FACTOR, EventTrackerConstant.EventConstant.REQUEST_NEW_CODE_CLICKED, properties);

        // For backend users, the flag decides in the presenter whether the enable or the disable
        // request is sent.
        presenter.requestCode(new MFARequestBody(phoneNumber), isEnabled);
    }

    @Override
    public void showNewCodeSent() {
        NotificationUtils.showSuccessBannerWithFlag(MFASettingsConfirmationActivity.this, ResourceUtils.getString(R.string.mfa_new_code_sent), false);
    }
}
