/*
 * Attaches the loading row's ProgressBar to a vision-history ProgressViewHolder as soon as it is
 * constructed, and detaches it in unbind so the holder no longer keeps a reference to the view.
 * Each instance serves one holder, and unbind may run only once.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class VisionHistoryAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private VisionHistoryAdapter.ProgressViewHolder target;

  @UiThread
  public VisionHistoryAdapter$ProgressViewHolder_ViewBinding(
      VisionHistoryAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the layout has no R.id.progress_bar view or
    // if that view is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VisionHistoryAdapter.ProgressViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
