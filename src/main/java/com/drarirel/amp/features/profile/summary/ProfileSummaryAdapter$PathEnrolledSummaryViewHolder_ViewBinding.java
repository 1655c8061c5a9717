/*
 * Attaches the path summary row's pie chart and schedule button to views in the row layout, and
 * detaches them in unbind. The pie chart is found under the id barChart, not a pie-specific id, so
 * the path layout must give its PieChartView that id.
 */
package com.drarirel.amp.features.profile.summary;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.piechart.PieChartView;

public class ProfileSummaryAdapter$PathEnrolledSummaryViewHolder_ViewBinding implements Unbinder {
  private ProfileSummaryAdapter.PathEnrolledSummaryViewHolder target;

  @UiThread
  public ProfileSummaryAdapter$PathEnrolledSummaryViewHolder_ViewBinding(
      ProfileSummaryAdapter.PathEnrolledSummaryViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the view under barChart is missing or is not a PieChartView.
    target.enrolledPathChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'enrolledPathChart'", PieChartView.class);
    target.btnScheduleCoaching = Utils.findRequiredViewAsType(source, R.id.btnScheduleCoaching, "field 'btnScheduleCoaching'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileSummaryAdapter.PathEnrolledSummaryViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.enrolledPathChart = null;
    // Both fields are nulled, so the holder no longer refers to the row's views.
    target.btnScheduleCoaching = null;
  }
}
