/*
 * Screen for editing the user's phone number. Input is reformatted as the user types, and Save is
 * enabled only while the formatted text is valid. On Save, the digits are sent with a leading plus
 * to the presenter and a performance trace is started. finishWithSuccess ends that trace and
 * closes with RESULT_OK.
 */
package com.drarirel.amp.feature_v2.mfa;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.manager.SharedDataManager;
import com.drarirel.amp.utils.PhoneNumberUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

public class ChangeMobileNumberActivity extends BaseActivity implements ChangeMobileNumberContract.View {

    private static final PerformanceManager.PerformanceKey PERFORMANCE_KEY = PerformanceManager.PerformanceKey.ONBOARDING_PHONE_NUMBER_EDITING_V2;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.bt_save)
    Button btSave;

    private ChangeMobileNumberContract.Presenter presenter;

    private void submitPhoneNumber() {
        // Whatever getDigits returns is prefixed with a plus. For example, a result of
        // "15551234567" sends "+15551234567" to the presenter.
        String digits = StringUtil.getDigits(etPhoneNumber.getText().toString());
        String phone = "+" + digits;
        if (StringUtil.isBlank(phone)) return;
        PerformanceManager.getInstance().startTrace(PERFORMANCE_KEY);
        presenter.updatePhoneNumber(phone);
    }

    private void setupPhoneInput() {
        etPhoneNumber.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String number = editable.toString();
                String insertedText = PhoneNumberUtils.formatPhoneNumber(number);
                // Detach while rewriting the text so the change does not re-trigger this watcher
                etPhoneNumber.removeTextChangedListener(this);
                etPhoneNumber.setText(insertedText);
                // Rewriting the text resets the cursor, so it is moved to the end of the formatted
                // number.
                etPhoneNumber.setSelection(insertedText.length());
                etPhoneNumber.addTextChangedListener(this);
                // Validity is checked on the formatted text now in the field, not on the raw edit.
                btSave.setEnabled(PhoneNumberUtils.isValidPhoneNumber(etPhoneNumber.getText().toString()));
            }
        });

        // The watcher is attached before this setText, so the stored number is formatted on screen
        // too. With no current user, Save starts disabled.
        if (SharedDataManager.getInstance().getUser().getValue() != null) {
            String number = SharedDataManager.getInstance().getUser().getValue().getProfile().getPhoneNumber();
            etPhoneNumber.setText(number);
            btSave.setEnabled(PhoneNumberUtils.isValidPhoneNumber(number));
        } else {
            btSave.setEnabled(false);
        }
    }

    /**
     * Called by the presenter after the server accepts the change. It ends the trace begun in
     * submitPhoneNumber.
     */
    @Override
    public void finishWithSuccess() {
        PerformanceManager.getInstance().stopTrace(PERFORMANCE_KEY);
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.bt_save, R.id.bt_cancel})
    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                submitPhoneNumber();
                break;
            case R.id.bt_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        unbinder = ButterKnife.bind(this);

        presenter = new ChangeMobileNumberPresenter(this);
        setupPhoneInput();
    }
}
