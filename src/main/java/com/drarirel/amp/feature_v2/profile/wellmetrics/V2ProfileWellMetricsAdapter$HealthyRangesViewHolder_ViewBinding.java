/*
 * Looks up the six views of a healthy-ranges row inside the row's root view and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor must run before the
 * holder's bind code reads any field, and unbind may run only once.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.google.android.material.card.MaterialCardView;

public class V2ProfileWellMetricsAdapter$HealthyRangesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  private V2ProfileWellMetricsAdapter.HealthyRangesViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$HealthyRangesViewHolder_ViewBinding(V2ProfileWellMetricsAdapter.HealthyRangesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // a layout missing any of these views fails when the row is created.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.llHealthyRangeItem = Utils.findRequiredViewAsType(source, R.id.llHealthyRangeItem, "field 'llHealthyRangeItem'", LinearLayout.class);
    target.tvTotalPointsAwarded = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsAwarded, "field 'tvTotalPointsAwarded'", TextView.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tvViewMore, "field 'tvViewMore'", TextView.class);
    target.tvProgramPeriod = Utils.findRequiredViewAsType(source, R.id.tvProgramPeriod, "field 'tvProgramPeriod'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.HealthyRangesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.llHealthyRangeItem = null;
    target.tvTotalPointsAwarded = null;
    target.tvViewMore = null;
    target.tvProgramPeriod = null;
    target.cardView = null;
  }
}
