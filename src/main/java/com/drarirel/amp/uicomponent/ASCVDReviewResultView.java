/*
 * Lists the ASCVD inputs as title and value rows inside a FlexboxLayout built in code. setData
 * inflates one row per input and appends it, turning booleans into Yes or No and adding fixed unit
 * suffixes. Rows are only ever added, so a second setData call appends another nine rows after the
 * first set.
 */
package com.drarirel.amp.uicomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.ASCVDData;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

public class ASCVDReviewResultView extends FrameLayout {

    private FlexboxLayout flexboxLayout;

    public ASCVDReviewResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Each row is a fresh inflation of the item layout with its title and value text set.
     */
    private View createRow(String title, String value) {
        View view = View.inflate(getContext(), R.layout.ascvd_results_item, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvValue = view.findViewById(R.id.tvValue);
        tvTitle.setText(title);
        tvValue.setText(value);
        return view;
    }

    /**
     * With wrapping on, rows that don't fit the width move to a new line, centered on the cross
     * axis.
     */
    private void init(Context context) {
        flexboxLayout = new FlexboxLayout(context);
        flexboxLayout.setAlignContent(AlignContent.SPACE_AROUND);
        flexboxLayout.setAlignItems(AlignItems.CENTER);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        addView(flexboxLayout);
    }

    public void setData(ASCVDData data) {
        flexboxLayout.addView(createRow("Sex:", data.getSex()));
        flexboxLayout.addView(createRow("Age:", String.valueOf(data.getAge())));
        flexboxLayout.addView(createRow("Race:", data.getRace()));
        // The unit is appended as plain text; a total cholesterol of 200 shows as "200 mg/dL".
        flexboxLayout.addView(createRow("Total Cholesterol:", data.getTotalCholesterol()+" mg/dL"));
        flexboxLayout.addView(createRow("HDL-Cholesterol:", data.getHdlCholesterol()+ " mg/dL"));
        flexboxLayout.addView(createRow("Systolic Blood Pressure:", data.getSystolicBloodPressure()+ " mm Hg"));
        flexboxLayout.addView(createRow("Diabetes:", data.getDiabetes()? "Yes": "No"));
        flexboxLayout.addView(createRow("Smoker:", data.getSmoker()? "Yes": "No"));
        flexboxLayout.addView(createRow("Treatment for Hypertension:", data.getHypertensionTreatment()? "Yes": "No"));
    }
}
