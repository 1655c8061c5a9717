/*
 * Binds DiscoverHabitActivity's RecyclerView and refresh layout from its content view in the
 * constructor and clears both in unbind.
 */
package com.drarirel.amp.features.discovery.habit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class DiscoverHabitActivity_ViewBinding implements Unbinder {
  private DiscoverHabitActivity target;

  @UiThread
  public DiscoverHabitActivity_ViewBinding(DiscoverHabitActivity target, View source) {
    // Kept only so unbind can reach the activity.
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.rvHabit = Utils.findRequiredViewAsType(source, R.id.rvHabit, "field 'rvHabit'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverHabitActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHabit = null;
    target.swipeRefreshLayout = null;
  }
}
