/*
 * Adapts a list of wins to recycler rows. Each row shows the win's day label and a text formatted
 * from its action and effect, next to an edit circle tinted in the current program theme color.
 * Tapping a row reports that row's win to the listener given at construction. The list is held as
 * passed in and is not changed here.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.wins.Win;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class WinsHistoryItemAdapter extends RecyclerView.Adapter<WinsHistoryItemAdapter.WinsItemViewHolder> {

    interface WinsHistoryItemAdapterListener {
        void onWinClick(Win win);
    }

    public class WinsItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime) TextView tvTime;
        @BindView(R.id.tvWinContent) TextView tvWin;
        @BindView(R.id.circleEdit) ImageView circleEdit;

        public WinsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    private List<Win> data;
    private WinsHistoryItemAdapterListener listener;

    public WinsHistoryItemAdapter(Context context, List<Win> data, WinsHistoryItemAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    private void onItemClick(Win win, View view) {
        listener.onWinClick(win);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return (data != null) ? data.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull WinsItemViewHolder holder, int position) {
        Win win = data.get(position);
        // The row background must be a GradientDrawable, or this cast throws; its stroke is reset
        // on every bind.
        GradientDrawable drawable = (GradientDrawable)holder.circleEdit.getBackground();

        drawable.setStroke(UiUtil.dpToPx(1), ProgramManager.getInstance().getThemedBackgroundColor());
        holder.circleEdit.setColorFilter(ProgramManager.getInstance().getThemedBackgroundColor());

        if (win.getContent() != null) {
            // The string resource takes two arguments, the action first and then the effect.
            holder.tvWin.setText(String.format(context.getResources().getString(R.string.wins_history_content), win.getContent().getAction(), win.getContent().getEffect()));
        } else {
            // Clears text that a recycled holder may still carry from an earlier win.
            holder.tvWin.setText(null);
        }
        holder.tvTime.setText(DateUtil.formatDayLabel(win.getTrackingDate(), true));
        // The listener is replaced on each bind so that a recycled row reports the win now shown
        // in it.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(win, view);
        });
    }

    @NonNull
    @Override
    public WinsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.win_history_item, parent, false);
        return new WinsItemViewHolder(v);
    }
}
