/*
 * Binds the month fragment's rvMonth on top of the inherited views that the parent binding class
 * handles, and clears it again on unbind.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CenterRecyclerView;

public class WeightExpandChartMonthFragment_ViewBinding extends WeightExpandChartFragment_ViewBinding {
  private WeightExpandChartMonthFragment target;

  @UiThread
  public WeightExpandChartMonthFragment_ViewBinding(WeightExpandChartMonthFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks an rvMonth view of type CenterRecyclerView.
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rvMonth, "field 'rvMonth'", CenterRecyclerView.class);
  }

  @Override
  public void unbind() {
    WeightExpandChartMonthFragment target = this.target;
    // A second unbind throws; this field is cleared before the parent's unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMonth = null;

    super.unbind();
  }
}
