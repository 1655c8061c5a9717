/*
 * Shows a profile's measurements as a RecyclerView list with four row kinds: a page title, a
 * weight-goal card, a body-composition card and a BMI card. Each MeasurementListItem's enum
 * ordinal serves as the int view type. onCreateViewHolder turns that int back into the enum to
 * inflate the matching layout and holder. onBindViewHolder casts the holder by the same enum and
 * calls its bindView. The inner holders read the item's ScaleSyncData, switch kilograms to pounds
 * under the imperial setting, and forward taps to one shared callback with the measurement and,
 * for metric taps, a value.
 */
package com.drarirel.amp.features.profile.measurement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.features.util.PageTitleViewHolder;
import com.drarirel.amp.listitem.MeasurementListItem;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.uicomponent.ArcProgress;
import com.drarirel.amp.uicomponent.WeighInButton;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class ProfileMeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept as given, so count and positions read it live; after changing it, the
     * matching notify call is needed before the RecyclerView reflects it.
     */
    private List<MeasurementListItem> data;
    private Context context;
    /**
     * Receives every tap from the three measurement cards. It is called without a null check, so
     * it must be non-null whenever a card can be clicked.
     */
    private ProfileWellMetricsAdapterCallback listener;

    public ProfileMeasurementAdapter(List<MeasurementListItem> data, Context context, ProfileWellMetricsAdapterCallback listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rvh = null;
        // The int comes from getItemViewType as an ordinal, so indexing values() recovers the same
        // constant; both methods must keep using the ordinal.
        MeasurementListItem.ViewType viewTypeEnum = MeasurementListItem.ViewType.values()[viewType];
        View v;

        switch (viewTypeEnum) {
            case MEASUREMENT_WEIGHT:
                // attachToRoot is false because the RecyclerView attaches the row itself, while
                // parent still supplies the layout params.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.measurement_weight_layout, parent, false);
                rvh = new MeasurementWeightViewHolder(v);
                break;
            case MEASUREMENT_BODY_COMPOSITION:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.measurement_body_composition_layout, parent, false);
                rvh = new MeasurementBodyCompositionViewHolder(v);
                break;
            case MEASUREMENT_BMI:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.measurement_bmi_layout, parent, false);
                rvh = new MeasurementBMIViewHolder(v);
                break;
            case HEADER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_title_item_layout, parent, false);
                rvh = new PageTitleViewHolder(v);
                break;
        }
        return rvh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeasurementListItem wellMetricsData = data.get(position);

        // The holder was created from this position's view type, so each cast matches the item's
        // enum value.
        switch (wellMetricsData.getViewType()) {
            case MEASUREMENT_WEIGHT:
                MeasurementWeightViewHolder weightViewHolder = (MeasurementWeightViewHolder) holder;
                weightViewHolder.bindView(wellMetricsData);
                break;

            case MEASUREMENT_BODY_COMPOSITION:
                MeasurementBodyCompositionViewHolder bcViewHolder = (MeasurementBodyCompositionViewHolder) holder;
                bcViewHolder.bindView(wellMetricsData);
                break;

            case MEASUREMENT_BMI:
                MeasurementBMIViewHolder bmiViewHolder = (MeasurementBMIViewHolder) holder;
                bmiViewHolder.bindView(wellMetricsData);
                break;
            case HEADER:
                PageTitleViewHolder pageTitleViewHolder = (PageTitleViewHolder) holder;
                // The header row shows only the item's title and sets no click listener.
                pageTitleViewHolder.bindView(wellMetricsData.getTitle());
                break;
        }
    }

    public int getItemCount() {
        return this.data.size();
    }

    /**
     * The ordinal doubles as the view type id; onCreateViewHolder relies on this exact mapping to
     * pick the layout.
     */
    public int getItemViewType(int position) {
        return data.get(position).getViewType().ordinal();
    }

    /**
     * Tap events raised by the cards; each passes the ScaleSyncData bound to the tapped row.
     */
    public interface ProfileWellMetricsAdapterCallback {
        void onEditWeightGoal(ScaleSyncData measurement);

        void onViewWeightHistory();

        void onWeighIn(ScaleSyncData measurement);

        /**
         * value is the number the card computed for the tapped metric, and type says which metric
         * it is.
         */
        void onMeasurementItemClick(ScaleSyncData measurement, float value, ScaleSyncData.Type type);
    }

    public class MeasurementWeightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitleName)
        TextView tvTitleName;
        @BindView(R.id.tvGoalTitle)
        TextView tvGoalTitle;
        @BindView(R.id.tvTotalLoseValue)
        TextView tvTotalLoseValue;
        @BindView(R.id.tvEditGoal)
        TextView tvEditGoal;
        @BindView(R.id.tvWeightGold)
        TextView tvWeightGold;
        @BindView(R.id.tvFirstWeight)
        TextView tvFirstWeight;
        @BindView(R.id.arcProgress)
        ArcProgress arcProgress;
        @BindView(R.id.tvWeightLost)
        TextView tvWeightLost;
        @BindView(R.id.tvWeightLostUnit)
        TextView tvWeightLostUnit;
        @BindView(R.id.tvDateSince)
        TextView tvDateSince;
        @BindView(R.id.imgScale)
        ImageView imgScale;
        @BindView(R.id.tvCurrentWeightTitle)
        TextView tvCurrentWeightTitle;
        @BindView(R.id.tvCurrentWeightValue)
        TextView tvCurrentWeightValue;
        @BindView(R.id.btnReviveLog)
        WeighInButton btnReviveLog;

        public MeasurementWeightViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; this must run before arcProgress is read
            // below.
            ButterKnife.bind(this, itemView);

            // Arc height is half of the display width minus the side margins
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arcProgress.getLayoutParams();
            // Example: if getPixelFromDp(15) returns 45 on a 1080 px wide display, height = (1080
            // - 90) / 2 = 495. The existing params object is changed in place before the first
            // layout.
            params.height = (UiUtil.getDisplayWidth() - UiUtil.getPixelFromDp(15) * 2) / 2;
        }

        public void bindView(MeasurementListItem wellMetricsListItem) {
            ScaleSyncData measurement = wellMetricsListItem.getMeasurement();

            tvTitleName.setText(R.string.weight_hint);
            // The sync date is formatted by DateUtil with this pattern; the same date also drives
            // the weigh-in button below.
            tvDateSince.setText(DateUtil.getPointTimeStr(measurement.getSyncDate(), context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", false));

            float goalWeight = measurement.getWeightGoal();
            float weightAtGoalChange = measurement.getWeightAtGoalSetting();
            float currentWeight = measurement.getUserWeight();
            int measurementUnitResId;
            // Progress is the share of the planned change already made, computed in kilograms
            // before any conversion, so the percent is the same in either unit. Example: start 80,
            // goal 70, current 75 gives total 10, progress 5, percent 50. A current weight above
            // the start gives a negative percent.
            float totalLostValue = weightAtGoalChange - goalWeight;
            float progressCurrentValue = weightAtGoalChange - currentWeight;
            float progressPercent = (100f * progressCurrentValue / totalLostValue);
            // All five weights and differences switch to pounds so the numbers match the unit
            // string; progressPercent keeps its kilogram-based value.
            if (measurement.getMeasurement() == SettingValue.IMPERIAL) {
                measurementUnitResId = R.string.weight_lbs;
                goalWeight = ScaleOperatorHelper.convertKgToLb(goalWeight);
                currentWeight = ScaleOperatorHelper.convertKgToLb(currentWeight);
                weightAtGoalChange = ScaleOperatorHelper.convertKgToLb(weightAtGoalChange);
                totalLostValue = ScaleOperatorHelper.convertKgToLb(totalLostValue);
                progressCurrentValue = ScaleOperatorHelper.convertKgToLb(progressCurrentValue);
            } else {
                measurementUnitResId = R.string.weight_kg;
            }
            tvWeightGold.setText(String.format("%.1f", goalWeight));
            tvFirstWeight.setText(String.format("%.1f", weightAtGoalChange));
            tvCurrentWeightValue.setText(String.format("%.1f %s", currentWeight, context.getString(measurementUnitResId)));
            // Passing a resource id makes the label show the unit string itself.
            tvWeightLostUnit.setText(measurementUnitResId);
            tvWeightLost.setText(String.format("%.1f", progressCurrentValue));

            arcProgress.setPercent(progressPercent);

            // Listeners are reset on every bind so a recycled holder reports the measurement of
            // its current row, not an earlier one.
            tvEditGoal.setOnClickListener(v -> {
                listener.onEditWeightGoal(measurement);
            });

            btnReviveLog.updateForDate(measurement.getSyncDate());
            btnReviveLog.setOnClickListener(v -> {
                listener.onWeighIn(measurement);
            });

            // The goal is tested after any pound conversion, so a goal that rounds to 0 in the
            // shown unit (under 0.5) counts as unset. In that case the arc and both end labels are
            // hidden with INVISIBLE, which keeps their space in the layout.
            if (Math.round(goalWeight) == 0) {
                tvTotalLoseValue.setText(R.string.measurement_not_set_goal);

                arcProgress.setVisibility(View.INVISIBLE);
                tvFirstWeight.setVisibility(View.INVISIBLE);
                tvWeightGold.setVisibility(View.INVISIBLE);
            } else {
                tvTotalLoseValue.setText(String.format("%s %.1f %s", context.getString(R.string.weight_lose), totalLostValue, context.getString(measurementUnitResId)));

                // Both branches set all three visibilities because a recycled holder may still
                // carry the hidden state from a previous row.
                arcProgress.setVisibility(View.VISIBLE);
                tvFirstWeight.setVisibility(View.VISIBLE);
                tvWeightGold.setVisibility(View.VISIBLE);
            }

            // A tap anywhere else on the card opens weight history; the edit-goal text and
            // weigh-in button handle their own taps.
            itemView.setOnClickListener((view) -> {
                listener.onViewWeightHistory();
            });
        }
    }

    public class MeasurementBMIViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitleName)
        TextView tvTitleName;
        @BindView(R.id.tvBMIValue)
        TextView tvBMIValue;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.resultBar)
        ResultBar resultBar;

        public MeasurementBMIViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(MeasurementListItem wellMetricsListItem) {
            tvTitleName.setText(R.string.BMI);
            ScaleSyncData measurement = wellMetricsListItem.getMeasurement();
            // BMI is computed from weight, height and the sex held by ScaleOperatorHelper rather
            // than read from the measurement. The one status object then sets the value colour,
            // the label text and the bar's ranges.
            float bmi = ScaleOperatorHelper.calculateBMIValue(measurement.getUserWeight(), measurement.getHeightInfo(), ScaleOperatorHelper.getSex());
            WellmetricStatus bmiStatus = WellMetricsManager.bmiStatus(bmi);

            tvBMIValue.setTextColor(bmiStatus.getColorStatus());
            tvBMIValue.setText(ScaleOperatorHelper.getFormatValue(bmi));
            // The bar receives the raw BMI as its rank alongside the status's range data.
            resultBar.setRank(bmi);
            resultBar.setResultBarDatas(bmiStatus.getResultBarDataList());
            tvStatus.setTextColor(bmiStatus.getColorStatus());
            tvStatus.setText(bmiStatus.getStringStatus());

            itemView.setOnClickListener((view) -> {
                // The tap passes the BMI computed during this bind.
                listener.onMeasurementItemClick(measurement, bmi, ScaleSyncData.Type.BMI);
            });
        }
    }

    public class MeasurementBodyCompositionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitleName)
        TextView tvTitleName;
        @BindView(R.id.pbBodyFat)
        ProgressBar pbBodyFat;
        @BindView(R.id.tvBodyFatValue)
        TextView tvBodyFatValue;
        @BindView(R.id.tvBMRValue)
        TextView tvBMRValue;
        @BindView(R.id.llBMR)
        LinearLayout llBMR;
        @BindView(R.id.tvLBMValue)
        TextView tvLBMValue;
        @BindView(R.id.tvLBMUnit)
        TextView tvLBMUnit;
        @BindView(R.id.llLBM)
        LinearLayout llLBM;
        @BindView(R.id.llBodyFat)
        LinearLayout llBodyFat;

        public MeasurementBodyCompositionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(MeasurementListItem wellMetricsListItem) {
            ScaleSyncData measurement = wellMetricsListItem.getMeasurement();

            tvTitleName.setText(R.string.body_composition_title);
            // A max of 1000 with progress of body fat times 10 gives tenth-of-a-percent steps; for
            // example, 23.47 becomes 234 after the int cast truncates.
            pbBodyFat.setMax(1000);
            pbBodyFat.setProgress((int) (measurement.getBodyFat() * 10));
            // The text rounds to one decimal, while the bar above truncates, so 23.47 shows as
            // 23.5% against progress 234.
            tvBodyFatValue.setText(String.format("%.1f", measurement.getBodyFat()) + "%");

            // BMR uses the age and sex held by ScaleOperatorHelper and is shown without any unit
            // conversion.
            float bmr = ScaleOperatorHelper.calculateBMRValue(measurement.getUserWeight(), measurement.getHeightInfo(), ScaleOperatorHelper.getAge(), ScaleOperatorHelper.getSex());
            tvBMRValue.setText(String.format("%.1f", bmr));


            // LBM is derived from weight and body fat and converted to pounds only for display
            // under the imperial setting.
            float lbm = ScaleOperatorHelper.calculateLBMValue(measurement.getUserWeight(), measurement.getBodyFat());
            int measurementUnitResId;
            if (measurement.getMeasurement() == SettingValue.IMPERIAL) {
                lbm = ScaleOperatorHelper.convertKgToLb(lbm);
                measurementUnitResId = R.string.weight_lbs;
            } else {
                measurementUnitResId = R.string.weight_kg;
            }
            tvLBMValue.setText(String.format("%.1f", lbm));
            tvLBMUnit.setText(measurementUnitResId);

            llBMR.setOnClickListener((view) -> {
                listener.onMeasurementItemClick(measurement, bmr, ScaleSyncData.Type.BMR);
            });

            llBodyFat.setOnClickListener((view) -> {
                listener.onMeasurementItemClick(measurement, measurement.getBodyFat(), ScaleSyncData.Type.BODY_FAT);
            });

            llLBM.setOnClickListener((view) -> {
                // LBM is recomputed here without the pound conversion, so the callback gets the
                // kilogram value even when the card shows pounds. The BMR tap, by contrast, passes
                // the value shown.
                listener.onMeasurementItemClick(measurement, ScaleOperatorHelper.calculateLBMValue(measurement.getUserWeight(), measurement.getBodyFat()), ScaleSyncData.Type.LBM);
            });
        }
    }
}
