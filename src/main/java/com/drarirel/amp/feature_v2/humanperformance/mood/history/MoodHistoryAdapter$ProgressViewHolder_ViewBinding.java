/*
 * Binds the loading row holder's progress bar by id from the inflated row and nulls it on unbind.
 * A missing view makes ButterKnife throw, and calling unbind twice throws because the target is
 * cleared on the first call.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodHistoryAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private MoodHistoryAdapter.ProgressViewHolder target;

  @UiThread
  public MoodHistoryAdapter$ProgressViewHolder_ViewBinding(MoodHistoryAdapter.ProgressViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MoodHistoryAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
