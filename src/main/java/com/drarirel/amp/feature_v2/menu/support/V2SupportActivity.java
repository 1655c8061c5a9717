/*
 * Support screen with a header titled with the support icon. One button opens the help-centre page
 * inside the app's web view, and a close icon finishes the activity.
 */
package com.drarirel.amp.feature_v2.menu.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.uicomponent.V2HeaderView;
import com.drarirel.amp.features.util.WebViewActivity;

public class V2SupportActivity extends BaseActivity {

    @BindView(R.id.view_header)
    V2HeaderView headerView;

    private void setupHeader() {
        headerView.setTitleWithIcon(getResources().getString(R.string.support), R.drawable.ic_support);
    }

    /**
     * Launched from a fragment, using the fragment's context for the intent; no extras are passed.
     */
    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), V2SupportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_v2_support);
        unbinder = ButterKnife.bind(this);

        setupHeader();
    }

    /**
     * One handler serves both clicks and branches on the view id. Ids not listed fall through and
     * do nothing.
     */
    @OnClick({R.id.btnGetHelp, R.id.imgClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnGetHelp:
                WebViewActivity.openWebView(this, getString(R.string.support_title),
                        "https://support.example/hc/en-us");
                break;
            case R.id.imgClose:
                finish();
                break;
        }
    }
}
