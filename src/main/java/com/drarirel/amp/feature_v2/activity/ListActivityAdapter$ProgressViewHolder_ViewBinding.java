/*
 * Connects a ListActivityAdapter.ProgressViewHolder to the progress bar in its item view and
 * clears that reference on unbind. The stored holder is nulled first, so only the first unbind
 * succeeds and any later call throws.
 */
package com.drarirel.amp.feature_v2.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ListActivityAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private ListActivityAdapter.ProgressViewHolder target;

  @UiThread
  public ListActivityAdapter$ProgressViewHolder_ViewBinding(
      ListActivityAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // The bar is looked up by the progress_bar id, not by the field name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListActivityAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
