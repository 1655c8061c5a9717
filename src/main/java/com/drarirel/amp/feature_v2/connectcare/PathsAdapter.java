/*
 * A RecyclerView adapter that shows Path items in ActivityPathViewHolder rows and reports taps to
 * an optional PathsAdapterListener. setPaths replaces the list and redraws every row.
 */
package com.drarirel.amp.feature_v2.connectcare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.feature_v2.home.viewholders.ActivityPathViewHolder;
import com.drarirel.amp.schema.Path;

import java.util.List;

public class PathsAdapter extends RecyclerView.Adapter<ActivityPathViewHolder> {

    private List<Path> paths;
    private PathsAdapterListener listener;
    private Context context;

    public PathsAdapter(List<Path> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    /**
     * Taps are dropped while no listener is set.
     */
    private void notifyPathClick(Path path, int position, View v) {
        if (listener != null)
            listener.onPathSelected(path, position);
    }

    public void setListener(PathsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference and refreshes every row. A null list is allowed and shows
     * no rows.
     */
    public void setPaths(List<Path> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return paths != null ? paths.size() : 0;
    }

    @Override
    public void onBindViewHolder(ActivityPathViewHolder holder, int position) {
        Path path = paths.get(position);
        // The holder receives the total row count along with its path.
        holder.bindPath(path, getItemCount());
        // The captured position is the one from bind time. It stays current as long as the list is
        // changed only through setPaths, which rebinds every row.
        holder.itemView.setOnClickListener((v) -> notifyPathClick(path, position, v));
    }

    @Override
    public ActivityPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityPathViewHolder(context, parent);
    }

    public interface PathsAdapterListener {
        void onPathSelected(Path path, int position);
    }
}
