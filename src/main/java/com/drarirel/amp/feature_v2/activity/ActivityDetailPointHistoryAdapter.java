/*
 * Shows an activity's point history in a RecyclerView, one row per entry, with the entry's period
 * as the title and its points as a "+" amount in the program's default color. The list and the
 * recurrence type are held together and replaced together by updateHistories, which redraws every
 * row. The recurrence type only decides how each entry's date is written: month, week range or
 * single day.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.databinding.V2PointHistoryItemBinding;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.ActivityPointHistory;
import com.drarirel.amp.schema.Recurrence;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.NumberUtils;

import java.util.Calendar;
import java.util.List;

/**
 * The points an activity earned, one row per day, week or month as its recurrence counts them,
 * newest first (the holder sorts the list).
 */
public class ActivityDetailPointHistoryAdapter extends RecyclerView.Adapter<ActivityDetailPointHistoryAdapter.HistoryViewHolder> {

    private final Context context;
    /**
     * May be null; getItemCount then reports 0 rows, so no bind is ever asked for.
     */
    private List<ActivityPointHistory> histories;
    private Recurrence.RecurrenceType recurrenceType;

    public ActivityDetailPointHistoryAdapter(Context context, List<ActivityPointHistory> histories, Recurrence.RecurrenceType recurrenceType) {
        this.context = context;
        this.histories = histories;
        this.recurrenceType = recurrenceType;
    }

    /**
     * Both values are swapped before notifyDataSetChanged, so no row is drawn with the new list
     * and the old recurrence type.
     */
    public void updateHistories(List<ActivityPointHistory> histories, Recurrence.RecurrenceType recurrenceType) {
        this.histories = histories;
        this.recurrenceType = recurrenceType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return histories != null ? histories.size() : 0;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryViewHolder(V2PointHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        ActivityPointHistory history = histories.get(position);
        holder.binding.tvName.setText(formatPeriod(history.getDate()));
        // The time line is always hidden because a row stands for a whole period, not a moment.
        holder.binding.tvTime.setVisibility(View.GONE);
        holder.binding.tvPoint.setText("+" + NumberUtils.formatInteger(history.getPoint()));
        holder.binding.tvPoint.setTextColor(ProgramManager.getInstance().getDefaultColor());
        // The connector line above a row is shown from the second row on, so the first row starts
        // without a line above it.
        holder.binding.topLine.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Monthly activities show the month, weekly ones the week's first day, others the day.
     */
    private String formatPeriod(Calendar date) {
        // A missing date gives an empty title instead of a failure in the formatter.
        if (date == null) {
            return "";
        }
        if (recurrenceType == Recurrence.RecurrenceType.MONTHLY) {
            return DateUtil.format(date, "MMMM yyyy");
        }
        if (recurrenceType == Recurrence.RecurrenceType.WEEKLY) {
            // The date is cloned because set() changes the Calendar in place and would otherwise
            // move the history entry's own date.
            Calendar weekStart = (Calendar) date.clone();
            // Moves back to the first day of the week of the Calendar's locale, so a Wednesday
            // under a Sunday-first locale becomes the Sunday before, and the range runs Sunday
            // through Saturday.
            weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
            return DateUtil.format(weekStart, "MMM d") + " - " + DateUtil.format(addDays(weekStart, 6), "MMM d, yyyy");
        }
        return DateUtil.format(date, "MMM d, yyyy");
    }

    /**
     * Returns a shifted copy, leaving the given Calendar unchanged; passing 6 gives the last day
     * of a seven-day week.
     */
    private static Calendar addDays(Calendar calendar, int days) {
        Calendar result = (Calendar) calendar.clone();
        result.add(Calendar.DAY_OF_MONTH, days);
        return result;
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        final V2PointHistoryItemBinding binding;

        HistoryViewHolder(V2PointHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
