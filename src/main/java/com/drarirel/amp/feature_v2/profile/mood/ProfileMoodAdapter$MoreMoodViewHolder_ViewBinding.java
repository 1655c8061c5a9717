/*
 * Looks up the mood line chart and the expand row in a graph item view and stores them in the
 * holder's fields. It releases them on unbind, which may run only once per binding.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.MoodLineChart;

public class ProfileMoodAdapter$MoreMoodViewHolder_ViewBinding implements Unbinder {
  private ProfileMoodAdapter.MoreMoodViewHolder target;

  @UiThread
  public ProfileMoodAdapter$MoreMoodViewHolder_ViewBinding(
      ProfileMoodAdapter.MoreMoodViewHolder target, View source) {
    this.target = target;

    // The lookup fails, naming the quoted field in its message, when the layout has no view with
    // this id or the view has another type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.moodLineChart, "field 'lineChart'", MoodLineChart.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.llExpand, "field 'llExpand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProfileMoodAdapter.MoreMoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.llExpand = null;
  }
}
