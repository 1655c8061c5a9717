/*
 * Shows a list of SettingHeightListItem values as text rows inflated from getLayout(), and reports
 * taps through the callback with the adapter position read at tap time. ButterKnife fills the
 * holder's tvValue at construction. showText and hideText are not called here; they are left to
 * whoever drives the wheel.
 */
package com.drarirel.amp.features.scale.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.SettingHeightListItem;

import java.util.List;

/**
 * Values of the weight picker wheel. The value of the row in the middle shows; the others hide
 * their text while the wheel scrolls. Tapping a row reports its position.
 */
public class SettingWeightAdapter extends RecyclerView.Adapter<SettingWeightAdapter.SettingWeightViewHolder> {

    public interface SettingHeightAdapterCallback {
        void onItemClick(int position);
    }

    private final List<SettingHeightListItem> dataList;
    private final Context context;
    private final SettingHeightAdapterCallback callback;

    public SettingWeightAdapter(List<SettingHeightListItem> dataList, Context context, SettingHeightAdapterCallback callback) {
        this.dataList = dataList;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The row layout; the height picker uses its own.
     */
    public int getLayout() {
        // onCreateViewHolder inflates whatever this returns, so a subclass can change the row
        // layout by overriding it; the layout must still hold a TextView with id tvValue.
        return R.layout.setting_weight_item_layout;
    }

    @NonNull
    @Override
    public SettingWeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayout(), parent, false);
        return new SettingWeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingWeightViewHolder holder, int position) {
        // Any value prints through String.valueOf, so 150 shows as "150" with no unit.
        holder.tvValue.setText(String.valueOf(dataList.get(position).getValue()));
        // The position is read at tap time, so it stays right after rows above move, and it can be
        // RecyclerView.NO_POSITION during a removal.
        holder.itemView.setOnClickListener(v -> callback.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class SettingWeightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvValue)
        TextView tvValue;

        public SettingWeightViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before tvValue is used; it throws if the layout has no tvValue TextView.
            ButterKnife.bind(this, itemView);
        }

        public void showText() {
            tvValue.setVisibility(View.VISIBLE);
        }

        public void hideText() {
            // INVISIBLE keeps the row's space, so rows stay the same height while their text is
            // hidden.
            tvValue.setVisibility(View.INVISIBLE);
        }
    }
}
