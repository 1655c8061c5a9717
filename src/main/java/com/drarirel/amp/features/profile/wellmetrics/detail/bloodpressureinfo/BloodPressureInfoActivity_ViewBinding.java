/*
 * Looks up the RecyclerView for BloodPressureInfoActivity by id, assigns it to the activity's
 * field, and clears that field again on unbind.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class BloodPressureInfoActivity_ViewBinding implements Unbinder {
  private BloodPressureInfoActivity target;

  @UiThread
  public BloodPressureInfoActivity_ViewBinding(BloodPressureInfoActivity target, View source) {
    this.target = target;

    // A required lookup: it fails if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BloodPressureInfoActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfo = null;
  }
}
