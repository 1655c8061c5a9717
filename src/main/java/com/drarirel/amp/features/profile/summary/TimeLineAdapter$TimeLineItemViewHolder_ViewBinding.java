/*
 * Sets each view field of a TimeLineAdapter row holder from the inflated row by id, and clears
 * them all on unbind. Three fields are plain Views and eight are typed as ImageView or TextView.
 * unbind nulls the same eleven fields and the target, so a second call throws.
 */
package com.drarirel.amp.features.profile.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class TimeLineAdapter$TimeLineItemViewHolder_ViewBinding implements Unbinder {
    private TimeLineAdapter.TimeLineItemViewHolder target;

    @UiThread
    public TimeLineAdapter$TimeLineItemViewHolder_ViewBinding(TimeLineAdapter.TimeLineItemViewHolder timeLineItemViewHolder, View view) {
        this.target = timeLineItemViewHolder;
        // findRequiredView throws an exception naming the field if the row layout has no view with
        // this id.
        timeLineItemViewHolder.viewTop = Utils.findRequiredView(view, R.id.viewTop, "field 'viewTop'");
        timeLineItemViewHolder.viewBottom = Utils.findRequiredView(view, R.id.viewBottom, "field 'viewBottom'");
        // The typed lookups also throw if the view found is not of the requested class.
        timeLineItemViewHolder.imgCategory = Utils.findRequiredViewAsType(view, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
        timeLineItemViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        timeLineItemViewHolder.tvProgressStatus = Utils.findRequiredViewAsType(view, R.id.tvProgressStatus, "field 'tvProgressStatus'", TextView.class);
        timeLineItemViewHolder.tvProgressCount = Utils.findRequiredViewAsType(view, R.id.tvProgressCount, "field 'tvProgressCount'", TextView.class);
        timeLineItemViewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", TextView.class);
        timeLineItemViewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        timeLineItemViewHolder.tvEnroll = Utils.findRequiredViewAsType(view, R.id.tvEnroll, "field 'tvEnroll'", TextView.class);
        timeLineItemViewHolder.tvCompleted = Utils.findRequiredViewAsType(view, R.id.tvCompleted, "field 'tvCompleted'", TextView.class);
        timeLineItemViewHolder.bottomLine = Utils.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
        TimeLineAdapter.TimeLineItemViewHolder timeLineItemViewHolder = this.target;
        // A null target means unbind already ran once.
        if (timeLineItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later call takes the throwing branch.
            this.target = null;
            timeLineItemViewHolder.viewTop = null;
            timeLineItemViewHolder.viewBottom = null;
            timeLineItemViewHolder.imgCategory = null;
            timeLineItemViewHolder.tvName = null;
            timeLineItemViewHolder.tvProgressStatus = null;
            timeLineItemViewHolder.tvProgressCount = null;
            timeLineItemViewHolder.tvDate = null;
            timeLineItemViewHolder.tvTime = null;
            timeLineItemViewHolder.tvEnroll = null;
            timeLineItemViewHolder.tvCompleted = null;
            timeLineItemViewHolder.bottomLine = null;
        }
    }
}
