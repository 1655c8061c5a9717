/*
 * Looks up the eight views a goal-weight row holder needs in the inflated row and stores them on
 * the holder's fields, then clears those fields again in unbind. The constructor fills every field
 * once. After that, unbind may run only once, because a second call finds no target and throws.
 */
package com.drarirel.amp.features.scale.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class RecommendedGoalWeightAdapter$RecommendedGoalWeightViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as already cleared.
   */
  private RecommendedGoalWeightAdapter.RecommendedGoalWeightViewHolder target;

  @UiThread
  public RecommendedGoalWeightAdapter$RecommendedGoalWeightViewHolder_ViewBinding(
      RecommendedGoalWeightAdapter.RecommendedGoalWeightViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // so a mismatched layout fails here, when the holder is built.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    target.tvValueUnit = Utils.findRequiredViewAsType(source, R.id.tvValueUnit, "field 'tvValueUnit'", TextView.class);
    target.tvValueChange = Utils.findRequiredViewAsType(source, R.id.tvValueChange, "field 'tvValueChange'", TextView.class);
    target.tvValueChangeUnit = Utils.findRequiredViewAsType(source, R.id.tvValueChangeUnit, "field 'tvValueChangeUnit'", TextView.class);
    target.borderView = Utils.findRequiredViewAsType(source, R.id.borderView, "field 'borderView'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedGoalWeightAdapter.RecommendedGoalWeightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the views is what makes a repeated call hit the check
    // above.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable.
    target.mainView = null;
    target.tvType = null;
    target.tvValue = null;
    target.tvValueUnit = null;
    target.tvValueChange = null;
    target.tvValueChangeUnit = null;
    target.borderView = null;
    target.tvDesc = null;
  }
}
