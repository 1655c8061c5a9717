// Stand-in for kizitonwose CalendarView: a RecyclerView of months (horizontal or vertical, paged or continuous), each laid out as weeks of square day cells inflated from cv_dayViewResource and bound through the app's DayBinder.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout attributes read by name: cv_dayViewResource (layout of a day cell), cv_orientation
 * (horizontal 0, vertical 1), cv_scrollMode (continuous 0, paged 1), cv_outDateStyle (endOfRow 0,
 * endOfGrid 1, none 2).
 */
public class CalendarView extends RecyclerView {
    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private int dayViewResource;
    private int orientation = LinearLayoutManager.VERTICAL;
    private boolean paged;
    private int outDateStyle;
    private List<CalendarMonth> months = new ArrayList<>();
    private YearMonth lastNotified;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads only these four attributes by name; others, such as cv_inDateStyle and
        // cv_maxRowCount, are ignored here, though the real view honours them.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "cv_dayViewResource": dayViewResource = attrs.getAttributeResourceValue(i, 0); break;
                case "cv_orientation": orientation = attrs.getAttributeIntValue(i, orientation); break;
                case "cv_scrollMode": paged = attrs.getAttributeIntValue(i, 0) == 1; break;
                case "cv_outDateStyle": outDateStyle = attrs.getAttributeIntValue(i, 0); break;
                default: break;
            }
        }
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrolled();
            }
        });
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> binder) {
        dayBinder = binder;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> listener) {
        monthScrollListener = listener;
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        months = new ArrayList<>();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            months.add(buildMonth(month, firstDayOfWeek));
        }
        lastNotified = null;
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        if (paged && getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new MonthAdapter());
        post(this::notifyMonthScrolled);
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index < 0 || !(getLayoutManager() instanceof LinearLayoutManager)) return;
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(index, 0);
        post(this::notifyMonthScrolled);
    }

    public void smoothScrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0) smoothScrollToPosition(index);
    }

    public void notifyMonthChanged(YearMonth month) {
        int index = indexOf(month);
        if (index >= 0 && getAdapter() != null) getAdapter().notifyItemChanged(index);
    }

    public CalendarMonth findFirstVisibleMonth() {
        if (!(getLayoutManager() instanceof LinearLayoutManager)) return null;
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        int index = manager.findFirstCompletelyVisibleItemPosition();
        if (index == NO_POSITION) index = manager.findFirstVisibleItemPosition();
        return index >= 0 && index < months.size() ? months.get(index) : null;
    }

    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) if (months.get(i).getYearMonth().equals(month)) return i;
        return -1;
    }

    private void notifyMonthScrolled() {
        CalendarMonth month = findFirstVisibleMonth();
        if (month == null || month.getYearMonth().equals(lastNotified)) return;
        lastNotified = month.getYearMonth();
        if (monthScrollListener != null) monthScrollListener.invoke(month);
    }

    private CalendarMonth buildMonth(YearMonth month, DayOfWeek firstDayOfWeek) {
        LocalDate first = month.atDay(1);
        LocalDate date = first.minusDays((first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        List<List<CalendarDay>> weeks = new ArrayList<>();
        while (weeks.size() < 6) {
            List<CalendarDay> week = new ArrayList<>();
            boolean hasThisMonth = false;
            for (int i = 0; i < 7; i++) {
                LocalDate day = date.plusDays(i);
                DayOwner owner = day.isBefore(first) ? DayOwner.PREVIOUS_MONTH
                        : day.getMonth() != month.getMonth() ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH;
                hasThisMonth |= owner == DayOwner.THIS_MONTH;
                // Style 2 drops previous-month days as well as next-month days; in the real view,
                // outDateStyle none removes only out-dates, and in-dates follow cv_inDateStyle.
                if (outDateStyle != 2 || owner == DayOwner.THIS_MONTH) week.add(new CalendarDay(day, owner));
            }
            if (!hasThisMonth && outDateStyle != 1) break;
            weeks.add(week);
            date = date.plusDays(7);
        }
        return new CalendarMonth(month, weeks);
    }

    /** A day cell as tall as it is wide. */
    private static class DayCell extends FrameLayout {
        DayCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return months.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(monthView) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout monthView = (LinearLayout) holder.itemView;
            monthView.removeAllViews();
            DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
            for (List<CalendarDay> week : months.get(position).getWeekDays()) {
                LinearLayout row = new LinearLayout(monthView.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (CalendarDay day : week) {
                    DayCell cell = new DayCell(row.getContext());
                    if (dayViewResource != 0 && binder != null) {
                        View dayView = LayoutInflater.from(cell.getContext()).inflate(dayViewResource, cell, false);
                        cell.addView(dayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // Makes a new container on every bind; the real view creates one container
                        // per day view and reuses it as months are recycled.
                        binder.bind(binder.create(dayView), day);
                    }
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                monthView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
