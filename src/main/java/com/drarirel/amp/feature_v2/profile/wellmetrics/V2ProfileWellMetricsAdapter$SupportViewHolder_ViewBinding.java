/*
 * Binds the single support-link label of the support row to its holder and clears it on unbind.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2ProfileWellMetricsAdapter$SupportViewHolder_ViewBinding implements Unbinder {
  private V2ProfileWellMetricsAdapter.SupportViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$SupportViewHolder_ViewBinding(V2ProfileWellMetricsAdapter.SupportViewHolder target, View source) {
    this.target = target;

    // Throws if tvSupport is absent from source or is not a TextView.
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tvSupport, "field 'tvSupport'", TextView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.SupportViewHolder target = this.target;
    // A repeated unbind throws here, as target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupport = null;
  }
}
