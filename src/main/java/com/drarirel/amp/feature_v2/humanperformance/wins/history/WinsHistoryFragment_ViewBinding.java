/*
 * Connects the fragment's view fields to the inflated layout and disconnects them again: the
 * constructor fills rvHistory, swipeRefreshLayout and llLoading, and unbind clears them.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class WinsHistoryFragment_ViewBinding implements Unbinder {
  private WinsHistoryFragment target;

  @UiThread
  public WinsHistoryFragment_ViewBinding(WinsHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // binding fails before any field is used.
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WinsHistoryFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.swipeRefreshLayout = null;
    target.llLoading = null;
  }
}
