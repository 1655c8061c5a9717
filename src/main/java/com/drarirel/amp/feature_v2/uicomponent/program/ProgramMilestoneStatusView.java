/*
 * Frame layout holding a status image and status text, whose fields are filled by
 * ProgramMilestoneStatusView_ViewBinding from the imgStatus and tvStatus ids.
 */
package com.drarirel.amp.feature_v2.uicomponent.program;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drarirel.amp.R;

public class ProgramMilestoneStatusView extends FrameLayout {

    @BindView(R.id.imgStatus)
    ImageView imgStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;

    protected ProgramMilestoneStatusView() {
        super(null);
    }
}
