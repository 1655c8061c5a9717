/*
 * Connects the fragment's rvSummary field to the RecyclerView in its inflated layout and clears
 * that field again on unbind.
 */
package com.drarirel.amp.features.detail.path;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PathDetailSummaryFragment_ViewBinding implements Unbinder {
  private PathDetailSummaryFragment target;

  @UiThread
  public PathDetailSummaryFragment_ViewBinding(PathDetailSummaryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.rvSummary = Utils.findRequiredViewAsType(source, R.id.rvSummary, "field 'rvSummary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PathDetailSummaryFragment target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSummary = null;
  }
}
