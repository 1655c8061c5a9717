/*
 * Explains one scale measurement in a cancelable dialog from `DialogBuilder.createDialog` and
 * returns early if no dialog is built. A switch on the type picks the display name, which fills
 * both title and name, and the unit. Only lean body mass converts its value, for imperial
 * settings. The value is printed with one decimal. Only BMI shows a status text, colors the value
 * and fills the result bar from the raw value.
 */
package com.drarirel.amp.uicomponent.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.manager.scale.ScaleOperatorHelper;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.wellmetrics.WellmetricStatus;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

import java.util.Locale;

/**
 * Explains one scale measurement (BMI, body fat, lean body mass or basal metabolic rate): its
 * name, value and unit, and for BMI its status on the result bar; the layout holds the
 * explanations.
 */
public class MeasurementDetailPopup {

    /**
     * @param value       the measurement, lean body mass in kg
     * @param settingValue IMPERIAL shows lean body mass in lb
     * @param showMoreInfo whether the "more info" text is shown
     */
    public static void showPopUp(Context context, ScaleSyncData.Type type, float value, SettingValue settingValue,
                                 boolean showMoreInfo) {
        AlertDialog dialog = DialogBuilder.createDialog(context, R.layout.measurement_info_detail_popup, true);
        if (dialog == null) {
            return;
        }
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMeasurementName = dialog.findViewById(R.id.tvMeasurementName);
        TextView tvValue = dialog.findViewById(R.id.tvValue);
        TextView tvValueUnit = dialog.findViewById(R.id.tvValueUnit);
        TextView tvValueStatus = dialog.findViewById(R.id.tvValueStatus);
        TextView tvMoreInfoContent = dialog.findViewById(R.id.tvMoreInfoContent);
        ResultBar resultBar = dialog.findViewById(R.id.resultBar);
        // The close control is not null-checked, so the layout must contain it.
        dialog.findViewById(R.id.tvClose).setOnClickListener(v -> dialog.dismiss());

        String name;
        String unit;
        // `shown` is what gets printed. It differs from `value` only for imperial lean body mass,
        // while BMI status and rank always use the raw `value`.
        float shown = value;
        switch (type) {
            case BMI:
                name = context.getString(R.string.bmi_detail_name);
                // BMI is unitless, so the unit view is left empty.
                unit = "";
                break;
            case BODY_FAT:
                name = context.getString(R.string.body_fat);
                unit = "%";
                break;
            case LBM:
                name = "Lean Body Mass";
                boolean imperial = settingValue == SettingValue.IMPERIAL;
                // The value goes in as kilograms and is converted with
                // `ScaleOperatorHelper.convertKgToLb` only when the setting is imperial.
                shown = imperial ? ScaleOperatorHelper.convertKgToLb(value) : value;
                unit = imperial ? "lb" : "kg";
                break;
            case BMR:
                name = "Basal Metabolic Rate";
                unit = "kcal";
                break;
            default:
                name = "Weight";
                // Weight, and any type without its own case, takes its unit from the setting but
                // prints the value unconverted. The caller must therefore pass the value already
                // in that unit.
                unit = settingValue == SettingValue.IMPERIAL ? "lb" : "kg";
                break;
        }
        tvTitle.setText(name);
        tvMeasurementName.setText(name);
        // The value is rounded to one decimal in the device locale. For example, 23.46 prints as
        // "23.5", or as "23,5" in locales that use a decimal comma.
        tvValue.setText(String.format(Locale.getDefault(), "%.1f", shown));
        tvValueUnit.setText(unit);
        tvMoreInfoContent.setVisibility(showMoreInfo ? View.VISIBLE : View.GONE);

        if (type == ScaleSyncData.Type.BMI) {
            // The status decides both text colors and the colored bands of the result bar.
            // `setRank` places the raw BMI on that bar.
            WellmetricStatus status = WellMetricsManager.bmiStatus(value);
            tvValueStatus.setVisibility(View.VISIBLE);
            tvValueStatus.setText(status.getStringStatus());
            tvValueStatus.setTextColor(status.getColorStatus());
            tvValue.setTextColor(status.getColorStatus());
            resultBar.setVisibility(View.VISIBLE);
            resultBar.setRank(value);
            resultBar.setResultBarDatas(status.getResultBarDataList());
        } else {
            // Hidden for every other type so the layout's status view and bar never show stale or
            // default content.
            tvValueStatus.setVisibility(View.GONE);
            resultBar.setVisibility(View.GONE);
        }
    }
}
