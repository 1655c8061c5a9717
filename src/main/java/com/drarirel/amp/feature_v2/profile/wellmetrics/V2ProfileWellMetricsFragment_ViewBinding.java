/*
 * Finds the required RecyclerView in the inflated layout and assigns it to the fragment, after the
 * base binding has bound its own views. unbind clears it, fails if called a second time, and then
 * releases the base binding.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.features.profile.ProfileBaseFragment_ViewBinding;

public class V2ProfileWellMetricsFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private V2ProfileWellMetricsFragment target;

  @UiThread
  public V2ProfileWellMetricsFragment_ViewBinding(V2ProfileWellMetricsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvWellMetrics = Utils.findRequiredViewAsType(source, R.id.rvWellMetrics, "field 'rvWellMetrics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWellMetrics = null;

    super.unbind();
  }
}
