/*
 * Shows a team's name, a "current / target" progress label and a seek bar set to the same values,
 * all read from the activity passed to bind.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.activity.utils.ActivityUtils;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.schema.Activity;
import com.drarirel.amp.uicomponent.AMPSeekBar;
import com.drarirel.amp.utils.NumberUtils;

/**
 * Purpose: ViewHolder is the team progress view
 * holder.
 *
 * Shows the team's name and its progress toward the target.
 */
public class TeamProgressViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvTeamProgress)
    TextView tvTeamProgress;
    @BindView(R.id.sbProgress)
    AMPSeekBar sbProgress;
    /**
     * Kept so formatProgress can pick its format from the activity's secondary type.
     */
    private Activity activity;
    public TeamProgressViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Non-sleep activities join the two numbers and a unit: current 1250 and target 5000 give
     * formatInteger(1250) + " / " + formatInteger(5000) + " " + the unit label from ActivityUtils.
     */
    private String formatProgress(int current, int target) {
        if (activity.getSecondaryType() == Activity.SecondaryType.SLEEPS) {
            return ActivityUtils.formatHoursMinutes(current) + " / " + ActivityUtils.formatDuration(target);
        } else {
            return NumberUtils.formatInteger(current) + " / " + NumberUtils.formatInteger(target) + " " + ActivityUtils.getUnitLabel(activity);
        }
    }

    public void bind(Activity activity) {
        this.activity = activity;
        // With no activity or no team nothing is written, so a recycled holder keeps whatever it
        // showed before.
        if (activity != null && activity.getTeam() != null) {
            this.sbProgress.setProgressColor(ProgramManager.getInstance().getThemedBackgroundColor());

            this.tvTeamName.setText(activity.getTeam().getTeamName());

            if(activity.getTeamProgressResponse() != null) {
                // The int casts narrow the response values, dropping any fractional part.
                this.tvTeamProgress.setText(formatProgress((int) activity.getTeamProgressResponse().getTeamProgress(), (int) activity.getTeamProgressResponse().getTeamTarget()));
                sbProgress.setMax((int) activity.getTeamProgressResponse().getTeamTarget());
                sbProgress.setProgress((int) activity.getTeamProgressResponse().getTeamProgress());
            }
        }
    }

}
