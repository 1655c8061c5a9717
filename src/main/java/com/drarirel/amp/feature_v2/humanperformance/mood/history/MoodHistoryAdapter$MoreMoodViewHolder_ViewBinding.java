/*
 * Connects the chart row holder to its four views (the mood line chart, the from and to date
 * labels and the "view all" text) by id lookups within the inflated row. ButterKnife throws if any
 * of them is absent. Unbind clears the stored target before nulling the fields, so the holder
 * cannot be unbound twice.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MoodLineChart;

public class MoodHistoryAdapter$MoreMoodViewHolder_ViewBinding implements Unbinder {
  private MoodHistoryAdapter.MoreMoodViewHolder target;

  @UiThread
  public MoodHistoryAdapter$MoreMoodViewHolder_ViewBinding(MoodHistoryAdapter.MoreMoodViewHolder target,
      View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.moodLineChart, "field 'lineChart'", MoodLineChart.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tvFromDate, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tvToDate, "field 'tvToDate'", TextView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MoodHistoryAdapter.MoreMoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes the null check above reject a repeated
    // call.
    this.target = null;

    target.lineChart = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvViewAll = null;
  }
}
