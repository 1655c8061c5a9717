/*
 * Binds the week fragment's rvWeek after the base class has bound its own views, and on unbind
 * clears rvWeek before passing on to the base unbind.
 */
package com.drarirel.amp.features.scale.history.expand;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.CenterRecyclerView;

public class WeightExpandChartWeekFragment_ViewBinding extends WeightExpandChartFragment_ViewBinding {
  private WeightExpandChartWeekFragment target;

  @UiThread
  public WeightExpandChartWeekFragment_ViewBinding(WeightExpandChartWeekFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks a CenterRecyclerView with id rvWeek.
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rvWeek, "field 'rvWeek'", CenterRecyclerView.class);
  }

  @Override
  public void unbind() {
    WeightExpandChartWeekFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeek = null;

    super.unbind();
  }
}
