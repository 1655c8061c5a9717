/*
 * Finds the nested RecyclerView in a list row by id and stores it in the holder. unbind clears it
 * and the target, so it can run only once.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoveryDetailAdapter$ListViewHoler_ViewBinding implements Unbinder {
  private DiscoveryDetailAdapter.ListViewHoler target;

  @UiThread
  public DiscoveryDetailAdapter$ListViewHoler_ViewBinding(DiscoveryDetailAdapter.ListViewHoler target,
      View source) {
    this.target = target;

    // Throws if the row has no RecyclerView with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoveryDetailAdapter.ListViewHoler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
