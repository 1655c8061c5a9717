/*
 * Connects the collection activity's pull-to-refresh wrapper and its RecyclerView to fields, then
 * releases both on unbind. The constructor must run before the activity touches either field.
 */
package com.drarirel.amp.feature_v2.fulloutcomescollection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class FullOutcomesCollectionActivity_ViewBinding implements Unbinder {
  private FullOutcomesCollectionActivity target;

  @UiThread
  public FullOutcomesCollectionActivity_ViewBinding(FullOutcomesCollectionActivity target,
      View source) {
    this.target = target;

    // The refresh view must be an AppSwipeRefreshLayout with id swipeRefreshLayout, or the lookup
    // throws.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FullOutcomesCollectionActivity target = this.target;
    // Throws if unbind already ran, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
