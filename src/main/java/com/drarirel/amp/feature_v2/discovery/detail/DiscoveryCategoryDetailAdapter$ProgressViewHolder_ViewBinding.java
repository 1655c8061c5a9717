/*
 * Connects the progress row's holder to its bar: the constructor finds the ProgressBar in the
 * inflated row by id and stores it in the holder. unbind clears that field and the stored target,
 * so a second unbind call throws.
 */
package com.drarirel.amp.feature_v2.discovery.detail;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class DiscoveryCategoryDetailAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private DiscoveryCategoryDetailAdapter.ProgressViewHolder target;

  @UiThread
  public DiscoveryCategoryDetailAdapter$ProgressViewHolder_ViewBinding(
      DiscoveryCategoryDetailAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no view with this id or that view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DiscoveryCategoryDetailAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
