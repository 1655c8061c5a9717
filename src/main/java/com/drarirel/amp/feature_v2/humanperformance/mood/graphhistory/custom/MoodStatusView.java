/*
 * Compound view that shows one mood status as a tinted color swatch, a description label and a
 * count text. Its mood is read from an XML attribute when inflated and can be changed later with
 * setMoodStatus, while setNumberOfTimesText fills in the count.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.utils.ResourceUtils;

public class MoodStatusView extends FrameLayout {
    private View container;
    private View vStatusColor;
    private TextView tvStatus;
    private TextView tvNumberOfTimes;

    public MoodStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoodStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled only after initView, because initView reads the mood index
        // from it.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MoodStatusView, 0, 0);
        initView(context, typedArray);
        typedArray.recycle();
    }

    private void initView(Context context, TypedArray typedArray) {
        // The layout is inflated with no parent, so the root layout params in the XML are not
        // applied, and addView then gives it this FrameLayout's default params.
        container = LayoutInflater.from(context).inflate(R.layout.view_mood_status, null);
        vStatusColor = container.findViewById(R.id.view_status_color);
        tvStatus = container.findViewById(R.id.tv_status);
        tvNumberOfTimes = container.findViewById(R.id.tv_number_of_times);
        addView(container);

        // Index 1 of the MoodStatusView styleable holds the mood status
        int moodStatusIndex = typedArray.getInt(1, 0);
        // The attribute value is used as a MoodStatus ordinal and defaults to 0, the first
        // constant. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        setMoodStatus(MoodStatus.values()[moodStatusIndex]);
    }

    public void setMoodStatus(MoodStatus moodStatus) {
        // SRC_IN keeps the swatch drawable's shape and replaces its color with the status color.
        vStatusColor.getBackground().setColorFilter(ResourceUtils.getColor(moodStatus.getBackgroundColorRes()), PorterDuff.Mode.SRC_IN);
        tvStatus.setText(moodStatus.getDescriptionRes());
    }

    public void setNumberOfTimesText(String numberOfTimesText) {
        tvNumberOfTimes.setText(numberOfTimesText);
    }
}
