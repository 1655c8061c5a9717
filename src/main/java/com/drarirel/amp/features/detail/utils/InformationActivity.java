package com.drarirel.amp.features.detail.utils;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

/**
 * Static information page with a toggle switch; nothing in the app opens it.
 */
public class InformationActivity extends BaseActivity {

    @BindView(R.id.toggleSwitch)
    ToggleSwitch toggleSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        unbinder = ButterKnife.bind(this);
    }
}
