package com.drarirel.amp.features.main;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;

/**
 * Shown to a member who has no active program yet; the layout's text asks them to hold tight.
 */
public class NoActiveProgramActivity extends BaseActivity {

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_active_program);
        unbinder = ButterKnife.bind(this);
    }
}
