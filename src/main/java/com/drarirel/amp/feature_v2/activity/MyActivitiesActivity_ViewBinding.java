/*
 * Connects the my-activities screen's swipe layout and RecyclerView fields to views found by id
 * under the given root view, and clears those fields again when unbind is called.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class MyActivitiesActivity_ViewBinding implements Unbinder {
  private MyActivitiesActivity target;

  /**
   * Each lookup throws with the field name if the id is absent or the view has the wrong type.
   */
  @UiThread
  public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvPath, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Works only once; a second call finds target null and throws an IllegalStateException.
   */
  @Override
  public void unbind() {
    MyActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
