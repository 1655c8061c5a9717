/*
 * Shows recommended goal weight options in a RecyclerView, one card per item. The selected card is
 * highlighted, and taps are reported through a callback with the tapped position. Binding chooses
 * colours by selection and the unit by the item's setting. It shows the change figures and
 * description only when the percent is positive. Each holder sets its card width once, when it is
 * created, from the number of items in the list at that moment.
 */
package com.drarirel.amp.features.scale.weight;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.RecommendedGoalWeightListItem;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class RecommendedGoalWeightAdapter extends RecyclerView.Adapter<RecommendedGoalWeightAdapter.RecommendedGoalWeightViewHolder>{

    /**
     * Receives the tapped card's adapter position; the adapter changes no selection itself, so the
     * listener must update items and refresh.
     */
    public interface RecommendedGoalWeightAdapterCallback{
        void onItemClick(int position);
    }

    /**
     * Used both for the item count and for each holder's width calculation at creation.
     */
    private List<RecommendedGoalWeightListItem> data;
    private RecommendedGoalWeightAdapterCallback callback;
    private Context context;

    public RecommendedGoalWeightAdapter(List<RecommendedGoalWeightListItem> data, Context context, RecommendedGoalWeightAdapterCallback callback) {
        this.data = data;
        this.callback = callback;
        this.context = context;
    }

    @NonNull
    @Override
    public RecommendedGoalWeightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_goal_weight_layout, parent, false);
        return new RecommendedGoalWeightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedGoalWeightViewHolder holder, int position) {
        RecommendedGoalWeightListItem item = data.get(position);
        // Both branches set background, border and text colour because holders are reused, so a
        // card that showed a selected item must be fully reset.
        if (item.isSelected()) {
            holder.tvType.setBackgroundResource(R.drawable.recommended_goal_weight_selected_background);
            holder.borderView.setBackgroundResource(R.drawable.recommended_goal_weight_selected_border);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvType.setBackgroundResource(R.drawable.recommended_goal_weight_unselected_background);
            holder.borderView.setBackgroundResource(R.drawable.recommended_goal_weight_unselected_border);
            holder.tvType.setTextColor(context.getResources().getColor(R.color.program_title));
        }
        holder.tvType.setText(item.getType());

        // Kilograms unless the setting is IMPERIAL; the same unit labels both the value and the
        // change.
        int unitResId = R.string.weight_kg;
        switch (item.getSettingValue()){
            case IMPERIAL:
                unitResId = R.string.weight_lbs;
                break;
            default:
                break;
        }
        // Formats with the default locale, so 68.25 shows as "68.3" or "68,3" depending on the
        // device.
        holder.tvValue.setText(String.format("%.1f", item.getValue()));
        holder.tvValueUnit.setText(unitResId);
        // A percent of zero or below hides all three views with GONE, so they take no space.
        if (item.getPercent() > 0) {
            holder.tvValueChange.setVisibility(View.VISIBLE);
            holder.tvValueChangeUnit.setVisibility(View.VISIBLE);
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvValueChange.setText(String.format("%.1f", item.getValueChange()));
            holder.tvValueChangeUnit.setText(unitResId);
            // The {0} placeholder becomes the percent as plain text, e.g. 5 gives "5", and the
            // result is parsed as HTML so markup in the resource is rendered.
            String desc = context.getString(R.string.weight_goal_recommend_desc).replace("{0}", String.valueOf(item.getPercent()));
            holder.tvDesc.setText(Html.fromHtml(desc));
        } else {
            holder.tvValueChange.setVisibility(View.GONE);
            holder.tvValueChangeUnit.setVisibility(View.GONE);
            holder.tvDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RecommendedGoalWeightViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainView)
        LinearLayout mainView;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.tvValueUnit)
        TextView tvValueUnit;
        @BindView(R.id.tvValueChange)
        TextView tvValueChange;
        @BindView(R.id.tvValueChangeUnit)
        TextView tvValueChangeUnit;
        @BindView(R.id.borderView)
        LinearLayout borderView;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        protected RecommendedGoalWeightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int size = RecommendedGoalWeightAdapter.this.data.size();
            // With no items, neither a width nor the click listener is set, because the
            // constructor returns here.
            if (size == 0) return;
            // A single item takes a third of the screen; otherwise items share the width with 15dp gaps
            int itemSize = (size == 1) ? UiUtil.getDisplayWidth() / 3 : (UiUtil.getDisplayWidth() - (size + 1) * UiUtil.getPixelFromDp(15)) / size;
            // With a 1080 px display and 15dp at 45 px, three items get (1080 - 4*45) / 3 = 300 px
            // each, and one item gets 1080 / 3 = 360 px. The cast assumes mainView is the row's
            // root, whose params come from the RecyclerView parent passed to inflate.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mainView.getLayoutParams();
            // Only the width changes; the height stays as the layout declares.
            params.width = itemSize;
            // getAdapterPosition may return NO_POSITION (-1), for example while the item is being
            // removed, and that value goes to the callback unchanged.
            itemView.setOnClickListener(view -> RecommendedGoalWeightAdapter.this.callback.onItemClick(getAdapterPosition()));
        }
    }
}
