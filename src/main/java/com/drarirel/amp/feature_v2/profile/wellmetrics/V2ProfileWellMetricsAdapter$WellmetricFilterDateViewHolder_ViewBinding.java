/*
 * Stores the tappable date row, its date header and the no-data label of the filter-date row on
 * the holder, and clears them on unbind.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.uicomponent.FilterDateView;

public class V2ProfileWellMetricsAdapter$WellmetricFilterDateViewHolder_ViewBinding implements Unbinder {
  private V2ProfileWellMetricsAdapter.WellmetricFilterDateViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$WellmetricFilterDateViewHolder_ViewBinding(
      V2ProfileWellMetricsAdapter.WellmetricFilterDateViewHolder target, View source) {
    this.target = target;

    // mainView is found without a type check; the next two lookups also check the class, and all
    // three throw on a missing id.
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.headerFilterDateView = Utils.findRequiredViewAsType(source, R.id.headerFilterDateView, "field 'headerFilterDateView'", FilterDateView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.WellmetricFilterDateViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.headerFilterDateView = null;
    target.tvNodata = null;
  }
}
