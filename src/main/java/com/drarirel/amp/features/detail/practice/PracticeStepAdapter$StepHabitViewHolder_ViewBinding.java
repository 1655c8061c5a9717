/*
 * Binds the six views of a habit item (title, status text, progress bar, background image, a blur
 * overlay and the main container) into its holder, and clears them in unbind().
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;

public class PracticeStepAdapter$StepHabitViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepHabitViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepHabitViewHolder_ViewBinding(PracticeStepAdapter.StepHabitViewHolder target, View source) {
    this.target = target;

    target.tvHabitTitle = Utils.findRequiredViewAsType(source, R.id.tvHabitTitle, "field 'tvHabitTitle'", TextView.class);
    // blurView and mainView are looked up untyped, so only their presence is checked; the other
    // four are cast and throw if the layout holds a different widget type under their id.
    target.blurView = Utils.findRequiredView(source, R.id.blurView, "field 'blurView'");
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'imgBackground'", ImageView.class);
    target.tvHabitStatus = Utils.findRequiredViewAsType(source, R.id.tvHabitStatus, "field 'tvHabitStatus'", TextView.class);
    target.progressHabit = Utils.findRequiredViewAsType(source, R.id.progressHabit, "field 'progressHabit'", AMPHorizontalProgressBar.class);
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepHabitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the holder fields, so a repeated call is
    // caught by the null check above.
    this.target = null;

    target.tvHabitTitle = null;
    target.blurView = null;
    target.imgBackground = null;
    target.tvHabitStatus = null;
    target.progressHabit = null;
    target.mainView = null;
  }
}
