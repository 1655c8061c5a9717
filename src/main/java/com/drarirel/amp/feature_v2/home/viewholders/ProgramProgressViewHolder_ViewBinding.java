/*
 * Attaches the views of a ProgramProgressViewHolder's layout to its @BindView fields and detaches
 * them again. The constructor looks up each id in the source view and stores it in the matching
 * field. unbind sets all thirteen fields to null and drops its own reference to the holder. Each
 * instance serves one holder, and unbind may run only once.
 */
package com.drarirel.amp.feature_v2.home.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.menu.history.activitypoint.views.ProgressBarView;

public class ProgramProgressViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it also serves as the sign that unbind has not
     * yet run.
     */
    private ProgramProgressViewHolder target;

    @UiThread
    public ProgramProgressViewHolder_ViewBinding(ProgramProgressViewHolder target, View source) {
        this.target = target;

        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
        target.tvViewDetails = Utils.findRequiredViewAsType(source, R.id.tvViewDetails, "field 'tvViewDetails'", TextView.class);
        target.tvProgressPoint = Utils.findRequiredViewAsType(source, R.id.tvProgressPoint, "field 'tvProgressPoint'", TextView.class);
        target.tvPointLabel = Utils.findRequiredViewAsType(source, R.id.tvPointLabel, "field 'tvPointLabel'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBarView.class);
        target.tvFromPoint = Utils.findRequiredViewAsType(source, R.id.tvFromPoint, "field 'tvFromPoint'", TextView.class);
        target.tvToPoint = Utils.findRequiredViewAsType(source, R.id.tvToPoint, "field 'tvToPoint'", TextView.class);
        target.tvRequiredToLevelUp = Utils.findRequiredViewAsType(source, R.id.tvRequiredToLevelUp, "field 'tvRequiredToLevelUp'", TextView.class);
        target.llRequiredItems = Utils.findRequiredViewAsType(source, R.id.llRequiredItems, "field 'llRequiredItems'", LinearLayout.class);
        target.llReward = Utils.findRequiredViewAsType(source, R.id.llReward, "field 'llReward'", LinearLayout.class);
        target.tvRewardHeader = Utils.findRequiredViewAsType(source, R.id.tvRewardHeader, "field 'tvRewardHeader'", TextView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is read and cleared before the fields are nulled, so a second call throws
        // instead of running twice.
        ProgramProgressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's fields are null, and a later bind on that holder would fail.
        target.tvLevel = null;
        target.tvLevelName = null;
        target.tvViewDetails = null;
        target.tvProgressPoint = null;
        target.tvPointLabel = null;
        target.progressBar = null;
        target.tvFromPoint = null;
        target.tvToPoint = null;
        target.tvRequiredToLevelUp = null;
        target.llRequiredItems = null;
        target.llReward = null;
        target.tvRewardHeader = null;
        target.tvReward = null;
    }
}
