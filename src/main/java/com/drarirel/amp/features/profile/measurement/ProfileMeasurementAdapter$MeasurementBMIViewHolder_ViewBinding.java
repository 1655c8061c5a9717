/*
 * Connects a MeasurementBMIViewHolder to the views of its row. The constructor finds four child
 * views of source by id and stores each, cast to the expected type, in the holder's fields. unbind
 * later clears those fields so the holder no longer points at the views.
 */
package com.drarirel.amp.features.profile.measurement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.resultbar.ResultBar;

public class ProfileMeasurementAdapter$MeasurementBMIViewHolder_ViewBinding implements Unbinder {
  private ProfileMeasurementAdapter.MeasurementBMIViewHolder target;

  @UiThread
  public ProfileMeasurementAdapter$MeasurementBMIViewHolder_ViewBinding(
      ProfileMeasurementAdapter.MeasurementBMIViewHolder target, View source) {
    this.target = target;

    // If any id is missing from source, or the view there has another type, the lookup throws, and
    // the message names the field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvBMIValue = Utils.findRequiredViewAsType(source, R.id.tvBMIValue, "field 'tvBMIValue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.resultBar = Utils.findRequiredViewAsType(source, R.id.resultBar, "field 'resultBar'", ResultBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileMeasurementAdapter.MeasurementBMIViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvBMIValue = null;
    target.tvStatus = null;
    target.resultBar = null;
  }
}
