/*
 * Lets the user ask for a password reset by email. On creation it clears the current auth session,
 * creates and attaches a ForgotPresenter, and prefills the email saved in preferences. Save
 * validates the field, shows a progress dialog and hands the email to the presenter, which later
 * calls showResetSuccess. Closing that popup ends the activity, and Cancel ends it directly.
 */
package com.drarirel.amp.features.registration.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.manager.auth.AuthManager;
import com.drarirel.amp.uicomponent.AMPEditText;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.ErrorPopup;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ForgotPasswordActivity extends BaseActivity implements ForgotContract.View {

    @BindView(R.id.edEmail)
    AMPEditText edEmail;

    private ForgotContract.Presenter presenter;

    /**
     * Starts the screen with a plain intent, so it is pushed on top of the caller, such as the
     * login screen, and returning lands back there.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; edEmail stays null before this.
        ButterKnife.bind(this);

        AuthManager.getInstance().clearSession();

        presenter = new ForgotPresenter(this);
        // The view is attached before any click can reach the presenter, because resetPassword's
        // callbacks use the attached view.
        presenter.attachView(this);

        fillSavedEmail();
    }

    @Override
    public void onStopHook() {

    }

    /**
     * One handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btnCancel, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                return;
            case R.id.btnSave:
                // When validation fails, no request is sent and no dialog appears; the field then
                // shows its error text.
                if (validateEmail()) {
                    AMPProgressDialog.showProgressDialog(this);
                    presenter.resetPassword(edEmail.getText());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaves the field as laid out when the saved email is empty, so an empty preference does not
     * overwrite it.
     */
    private void fillSavedEmail() {
        String savedEmail = AMPShareprefer.getEmail();
        if (!StringUtil.isEmpty(savedEmail)) {
            edEmail.setText(savedEmail);
        }
    }

    @Override
    public void showResetSuccess() {
        // The popup's close callback is what finishes the activity, so the screen stays until the
        // user dismisses the message.
        ErrorPopup.show(this, ResourceUtils.getString(R.string.reset_password_success_content), new ErrorPopup.ErrorPopupCallback() {
            @Override
            public void onClose() {
               ForgotPasswordActivity.this.finish();
            }
        }, false);
    }

    /**
     * Shows at most one error. An empty field gets error_email_nil and skips the pattern check. A
     * non-empty value that fails Patterns.EMAIL_ADDRESS, such as "user@", gets error_email_format.
     * Returns true only when both checks pass.
     */
    private boolean validateEmail() {
        boolean isValid = true;
        if(edEmail.getText().isEmpty()) {
            edEmail.setError(getString(R.string.error_email_nil));
            isValid = false;
        }

        if (isValid && !Patterns.EMAIL_ADDRESS.matcher(edEmail.getText()).matches()) {
            edEmail.setError(getString(R.string.error_email_format));
            return false;
        }
        if (!isValid)
            return false;
        return true;
    }
}
