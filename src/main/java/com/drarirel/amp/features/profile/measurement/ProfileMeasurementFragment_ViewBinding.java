/*
 * Binds ProfileMeasurementFragment's rvMeasurement to the required R.id.rvMeasurement view after
 * the base binding handles its own views. unbind clears the field and then delegates to the base
 * unbind. Because target is nulled on the first call, a second unbind throws
 * IllegalStateException.
 */
package com.drarirel.amp.features.profile.measurement;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class ProfileMeasurementFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private ProfileMeasurementFragment target;

  @UiThread
  public ProfileMeasurementFragment_ViewBinding(ProfileMeasurementFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvMeasurement = Utils.findRequiredViewAsType(source, R.id.rvMeasurement, "field 'rvMeasurement'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileMeasurementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMeasurement = null;

    super.unbind();
  }
}
