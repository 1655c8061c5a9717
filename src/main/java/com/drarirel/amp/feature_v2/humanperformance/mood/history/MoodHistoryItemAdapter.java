/*
 * Renders a list of Mood objects as rows showing a status colour, status text, day label and
 * optional note, and reports row taps to an optional listener. Binding reads the list reference
 * held from the constructor, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

public class MoodHistoryItemAdapter extends RecyclerView.Adapter<MoodHistoryItemAdapter.MoodHistoryViewHolder> {
    private Context context;
    private List<Mood> data;
    public MoodHistoryItemAdapterListener listener;
    public MoodHistoryItemAdapter(Context context, List<Mood> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(MoodHistoryItemAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        if(data!=null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(MoodHistoryViewHolder holder, int position) {
        Mood mood = data.get(position);

        String time = DateUtil.formatDayLabel(mood.getTrackingDate(),false);
        // SRC_IN keeps the background's shape and replaces its colour with the status colour.
        holder.circleEdit.getBackground().setColorFilter(ContextCompat.getColor(context,mood.getMoodStatus().getBackgroundColorRes()), PorterDuff.Mode.SRC_IN);
        holder.tvStatus.setText(mood.getMoodStatus().getDescriptionRes());
        // Both branches set visibility because holders are recycled; without the else branch, a
        // row with no note would keep a previous row's text.
        if(!StringUtil.isEmpty(mood.getMoodDetail())) {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(mood.getMoodDetail());
        } else {
            holder.tvContent.setVisibility(View.GONE);
        }
        holder.tvTime.setText(time);
        // The click listener is replaced on every bind, so a recycled row reports the mood it
        // shows now.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(mood,v);
        });
    }

    @Override
    public MoodHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.mood_history_item, viewGroup, false);
        return new MoodHistoryViewHolder(view);
    }

    public class MoodHistoryViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.circleEdit)
        ImageView circleEdit;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public MoodHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void notifyItemClick(Mood mood,View view) {
        // Taps are ignored while no listener is set.
        if(listener!=null) {
            listener.onMoodClick(mood);
        }
    }

    public interface MoodHistoryItemAdapterListener {
        void onMoodClick(Mood mood);
    }
}
