package com.drarirel.amp.uicomponent.popup.adapters;

import com.drarirel.amp.feature_v2.profile.wellmetrics.healthyranges.MetricRangesInfo;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class WellmetricProgramGroup extends ExpandableGroup<MetricRangesInfo> {

    private int iconResId = 0;

    public WellmetricProgramGroup(String title, List<MetricRangesInfo> items) {
        super(title, items);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also checks if obj is null
        if (!(obj instanceof WellmetricProgramGroup)) {
            return false;
        }

        // type cast is safe now
        WellmetricProgramGroup object = (WellmetricProgramGroup) obj;

        return this.getIconResId() == object.getIconResId()
                && (getTitle() == null ? object.getTitle() == null : getTitle().equals(object.getTitle()));
    }

    @Override
    public int hashCode() {
        // Matches equals: groups with the same iconResId and title give the same hash.
        int result = getIconResId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    public int getIconResId() {
        return iconResId;
    }
}
