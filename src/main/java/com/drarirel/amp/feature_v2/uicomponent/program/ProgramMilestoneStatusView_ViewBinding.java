/*
 * Connects a ProgramMilestoneStatusView to its child views and later releases them. The
 * constructor looks up imgStatus and tvStatus in the source view and requires each to exist with
 * the right type. unbind clears both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProgramMilestoneStatusView_ViewBinding implements Unbinder {

    private ProgramMilestoneStatusView target;

    @UiThread
    public ProgramMilestoneStatusView_ViewBinding(ProgramMilestoneStatusView target, View source) {
        this.target = target;

        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgramMilestoneStatusView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgStatus = null;
        target.tvStatus = null;
    }
}
