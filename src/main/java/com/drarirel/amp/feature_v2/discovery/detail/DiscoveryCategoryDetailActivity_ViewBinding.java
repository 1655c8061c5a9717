/*
 * Connects DiscoveryCategoryDetailActivity's two annotated view fields to the matching views under
 * a given root view, and sets them back to null on unbind.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;
import com.drarirel.amp.uicomponent.LoadMoreRecyclerView;

public class DiscoveryCategoryDetailActivity_ViewBinding implements Unbinder {
  private DiscoveryCategoryDetailActivity target;

  @UiThread
  public DiscoveryCategoryDetailActivity_ViewBinding(DiscoveryCategoryDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not found or the view is not of the
    // expected class, naming the field in the message.
    target.rvCategoryDetail = Utils.findRequiredViewAsType(source, R.id.rvCategoryDetail, "field 'rvCategoryDetail'", LoadMoreRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoveryCategoryDetailActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvCategoryDetail = null;
    target.swipeRefreshLayout = null;
  }
}
