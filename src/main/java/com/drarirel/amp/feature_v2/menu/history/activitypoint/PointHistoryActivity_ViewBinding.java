package com.drarirel.amp.feature_v2.menu.history.activitypoint;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

/**
 * Fills the recyclerView field of PointHistoryActivity from the inflated layout. Each lookup throws
 * if its id is missing or has another type.
 */
public class PointHistoryActivity_ViewBinding implements Unbinder {
  private PointHistoryActivity target;

  @UiThread
  public PointHistoryActivity_ViewBinding(PointHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointHistoryActivity_ViewBinding(final PointHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
