/*
 * Assigns the activity's recycler view and swipe layout fields from a view tree and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * tree.
 */
package com.drarirel.amp.feature_v2.menu.history.point;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2PointHistoryActivity_ViewBinding implements Unbinder {
  private V2PointHistoryActivity target;

  @UiThread
  public V2PointHistoryActivity_ViewBinding(V2PointHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public V2PointHistoryActivity_ViewBinding(V2PointHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    V2PointHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
