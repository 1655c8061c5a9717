/*
 * Binds the ProgressBar of a ProgressViewHolder to the view with id progress_bar, and unbind
 * releases it so the holder no longer keeps the view.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class GratitudeHistoryAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private GratitudeHistoryAdapter.ProgressViewHolder target;

  @UiThread
  public GratitudeHistoryAdapter$ProgressViewHolder_ViewBinding(
      GratitudeHistoryAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GratitudeHistoryAdapter.ProgressViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
