/*
 * Shows one calendar cell, a day number above or beside a weekday label, inflated from a layout
 * into this FrameLayout. The constructor inflates and binds both text views, so every setter can
 * rely on tvDay and tvDayNo being set. showSelected, setUnselectedStyle and setStatus only change
 * colors, and showSelected also sets the font and the text.
 */
package com.drarirel.amp.feature_v2.uicomponent;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

public class CustomCalendarActivityView extends FrameLayout {

    @BindView(R.id.tvDay)
    TextView tvDay;

    @BindView(R.id.tvDayNo)
    TextView tvDayNo;

    public CustomCalendarActivityView(Context context) {
        super(context);
        initView(context);
    }

    public void showSelected(int day, String dayOfWeek) {
        // Only this method sets the typeface; setUnselectedStyle and setStatus change colors only,
        // so a cell keeps the semibold font after it is restyled.
        tvDayNo.setTypeface(FontUtils.getDMSansSemiBold());
        tvDayNo.setTextColor(
                ResourceUtils.getColor(R.color.neutral_grayscale_900)
        );

        tvDay.setTextColor(
                ResourceUtils.getColor(R.color.gray_color_22)
        );

        setDay(day, dayOfWeek);
    }

    /**
     * ButterKnife.bind must run after the inflate so that the two annotated fields can be found in
     * the new view tree.
     */
    public void initView(Context context) {
        View view = View.inflate(context, R.layout.activity_detail_tab_custom_view, null);
        addView(view);
        ButterKnife.bind(this, view);
    }

    public void setDay(int day, String dayOfWeek) {
        // The day number is printed as given, with no padding and no range check.
        tvDayNo.setText(String.valueOf(day));
        tvDay.setText(dayOfWeek);
    }

    public void setUnselectedStyle() {
        tvDayNo.setTextColor(
                ResourceUtils.getColor(R.color.gray_color_30)
        );

        tvDay.setTextColor(
                ResourceUtils.getColor(R.color.gray_color_30)
        );
    }

    /**
     * An inactive day's number takes the program's themed background color; the weekday label gets
     * the same gray in both branches.
     */
    public void setStatus(boolean isInactive) {
        if (isInactive) {
            tvDayNo.setTextColor(
                    ProgramManager.getInstance().getThemedBackgroundColor()
            );
        } else {
            tvDayNo.setTextColor(
                    ResourceUtils.getColor(R.color.neutral_grayscale_900)
            );
        }

        tvDay.setTextColor(
                ResourceUtils.getColor(R.color.gray_color_22)
        );
    }
}
