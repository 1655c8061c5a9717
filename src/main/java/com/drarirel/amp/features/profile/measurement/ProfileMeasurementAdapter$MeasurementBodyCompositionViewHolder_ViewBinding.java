/*
 * Connects a MeasurementBodyCompositionViewHolder to the views of its row. The constructor finds
 * nine child views of source by id and stores each, cast to the expected type, in the holder's
 * fields. These include the three LinearLayout rows that the holder's bindView uses as tap targets
 * for BMR, LBM and body fat. unbind nulls them all so the holder releases the views. It may be
 * called only once.
 */
package com.drarirel.amp.features.profile.measurement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileMeasurementAdapter$MeasurementBodyCompositionViewHolder_ViewBinding implements Unbinder {
  private ProfileMeasurementAdapter.MeasurementBodyCompositionViewHolder target;

  @UiThread
  public ProfileMeasurementAdapter$MeasurementBodyCompositionViewHolder_ViewBinding(
      ProfileMeasurementAdapter.MeasurementBodyCompositionViewHolder target, View source) {
    // target is stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    // Every lookup is required: if a layout lacks one of these ids, or the view has a different
    // class, construction fails with an exception naming that field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.pbBodyFat = Utils.findRequiredViewAsType(source, R.id.pbBodyFat, "field 'pbBodyFat'", ProgressBar.class);
    target.tvBodyFatValue = Utils.findRequiredViewAsType(source, R.id.tvBodyFatValue, "field 'tvBodyFatValue'", TextView.class);
    target.tvBMRValue = Utils.findRequiredViewAsType(source, R.id.tvBMRValue, "field 'tvBMRValue'", TextView.class);
    target.llBMR = Utils.findRequiredViewAsType(source, R.id.llBMR, "field 'llBMR'", LinearLayout.class);
    target.tvLBMValue = Utils.findRequiredViewAsType(source, R.id.tvLBMValue, "field 'tvLBMValue'", TextView.class);
    target.tvLBMUnit = Utils.findRequiredViewAsType(source, R.id.tvLBMUnit, "field 'tvLBMUnit'", TextView.class);
    target.llLBM = Utils.findRequiredViewAsType(source, R.id.llLBM, "field 'llLBM'", LinearLayout.class);
    target.llBodyFat = Utils.findRequiredViewAsType(source, R.id.llBodyFat, "field 'llBodyFat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileMeasurementAdapter.MeasurementBodyCompositionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above, rather
    // than clearing an already emptied holder.
    this.target = null;

    target.tvTitleName = null;
    target.pbBodyFat = null;
    target.tvBodyFatValue = null;
    target.tvBMRValue = null;
    target.llBMR = null;
    target.tvLBMValue = null;
    target.tvLBMUnit = null;
    target.llLBM = null;
    target.llBodyFat = null;
  }
}
