/*
 * Wires CommittedHabitActivity's two view fields to the views with ids rvHabit and
 * swipeRefreshLayout inside the given root, and clears them again on unbind.
 * findRequiredViewAsType fails if a view is missing or has another type, naming the quoted field
 * in its message.
 */
package com.drarirel.amp.features.myhabit;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class CommittedHabitActivity_ViewBinding implements Unbinder {
  private CommittedHabitActivity target;

  @UiThread
  public CommittedHabitActivity_ViewBinding(CommittedHabitActivity target, View source) {
    this.target = target;

    target.rvHabit = Utils.findRequiredViewAsType(source, R.id.rvHabit, "field 'rvHabit'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommittedHabitActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHabit = null;
    target.swipeRefreshLayout = null;
  }
}
