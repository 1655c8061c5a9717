/*
 * Attaches the name label, info icon and value list of a metric row to the holder's fields and
 * releases them on unbind.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2ProfileWellMetricsAdapter$ProfileWellMetricsViewHolder_ViewBinding implements Unbinder {
  private V2ProfileWellMetricsAdapter.ProfileWellMetricsViewHolder target;

  @UiThread
  public V2ProfileWellMetricsAdapter$ProfileWellMetricsViewHolder_ViewBinding(
      V2ProfileWellMetricsAdapter.ProfileWellMetricsViewHolder target, View source) {
    this.target = target;

    target.tvWellMetricsName = Utils.findRequiredViewAsType(source, R.id.tvWellMetricsName, "field 'tvWellMetricsName'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    // rvValue must be a RecyclerView in the layout; a missing id or another class makes this throw
    // when the row is created.
    target.rvValue = Utils.findRequiredViewAsType(source, R.id.rvValue, "field 'rvValue'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    V2ProfileWellMetricsAdapter.ProfileWellMetricsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the holder's fields are released once and any later unbind fails
    // fast.
    this.target = null;

    target.tvWellMetricsName = null;
    target.imgInfo = null;
    target.rvValue = null;
  }
}
