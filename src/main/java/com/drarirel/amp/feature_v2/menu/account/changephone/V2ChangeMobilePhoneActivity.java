/*
 * Runs the screen that changes the user's mobile number. It reads a UserProfile from the launch
 * intent, shows its number formatted in a descriptive text field and checks the text again on each
 * change. A valid entry is written, stripped, straight into that profile object, and Save is
 * enabled only when it differs from the original. Save asks the presenter to check the number and
 * then to update the profile. A successful update finishes the screen with RESULT_OK and the
 * returned user.
 */
package com.drarirel.amp.feature_v2.menu.account.changephone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

import org.apache.commons.lang3.StringUtils;

public class V2ChangeMobilePhoneActivity extends BaseActivity implements V2ChangeMobilePhoneContract.View, DescriptiveEditText.DescriptiveEditTextListener {
    /**
     * Intent key for the Serializable UserProfile passed in by launch.
     */
    public static final String USER_PROFILE = "USER_PROFILE";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";

    /**
     * Only a result with this request code and RESULT_OK makes the screen report success and
     * close.
     */
    private static final int REQUEST_CODE_ENABLE_MFA = 1;

    @BindView(R.id.det_phone_number)
    DescriptiveEditText edtMobileNumber;
    @BindView(R.id.bt_save)
    Button btnSave;

    private V2ChangeMobilePhonePresenter presenter;

    private UserProfile userProfile;
    /**
     * The number the profile held when the screen opened, used as the baseline in the
     * changed-number check.
     */
    private String phoneNumber;
    /**
     * Holds the trimmed field text from the last check that passed, and is null after a check that
     * failed.
     */
    private String phoneNumberChage;

    /**
     * The caller chooses the request code, and the activity's result comes back to the caller's
     * onActivityResult under that code.
     */
    public static void launch(Activity activity, UserProfile userProfile, int enableMFA) {
        Intent intent = new Intent(activity, V2ChangeMobilePhoneActivity.class);
        intent.putExtra(USER_PROFILE, userProfile);
        activity.startActivityForResult(intent, enableMFA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_change_phone_number);

        ButterKnife.bind(this);
        presenter = new V2ChangeMobilePhonePresenter(this);
        // Profile edits on this screen change this deserialized copy, not the caller's object.
        userProfile = (UserProfile) getIntent().getSerializableExtra(USER_PROFILE);
        edtMobileNumber.setListener(this);

        // Prefills only when the profile has a number, and validates it so the field status
        // matches the prefilled text.
        if (userProfile != null && StringUtil.isNotEmpty(userProfile.getPhoneNumber())) {
            phoneNumber = userProfile.getPhoneNumber();
            edtMobileNumber.setContentText(PhoneNumberUtils.formatPhoneNumber(phoneNumber));
            validatePhoneNumber();
        }
        // Runs in every case, so a screen opened without a number still starts with Save off while
        // the field is empty.
        updateSaveButton();
    }

    @OnClick({R.id.bt_save, R.id.iv_close})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_save:
                // When the last check failed, phoneNumberChage is null, so the presenter shows its
                // empty-phone message.
                if (presenter.validatePhone(phoneNumberChage)) {
                    presenter.updateProfile(userProfile);
                }
                break;
        }
    }

    /**
     * Runs on every change to the phone field and on startup.
     */
    private void validatePhoneNumber() {
        if (PhoneNumberUtils.isValidPhoneNumber(edtMobileNumber.getContentText())) {
            edtMobileNumber.setStatus(DescriptiveEditText.Status.VALID, "");
            // A valid number updates both the saved text and the profile's number, which is stored
            // in stripped form.
            phoneNumberChage = edtMobileNumber.getContentText().toString().trim();
            userProfile.setPhoneNumber(PhoneNumberUtils.stripPhoneNumber(phoneNumberChage));
            updateSaveButton();
        } else {
            // Invalid text clears the saved number and disables Save directly, without the change
            // check.
            phoneNumberChage = null;
            btnSave.setEnabled(false);
            edtMobileNumber.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_phone_number_invalid_status));
        }
    }

    @Override
    public void onInformationClicked(DescriptiveEditText descriptiveEditText) {

    }

    @Override
    public void onTextChanged(DescriptiveEditText descriptiveEditText, String s) {
        switch (descriptiveEditText.getId()) {
            case R.id.det_phone_number:
                validatePhoneNumber();
                break;
        }
    }

    /**
     * The field text is stripped before comparing, while the baseline stays as it was stored on
     * the profile.
     */
    private void updateSaveButton() {
        String phoneNew = PhoneNumberUtils.stripPhoneNumber(edtMobileNumber.getContentText().toString());
        // When the profile had no number, phoneNumber is null, so any non-empty entry counts as a
        // change.
        boolean savable = !StringUtils.equals(phoneNumber, phoneNew);
        btnSave.setEnabled(savable && StringUtil.isNotEmpty(phoneNew));
    }

    @Override
    public void onUserUpdated(User user) {
        finishWithUser(user);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards a successful result as RESULT_OK with an empty intent and closes this screen as
        // well.
        if (requestCode == REQUEST_CODE_ENABLE_MFA) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void showMessage(int msgId) {
        showInformById(msgId);
    }

    /**
     * Puts the user under USER_INFO only when it is non-null, but reports RESULT_OK either way.
     */
    public void finishWithUser(User user) {
        Intent intent = new Intent();
        if (user != null) {
            intent.putExtra("USER_INFO", user);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
