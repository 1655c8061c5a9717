/*
 * Wires the empty-state row holder's add-mood button from the inflated row and nulls it on unbind.
 * ButterKnife throws if the button is missing, and a second unbind throws because the target
 * reference is already cleared.
 */
package com.drarirel.amp.feature_v2.humanperformance.mood.history;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class MoodHistoryAdapter$NoMoodViewHolder_ViewBinding implements Unbinder {
  private MoodHistoryAdapter.NoMoodViewHolder target;

  @UiThread
  public MoodHistoryAdapter$NoMoodViewHolder_ViewBinding(MoodHistoryAdapter.NoMoodViewHolder target,
      View source) {
    this.target = target;

    target.btnAddMood = Utils.findRequiredViewAsType(source, R.id.btnAddMood, "field 'btnAddMood'", Button.class);
  }

  @Override
  public void unbind() {
    MoodHistoryAdapter.NoMoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddMood = null;
  }
}
