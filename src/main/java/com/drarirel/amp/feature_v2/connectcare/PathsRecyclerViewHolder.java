/*
 * Shows a horizontally scrolling row of paths inside one item of an outer RecyclerView. The
 * constructor inflates the row layout and finds the inner list once. bindPaths builds the inner
 * adapter on its first call and afterwards only swaps the path list. A tap on a path goes from the
 * adapter's listener into openPathDetail, which opens the detail screen, records the click and
 * then tells the holder's own listener, if setListener was called.
 */
package com.drarirel.amp.feature_v2.connectcare;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.path.details.V2PathDetailActivity;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.manager.eventtracker.EventTrackerManager;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.DimenUnit;

import java.util.List;

public class PathsRecyclerViewHolder extends RecyclerView.ViewHolder {

    private RecyclerView recyclerView;
    /**
     * Stays null until the first bindPaths call; its null state is what tells bindPaths to set up
     * the inner list.
     */
    private PathsAdapter adapter;
    private Context context;
    private Listener listener;

    public PathsRecyclerViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.row_recycler_view, parent, false));

        this.context = context;

        recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    /**
     * Opens the detail screen for the path's id, logs the click under the connect care learning
     * section, and only then passes the path to the listener, which is null when setListener was
     * never called.
     */
    private void openPathDetail(Path path, int position) {
        // Navigate to path detail screen
        V2PathDetailActivity.start(context, path.getId());
        EventTrackerManager.trackPathClicked(path, EventTrackerConstant.EventSection.CONNECT_CARE_LEARNING.getValue());

        if (listener != null) {
            listener.onPathClick(path);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bindPaths(List<Path> paths) {
        // The layout manager, decoration and adapter are attached only once, so binding again does
        // not add a second decoration and double the gaps.
        if (adapter == null) {
            adapter = new PathsAdapter(paths, context);
            adapter.setListener((path, position) -> {
                openPathDetail(path, position);
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new PathItemDecoration());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setPaths(paths);
        }
    }

    public interface Listener {
        void onPathClick(Path path);
    }

    private class PathItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets a 16dp gap on its right, and the first item also gets 16dp on its
            // left, so a row of three shows 16dp at the start, between items and after the last.
            outRect.right = (int)DimenUnit.dpToPx(16);

            // A view with no adapter position gives NO_POSITION (-1), which never matches 0, so it
            // gets no left gap.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = (int)DimenUnit.dpToPx(16);
            }
        }
    }
}
