package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.gratitude.Gratitude;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

/**
 * Shows one row per Gratitude. Tapping a row reports that gratitude to the listener.
 */
public class GratitudeHistoryItemAdapter extends RecyclerView.Adapter<GratitudeHistoryItemAdapter.GratitudeItemViewHolder> {

    // Context for binding purposes.
    private Context context;

    // List of gratitude item objects to display to the user.
    private List<Gratitude> data;

    /**
     * Called on every row click without a null check, so it must not be null.
     */
    private GratitudeHistoryItemAdapterListener listener;

    public GratitudeHistoryItemAdapter(Context context, List<Gratitude> data, GratitudeHistoryItemAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Notify the listener when a gratitude item has been clicked.
     */
    private void onItemClicked(Gratitude gratitude, View v) {
        // The clicked view is not used; only the gratitude is passed on.
        listener.onGratitudeClicked(gratitude);
    }

    @Override
    public GratitudeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(context);

        View contactView = inflater.inflate(R.layout.gratitude_history_item, parent, false);

        // Return a new holder instance
        return new GratitudeItemViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(GratitudeItemViewHolder holder, int position) {
        // Get the data model based on position
        Gratitude gratitude = data.get(position);

        // Requires the circleEdit background to be a GradientDrawable, otherwise the cast throws.
        // Both the stroke and the icon tint follow the program's theme color.
        GradientDrawable background = (GradientDrawable) holder.circleEdit.getBackground();
        // A 1dp stroke, converted to pixels for this screen.
        background.setStroke(UiUtil.dpToPx(1), ProgramManager.getInstance().getThemedBackgroundColor());
        holder.circleEdit.setColorFilter(ProgramManager.getInstance().getThemedBackgroundColor());
        holder.tvTime.setText(DateUtil.formatDayLabel(gratitude.getDate(), false));

        // Uses the singular word for exactly one, for example "1 item", and the plural otherwise,
        // for example "3 items". A total of zero or less clears the text.
        if(gratitude.getTotalItems() > 0){
            if(gratitude.getTotalItems() == 1) {
                holder.tvItemTotal.setText(String.valueOf(gratitude.getTotalItems()) + " " + context.getResources().getString(R.string.item));
            } else {
                holder.tvItemTotal.setText(String.valueOf(gratitude.getTotalItems()) + " " + context.getResources().getString(R.string.items));
            }
        } else {
            holder.tvItemTotal.setText("");
        }

        // Set again on every bind, so a recycled holder reports the gratitude it currently shows.
        holder.itemView.setOnClickListener(view -> {
            onItemClicked(gratitude, view);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    /**
     * {@code ViewHolder} for presenting information that represents
     * a gratitude item.
     */
    public class GratitudeItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemTotal)
        TextView tvItemTotal;

        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.circleEdit)
        ImageView circleEdit;


        /**
         * Provide a direct reference to each of the views within the data item.
         *
         * @param itemView The view that represents a specific gratitude item.
         */
        public GratitudeItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by whoever hosts the item list, to learn which gratitude was tapped.
     */
    interface GratitudeHistoryItemAdapterListener {
        void onGratitudeClicked(Gratitude gratitude);
    }
}
