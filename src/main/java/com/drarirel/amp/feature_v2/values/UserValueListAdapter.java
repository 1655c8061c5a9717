/*
 * Holds a reference to the caller's list, not a copy, and draws each value as a row colored by its
 * color string with the icon hidden. moveItem swaps two entries in that same list, so a caller
 * holding the list sees the new order and the new sort orders. setUserValues replaces the list and
 * redraws every row.
 */
package com.drarirel.amp.feature_v2.values;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.Collections;
import java.util.List;

/**
 * The chosen values in their order, each on its own color, as the ordering and done steps show
 * them. moveItem reorders the list and renumbers the sort orders 1..n.
 */
class UserValueListAdapter extends RecyclerView.Adapter<UserValueListAdapter.UserValueViewHolder> {
    /**
     * May be null until a list is given; getItemCount then reports zero rows.
     */
    private List<UserValue> userValues;

    UserValueListAdapter(List<UserValue> userValues) {
        this.userValues = userValues;
    }

    void setUserValues(List<UserValue> userValues) {
        this.userValues = userValues;
        notifyDataSetChanged();
    }

    void moveItem(int from, int to) {
        // Example: in [A, B, C], moveItem(0, 1) gives [B, A, C], and the loop below sets B to 1, A
        // to 2 and C to 3.
        Collections.swap(userValues, from, to);
        for (int i = 0; i < userValues.size(); i++) {
            userValues.get(i).setSortOrder(i + 1);
        }
        // The renumbering covers the whole list, not just the two moved rows, so after every move
        // each sort order equals its position plus one.
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return userValues != null ? userValues.size() : 0;
    }

    @NonNull
    @Override
    public UserValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.value_selection_list_item, parent, false);
        return new UserValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserValueViewHolder holder, int position) {
        UserValue userValue = userValues.get(position);
        holder.itemView.setBackgroundColor(Color.parseColor(userValue.getColor()));
        holder.tvValueName.setText(userValue.getValueName());
        holder.tvValueName.setTextColor(ResourceUtils.getColor(R.color.white));
        holder.ivValueIcon.setVisibility(View.GONE);
    }

    static class UserValueViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivValueIcon;
        final TextView tvValueName;

        UserValueViewHolder(View itemView) {
            super(itemView);
            ivValueIcon = itemView.findViewById(R.id.ivValueIcon);
            tvValueName = itemView.findViewById(R.id.tvValueName);
        }
    }
}
