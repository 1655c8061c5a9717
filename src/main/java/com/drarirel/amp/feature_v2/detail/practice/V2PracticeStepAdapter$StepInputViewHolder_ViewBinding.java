/*
 * Connects six views of a StepInputViewHolder and nulls them all on unbind: a label, a text box,
 * saved-time text, cancel and save buttons, and a required-marker layout.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirel.amp.R;

public class V2PracticeStepAdapter$StepInputViewHolder_ViewBinding implements Unbinder {
  private V2PracticeStepAdapter.StepInputViewHolder target;

  @UiThread
  public V2PracticeStepAdapter$StepInputViewHolder_ViewBinding(
      V2PracticeStepAdapter.StepInputViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    target.edInput = Utils.findRequiredViewAsType(source, R.id.edInput, "field 'edInput'", EditText.class);
    target.tvTimeSaved = Utils.findRequiredViewAsType(source, R.id.tvTimeSaved, "field 'tvTimeSaved'", TextView.class);
    // Buttons are only bound as fields. No click listeners are attached here, so any button
    // handling must be set up by the holder.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.lnlRequired = Utils.findRequiredViewAsType(source, R.id.lnlRequired, "field 'lnlRequired'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    V2PracticeStepAdapter.StepInputViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added there must be added here
    // too.
    target.tvLabel = null;
    target.edInput = null;
    target.tvTimeSaved = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.lnlRequired = null;
  }
}
