/*
 * Adapts a list of activities to card rows, all inflated from one layout and held by
 * ActivityPathViewHolder. The two flags set in the constructor decide how each card is bound. A
 * tap on a card and the holder's enroll callback are both forwarded to the same
 * OnItemClickListener.
 */
package com.drarirel.amp.feature_v2.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

public class MyActivitiesListAdapter extends RecyclerView.Adapter<ActivityPathViewHolder>
        implements ActivityPathViewHolder.ActivityPathViewHolderListener {

    private List<Activity> data;
    private Context context;
    private boolean isHorizontal;
    private OnItemClickListener listener;
    private boolean isAvailableActivities;

    public MyActivitiesListAdapter(Context context, List<Activity> activities, boolean isHorizontal, boolean isAvailableActivities, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.data = activities;
        this.isHorizontal = isHorizontal;
        this.isAvailableActivities = isAvailableActivities;
        this.listener = onItemClickListener;
    }

    @Override
    public ActivityPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_path_card_item, parent, false);

        return new ActivityPathViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(ActivityPathViewHolder holder, int position) {
        Activity activity = data.get(position);
        // In a horizontal list of non-available activities, each activity is marked read-only in
        // place and shown as completed when completedAt is non-empty. Available lists always bind
        // as not completed, and every other case uses the full-width layout. isAvailableActivities
        // is checked before isHorizontal, so a list that is both horizontal and available takes
        // the second branch.
        if (isHorizontal && !isAvailableActivities) {
            activity.setReadOnly(true);
            holder.bindCompletedActivity(activity, StringUtil.isNotEmpty(activity.getCompletedAt()), true, getItemCount());
        } else if (isAvailableActivities) {
            holder.bindCompletedActivity(activity, false, false, getItemCount());
        } else {
            holder.bindActivityFullWidthWithState(activity, true);
        }

        // The click listener is replaced on each bind, so a recycled view reports the activity it
        // currently shows.
        holder.itemView.setOnClickListener(v -> handleItemClick(activity, v));
    }

    private void handleItemClick(Activity activity, View view) {
        listener.onItemClick(activity);
    }

    /**
     * A null list counts as empty instead of throwing.
     */
    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }

        return 0;
    }

    /**
     * Enrolling is reported the same way as a tap, so the listener cannot tell the two apart.
     */
    @Override
    public void onActivityEnroll(Activity activity) {
        listener.onItemClick(activity);
    }

    @Override
    public void onPathEnroll(Path path) {

    }

    public interface OnItemClickListener {
        void onItemClick(Activity activity);
    }
}
