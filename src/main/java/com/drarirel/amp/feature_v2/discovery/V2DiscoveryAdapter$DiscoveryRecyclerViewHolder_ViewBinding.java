/*
 * Fills the discovery row holder's nested RecyclerView field from its layout by resource id, and
 * clears it again on unbind.
 */
package com.drarirel.amp.feature_v2.discovery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2DiscoveryAdapter$DiscoveryRecyclerViewHolder_ViewBinding implements Unbinder {
  private V2DiscoveryAdapter.DiscoveryRecyclerViewHolder target;

  @UiThread
  public V2DiscoveryAdapter$DiscoveryRecyclerViewHolder_ViewBinding(V2DiscoveryAdapter.DiscoveryRecyclerViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view id or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    V2DiscoveryAdapter.DiscoveryRecyclerViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
