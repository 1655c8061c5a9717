/*
 * Binds the required RecyclerView with id recycler_view into the holder's rvHistories field, whose
 * name differs from the id, and nulls it on unbind. Calling unbind twice throws.
 */
package com.drarirel.amp.feature_v2.activity.viewholders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PointHistoriesViewHolder_ViewBinding implements Unbinder {
  private PointHistoriesViewHolder target;

  @UiThread
  public PointHistoriesViewHolder_ViewBinding(PointHistoriesViewHolder target, View source) {
    this.target = target;

    target.rvHistories = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvHistories'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointHistoriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistories = null;
  }
}
