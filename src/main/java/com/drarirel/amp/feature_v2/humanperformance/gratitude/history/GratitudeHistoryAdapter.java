/*
 * Feeds a RecyclerView whose rows are GratitudeHistoryListItem entries, and each entry becomes a
 * loading spinner, an empty-state prompt or a nested list of gratitudes. The row's ViewType
 * ordinal serves as the view type. onCreateViewHolder turns it back into the enum to pick a layout
 * and holder, and onBindViewHolder fills that holder from the same item. Clicks on a gratitude or
 * on the add button go out through the listener. The caller shares its list with the adapter,
 * changes it, and then calls setLoadingIndicator or updateData so the view learns what changed.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.List;

/**
 * Adapter for Gratitude History RecyclerView
 */

public class GratitudeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field holds the caller's list by reference, so changes the caller makes to that list
     * show up in the rows once the adapter is notified.
     */
    private List<GratitudeHistoryListItem> data;

    private Context context;

    private GratitudeHistoryAdapterListener listener;

    /**
     * dataList must hold only GratitudeHistoryListItem elements. The raw type is not checked here,
     * so a wrong element fails only when its row is read.
     */
    public GratitudeHistoryAdapter(Context context, List dataList, GratitudeHistoryAdapterListener listener) {
        this.context = context;
        this.data = dataList;
        this.listener = listener;
    }

    /**
     * The loading row must be the final element. Adding uses the list's last index; removing uses
     * the index just past the end, where the row was before the caller removed it. For
     * example, with three items including the loading row, this calls notifyItemInserted(2).
     */
    void setLoadingIndicator(boolean add) {
        if(add) {
            notifyItemInserted(data.size() - 1);
        } else {
            notifyItemRemoved(data.size());
        }


    }

    void updateData(List updatedData) {
        data = updatedData;
        // Swaps in the new list and redraws all rows, since no finer change is known.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (data != null) ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal ties this method to values()[viewType] in onCreateViewHolder. For example, a
        // LOADING item returns 2 and is inflated with the progress_bar layout.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GratitudeHistoryListItem listItem = data.get(position);
        switch (listItem.getViewType()) {
            case GRATITUDES:
                GratitudeHistoryViewHolder gratitudeHistoryViewHolder = (GratitudeHistoryViewHolder) holder;
                // A fresh layout manager is set on each bind, so the nested list lays its items
                // out in a vertical column.
                gratitudeHistoryViewHolder.rvGratitudeHistory.setLayoutManager(new LinearLayoutManager(context));
                // A recycled holder keeps its decorations, so the divider is added only once;
                // without this check each rebind would add another divider.
                if (gratitudeHistoryViewHolder.rvGratitudeHistory.getItemDecorationCount() == 0) {
                    gratitudeHistoryViewHolder.rvGratitudeHistory.addItemDecoration(new DividerItemDecoration(context));
                }
                // A new inner adapter is made on each bind; it shows this item's gratitudes and
                // routes each tap to the listener.
                GratitudeHistoryItemAdapter adapter = new GratitudeHistoryItemAdapter(context, listItem.getGratitudeList(), data -> onGratitudeClicked(data));
                gratitudeHistoryViewHolder.rvGratitudeHistory.setAdapter(adapter);
                break;
            case NO_GRATITUDES:
                NoGratitudesViewHolder noGratitudesViewHolder = (NoGratitudesViewHolder) holder;
                noGratitudesViewHolder.btnAddGratitude.setOnClickListener(view -> onAddButtonClicked(view));
        }
    }

    private void onGratitudeClicked(Gratitude data) {
        listener.onGratitudeSelected(data);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (GratitudeHistoryListItem.ViewType.values()[viewType]) {
            // LOADING rows need no work in onBindViewHolder, so the spinner shows as inflated.
            case LOADING:
                v = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
                return new ProgressViewHolder(v);
            case GRATITUDES:
                v = LayoutInflater.from(context).inflate(R.layout.human_performance_history_list_item, parent, false);
                return new GratitudeHistoryViewHolder(v);
            case NO_GRATITUDES:
                v = LayoutInflater.from(context).inflate(R.layout.no_gratitude_history_item, parent, false);
                return new NoGratitudesViewHolder(v);
            default:
                return null;
        }
    }

    private void onAddButtonClicked(View v) {
        listener.onAddGratitudeClicked();
    }

    interface GratitudeHistoryAdapterListener {

        void onGratitudeSelected(Gratitude gratitude);

        void onAddGratitudeClicked();
    }

    class GratitudeHistoryViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rvHistory)
        RecyclerView rvGratitudeHistory;

        public GratitudeHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoGratitudesViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.btnAddNew)
        Button btnAddGratitude;

        @BindView(R.id.tvNoData)
        TextView tvNoGratitudesNotification;

        @BindView(R.id.tvDesc)
        TextView tvDescription;

        public NoGratitudesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvNoGratitudesNotification.setText(R.string.no_gratitudes_desc);
            tvDescription.setText(R.string.gratitude_text_box_title);
            btnAddGratitude.setText(R.string.add_gratitudes_button);
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
