/*
 * Looks up the one view that BioMarkerViewHolder needs in its item layout and stores it in the
 * holder's field. Unbind later clears that field and can run only once for each binding object.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WellmetricsDetailAdapter$BioMarkerViewHolder_ViewBinding implements Unbinder {
  private WellmetricsDetailAdapter.BioMarkerViewHolder target;

  @UiThread
  public WellmetricsDetailAdapter$BioMarkerViewHolder_ViewBinding(
      WellmetricsDetailAdapter.BioMarkerViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming 'rvRecommended' when the layout has no view with this id, or
    // has one of another class.
    target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rvRecommended, "field 'rvRecommended'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WellmetricsDetailAdapter.BioMarkerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommended = null;
  }
}
