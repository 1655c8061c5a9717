/*
 * Adapts WellmetricProgramGroup lists to the expandable RecyclerView library. Group rows show the
 * group title and a rotating arrow, while child rows show one MetricRangesInfo each. The library
 * maps flat positions to a group and child index before calling the bind methods here. The
 * potential-points line appears only on the last child of each group.
 */
package com.drarirel.amp.uicomponent.popup.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesInfo;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class MetricConfigurationAdapter extends ExpandableRecyclerViewAdapter<MetricInfoGroupViewHolder, MetricInfoViewHolder> {

    /**
     * The groups list is raw; every element must be a WellmetricProgramGroup because
     * onBindChildViewHolder casts to it.
     */
    public MetricConfigurationAdapter(List groups) {
        super(groups);
    }

    @Override
    public void onBindChildViewHolder(MetricInfoViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Any other ExpandableGroup subclass would throw ClassCastException here.
        final MetricRangesInfo info = ((WellmetricProgramGroup)group).getItems().get(childIndex);
        // This is true only for the last child. For example, a group of 3 items shows the points
        // at childIndex 2 and hides them at 0 and 1.
        boolean showPotentialPoints = childIndex == group.getItems().size()-1;
        holder.bindInfo(info, showPotentialPoints);
    }

    @Override
    public void onBindGroupViewHolder(MetricInfoGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindGroup(group);
    }

    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        // This override only delegates to the base class, which updates the expanded rows.
        super.onGroupExpanded(positionStart, itemCount);
    }

    @Override
    public void onGroupCollapsed(int fromPosition, int toPosition) {
        super.onGroupCollapsed(fromPosition, toPosition);
    }

    @Override
    public MetricInfoViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_metric_bar_detail_layout, parent, false);
        return new MetricInfoViewHolder(view);
    }

    @Override
    public MetricInfoGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_metric_group_view_holder, parent, false);
        return new MetricInfoGroupViewHolder(view);
    }
}
