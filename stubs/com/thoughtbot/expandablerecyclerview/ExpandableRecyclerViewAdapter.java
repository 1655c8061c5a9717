// Stand-in for thoughtbot expandable-recycler-view: a RecyclerView adapter listing groups, each followed by its children while expanded.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int GROUP = 2;
    private static final int CHILD = 1;

    private final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * The library also notifies a change on the group row and calls its expand/collapse listener,
     * but this stub only notifies the inserted children.
     */
    public void onGroupExpanded(int positionStart, int itemCount) {
        if (itemCount > 0) notifyItemRangeInserted(positionStart, itemCount);
    }

    public void onGroupCollapsed(int positionStart, int itemCount) {
        if (itemCount > 0) notifyItemRangeRemoved(positionStart, itemCount);
    }


    @Override
    public int getItemCount() {
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) if (expanded[g]) count += groups.get(g).getItemCount();
        return count;
    }

    /** The group index and child index (-1 for the group row) at a flat position. */
    private int[] unflatten(int flatPosition) {
        int position = flatPosition;
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) return new int[]{g, -1};
            position--;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (position < children) return new int[]{g, position};
            position -= children;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CHILD) return onCreateChildViewHolder(parent, viewType);
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.setOnGroupClickListener(this::toggleGroup);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = unflatten(position);
        ExpandableGroup group = groups.get(at[0]);
        // The library also calls expand() or collapse() on a bound group holder to match its
        // state, which this stub does not do.
        if (at[1] < 0) onBindGroupViewHolder((GVH) holder, position, group);
        else onBindChildViewHolder((CVH) holder, position, group, at[1]);
    }

    private boolean toggleGroup(int flatPosition) {
        if (flatPosition == RecyclerView.NO_POSITION) return false;
        int group = unflatten(flatPosition)[0];
        expanded[group] = !expanded[group];
        if (expanded[group]) {
            onGroupExpanded(flatPosition + 1, groups.get(group).getItemCount());
        } else {
            onGroupCollapsed(flatPosition + 1, groups.get(group).getItemCount());
        }
        return expanded[group];
    }
}
