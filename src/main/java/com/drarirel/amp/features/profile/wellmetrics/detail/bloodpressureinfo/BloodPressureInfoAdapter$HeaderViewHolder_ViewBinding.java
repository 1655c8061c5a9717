/*
 * Attaches the header row's TextView to HeaderViewHolder.tvHeader when the holder is created, and
 * detaches it on unbind. Unbind may run only once, since the cleared target makes a second call
 * throw.
 */
package com.drarirel.amp.features.profile.wellmetrics.detail.bloodpressureinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class BloodPressureInfoAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private BloodPressureInfoAdapter.HeaderViewHolder target;

  @UiThread
  public BloodPressureInfoAdapter$HeaderViewHolder_ViewBinding(
      BloodPressureInfoAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The header row layout that the adapter inflates must contain a TextView with this id.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    BloodPressureInfoAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
