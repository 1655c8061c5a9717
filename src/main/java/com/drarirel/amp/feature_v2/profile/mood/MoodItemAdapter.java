/*
 * RecyclerView adapter that shows one row per Mood with its date, status text and a tinted status
 * icon, and reports row taps to a listener. Each row is inflated from profile_mood_trends_item and
 * bound through MoodViewHolder; setData replaces the whole list and redraws every row.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.humanperformance.mood.MoodStatus;
import com.drarirel.amp.schema.mood.Mood;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.FontUtils;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class MoodItemAdapter extends RecyclerView.Adapter<MoodItemAdapter.MoodViewHolder> {

    private Context context;
    private List<Mood> data;
    private MoodItemAdapterListener listener;


    /**
     * The list is held as given, not copied, and may be null; getItemCount then reports no rows.
     */
    public MoodItemAdapter(Context context, List data, MoodItemAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    private void notifyListener(Mood moodItem, View v) {
        // A tap with no listener set does nothing, and the clicked view is not passed on.
        if (listener != null) {
            listener.onMoodClicked(moodItem);
        }
    }

    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MoodViewHolder holder, int position) {
        Mood item = data.get(position);

        // Today's row shows a fixed label in bold; other rows show the yyyy-MM-dd tracking date
        // rewritten as MM/dd/yy in regular weight.
        if (DateUtil.isToday(item.getTrackingDateCalendar())) {
            holder.tvTime.setText(ResourceUtils.getString(R.string.today_time));

            holder.tvTime.setTypeface(FontUtils.getDMSansBold());
        } else {
            holder.tvTime.setText(DateUtil.reformatDate(item.getTrackingDate(), "yyyy-MM-dd", "MM/dd/yy"));
            holder.tvTime.setTypeface(FontUtils.getDMSansRegular());
        }
        // Every branch sets the visibility of the icon, the status text and the empty-today view,
        // since recycled holders keep whatever a previous row left. An empty day shows the
        // empty-today view if it is today and a no-entry text otherwise.
        if (item.getMoodStatus().equals(MoodStatus.EMPTY)) {
            holder.imgMoodStatus.setVisibility(View.GONE);
            if (DateUtil.isToday(item.getTrackingDateCalendar())) {
                holder.tvStatus.setVisibility(View.GONE);
                holder.viewMoodEmptyToday.setVisibility(View.VISIBLE);
            } else {
                holder.viewMoodEmptyToday.setVisibility(View.GONE);
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(ResourceUtils.getString(R.string.mood_no_entry));
            }
        } else {
            holder.viewMoodEmptyToday.setVisibility(View.GONE);
            holder.imgMoodStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(item.getMoodStatus().getDescriptionRes());
            // SRC_IN paints the icon background in the status colour while keeping its shape.
            holder.imgMoodStatus.getBackground().setColorFilter(ContextCompat.getColor(context, item.getMoodStatus().getBackgroundColorRes()), PorterDuff.Mode.SRC_IN);
        }
        // The listener is set again on each bind, replacing the previous one, so a tap always
        // reports the item now shown in this holder.
        holder.itemView.setOnClickListener(v -> notifyListener(item, v));
    }

    @NonNull
    @Override
    public MoodViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_mood_trends_item, viewGroup, false);
        return new MoodViewHolder(view);
    }


    interface MoodItemAdapterListener {
        void onMoodClicked(Mood mood);
    }

    public class MoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.imgMoodStatus)
        ImageView imgMoodStatus;
        @BindView(R.id.viewMoodEmptyToday)
        LinearLayout viewMoodEmptyToday;

        public MoodViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
