/*
 * Attaches the habit summary row's bar chart to the view with id barChart in the row layout. It
 * also detaches that chart again. The constructor stores the holder so that unbind can clear its
 * field later.
 */
package com.drarirel.amp.features.profile.summary;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.barchart.BarChart;

public class ProfileSummaryAdapter$HabitSummaryViewHolder_ViewBinding implements Unbinder {
  private ProfileSummaryAdapter.HabitSummaryViewHolder target;

  @UiThread
  public ProfileSummaryAdapter$HabitSummaryViewHolder_ViewBinding(
      ProfileSummaryAdapter.HabitSummaryViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the layout has no BarChart under this id, and the quoted field name
    // appears in that error.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    ProfileSummaryAdapter.HabitSummaryViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.barChart = null;
  }
}
