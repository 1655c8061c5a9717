/*
 * Shows a list of IntroListItem steps in a RecyclerView. onCreateViewHolder inflates the step row,
 * the holder binds its three text views through ButterKnife, and onBindViewHolder fills index,
 * title and optional description from the list entry at that position.
 */
package com.drarirel.amp.features.scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.IntroListItem;

import java.util.List;

public class ScaleStartAdapter extends RecyclerView.Adapter<ScaleStartAdapter.ScaleStartViewHolder> {
    private Context context;
    private List<IntroListItem> data;

    public ScaleStartAdapter(List<IntroListItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The list passed in must be non-null; its size sets the positions passed to
        // onBindViewHolder.
        return data.size();
    }

    @Override
    public void onBindViewHolder(ScaleStartViewHolder holder, int position) {
        final IntroListItem data = this.data.get(position);
        // The index goes through String.valueOf because setText(int) would treat the number as a
        // string resource id.
        holder.tvIndex.setText(String.valueOf(data.getIndex()));
        holder.tvTitle.setText(data.getTitle());

        // Rows are recycled, so visibility is set in both branches; otherwise a row reused after a
        // hidden description would keep it hidden.
        if (data.getDesc() != null) {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(data.getDesc());
        } else {
            holder.tvDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public ScaleStartViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are kept.
        final View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.intro_step_item_layout, parent, false);
        return new ScaleStartViewHolder(item);
    }

    class ScaleStartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ScaleStartViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
