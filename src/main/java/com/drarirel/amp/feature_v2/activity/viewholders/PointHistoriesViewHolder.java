/*
 * Shows an item's point histories in a nested RecyclerView, sorted newest first. The first
 * bindHistories call sets up spacing, a LinearLayoutManager and the adapter. Later calls on a
 * recycled holder only pass the newly sorted list and recurrence type to that same adapter.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.ActivityDetailPointHistoryAdapter;
import com.drarirel.amp.listitem.ActivityDetailItem;
import com.drarirel.amp.schema.ActivityPointHistory;
import com.drarirel.amp.utils.GridSpacingItemDecoration;

import java.util.Calendar;
import java.util.List;

public class PointHistoriesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView rvHistories;

    /**
     * Kept to build the layout manager and adapter and to read the spacing dimension on first
     * bind.
     */
    private Context context;
    private ActivityDetailPointHistoryAdapter adapter;

    public PointHistoriesViewHolder(View itemView, Context context) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindHistories(ActivityDetailItem item) {
        ActivityDetailItem.PointHistory pointHistory = item.getPointHistory();
        // The list from getHistories is sorted in place, so anything else holding that same list
        // sees the new order.
        List<ActivityPointHistory> histories =
                pointHistory.getHistories();
        // newest first; entries without a date keep their relative order
        histories.sort((o1, o2) -> {
            Calendar calendar1 = o1.getDate();
            Calendar calendar2 = o2.getDate();
            // Entries with dates are ordered newest first; entries without a date come after
            // them.
            if (calendar1 != null && calendar2 != null) {
                return calendar2.compareTo(calendar1);
            }

            // Mixed case: a null date sorts after a dated one. Dates 5 Mar, none and 3 Mar end up
            // as 5 Mar, 3 Mar, none.
            return calendar1 == null ? (calendar2 == null ? 0 : 1) : -1;
        });

        // The adapter doubles as a first-bind flag. Adding the decoration only here keeps a
        // recycled holder from stacking one more spacing decoration on every bind.
        if (adapter == null) {
            rvHistories.addItemDecoration(new GridSpacingItemDecoration(1,
                    context.getResources().getDimensionPixelSize(R.dimen.size_8), false));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            rvHistories.setLayoutManager(linearLayoutManager);

            adapter =
                    new ActivityDetailPointHistoryAdapter(context,
                            histories,
                            pointHistory.getRecurrenceType());
            rvHistories.setAdapter(adapter);
        } else {
            adapter.updateHistories(histories, pointHistory.getRecurrenceType());
        }
    }
}
