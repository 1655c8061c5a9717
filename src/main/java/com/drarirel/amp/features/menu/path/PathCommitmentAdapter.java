/*
 * Renders the rows of the path commitment list, a flat list of PathCommitmentListItem shared with
 * the owning fragment, which changes it and calls notifyDataSetChanged. Each item's view type
 * picks one of three layouts: a section header, an active path card, or one row holding a
 * horizontal nested list of completed paths. Taps never navigate from here; they become openPath,
 * openPractice or onRefresh calls on the listener, so the host decides what each action does.
 */
package com.drarirel.amp.features.menu.path;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.features.discovery.path.DiscoverPathListAdapter;
import com.drarirel.amp.features.util.ActivePathViewHolder;
import com.drarirel.amp.features.util.DiscoverHeaderViewHolder;
import com.drarirel.amp.features.util.ListViewHolder;
import com.drarirel.amp.listitem.PathCommitmentListItem;
import com.drarirel.amp.listitem.PathDiscoverListItem;
import com.drarirel.amp.schema.ActivePractice;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class PathCommitmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in, so rows the caller adds or removes show up here once
     * it notifies the adapter.
     */
    private List<PathCommitmentListItem> data;
    private Context context;
    private PathCommitmentAdapterListener listener;

    public PathCommitmentAdapter(Context context, List<PathCommitmentListItem> data, PathCommitmentAdapterListener listener) {
        this.listener = listener;
        this.context = context;
        this.data = data;
    }

    /**
     * Passed to each active path card as its refresh callback; the fragment's listener answers by
     * reloading the whole list.
     */
    private void requestRefresh() {
        listener.onRefresh();
    }

    /**
     * Opens the path on the tab the path itself reports as current; onTimeBoundClicked does the
     * same for the time-bound area.
     */
    private void onPathInfoClicked(Path path, View view) {
        listener.openPath(path.getId(), path.getCurrentTab());
    }

    private void onTimeBoundClicked(Path path, View view) {
        listener.openPath(path.getId(), path.getCurrentTab());
    }

    /**
     * A practice is opened only when all three checks pass: its current name is non-empty, its id
     * is not 0 and it is unlocked; for example a practice with id 0 falls through to openPath.
     */
    private void onPracticeClicked(ActivePractice practice, Path path, View view) {
        // Open the practice directly when it can be opened, otherwise show the path
        if (!StringUtil.isEmpty(practice.getCurrentPracticeName()) && practice.getId() != 0 && practice.isUnlocked()) {
            listener.openPractice(practice.getId(), path.getId());
        } else {
            listener.openPath(path.getId(), path.getCurrentTab());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal serves as the view type, and onCreateViewHolder turns it back into the
        // enum with values()[viewType], so both depend on the same enum order.
        return data.get(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PathCommitmentListItem item = data.get(position);

        switch (item.getViewType()) {
            case HEADER:
                DiscoverHeaderViewHolder discoverHeaderViewHolder = (DiscoverHeaderViewHolder) holder;
                discoverHeaderViewHolder.tvTitle.setText(item.getHeader());
                discoverHeaderViewHolder.tvViewAll.setVisibility(View.GONE);
                break;
            case ACTIVE_PATH:
                Path activePath = item.getActivePath();
                // The practice is read once at bind time, so the click handlers act on the
                // practice this path held when the row was bound.
                ActivePractice activePractice = activePath.getActivePractice();
                ActivePathViewHolder activePathViewHolder = (ActivePathViewHolder) holder;
                activePathViewHolder.bindPath(activePath, context, () -> requestRefresh());
                activePathViewHolder.llPathInfo.setOnClickListener((view) -> onPathInfoClicked(activePath, view));
                activePathViewHolder.llTimeBound.setOnClickListener((view) -> onTimeBoundClicked(activePath, view));
                // One listener is shared by the whole card and its practice list, so tapping
                // either tries to open the practice before falling back to the path.
                View.OnClickListener onActivePracticeClick = (view) -> onPracticeClicked(activePractice, activePath, view);
                activePathViewHolder.itemView.setOnClickListener(onActivePracticeClick);
                activePathViewHolder.llPracticeList.setOnClickListener(onActivePracticeClick);
                break;
            case COMPLETE_PATH:
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                // A fresh layout manager and nested adapter are built on every bind, so a recycled
                // row never keeps the previous item's completed paths.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                listViewHolder.rv.setLayoutManager(linearLayoutManager);
                List<PathDiscoverListItem> dataCompletedPath = new ArrayList<>();
                for (Path path : item.getCompletedPaths()) {
                    PathDiscoverListItem pathItem = new PathDiscoverListItem(PathDiscoverListItem.ViewType.PATH, path);
                    dataCompletedPath.add(pathItem);
                }
                DiscoverPathListAdapter adapter = new DiscoverPathListAdapter(context, dataCompletedPath, new DiscoverPathListAdapter.DiscoverPathAdapterListener() {
                    @Override
                    public void onItemSelected(PathDiscoverListItem item) {
                        // Completed paths open on tab 0, not on the path's current tab as active
                        // paths do.
                        listener.openPath(item.getPath().getId(), 0);
                    }
                });

                listViewHolder.rv.setAdapter(adapter);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        PathCommitmentListItem.ViewType type = PathCommitmentListItem.ViewType.values()[viewType];
        switch (type) {
            case HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discover_header_item_layout, parent, false);
                viewHolder = new DiscoverHeaderViewHolder(headerView);
                break;
            case ACTIVE_PATH:
                View activePathView = LayoutInflater.from(parent.getContext()).inflate(R.layout.active_path_card_item_layout, parent, false);
                viewHolder = new ActivePathViewHolder(activePathView, true);
                break;
            case COMPLETE_PATH:
                View completedPathView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout, parent, false);
                viewHolder = new ListViewHolder(completedPathView);
                break;

        }
        return viewHolder;
    }

    /**
     * Implemented by the host to carry out the navigation and reload requests raised from rows.
     */
    public interface PathCommitmentAdapterListener {
        void openPath(int pathId, int tab);

        void openPractice(int practiceId, int pathId);

        void onRefresh();
    }
}
