/*
 * Binds the BarChart found in a graph row's view to the holder's stepChart field and releases it
 * on unbind. The lookup requires the view to be a BarChart from the charting library. Clearing the
 * binding twice throws an IllegalStateException.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.github.mikephil.charting.charts.BarChart;

public class StepsGraphAdapter$StepGraphViewHolder_ViewBinding implements Unbinder {
  private StepsGraphAdapter.StepGraphViewHolder target;

  @UiThread
  public StepsGraphAdapter$StepGraphViewHolder_ViewBinding(
      StepsGraphAdapter.StepGraphViewHolder target, View source) {
    this.target = target;

    target.stepChart = Utils.findRequiredViewAsType(source, R.id.steps_chart, "field 'stepChart'", BarChart.class);
  }

  @Override
  public void unbind() {
    StepsGraphAdapter.StepGraphViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepChart = null;
  }
}
