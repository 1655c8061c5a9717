package com.drarirel.amp.feature_v2.menu.history.activitypoint.historylist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the recyclerView field of PointHistoryListActivity from the inflated layout. Each lookup
 * throws if its id is missing or has another type.
 */
public class PointHistoryListActivity_ViewBinding implements Unbinder {
  private PointHistoryListActivity target;

  @UiThread
  public PointHistoryListActivity_ViewBinding(PointHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointHistoryListActivity_ViewBinding(final PointHistoryListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
