/*
 * Finds the metric key view and the two data-source labels of the key row, stores them on the
 * holder, and clears them again on unbind.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.WellmetricKeyView;

public class V2ProfileWellMetricsAdapter$ProfileKeyWellMetricsViewHolder_ViewBinding implements Unbinder {
  private V2ProfileWellMetricsAdapter.ProfileKeyWellMetricsViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$ProfileKeyWellMetricsViewHolder_ViewBinding(
      V2ProfileWellMetricsAdapter.ProfileKeyWellMetricsViewHolder target, View source) {
    this.target = target;

    // The wellmetricKeyView field is filled from the wellmetricKey id; the lookup throws if that
    // view is missing or is not a WellmetricKeyView.
    target.wellmetricKeyView = Utils.findRequiredViewAsType(source, R.id.wellmetricKey, "field 'wellmetricKeyView'", WellmetricKeyView.class);
    target.tvDataSource = Utils.findRequiredViewAsType(source, R.id.tvDataSource, "field 'tvDataSource'", TextView.class);
    target.tvDataSourceTitle = Utils.findRequiredViewAsType(source, R.id.tvDataSourceTitle, "field 'tvDataSourceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.ProfileKeyWellMetricsViewHolder target = this.target;
    // Throws on a second call, since the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wellmetricKeyView = null;
    target.tvDataSource = null;
    target.tvDataSourceTitle = null;
  }
}
