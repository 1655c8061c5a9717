/*
 * Binds the single coaching-schedule button of an item into its holder and nulls it on unbind();
 * the constructor throws if the layout lacks a Button under that id.
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$StepScheduleCoachingViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepScheduleCoachingViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepScheduleCoachingViewHolder_ViewBinding(
      PracticeStepAdapter.StepScheduleCoachingViewHolder target, View source) {
    this.target = target;

    target.btnScheduleCoaching = Utils.findRequiredViewAsType(source, R.id.btnScheduleCoaching, "field 'btnScheduleCoaching'", Button.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepScheduleCoachingViewHolder target = this.target;
    // The guard makes unbind() usable only once per binding; calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScheduleCoaching = null;
  }
}
