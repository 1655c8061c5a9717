/*
 * Binds the numeric entry field, its label and the required-marker layout of an input item into
 * its holder, then releases them in unbind().
 */
package com.drarirel.amp.features.detail.practice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class PracticeStepAdapter$StepInputNumericViewHolder_ViewBinding implements Unbinder {
  private PracticeStepAdapter.StepInputNumericViewHolder target;

  @UiThread
  public PracticeStepAdapter$StepInputNumericViewHolder_ViewBinding(
      PracticeStepAdapter.StepInputNumericViewHolder target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, so later fields stay
    // unset if an earlier one fails; the holder must not be used after such a failure.
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", EditText.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PracticeStepAdapter.StepInputNumericViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edInput = null;
    target.tvLabel = null;
    target.lnlRequired = null;
  }
}
