/*
 * Renders a horizontal strip of calendar cells from a list of CalendarItem. Each cell is a seventh
 * of the display width wide. onBindViewHolder styles each cell from the item's selected, complete
 * and clickable flags. Taps on clickable, unselected cells go to the CalendarAdapterListener,
 * which is responsible for changing the selection; the adapter only reads the list.
 */
package com.drarirel.amp.features.detail.challenge.calendar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    /**
     * Held by reference, so a caller can change flags in this list and then call
     * notifyDataSetChanged to redraw.
     */
    private List<CalendarItem> calendarItemList;
    private CalendarAdapterListener listener;

    @NonNull
    @Override
    public CalendarAdapter.CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.calendar_item_layout, viewGroup, false);

        return new CalendarViewHolder(v);
    }

    public CalendarAdapter(List<CalendarItem> calendarItemList, CalendarAdapterListener listener) {
        this.calendarItemList = calendarItemList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarAdapter.CalendarViewHolder calendarViewHolder, int position) {
        final CalendarItem item = calendarItemList.get(position);
        // Both branches set visibility because holders are reused for other items; INVISIBLE keeps
        // the underline's space in the layout.
        if (item.isSelected()) {
            calendarViewHolder.lineSelected.setVisibility(View.VISIBLE);
        } else {
            calendarViewHolder.lineSelected.setVisibility(View.INVISIBLE);
        }
        // Completion takes precedence over clickability: a complete item gets the first color even
        // if it cannot be clicked, then clickable items get the second, and all others the third.
        if (item.isComplete()) {
            calendarViewHolder.tvName.setTextColor(Color.parseColor("#0080A5"));
        } else if (item.isCanClick()) {
            calendarViewHolder.tvName.setTextColor(Color.parseColor("#606060"));
        } else {
            calendarViewHolder.tvName.setTextColor(Color.parseColor("#B9B9B9"));
        }
        if (item.isSelected()) {
            calendarViewHolder.tvName.setText(item.getFullName());
        } else {
            calendarViewHolder.tvName.setText(item.getName());
        }

        calendarViewHolder.itemView.setOnClickListener(v -> {
            // Taps on a disabled cell or on the cell already selected are dropped, so the listener
            // fires only when the selection would change; the position passed is the one captured
            // at bind time.
            if (!item.isCanClick() || item.isSelected()) {
                return;
            }
            listener.onItemClick(item, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return calendarItemList != null ? calendarItemList.size() : 0;
    }

    class CalendarViewHolder extends RecyclerView.ViewHolder {
        View lineSelected, rootView;
        TextView tvName;

        public CalendarViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            lineSelected = v.findViewById(R.id.lineSelected);
            rootView = v.findViewById(R.id.rootView);
            // Uses integer division: a 1080 px display gives 1080 / 7 = 154 px per cell, so about
            // seven cells fit across. The height is fixed at 100 dp converted to pixels.
            int width = UiUtil.getDisplayWidth() / 7;
            // The cast requires rootView's layout params to be LinearLayout.LayoutParams, or it
            // throws ClassCastException; the params object is changed in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();


            layoutParams.width = width;
            layoutParams.height = UiUtil.getPixelFromDp(100);
        }
    }

    public interface CalendarAdapterListener {
        void onItemClick(CalendarItem item, int position);
    }

}
