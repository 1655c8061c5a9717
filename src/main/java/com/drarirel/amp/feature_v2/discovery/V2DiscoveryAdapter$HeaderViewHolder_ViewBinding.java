/*
 * Assigns the section header holder's title, info icon and view-all views from the inflated header
 * layout, and sets them back to null when unbound. Unbinding works only once per binding object.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2DiscoveryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private V2DiscoveryAdapter.HeaderViewHolder target;

  @UiThread
  public V2DiscoveryAdapter$HeaderViewHolder_ViewBinding(V2DiscoveryAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The ivInfo field is filled from the iconInfo id, so the field name and the layout id differ
    // on purpose in this mapping.
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iconInfo, "field 'ivInfo'", ImageView.class);
    target.tvViewAll = Utils.findRequiredViewAsType(source, R.id.tvViewAll, "field 'tvViewAll'", TextView.class);
  }

  @Override
  public void unbind() {
    V2DiscoveryAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind call fail fast with the exception above.
    this.target = null;

    target.tvTitle = null;
    target.ivInfo = null;
    target.tvViewAll = null;
  }
}
