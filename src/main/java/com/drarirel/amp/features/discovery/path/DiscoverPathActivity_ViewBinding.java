/*
 * Connects the path screen's list and swipe layout fields to the views with matching ids in the
 * given root, and clears both on unbind.
 */
package com.drarirel.amp.features.discovery.path;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class DiscoverPathActivity_ViewBinding implements Unbinder {
  private DiscoverPathActivity target;

  @UiThread
  public DiscoverPathActivity_ViewBinding(DiscoverPathActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view has another type.
    target.rvPath = Utils.findRequiredViewAsType(source, R.id.rvPath, "field 'rvPath'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverPathActivity target = this.target;
    // Calling unbind twice throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPath = null;
    target.swipeRefreshLayout = null;
  }
}
