/*
 * Shows the detail screen for one physical health score. onCreate takes the score and a date
 * string from the launching intent, then asks the presenter to fetch the matching wellness fact.
 * The presenter answers through showFact, which fills every field from the stored score and the
 * fact, so score and dateValue must be set before loadFact runs. The chart type chooses between a
 * result bar, a blood pressure chart or neither, and the learn and did-you-know cards appear only
 * when the fact has text for them.
 */
package com.drarirel.amp.feature_v2.profile.hpa.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.schema.hpa.PhysicalHealthStatus;
import com.drarirel.amp.schema.hpa.Score;
import com.drarirel.amp.schema.wellmetrics.WellMetricsType;
import com.drarirel.amp.schema.wellmetrics.WellmetricFact;
import com.drarirel.amp.uicomponent.bloodpressurechart.BloodPressureChartView;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.drarirel.amp.utils.StringUtil;
import com.google.android.material.card.MaterialCardView;

public class PhysicalScoreDetailActivity extends BaseActivity implements PhysicalScoreDetailContract.View {

    /**
     * Extra keys shared by launch and onCreate; if the two sides used different strings, the score
     * and date would arrive as null.
     */
    private static final String SCORE_DATA = "SCORE_DATA";
    private static final String DATE = "DATE";

    @BindView(R.id.contentView) LinearLayout contentView;

    @BindView(R.id.tvDateMostRecent) TextView tvDateMostRecent;
    @BindView(R.id.tvValue) TextView tvValue;
    @BindView(R.id.tvUnit) TextView tvUnit;
    @BindView(R.id.tvDesc) TextView tvDesc;
    @BindView(R.id.resultBar) ResultBar resultBar;
    @BindView(R.id.bloodPressureChartView) BloodPressureChartView bloodPressureChartView;

    @BindView(R.id.tvTitleType) TextView tvTitleType;

    @BindView(R.id.cvLearn) MaterialCardView cvLearn;
    @BindView(R.id.tvLearnContent) TextView tvLearnContent;

    @BindView(R.id.cvDidYouKnow) MaterialCardView cvDidYouKnow;
    @BindView(R.id.tvYouKnowContent) TextView tvYouKnowContent;

    @BindView(R.id.imgClose) ImageView imageView;


    private PhysicalScoreDetailPresenter presenter;

    /**
     * Read from the intent in onCreate. showFact uses it without a null check, which holds because
     * loadFact is only called when the score and its chart data are both present.
     */
    private Score score;
    private String dateValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_physical_health_score_detail);
        unbinder = ButterKnife.bind(this);

        presenter = new PhysicalScoreDetailPresenter(this);

        score = (Score) getIntent().getSerializableExtra(SCORE_DATA);
        dateValue = getIntent().getStringExtra(DATE);


        // With no score or no chart data, no fact is requested, so showFact never runs and the
        // content views keep their layout state.
        if (score != null && score.getChartData() != null) {
            presenter.loadFact(score.getChartData().getWellMetricsType());
        }
    }

    @Override
    public void showFact(WellmetricFact fact) {
        contentView.setVisibility(View.VISIBLE);
        tvTitleType.setText(score.getTitle());
        tvDateMostRecent.setText(dateValue);
        tvValue.setText(score.getDisplayScore());

        if (StringUtil.isNotEmpty(score.getChartData().getUnit())) {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(score.getChartData().getUnit());
        } else {
            tvUnit.setVisibility(View.GONE);
        }

        // Hidden first so that the NONE case, which never touches it, leaves no description behind
        // from an earlier call.
        tvDesc.setVisibility(View.GONE);
        switch (score.getChartData().getChartType()) {
            case BAR:
                resultBar.setVisibility(View.VISIBLE);
                bloodPressureChartView.setVisibility(View.GONE);

                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(String.format(getString(R.string.wm_value_desc), getString(score.getChartData().getWellmetricStatus().getStringStatus())));

                // Bar data and rank are set only when the status supplies a list; without one the
                // bar is still made visible but gets no new data here.
                if (score.getChartData().getWellmetricStatus().getResultBarDataList() != null) {
                    resultBar.setResultBarDatas(score.getChartData().getWellmetricStatus().getResultBarDataList());
                    // The rank is the displayed score parsed to a float, so the bar marks the same
                    // number the user reads in tvValue.
                    resultBar.setRank(PhysicalHealthStatus.parseScore(score.getDisplayScore()));
                }
                break;
            case RECTANGLE:
                resultBar.setVisibility(View.GONE);
                bloodPressureChartView.setVisibility(View.VISIBLE);
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(String.format(getString(R.string.wm_value_desc), getString(score.getChartData().getWellmetricStatus().getStringStatus())));
                // The rectangle chart takes both blood pressure readings plus the status, rather
                // than the single display score used by the bar.
                bloodPressureChartView.setReading(score.getChartData().getSystolic(), score.getChartData().getDiastolic(), score.getChartData().getWellmetricStatus());
                break;
            case NONE:
                resultBar.setVisibility(View.GONE);
                bloodPressureChartView.setVisibility(View.GONE);
                break;
        }

        if (StringUtil.isNotEmpty(fact.getTextLearn())) {
            cvLearn.setVisibility(View.VISIBLE);
            // The learn text is HTML; wrapping the parsed result in a builder lets the extra
            // message be appended after it while its spans are kept.
            SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(fact.getTextLearn()));
            // The threshold is inclusive: a parsed A1C score of 5.7 gets the extra message and
            // 5.69 does not. Other metric types never get it, whatever their score.
            if (fact.getResolvedType() == WellMetricsType.A1C && PhysicalHealthStatus.parseScore(score.getDisplayScore()) >= 5.7f) {
                builder.append(getString(R.string.a1c_status_high_message));
            }
            tvLearnContent.setText(builder);
        } else {
            cvLearn.setVisibility(View.GONE);
        }

        if (StringUtil.isNotEmpty(fact.getTextDidYouKnow())) {
            cvDidYouKnow.setVisibility(View.VISIBLE);
            tvYouKnowContent.setText(Html.fromHtml(fact.getTextDidYouKnow()));
        } else {
            cvDidYouKnow.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imgClose)
    void onClose() {
        finish();
    }

    /**
     * Other screens start this one through here so the extras use the same keys that onCreate
     * reads; the date string is shown exactly as given, with no formatting.
     */
    public static void launch(Context context, Score score, String date) {
        Intent intent = new Intent(context, PhysicalScoreDetailActivity.class);
        intent.putExtra(SCORE_DATA, score);
        intent.putExtra(DATE, date);
        context.startActivity(intent);
    }
}
