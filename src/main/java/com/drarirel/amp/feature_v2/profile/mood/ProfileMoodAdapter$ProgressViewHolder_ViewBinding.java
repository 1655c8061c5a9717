/*
 * Fills the progress bar field of the loading row holder from its view and clears it on unbind,
 * which throws if the binding was already cleared.
 */
package com.drarirel.amp.feature_v2.profile.mood;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class ProfileMoodAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private ProfileMoodAdapter.ProgressViewHolder target;

  @UiThread
  public ProfileMoodAdapter$ProgressViewHolder_ViewBinding(
      ProfileMoodAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // The adapter inflates R.layout.progress_bar for loading rows, so that layout has to contain a
    // ProgressBar with this id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileMoodAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
