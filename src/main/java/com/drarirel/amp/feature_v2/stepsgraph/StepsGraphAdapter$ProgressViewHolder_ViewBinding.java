/*
 * Attaches the ProgressBar found by its id in a progress row's view to the holder's field, and
 * releases it on unbind. The lookup fails right away if the view is absent or is not a
 * ProgressBar. unbind may be called only once.
 */
package com.drarirel.amp.feature_v2.stepsgraph;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class StepsGraphAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private StepsGraphAdapter.ProgressViewHolder target;

  @UiThread
  public StepsGraphAdapter$ProgressViewHolder_ViewBinding(
      StepsGraphAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StepsGraphAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
