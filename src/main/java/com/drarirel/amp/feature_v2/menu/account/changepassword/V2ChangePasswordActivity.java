/*
 * Runs the change-password screen: the user types the current password, a new one and a
 * confirmation, and the screen keeps a checklist of password rules and the Save button up to date.
 * Each keystroke in any field reruns one validation pass that redraws the five rule icons and
 * turns Save on or off. A tap on Save passes the three raw strings to the presenter, which checks
 * them again and sends the request. The presenter reports back only through dismiss and
 * showMessage.
 */
package com.drarirel.amp.feature_v2.menu.account.changepassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.utils.PasswordUtils;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

/**
 * Acts as the View half of the change-password contract; the presenter holds it and calls back
 * into it.
 */
public class V2ChangePasswordActivity extends BaseActivity implements V2ChangePasswordContract.View {

    @BindView(R.id.bt_save)
    Button btnSave;
    @BindView(R.id.et_current_password)
    EditText etCurrentPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_verify_password)
    EditText etVerifyPassword;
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
     * Created in onCreate after views are bound, and never replaced, so click handlers can rely on
     * it being set.
     */
    V2ChangePasswordContract.Presenter presenter;

    /**
     * Starts the screen with an explicit intent that carries no extras, since every input comes
     * from the user.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, V2ChangePasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_change_password);
        ButterKnife.bind(this);
        // The presenter is built before the watchers are added, so a text change can never run
        // ahead of it.
        presenter = new V2ChangePasswordPresenter(this);
        addPasswordWatchers();
        // Must run after ButterKnife.bind, because binding attaches a click listener and Android's
        // setOnClickListener makes the button clickable again.
        setSaveEnabled(false);
    }

    @OnClick(R.id.bt_cancel)
    void onCancelClick() {
        finish();
    }

    @OnClick(R.id.bt_save)
    void onSaveClick() {
        // Sends the text unchanged, with no trimming, so surrounding spaces count as part of each
        // password.
        String originalPw = etCurrentPassword.getText().toString();
        String password = etNewPassword.getText().toString();
        String confirmPw = etVerifyPassword.getText().toString();
        presenter.updatePassword(originalPw, password, confirmPw);
    }

    /**
     * Disables Save through clickability and a 0.3 alpha rather than setEnabled, so the button
     * keeps its look and only fades.
     */
    private void setSaveEnabled(boolean enable) {
        btnSave.setClickable(enable);
        btnSave.setAlpha(enable ? 1f : 0.3f);
    }

    /**
     * The full rule set lives in PasswordUtils, while the checklist icons show its parts one by
     * one.
     */
    private boolean isNewPasswordValid() {
        return PasswordUtils.isValidPassword(etNewPassword.getText().toString());
    }

    /**
     * All three fields get the same watcher because Save depends on all three of them, so an edit
     * to any field has to recompute the state.
     */
    private void addPasswordWatchers() {
        etCurrentPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateValidationState();
            }
        });

        etNewPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateValidationState();
            }
        });

        etVerifyPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                updateValidationState();
            }
        });
    }

    /**
     * Reads all three fields fresh on each call and keeps no cached state.
     */
    private void updateValidationState() {
        String newPw = etNewPassword.getText().toString();
        String confirmPw = etVerifyPassword.getText().toString();
        String currentPass = etCurrentPassword.getText().toString();

        // The length rule is checked inline as 8 to 20 characters inclusive: a 7-character or a
        // 21-character entry shows the error icon, while 8 or 20 shows the approve icon.
        iv8Chars.setImageResource(newPw.length() >= 8 && newPw.length() <= 20 ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1Lowercase.setImageResource(PasswordUtils.hasLowercase(newPw) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1Uppercase.setImageResource(PasswordUtils.hasUppercase(newPw) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1Number.setImageResource(PasswordUtils.hasNumber(newPw) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        iv1SpecialChar.setImageResource(PasswordUtils.hasSpecialChar(newPw) ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);

        // Save turns on only when the new password passes the full rule set, matches the
        // confirmation exactly and the current-password field is not empty. A new password equal
        // to the current one still enables Save here, and the presenter rejects it.
        setSaveEnabled(isNewPasswordValid() && newPw.equals(confirmPw) && !currentPass.isEmpty());
    }

    /**
     * Called by the presenter after a successful update, and closes the screen.
     */
    @Override
    public void dismiss() {
        finish();
    }

    /**
     * Takes a string resource id picked by the presenter and shows it through the base activity.
     */
    @Override
    public void showMessage(int msgId) {
        showInformById(msgId);
    }
}
