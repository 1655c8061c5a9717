/*
 * Connects the list screen's RecyclerView and swipe layout fields to views found by id under the
 * given root view, and clears those fields again when unbind is called.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class ListActivityActivity_ViewBinding implements Unbinder {
  private ListActivityActivity target;

  /**
   * findRequiredViewAsType throws an exception that names the field if the id is missing or the
   * view has a different type.
   */
  @UiThread
  public ListActivityActivity_ViewBinding(ListActivityActivity target, View source) {
    this.target = target;

    target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rvActivity, "field 'rvActivity'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  /**
   * Can succeed only once; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    ListActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivity = null;
    target.swipeRefreshLayout = null;
  }
}
