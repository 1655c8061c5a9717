/*
 * Finds the nested RecyclerView of a wins block (id rvHistory) and stores it in
 * WinsViewHolder.rvWinsHistory when constructed, then nulls it in unbind. The lookup throws if the
 * id is missing or the view is not a RecyclerView.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WinsHistoryAdapter$WinsViewHolder_ViewBinding implements Unbinder {
  private WinsHistoryAdapter.WinsViewHolder target;

  @UiThread
  public WinsHistoryAdapter$WinsViewHolder_ViewBinding(WinsHistoryAdapter.WinsViewHolder target,
      View source) {
    this.target = target;

    // The adapter later sets a layout manager, a spacing decoration and an item adapter on this
    // nested list.
    target.rvWinsHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvWinsHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WinsHistoryAdapter.WinsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.rvWinsHistory = null;
  }
}
