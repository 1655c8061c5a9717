/*
 * Shows the details of one WellMetrics passed in the launch intent: description, fact and info
 * text. When the metric has a value, it also shows its type name, result status, coloured value
 * and a result bar. The view flipper's child 0 holds the value view and child 1 the text-only
 * view. The info icon steps to the next child, and either exit target closes the screen with a
 * fade.
 */
package com.drarirel.amp.features.profile.wellmetrics;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.wellmetrics.WellMetrics;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public class WellmetricsInfoActivity extends BaseActivity {
    /**
     * Intent extra key; the metric must be stored under it as a Serializable before this activity
     * starts.
     */
    private static final String WELLMETRIC_DATA = "WELLMETRIC_DATA";
    @BindView(R.id.imgExit)
    ImageView imgExit;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvValue)
    TextView tvValue;
    @BindView(R.id.tvInfoHeaderOne)
    TextView tvInfoHeaderOne;
    @BindView(R.id.tvInfoDescOne)
    TextView tvInfoDescOne;
    @BindView(R.id.tvInfoHeaderTow)
    TextView tvInfoHeaderTow;
    @BindView(R.id.tvInfoDescTow)
    TextView tvInfoDescTow;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvFact)
    TextView tvFact;
    @BindView(R.id.resultBar)
    ResultBar resultBar;

    private WellMetrics wellMetrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_info);
        // Read before binding; populateViews relies on this extra being present.
        wellMetrics = (WellMetrics) getIntent().getSerializableExtra(WELLMETRIC_DATA);
        // Views are bound before populateViews fills them.
        ButterKnife.bind(this);
        populateViews();
    }

    private void populateViews() {
        tvInfoHeaderTow.setText(wellMetrics.getInfoHeader());
        tvInfoDescTow.setText(wellMetrics.getInfoDesc());
        // Empty info text is hidden, so no blank line is left in the layout.
        if (tvInfoDescTow.getText().toString().isEmpty()) {
            tvInfoDescTow.setVisibility(View.GONE);
        }
        tvDesc.setText(Html.fromHtml(getString(wellMetrics.getDesc())));
        tvFact.setText(wellMetrics.getFact());
        if (wellMetrics.isShowValueView()) {
            viewFlipper.setDisplayedChild(0);
            // Replaces the {0} placeholder in the type-name string with the metric's type name.
            tvTypeName.setText(getString(R.string.wellmetrics_type_name).replace("{0}", wellMetrics.getTypeName()));
            tvResult.setText(wellMetrics.getResultStatus().getStringStatus());
            tvValue.setText(wellMetrics.getValue());
            tvValue.setTextColor(wellMetrics.getResultStatus().getColorStatus());
            tvInfoHeaderOne.setText(wellMetrics.getInfoHeader());
            tvInfoDescOne.setText(wellMetrics.getInfoDesc());
            if (tvInfoDescOne.getText().toString().isEmpty()) {
                tvInfoDescOne.setVisibility(View.GONE);
            }
            resultBar.setResultBarDatas(wellMetrics.getResultStatus().getResultBarDataList());
            // Parses the value as a float to place the marker on the result bar.
            resultBar.setRank(Float.valueOf(wellMetrics.getValue()));

        } else {
            viewFlipper.setDisplayedChild(1);
        }
    }

    @Override
    public void onStopHook() {

    }

    @OnClick({R.id.imgExit, R.id.exitSpace})
    public void onExitClick() {
        finish();
    }

    @OnClick(R.id.imgInfo)
    public void onInfoClick() {
        // Moves to the flipper's next child, wrapping around after the last one.
        viewFlipper.showNext();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the screen closes with the fade-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.not_move, R.anim.fade_out);
    }
}
