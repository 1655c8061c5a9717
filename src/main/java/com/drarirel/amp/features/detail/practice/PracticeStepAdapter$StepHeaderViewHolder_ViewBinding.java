/*
 * Binds the single title TextView of a header item into its holder when constructed and nulls it
 * on unbind().
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$StepHeaderViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepHeaderViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepHeaderViewHolder_ViewBinding(PracticeStepAdapter.StepHeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepHeaderViewHolder target = this.target;
    // A null target means unbind() already ran; the exception reports the repeated call instead of
    // ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
