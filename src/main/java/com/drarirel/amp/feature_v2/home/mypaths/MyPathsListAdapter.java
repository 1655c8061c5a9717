/*
 * Adapts a list of paths to ActivityPathViewHolder cards and reports a card tap or an enroll
 * action to one click listener.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class MyPathsListAdapter extends RecyclerView.Adapter<ActivityPathViewHolder> implements ActivityPathViewHolder.ActivityPathViewHolderListener {
    
    private Context context;
    private List<Path> data;
    private boolean isHorizontal;
    private boolean isAvailablePaths;
    private OnItemClickListener listener;

    public MyPathsListAdapter(Context context, List<Path> data, boolean isHorizontal, boolean isAvailablePaths, OnItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.isHorizontal = isHorizontal;
        this.isAvailablePaths = isAvailablePaths;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With null data the list shows zero rows instead of failing.
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public ActivityPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_path_card_item, parent, false);
        return new ActivityPathViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ActivityPathViewHolder vh, int position) {
        Path path = data.get(position);
        // The two flags choose the binding: for example isHorizontal true with isAvailablePaths
        // false calls bindCompletedPath(path, true, true, count); isAvailablePaths true calls
        // bindCompletedPath(path, false, false, count) whatever isHorizontal is; both false gives
        // the full-width card with state.
        if (isHorizontal && !isAvailablePaths) {
            vh.bindCompletedPath(path,true, true, getItemCount());
        } else if (isAvailablePaths){
            vh.bindCompletedPath(path, false, false, getItemCount());
        } else {
            vh.bindPathFullWidthWithState(path, true);
        }
        // The lambda captures this row's path, so a tap reports the path that was bound, not a
        // later position.
        vh.itemView.setOnClickListener(v -> onItemClicked(path, v));
    }

    @Override
    public void onActivityEnroll(Activity model) {

    }

    @Override
    public void onPathEnroll(Path model) {
        // An enroll action is reported the same way as a tap; the listener is called without a
        // null check, so it must be supplied.
        listener.onItemClick(model);
    }

    private void onItemClicked(Path path, View itemView) {
        listener.onItemClick(path);
    }

    public interface OnItemClickListener {
        void onItemClick(Path path);
    }
}
