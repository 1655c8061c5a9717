/*
 * Wires a CountDownView's view fields to the views with matching ids under a source view, and
 * clears them again on unbind. The constructor looks up twelve views, ten TextViews and two
 * LinearLayouts, and assigns each straight into the target's package-visible fields. unbind nulls
 * the same fields and drops the target. An instance supports one unbind, because the target
 * reference doubles as the still-bound flag.
 */
package com.drarirel.amp.uicomponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class CountDownView_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CountDownView target;

  @UiThread
  public CountDownView_ViewBinding(CountDownView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent under
    // source or the view is not of the given class, so the layout must contain every one of these
    // ids.
    target.tvHourValue = Utils.findRequiredViewAsType(source, R.id.tvHourValue, "field 'tvHourValue'", TextView.class);
    target.tvHourLabel = Utils.findRequiredViewAsType(source, R.id.tvHourLabel, "field 'tvHourLabel'", TextView.class);
    target.tvHourDot = Utils.findRequiredViewAsType(source, R.id.tvHourDot, "field 'tvHourDot'", TextView.class);
    target.tvMinValue = Utils.findRequiredViewAsType(source, R.id.tvMinValue, "field 'tvMinValue'", TextView.class);
    target.tvMinLabel = Utils.findRequiredViewAsType(source, R.id.tvMinLabel, "field 'tvMinLabel'", TextView.class);
    target.tvMinDot = Utils.findRequiredViewAsType(source, R.id.tvMinDot, "field 'tvMinDot'", TextView.class);
    target.tvSecValue = Utils.findRequiredViewAsType(source, R.id.tvSecValue, "field 'tvSecValue'", TextView.class);
    target.tvSecLabel = Utils.findRequiredViewAsType(source, R.id.tvSecLabel, "field 'tvSecLabel'", TextView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    target.tvDayValue = Utils.findRequiredViewAsType(source, R.id.tvDayValue, "field 'tvDayValue'", TextView.class);
    target.tvDayLabel = Utils.findRequiredViewAsType(source, R.id.tvDayLabel, "field 'tvDayLabel'", TextView.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.llDay, "field 'llDay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CountDownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above instead of
    // repeating the work.
    this.target = null;

    target.tvHourValue = null;
    target.tvHourLabel = null;
    target.tvHourDot = null;
    target.tvMinValue = null;
    target.tvMinLabel = null;
    target.tvMinDot = null;
    target.tvSecValue = null;
    target.tvSecLabel = null;
    target.llTimer = null;
    target.tvDayValue = null;
    target.tvDayLabel = null;
    target.llDay = null;
  }
}
