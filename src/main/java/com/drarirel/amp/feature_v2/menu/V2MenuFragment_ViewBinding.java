/*
 * Connects V2MenuFragment's rvMenu and swipeRefreshLayout fields to views found by id in the
 * inflated layout, and nulls them again on unbind.
 */
package com.drarirel.amp.feature_v2.menu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class V2MenuFragment_ViewBinding implements Unbinder {
  private V2MenuFragment target;

  @UiThread
  public V2MenuFragment_ViewBinding(V2MenuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the layout or has the wrong type,
    // using the given field description in its message.
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'rvMenu'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    V2MenuFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.swipeRefreshLayout = null;
  }
}
