/*
 * Feeds a horizontal week picker with one date-range label per week of the given year. Only the
 * selected cell shows its label, and every other cell shows a dot. MoodWeekLayoutManager writes
 * selectedPosition as the list scrolls. Tapping a cell smooth-scrolls it into view, and that
 * scroll in turn updates the selection.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.graphhistory.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoodWeekAdapter extends RecyclerView.Adapter<MoodWeekAdapter.MoodWeekViewHolder> {
    private Context context;
    private List<String> weeks;
    private int year;

    private RecyclerView recyclerView;
    /**
     * Adapter position of the selected week, package-visible so the layout manager can set it. It
     * starts at 0 and becomes -1 when no child is near the center.
     */
    int selectedPosition;

    public MoodWeekAdapter(Context context, int year) {
        this.context = context;
        this.year = year;
        weeks = buildWeeks();
    }

    /**
     * Walks two calendars, one on the first weekday of week 1 and one six days later, and advances
     * both by a week per step so each label spans one week. A week inside one month reads like
     * "Mar 3 - 9", while a week that crosses months repeats the month, as in "Jan 27 - Feb 2".
     */
    private List<String> buildWeeks() {
        List<String> weeks = new ArrayList<>();

        Calendar firstDayOfWeekCalendar = Calendar.getInstance();
        firstDayOfWeekCalendar.set(Calendar.YEAR, year);
        firstDayOfWeekCalendar.set(Calendar.WEEK_OF_YEAR, 1);
        firstDayOfWeekCalendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeekCalendar.getFirstDayOfWeek());

        Calendar lastDayOfWeekCalendar = Calendar.getInstance();
        lastDayOfWeekCalendar.set(Calendar.YEAR, year);
        lastDayOfWeekCalendar.set(Calendar.WEEK_OF_YEAR, 1);
        lastDayOfWeekCalendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeekCalendar.getFirstDayOfWeek() + 6);

        // The list length follows the calendar's actual week count for the year.
        int maxWeeks = firstDayOfWeekCalendar.getActualMaximum(Calendar.WEEK_OF_YEAR);

        for (int week = 1; week <= maxWeeks; week++) {
            String dateRangeString = "";
            dateRangeString += DateUtil.formatCalendarNullable(firstDayOfWeekCalendar, "MMM d") + " - ";

            // Only the months are compared, so the end date shrinks to a bare day number when both
            // ends share a month.
            if (firstDayOfWeekCalendar.get(Calendar.MONTH) == lastDayOfWeekCalendar.get(Calendar.MONTH)) {
                dateRangeString += lastDayOfWeekCalendar.get(Calendar.DAY_OF_MONTH);
            } else {
                dateRangeString += DateUtil.formatCalendarNullable(lastDayOfWeekCalendar, "MMM d");
            }

            weeks.add(dateRangeString);

            lastDayOfWeekCalendar.add(Calendar.WEEK_OF_YEAR, 1);
            firstDayOfWeekCalendar.add(Calendar.WEEK_OF_YEAR, 1);
        }

        return weeks;
    }

    /**
     * Relies on the RecyclerView captured in onAttachedToRecyclerView. The selection then follows
     * from the resulting scroll rather than being set here.
     */
    private void scrollToWeek(int position, View view) {
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public MoodWeekViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.cell_week_item, parent, false);
        return new MoodWeekViewHolder(v);
    }

    /**
     * Rebuilds every label for the new year and rebinds all cells, but leaves selectedPosition as
     * it is.
     */
    public void setYear(int year) {
        this.year = year;
        weeks = buildWeeks();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (weeks != null) {
            return weeks.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    /**
     * Takes today's date with its year replaced and returns its zero-based week index, so week 10
     * gives position 9.
     */
    public int getCurrentWeekPosition() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        return calendar.get(Calendar.WEEK_OF_YEAR) - 1;
    }

    @Override
    public void onBindViewHolder(MoodWeekViewHolder holder, int position) {
        holder.textView.setText(weeks.get(position));

        if (selectedPosition != position) {
            holder.dotView.setVisibility(View.VISIBLE);
            holder.textView.setVisibility(View.GONE);
        } else {
            holder.dotView.setVisibility(View.GONE);
            holder.textView.setVisibility(View.VISIBLE);
        }

        // A tap scrolls that week into view instead of selecting it directly.
        holder.itemView.setOnClickListener(view -> scrollToWeek(position, view));
    }

    class MoodWeekViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.text_view) TextView textView;
        @BindView(R.id.dot_view) View dotView;

        MoodWeekViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
