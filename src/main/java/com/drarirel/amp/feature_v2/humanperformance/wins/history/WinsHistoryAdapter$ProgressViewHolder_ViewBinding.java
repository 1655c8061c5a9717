/*
 * Attaches the loading row's ProgressBar to a wins-history ProgressViewHolder on construction, and
 * nulls it in unbind so the holder drops the view. Each instance serves one holder, and a second
 * unbind throws.
 */
package com.drarirel.amp.feature_v2.humanperformance.wins.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class WinsHistoryAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private WinsHistoryAdapter.ProgressViewHolder target;

  @UiThread
  public WinsHistoryAdapter$ProgressViewHolder_ViewBinding(
      WinsHistoryAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // Throws if the progress_bar layout has no R.id.progress_bar view or that view is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WinsHistoryAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, only the first unbind call passes the null check.
    this.target = null;

    target.progressBar = null;
  }
}
