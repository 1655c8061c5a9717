/*
 * Renders a list of collection content entries as activity or path cards using
 * ActivityPathViewHolder. On bind, each entry is turned into an Activity or a Path object
 * according to its content type. Completed and in-progress flags are derived from the entry's
 * timestamps and passed to the holder, and a click handler is set that forwards the built object
 * to the OnItemClickListener. Entries of any other content type get no binding or click handler
 * here.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.fulloutcomes.ProgramCollectionContent;
import com.drarirel.amp.utils.StringUtil;

import java.util.List;

public class ProgramCollectionContentAdapter extends RecyclerView.Adapter<ActivityPathViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports zero, so no rows are bound.
     */
    private List<ProgramCollectionContent> data;
    private OnItemClickListener listener;

    public ProgramCollectionContentAdapter(Context context, List<ProgramCollectionContent> data, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ActivityPathViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row inflates the same card layout whatever its content type, so the view type
        // argument i is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_path_card_item, viewGroup, false);
        return new ActivityPathViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActivityPathViewHolder activityPathViewHolder, int position) {

        ProgramCollectionContent collectionContent = data.get(position);
        // Calling equals on the constant keeps a null content type from throwing; such an entry
        // matches neither branch.
        if (ProgramCollectionContent.ContentType.ACTIVITY.equals(collectionContent.getContentType())) {
            // A fresh Activity is built on every bind from the entry's fields. The numeric
            // progress and target values are narrowed to int by cast, which drops any fraction.
            Activity activity = new Activity();
            activity.setId(collectionContent.getId());
            activity.setAssignToLevel(collectionContent.getAssignToLevel());
            activity.setPoint(collectionContent.getPoint());
            activity.setSizeType(collectionContent.getSizeType());
            activity.setType(collectionContent.getType());
            activity.setTitle(collectionContent.getTitle());
            activity.setCompletedAt(collectionContent.getCompletedAt());
            activity.setJoinedAt(collectionContent.getJoinedAt());
            activity.setHeaderImage(collectionContent.getHeaderImageUrl());
            activity.setGroup(collectionContent.isGroup());
            activity.setRequired(collectionContent.isRequired());
            activity.setUserProgress((int) collectionContent.getUserProgress());
            activity.setUserTarget((int) collectionContent.getUserTarget());
            activity.setUserProgress((int) collectionContent.getUserProgress());
            activity.setGroupProgress((int) collectionContent.getGroupProgress());
            activity.setGroupTarget((int) collectionContent.getGroupTarget());
            activity.setTeamProgress(collectionContent.getTeamProgress());
            activity.setTeamTarget(collectionContent.getTeamTarget());

            activity.setRecurrence(collectionContent.getRecurrence());

            // An activity counts as in progress when it is joined or completed, so a completed
            // activity has both flags true. Example: with completedAt set and joinedAt empty,
            // completed is true and inProgress is true.
            boolean isInProgress = StringUtil.isNotEmpty(activity.getCompletedAt())
                    || StringUtil.isNotEmpty(activity.getJoinedAt());
            activityPathViewHolder.bindCompletedActivity(activity,
                    StringUtil.isNotEmpty(activity.getCompletedAt()), isInProgress, getItemCount());
            // The lambda captures this bind's Activity, so a recycled holder reports the entry it
            // was last bound to.
            activityPathViewHolder.itemView.setOnClickListener(view -> onActivityClicked(activity, view));

        } else if (ProgramCollectionContent.ContentType.PATH.equals(collectionContent.getContentType())) {

            Path path = new Path();
            path.setId(collectionContent.getId());
            path.setAssignToLevel(collectionContent.getAssignToLevel());
            path.setPoint(collectionContent.getPoint());
            path.setTitle(collectionContent.getTitle());
            path.setCompletedAt(collectionContent.getCompletedAt());
            path.setJoinedAt(collectionContent.getJoinedAt());
            path.setHeaderImage(collectionContent.getHeaderImageUrl());
            path.setProgress(collectionContent.getProgress());
            path.setActivePractice(collectionContent.getActivePractice());
            path.setRequired(collectionContent.isRequired());

            // For a path, the in-progress flag comes from its join time or from being a practice
            // path. Completion comes from Path.isCompleted rather than from the raw completion
            // time.
            boolean isInProgress = StringUtil.isNotEmpty(path.getJoinedAt())
                    || path.isPractice();
            activityPathViewHolder.bindCompletedPath(path,
                    path.isCompleted(), isInProgress, getItemCount());
            activityPathViewHolder.itemView.setOnClickListener(view -> onPathClicked(path, view));
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * The clicked view is ignored; only the built object reaches the listener.
     */
    private void onActivityClicked(Activity activity, View view) {
        listener.onActivityClick(activity);
    }

    private void onPathClicked(Path path, View view) {
        listener.onPathClick(path);
    }

    public interface OnItemClickListener {
        void onPathClick(Path path);
        void onActivityClick(Activity activity);
    }
}
