/*
 * Fills and clears LimeadeMaintenanceView's view fields for ButterKnife. ButterKnife.bind(this,
 * view) in the view's init reaches the two-argument constructor, which looks up each view by id in
 * the inflated layout and stores it in the matching package-private field. unbind sets those
 * fields back to null and drops the target, so it can run only once per binding.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class LimeadeMaintenanceView_ViewBinding implements Unbinder {
  private LimeadeMaintenanceView target;

  @UiThread
  public LimeadeMaintenanceView_ViewBinding(LimeadeMaintenanceView target) {
    // Uses the target itself as the view to search when no separate source is given.
    this(target, target);
  }

  @UiThread
  public LimeadeMaintenanceView_ViewBinding(LimeadeMaintenanceView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must hold all twelve ids with matching types.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.tvDayDot = Utils.findRequiredViewAsType(source, R.id.tvDayDot, "field 'tvDayDot'", TextView.class);
    target.tvDayUnit = Utils.findRequiredViewAsType(source, R.id.tvDayUnit, "field 'tvDayUnit'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tvHour, "field 'tvHour'", TextView.class);
    target.tvHourDot = Utils.findRequiredViewAsType(source, R.id.tvHourDot, "field 'tvHourDot'", TextView.class);
    target.tvHourUnit = Utils.findRequiredViewAsType(source, R.id.tvHourUnit, "field 'tvHourUnit'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
    target.tvMinDot = Utils.findRequiredViewAsType(source, R.id.tvMinDot, "field 'tvMinDot'", TextView.class);
    target.tvMinUnit = Utils.findRequiredViewAsType(source, R.id.tvMinUnit, "field 'tvMinUnit'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tvSec, "field 'tvSec'", TextView.class);
    target.tvSecUnit = Utils.findRequiredViewAsType(source, R.id.tvSecUnit, "field 'tvSecUnit'", TextView.class);
    target.imgClock = Utils.findRequiredViewAsType(source, R.id.imgClock, "field 'imgClock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimeadeMaintenanceView target = this.target;
    // target is cleared before the fields, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvDayDot = null;
    target.tvDayUnit = null;
    target.tvHour = null;
    target.tvHourDot = null;
    target.tvHourUnit = null;
    target.tvMin = null;
    target.tvMinDot = null;
    target.tvMinUnit = null;
    target.tvSec = null;
    target.tvSecUnit = null;
    target.imgClock = null;
  }
}
