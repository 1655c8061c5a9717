/*
 * Binds MyPathsActivity's swipe-refresh layout and path list from the inflated view, and unbind
 * clears both fields again.
 */
package com.drarirel.amp.feature_v2.home.mypaths;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class MyPathsActivity_ViewBinding implements Unbinder {
  private MyPathsActivity target;

  @UiThread
  public MyPathsActivity_ViewBinding(MyPathsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.rvPath = Utils.findRequiredViewAsType(source, R.id.rvPath, "field 'rvPath'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPathsActivity target = this.target;
    // A second unbind call throws, because the target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvPath = null;
  }
}
