/*
 * Connects a StepScheduleCoachingViewHolder's single button field and clears it on unbind.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepScheduleCoachingViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepScheduleCoachingViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepScheduleCoachingViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepScheduleCoachingViewHolder target, View source) {
    this.target = target;

    // Only the button reference is stored. No click listener is attached, unlike the close icon of
    // the header holder.
    target.btnScheduleCoaching = Utils.findRequiredViewAsType(source, R.id.btnScheduleCoaching, "field 'btnScheduleCoaching'", Button.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepScheduleCoachingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's btnScheduleCoaching is null until a new binding is made.
    target.btnScheduleCoaching = null;
  }
}
