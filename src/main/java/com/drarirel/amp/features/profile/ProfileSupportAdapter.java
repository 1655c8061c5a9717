/*
 * Lists support items in a RecyclerView as title rows built from support_item_layout, and reports
 * a tapped row's item to OnSupportItemClick. The adapter keeps the caller's list as given, so its
 * size and order set the rows.
 */
package com.drarirel.amp.features.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.SupportListItem;

import java.util.List;

public class ProfileSupportAdapter extends RecyclerView.Adapter<ProfileSupportAdapter.SupportViewHolder> {
    private List<SupportListItem> data;
    private ProfileSupportAdapter.OnSupportItemClick listener;

    public interface OnSupportItemClick {
        void onSupportItemClick(SupportListItem item);
    }

    /**
     * The list is raw; each element must be a SupportListItem, or binding and clicks fail with a
     * ClassCastException.
     */
    public ProfileSupportAdapter(List data, ProfileSupportAdapter.OnSupportItemClick listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SupportViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        SupportViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(SupportViewHolder holder, int position) {
        holder.tvTitle.setText(this.data.get(position).getTitle());
        // The click listener is replaced on each bind and looks the item up by the position bound
        // here, not the one at click time.
        holder.itemView.setOnClickListener(view -> handleItemClick(position, view));
    }

    private void handleItemClick(int position, View view) {
        listener.onSupportItemClick(data.get(position));
    }

    @Override
    public SupportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.support_item_layout, parent, false);
        return new SupportViewHolder(view);
    }
}
