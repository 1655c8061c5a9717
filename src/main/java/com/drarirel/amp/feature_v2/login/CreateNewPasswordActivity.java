/*
 * Lets the user set a new password, given the current one, and then routes them on to the main
 * screen or to an MFA step. start passes the current password and a force-change flag as extras.
 * As the user types, onTextChanged refreshes the rule icons and field statuses and enables Save
 * only when the new password is valid and the confirmation matches. Save sends an
 * UpdatePasswordRequest through the ForgotPresenter; the ForgotContract.View callbacks then go to
 * the main screen, or ask the presenter to check MFA, which leads to MFA verification or
 * configuration.
 */
package com.drarirel.amp.feature_v2.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.feature_v2.mfa.CognitoForgotPasswordMFAActivity;
import com.drarirel.amp.feature_v2.mfa.MFAConfigurationActivity;
import com.drarirel.amp.features.main.MainActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.manager.auth.AuthCognitoManager;
import com.drarirel.amp.schema.Mfa;
import com.drarirel.amp.schema.UpdatePasswordRequest;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.DescriptiveEditText;
import com.drarirel.amp.utils.PasswordUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class CreateNewPasswordActivity extends BaseActivity implements DescriptiveEditText.DescriptiveEditTextListener,
        ForgotContract.View {

    /**
     * Extra key for the current password, which is later sent as the old password.
     */
    private static final String PW = "PW";
    private static final String IS_FORCE_CHANGE_PASSWORD = "IS_FORCE_CHANGE_PASSWORD";
    private String password;
    private ForgotContract.Presenter presenter;

    @BindView(R.id.edt_password)
    DescriptiveEditText edtPassword;
    @BindView(R.id.edt_verify_password)
    DescriptiveEditText edtVerifyPassword;
    @BindView(R.id.bt_save_password)
    Button btSavePassword;

    @BindView(R.id.iv_8_chars)
    ImageView iv8Chars;
    @BindView(R.id.iv_1_lowercase)
    ImageView iv1Lowercase;
    @BindView(R.id.iv_1_uppercase)
    ImageView iv1Uppercase;
    @BindView(R.id.iv_1_special_char)
    ImageView iv1SpecialChar;
    @BindView(R.id.iv_1_number)
    ImageView iv1Number;

    /**
     * Read from the intent in onCreate and passed to the presenter and to the MFA verification
     * screen; defaults to false.
     */
    private boolean isForceChangePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_password);
        unbinder = ButterKnife.bind(this);
        // Created after binding, with this activity as its view.
        presenter = new ForgotPresenter(this);

        // Null when the activity was started without the extra; it is sent unchanged as the old
        // password.
        password = getIntent().getStringExtra(PW);
        isForceChangePassword = getIntent().getBooleanExtra(IS_FORCE_CHANGE_PASSWORD, false);
        setupPasswordFields();
    }

    @OnClick(R.id.bt_save_password)
    public void onSavebuttonClick() {
        hideKeyboard();

        UpdatePasswordRequest request = new UpdatePasswordRequest();
        request.setOldPassword(password);
        request.setNewPassword(edtPassword.getContentText());
        // Started here and stopped in navigateToMainScreen.
        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.CREATE_NEW_PASSWORD_V2);
        presenter.updatePassword(request, isForceChangePassword);
    }

    @Override
    public void onInformationClicked(DescriptiveEditText editText) {

    }

    @Override
    public void onTextChanged(DescriptiveEditText editText, String value) {
        // A change to the new password re-checks the confirmation too, because whether they match
        // depends on both fields.
        switch (editText.getId()) {
            case R.id.edt_password:
                updatePasswordRules();
                updateVerifyPasswordStatus();
                break;

            case R.id.edt_verify_password:
                updateVerifyPasswordStatus();
                break;
        }

        // Recomputed after every edit of either field, so Save is enabled only while both checks
        // hold.
        btSavePassword.setEnabled(isPasswordValid() && doPasswordsMatch());

    }

    private boolean isPasswordValid() {
        return PasswordUtils.isValidPassword(edtPassword.getContentText());
    }

    private boolean doPasswordsMatch() {
        // An empty confirmation never counts as a match, even when the new password is empty too.
        return !edtVerifyPassword.getContentText().isEmpty() && StringUtil.isSameString(edtPassword.getContentText(), edtVerifyPassword.getContentText());
    }

    private void setupPasswordFields() {
        edtPassword.requestContentFocus();
        edtPassword.setListener(this);
        edtVerifyPassword.setListener(this);

        // Starts neutral so no error shows before anything is typed.
        edtPassword.setStatus(DescriptiveEditText.Status.NORMAL, "");
    }

    public static void start(Context context, String password, boolean isForceChangePassword) {
        Intent intent = new Intent(context, CreateNewPasswordActivity.class);
        intent.putExtra(PW, password);
        intent.putExtra(IS_FORCE_CHANGE_PASSWORD, isForceChangePassword);
        context.startActivity(intent);
    }

    private void updatePasswordRules() {
        String password = edtPassword.getContentText();
        // The length rule is inclusive: 8 and 20 characters pass, while 7 or 21 show the error
        // icon.
        iv8Chars.setImageResource(password.length() >= 8 && password.length() <= 20 ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1Lowercase.setImageResource(PasswordUtils.hasLowercase(password) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1Uppercase.setImageResource(PasswordUtils.hasUppercase(password) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1Number.setImageResource(PasswordUtils.hasNumber(password) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1SpecialChar.setImageResource(PasswordUtils.hasSpecialChar(password) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        // The field status follows PasswordUtils.isValidPassword alone, not the icons above.
        if (isPasswordValid()) {
            edtPassword.setStatus(DescriptiveEditText.Status.VALID, "");
        } else {
            edtPassword.setStatus(DescriptiveEditText.Status.INVALID, "");
        }
    }

    private void updateVerifyPasswordStatus() {
        // Empty shows NORMAL with no message, a mismatch shows INVALID with the must-match text,
        // and a match shows VALID.
        if (edtVerifyPassword.getContentText().isEmpty()) {
            edtVerifyPassword.setStatus(DescriptiveEditText.Status.NORMAL, "");
        } else if (!doPasswordsMatch()) {
            edtVerifyPassword.setStatus(DescriptiveEditText.Status.INVALID, ResourceUtils.getString(R.string.register_password_must_match));
        } else {
            edtVerifyPassword.setStatus(DescriptiveEditText.Status.VALID, "");
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void proceedAfterPasswordChange() {
        // The current user value may be null.
        User user = SharedDataManager.getInstance().getUser().getValue();
        // Goes straight to the main screen when the email flag is on, no user is loaded, or the
        // user has MFA off; otherwise the presenter decides which MFA step follows.
        if (AMPShareprefer.isEmailFlagEnabled() || user == null || !user.isMfaEnabled()) {
            navigateToMainScreen();
        } else {
            presenter.checkMfaRequired();
        }
    }

    @Override
    public void openMfaVerification(Mfa mfa, boolean isMandatory) {
        // Hands over the Cognito username, the new password just typed, the MFA phone number and
        // the force-change flag, then finishes so Back skips this screen.
        CognitoForgotPasswordMFAActivity.start(this, AuthCognitoManager.getInstance().getUsername(), edtPassword.getContentText(), mfa.getPhoneNumber(), isForceChangePassword);
        finish();
    }

    @Override
    public void openMfaConfiguration() {
        // Finishes so Back skips this screen.
        MFAConfigurationActivity.start(this);
        finish();
    }

    @Override
    public void navigateToMainScreen() {
        // Sets the selected-topic flag before opening the main screen, and ends the trace begun
        // when Save was pressed.
        AMPShareprefer.setSelectedTopic(true);
        MainActivity.launch(this);
        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.CREATE_NEW_PASSWORD_V2);
    }
}
