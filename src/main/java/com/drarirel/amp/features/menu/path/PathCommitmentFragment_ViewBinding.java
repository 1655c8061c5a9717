/*
 * Connects PathCommitmentFragment's two annotated view fields to views in its inflated layout, as
 * ButterKnife.bind in onCreateView expects, and clears them again on unbind.
 */
package com.drarirel.amp.features.menu.path;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AppSwipeRefreshLayout;

public class PathCommitmentFragment_ViewBinding implements Unbinder {
  private PathCommitmentFragment target;

  @UiThread
  public PathCommitmentFragment_ViewBinding(PathCommitmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class.
    target.rvPath = Utils.findRequiredViewAsType(source, R.id.rvPath, "field 'rvPath'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", AppSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PathCommitmentFragment target = this.target;
    // Clearing target first makes a second unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPath = null;
    target.swipeRefreshLayout = null;
  }
}
