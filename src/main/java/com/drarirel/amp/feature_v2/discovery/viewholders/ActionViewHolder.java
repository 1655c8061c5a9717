/*
 * Renders a habit as a list row. The category's colour tints a side strip and the first word of
 * the habit name, and a formatted point count is shown when points are positive.
 * bindHabitWithPoints reuses bindHabit and changes only how the label is hidden when there are no
 * points.
 */
package com.drarirel.amp.feature_v2.discovery.viewholders;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.utils.NumberUtils;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;

public class ActionViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tvActionName)
    TextView tvName;
    @BindView(R.id.viewColor)
    View viewColor;

    public ActionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindHabit(final Habit habit) {
        // An explicit colour string on the category wins, otherwise the category's theme colour is
        // used; Color.parseColor throws IllegalArgumentException if the string is not a valid
        // colour.
        int color;
        if (StringUtil.isNotEmpty(habit.getCategory().getColor())) {
            color = Color.parseColor(habit.getCategory().getColor());
        } else {
            color = habit.getCategory().getThemeColor();
        }

        // Colour only the first word of the name
        Spannable spannable = new SpannableString(habit.getName());
        int firstWordLength;
        // For "Drink water" indexOf gives 5, so characters 0 to 4 are coloured; with no space, or
        // a space at index 0, the whole name is coloured.
        if (habit.getName().indexOf(" ") > 0) {
            firstWordLength = habit.getName().indexOf(" ");
        } else {
            firstWordLength = habit.getName().length();
        }

        spannable.setSpan(
                new ForegroundColorSpan(color), 0, firstWordLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvName.setText(spannable);
        viewColor.setBackgroundColor(color);

        if(habit.getPoint() > 0) {
            tvPoint.setVisibility(View.VISIBLE);
            tvPoint.setText(NumberUtils.formatInteger(habit.getPoint()) + " "+ ResourceUtils.getString(R.string.point_points));
        } else {
            // INVISIBLE keeps the label's space in the layout.
            tvPoint.setVisibility(View.INVISIBLE);
        }
    }

    public void bindHabitWithPoints(final Habit habit) {
        bindHabit(habit);
        if(habit.getPoint() > 0) {
            tvPoint.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike the INVISIBLE set by bindHabit, removes the label's space when points
            // are zero or less.
            tvPoint.setVisibility(View.GONE);
        }
    }
}
