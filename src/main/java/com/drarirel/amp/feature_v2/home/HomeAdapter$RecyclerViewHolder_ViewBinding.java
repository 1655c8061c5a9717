/*
 * Connects a HomeAdapter.RecyclerViewHolder to the RecyclerView in its inflated row. The
 * constructor stores the holder and fills its recyclerView field from the row view. unbind later
 * clears that field so the holder no longer points at the view.
 */
package com.drarirel.amp.feature_v2.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class HomeAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.RecyclerViewHolder target;

  @UiThread
  public HomeAdapter$RecyclerViewHolder_ViewBinding(HomeAdapter.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: if the row layout has no view with this id of type RecyclerView,
    // construction fails with an exception naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.RecyclerViewHolder target = this.target;
    // target is cleared below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
