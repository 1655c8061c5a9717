package com.drarirel.amp.feature_v2.connectcare.bloodglucose.views;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

/**
 * A number entry followed by its unit, e.g. the blood sugar or carbs of a journal entry. With a
 * target range, the number turns green inside the range and red outside it.
 */
public class BloodSugarView extends LinearLayout {

    private final EditText etValue;
    private final TextView tvUnit;
    private BGMTargetRange targetRange;

    public BloodSugarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        etValue = new EditText(context);
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etValue.setTypeface(FontUtils.getDMSansSemiBold());
        etValue.setBackground(null);
        addView(etValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvUnit = new TextView(context);
        tvUnit.setTypeface(FontUtils.getDMSansRegular());
        addView(tvUnit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setUnit(String unit) {
        tvUnit.setText(unit);
    }

    public void addValueTextWatcher(TextWatcher textWatcher) {
        etValue.addTextChangedListener(textWatcher);
    }

    /**
     * A value of 0 leaves the field empty for the user to fill in.
     */
    public void setTargetValue(BGMTargetRange targetRange, float value) {
        this.targetRange = targetRange;
        etValue.setText(value > 0 ? formatValue(value) : "");
        updateStyle();
    }

    /**
     * Whole numbers show without decimals: 120.0 shows as "120", 7.5 as "7.5".
     */
    private static String formatValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /**
     * The entered number, or 0 when the field is empty or not a number.
     */
    public float getValue() {
        try {
            return Float.parseFloat(etValue.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void updateStyle() {
        float value = getValue();
        if (targetRange == null || value <= 0) {
            etValue.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
        } else if (value >= targetRange.getBgMin() && value <= targetRange.getBgMax()) {
            etValue.setTextColor(ResourceUtils.getColor(R.color.green_button));
        } else {
            etValue.setTextColor(ResourceUtils.getColor(R.color.brand_primary_founders_red));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        etValue.setEnabled(enabled);
    }
}
