/*
 * Information screen explaining the risk result. After binding its views it renders three string
 * resources as HTML into text views. Its Try It Out button opens a web view titled with the
 * button's label and passes the current user's code from ASCVDHelper.
 */
package com.drarirel.amp.features.ascvd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.helper.ASCVDHelper;

public class ASCVDRiskLearnMoreActivity extends BaseActivity {
    @BindView(R.id.tvHealthy)
    TextView tvHealthy;
    @BindView(R.id.tvRisk)
    TextView tvRisk;
    @BindView(R.id.tvMoreInsight)
    TextView tvMoreInsight;

    /**
     * Html.fromHtml turns tags inside the string resources into styled text, so markup in those
     * resources shows as formatting rather than literal text.
     */
    private void showTexts() {
        tvHealthy.setText(Html.fromHtml(getString(R.string.ascvd_result_considered_healthy)));
        tvRisk.setText(Html.fromHtml(getString(R.string.ascvd_risk_more_infomation_content6)));
        tvMoreInsight.setText(Html.fromHtml(getString(R.string.ascvd_risk_more_infomation_content8)));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ASCVDRiskLearnMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ascvd_risk_learn_more_layout);

        // Binding has to happen before showTexts, which writes to the bound text views.
        unbinder = ButterKnife.bind(this);

        showTexts();
    }

    @OnClick(R.id.btnTryItOut)
    public void setBtnTryItOut() {
        WebViewActivity.openWebView(this, getString(R.string.ascvd_try_it_out_button), ASCVDHelper.getCurrentUserCode());
    }
}
