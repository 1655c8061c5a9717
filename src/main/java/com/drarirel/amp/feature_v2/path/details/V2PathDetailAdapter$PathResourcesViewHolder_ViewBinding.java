/*
 * Finds the nested RecyclerView that lists a path's resources inside a row view and stores it on
 * the resources holder; unbind clears both that field and this binding's own reference to the
 * holder.
 */
package com.drarirel.amp.feature_v2.path.details;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PathDetailAdapter$PathResourcesViewHolder_ViewBinding implements Unbinder {
  private V2PathDetailAdapter.PathResourcesViewHolder target;

  @UiThread
  public V2PathDetailAdapter$PathResourcesViewHolder_ViewBinding(
      V2PathDetailAdapter.PathResourcesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout has no view with this id or if that view is
    // not a RecyclerView.
    target.rvPathResources = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvPathResources'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    V2PathDetailAdapter.PathResourcesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPathResources = null;
  }
}
