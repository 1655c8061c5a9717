/*
 * Shows the signed-in user's profile, lets the user edit it and optionally change the password,
 * and leaves all network work to a presenter that answers through the View callbacks. onCreate
 * binds the views, sets keyboard types and asks the presenter for the profile, which showProfile
 * puts into the fields and keeps in userProfile. Save checks the name and phone fields, copies
 * them into that same userProfile and sends it. The password request is only sent from
 * onProfileUpdated, so it always follows a profile update that returned a user. The screen closes
 * when no password change was asked for, or when the password update returns a user.
 */
package com.drarirel.amp.features.menu.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.schema.UserProfile;
import com.drarirel.amp.uicomponent.AMPAccountEditText;
import com.drarirel.amp.uicomponent.AMPProgressDialog;

public class AccountInformationActivity extends BaseActivity implements AccountInformationContract.View {

    /**
     * Each field is filled from the layout when ButterKnife.bind runs, and each wraps an EditText
     * reached through getEditText().
     */
    @BindView(R.id.edFirstName)
    AMPAccountEditText edFirstName;
    @BindView(R.id.edLastName)
    AMPAccountEditText edLastName;
    @BindView(R.id.edPhoneNumber)
    AMPAccountEditText edPhoneNumber;
    @BindView(R.id.edEmail)
    AMPAccountEditText edEmail;
    @BindView(R.id.edPassword)
    AMPAccountEditText edPassword;
    @BindView(R.id.edVerifyPassword)
    AMPAccountEditText edVerifyPassword;
    @BindView(R.id.edNewPassword)
    AMPAccountEditText edNewPassword;

    private AccountInformationContract.Presenter presenter;
    /**
     * Holds the profile from the last load and stays null until showProfile runs; while it is
     * null, a Save tap validates and then does nothing.
     */
    private UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_infomation);
        // Binding must come before configureInputTypes and loadProfile, because both touch the
        // bound fields.
        ButterKnife.bind(this);
        // The presenter gets this activity both as its Context and as its View.
        presenter = new AccountInformationPresenter(this, this);

        configureInputTypes();

        loadProfile();
    }

    protected void configureInputTypes() {
        edFirstName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edLastName.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edPhoneNumber.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // With no key listener the email field takes no typing but still shows the text set in
        // showProfile.
        edEmail.getEditText().setKeyListener(null);
        // TYPE_TEXT_VARIATION_PASSWORD masks the input in all three password fields.
        edPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edNewPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edVerifyPassword.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @OnClick(R.id.btnSave)
    public void onViewClicked(View view) {
        // Only the profile fields are checked here; the password fields are checked later in
        // onProfileUpdated, after the profile update has returned.
        if (isProfileValid()) {
            // Guards against a Save tap that arrives before the profile load has delivered any
            // data.
            if (userProfile != null) {
                // The edits go into the loaded object, so the request carries whatever else the
                // load returned along with the three edited fields.
                userProfile.setFirstName(edFirstName.getText());
                userProfile.setLastName(edLastName.getText());
                userProfile.setPhoneNumber(edPhoneNumber.getText());

                AMPProgressDialog.showProgressDialog(this);
                presenter.updateProfile(userProfile);
            }
        }
    }

    /**
     * Checks first name, last name, empty phone, then phone format, and shows only the first
     * failure. For example, an empty last name together with a bad phone reports only the last
     * name.
     */
    protected boolean isProfileValid() {
        if (edFirstName.getText().isEmpty()) {
            showInformById(R.string.error_first_name_nil);
            return false;
        }

        if (edLastName.getText().isEmpty()) {
            showInformById(R.string.error_last_name_nil);
            return false;
        }

        if (edPhoneNumber.getText().isEmpty()) {
            showInformById(R.string.error_phone_nil);
            return false;
        }

        // matches() needs the whole text to fit Android's PHONE pattern, not just a part of it.
        if (!android.util.Patterns.PHONE.matcher(edPhoneNumber.getText()).matches()) {
            showInformById(R.string.error_phone_format);
            return false;
        }

        return true;
    }

    /**
     * The old password is only checked for being non-empty. The new one must be 8 to 20 characters
     * inclusive, so 7 characters fail and 20 pass, and the verify field is compared only after the
     * length check passes.
     */
    protected boolean isPasswordValid() {
        if (edPassword.getText().isEmpty()) {
            showInformById(R.string.error_old_password_nil);
            return false;
        }

        if (edNewPassword.getText().isEmpty()) {
            showInformById(R.string.error_password_nil);
            return false;
        }

        if (edNewPassword.getText().length() < 8 || edNewPassword.getText().length() > 20) {
            showInformById(R.string.error_password_format_len);
            return false;
        }

        if (!edNewPassword.getText().equals(edVerifyPassword.getText())) {
            showInformById(R.string.error_confirm_password_not_match);
            return false;
        }

        return true;
    }

    // True when any of the password fields has input
    private boolean isPasswordChangeRequested() {
        // Typing in any one field counts. Filling only the verify field still leads to
        // isPasswordValid, which then reports the empty old password.
        return !edPassword.getText().isEmpty()
                || !edVerifyPassword.getText().isEmpty()
                || !edNewPassword.getText().isEmpty();
    }

    private void loadProfile() {
        // The progress dialog is shown before the request, and the answer arrives in showProfile.
        AMPProgressDialog.showProgressDialog(this);
        presenter.loadProfile();
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public void showProfile(User profile) {
        // The name and phone come from the nested profile, while the email comes from the outer
        // User. Both profile and its getProfile() must be non-null here.
        userProfile = profile.getProfile();
        edFirstName.setText(userProfile.getFirstName());
        edLastName.setText(userProfile.getLastName());
        edPhoneNumber.setText(userProfile.getPhoneNumber());
        edEmail.setText(profile.getEmail());
    }

    @Override
    public void onProfileUpdated(User profile) {
        // A null user shows the update error and keeps the screen open with the current input.
        if (profile == null) {
            showInformById(R.string.update_profile_error);
        } else {
            // The returned user is saved before the password step, so a later password failure
            // still leaves the stored profile updated.
            AMPShareprefer.setUser(profile);

            // With no password input the screen closes at once. If the password input fails
            // validation, its message is shown and the screen stays open, with the profile already
            // saved.
            if (isPasswordChangeRequested()) {
                if (isPasswordValid()) {
                    // The progress dialog is shown again for this second request.
                    AMPProgressDialog.showProgressDialog(this);

                    UpdatePasswordRequest request = new UpdatePasswordRequest();
                    request.setOldPassword(edPassword.getText());
                    request.setNewPassword(edNewPassword.getText());

                    presenter.updatePassword(request);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPasswordUpdated(User user) {
        // The presenter passes null from its onError, so null here covers both an empty reply and
        // a failed request.
        if (user == null) {
            showInformById(R.string.update_password_error);
        } else {
            finish();
        }
    }

    @Override
    public void onForgotPasswordResult(boolean result) {

    }

    /**
     * Starts the screen with a plain intent that carries no extras, since the profile is loaded
     * from the network.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountInformationActivity.class);
        context.startActivity(intent);
    }

}
