/*
 * Lists the criteria required by the current level, one row per RequiredLevelItem. Each row shows
 * the name, the points text in the accent color and a check icon when the criterion is complete.
 * The list and color come from the constructor, and setItems swaps the list and redraws all rows.
 * The row holder is an inner class, so populateData reads the adapter's color directly.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.point.V2PointHistoryContent.RequiredLevelItem;

import java.util.List;

public class V2PointHistoryRequiredLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RequiredLevelItem> items;
    /**
     * Applied to the points text of every row. No setter changes it after construction.
     */
    private int limeadeColor;

    public V2PointHistoryRequiredLevelAdapter(Context context, List<RequiredLevelItem> items, int limeadeColor) {
        this.context = context;
        this.items = items;
        this.limeadeColor = limeadeColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.v2_point_history_required_level_item, parent, false);
        return new RequiredLevelItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one holder type is ever created, so the cast below always holds.
        RequiredLevelItem item = items.get(position);
        ((RequiredLevelItemViewHolder) holder).populateData(item);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public List<RequiredLevelItem> getItems() {
        return items;
    }

    public void setItems(List<RequiredLevelItem> items) {
        this.items = items;
        // Redraws every row, since no changed range is known.
        notifyDataSetChanged();
    }

    class RequiredLevelItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.iv_checked)
        ImageView ivChecked;

        public RequiredLevelItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void populateData(@NonNull RequiredLevelItem item) {
            tvName.setText(item.getName());
            tvPoint.setText(item.getPoint());
            tvPoint.setTextColor(limeadeColor);
            if (item.isCompleted()) {
                ivChecked.setVisibility(View.VISIBLE);
            } else {
                // Both branches set visibility because holders are recycled. INVISIBLE rather than
                // GONE keeps the icon's space, so incomplete rows keep the same layout as
                // completed ones.
                ivChecked.setVisibility(View.INVISIBLE);
            }
        }
    }

}
