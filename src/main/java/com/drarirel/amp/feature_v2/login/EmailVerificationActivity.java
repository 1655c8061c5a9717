/*
 * Shows the email verification layout with two ways out: Back returns RESULT_OK with the launching
 * intent to the caller, while Close simply finishes.
 */
package com.drarirel.amp.feature_v2.login;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

public class EmailVerificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email_verification_layout);
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.btnBack)
    public void onClickBackButton() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @OnClick(R.id.imgClose)
    public void onClickCloseButton() {
        // No result is set here, so the caller receives the default RESULT_CANCELED.
        finish();
    }
}
